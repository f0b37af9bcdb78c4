/*
 * Gives typed access to the views of a bottom-sheet layout holding a close button, container,
 * progress bar, title text and WebView. Instances come from inflating the layout resource or from
 * binding an existing root view. The three non-deprecated factories obtain a DataBindingComponent
 * from ConstantTable.invokeByCode. They forward it to the deprecated overloads that take the
 * component explicitly, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;

public abstract class LegalEffectGuideWebBottomSheetBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final RelativeLayout container;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final WebView webView;

  /**
   * The views are assigned once here, from the constructor arguments in the order given; the base
   * class receives the component, root and local field count.
   */
  public LegalEffectGuideWebBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, RelativeLayout container,
      ProgressBar progressBar, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  public static LegalEffectGuideWebBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The component array argument has length 0 or 1, decided by testing a decoded integer
      // against 1.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{50}), -609663412, 1956214534, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // Any throwable from the lookup or from inflation leaves unchanged, since rethrow casts it
      // rather than wrapping it.
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static LegalEffectGuideWebBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LegalEffectGuideWebBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_legal_effect_guide_web_bottom_sheet, root, attachToRoot, component);
  }

  public static LegalEffectGuideWebBottomSheetBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{50}), -609663412, 1956214534, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static LegalEffectGuideWebBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so the attach flag, derived by comparing a decoded integer with 1, has
    // no parent to attach the view to.
    return ViewDataBinding.<LegalEffectGuideWebBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_legal_effect_guide_web_bottom_sheet, null, Integer.parseInt(StringDecoder.decode((new byte[]{50}), -609663412, 1956214534, false)) > 1, component);
  }

  public static LegalEffectGuideWebBottomSheetBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{50}), -609663412, 1956214534, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static LegalEffectGuideWebBottomSheetBinding bind(View view,
      Object component) {
    // The result of the base bind for this layout id is cast down to this binding type.
    return (LegalEffectGuideWebBottomSheetBinding)bind(component, view, R.layout.fragment_legal_effect_guide_web_bottom_sheet);
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased and unchecked, so checked exceptions pass through undeclared. The return
    // type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
