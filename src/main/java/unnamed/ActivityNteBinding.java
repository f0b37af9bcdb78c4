/*
 * Provides a data-binding handle for the activity_nte layout, whose single view field is a
 * WebView. The overloads without a component argument get a DataBindingComponent from
 * ConstantTable.invokeByCode with bindingComponentCode. They then delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_nte.
 * Throwables raised on that path reach the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class ActivityNteBinding extends ViewDataBinding {
  /**
   * WebView from the layout, handed in by the concrete binding subclass and marked non-null.
   */
  @NonNull
  public final WebView webView;

  public ActivityNteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityNteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The argument array has length 0 when the decoded string parses to at most 1, else length
      // 1. A non-numeric string makes parseInt throw NumberFormatException, which the catch passes
      // on.
      return inflate(inflater, parent, attachToParent,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{77}, -1025596636, 524994627, -218860411,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ActivityNteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNteBinding>inflateInternal(inflater, R.layout.activity_nte, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityNteBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{77}, -1025596636, 524994627, -218860411,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ActivityNteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToParent is true only when the parsed value exceeds 1, the reverse of
    // the array-length test above.
    return ViewDataBinding.<ActivityNteBinding>inflateInternal(inflater, R.layout.activity_nte, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{77}, -1025596636, 524994627, -218860411, false)) > 1, component);
  }

  @NonNull
  public static ActivityNteBinding bind(@NonNull View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.bindingComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{77}, -1025596636, 524994627, -218860411,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  @NonNull
  public static ActivityNteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNteBinding)bind(component, view, R.layout.activity_nte);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable leaves as it is. The
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
