/*
 * Exposes the views of the header_full_num_view layout as final fields: a divider, an icon, the
 * root ConstraintLayout, four AppCompatTextViews and a PinTextView. It has no bindable variable,
 * so it only holds view references. Static inflate and bind methods build instances. The
 * component-less versions get a DataBindingComponent through ConstantTable.invokeByCode and
 * forward it to the versions that call inflateInternal or bind with this layout id. Any failure in
 * that lookup is rethrown as is.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;
import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;

public abstract class HeaderFullNumViewBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  public final PinTextView pinText;

  /**
   * The superclass takes the component, root and local field count. The four AppCompatTextView
   * parameters share a type, so their order must match the fields they are assigned to.
   */
  public HeaderFullNumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView iconImage, ConstraintLayout rootLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText,
      AppCompatTextView hintText, PinTextView pinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.pinText = pinText;
  }

  public static HeaderFullNumViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array is length 1 if the decoded string parses above 1, otherwise empty. A
      // non-integer string throws NumberFormatException, which is rethrown unchanged.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringB(new byte[]{86}, 1841767917, -239622478, 1165933309, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static HeaderFullNumViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates header_full_num_view under root and attaches only when attachToRoot
    // is true.
    return ViewDataBinding.<HeaderFullNumViewBinding>inflateInternal(inflater, R.layout.header_full_num_view, root, attachToRoot, component);
  }

  public static HeaderFullNumViewBinding inflate(LayoutInflater inflater) {
    try {
      // Fetches the component as above, then inflates without a parent.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringB(new byte[]{86}, 1841767917, -239622478, 1165933309, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static HeaderFullNumViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so the computed attach flag cannot attach anything.
    return ViewDataBinding.<HeaderFullNumViewBinding>inflateInternal(inflater, R.layout.header_full_num_view, null, (Integer.parseInt(StringDecoder.decodeStringB(new byte[]{86}, 1841767917, -239622478, 1165933309, false)) > 1), component);
  }

  public static HeaderFullNumViewBinding bind(View view) {
    try {
      // Fetches the component the same way before binding the existing view.
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringB(new byte[]{86}, 1841767917, -239622478, 1165933309, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static HeaderFullNumViewBinding bind(View view, Object component) {
    // Looks up the binding for a view inflated from header_full_num_view. The cast fails for views
    // from other layouts.
    return (HeaderFullNumViewBinding)bind(component, view, R.layout.header_full_num_view);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to T lets a checked exception escape undeclared. This line always throws.
    throw (T) thrown;
  }
}
