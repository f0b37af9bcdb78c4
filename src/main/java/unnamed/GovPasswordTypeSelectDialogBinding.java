/*
 * Binds the fragment_gov_document_password_setting_type_select_dialog layout to a typed object.
 * The object holds two buttons, two icons, two text views and an IncludedLayoutBinding for the
 * title bar, plus a bindable GovDocumentPasswordSettingTypeSelectUiState. Callers get it through
 * inflate or bind. The short overloads fetch a default DataBindingComponent via
 * ConstantTable.invokeByCode and forward to the overloads that take a component, which pass the
 * layout id to ViewDataBinding. The state field stays null until assigned, since the constructor
 * leaves it untouched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class GovPasswordTypeSelectDialogBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  /**
   * Unlike the other fields, this holds an IncludedLayoutBinding object rather than a View.
   */
  public final IncludedLayoutBinding titleBarLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView messageText;

  @Bindable
  public GovDocumentPasswordSettingTypeSelectUiState mViewModel;

  public GovPasswordTypeSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button positiveButton, Button negativeButton,
      IncludedLayoutBinding titleBarLayout, ImageView leftIcon, ImageView rightIcon,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleBarLayout = titleBarLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static GovPasswordTypeSelectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The lookup receives an argument array of length 0 or 1, decided by whether a decoded
      // number exceeds 1. Any throwable, checked or not, is rethrown unchanged.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(2115866455, -628328729, new byte[]{-106}, 26918201, 573594247, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static GovPasswordTypeSelectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GovPasswordTypeSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_gov_document_password_setting_type_select_dialog, root, attachToRoot, component);
  }

  public static GovPasswordTypeSelectDialogBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(2115866455, -628328729, new byte[]{-106}, 26918201, 573594247, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static GovPasswordTypeSelectDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so LayoutInflater returns the root unattached regardless of the decoded
    // flag.
    return ViewDataBinding.<GovPasswordTypeSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_gov_document_password_setting_type_select_dialog, null, Integer.parseInt(StringDecoder.decode(2115866455, -628328729, new byte[]{-106}, 26918201, 573594247, false)) > 1, component);
  }

  public static GovPasswordTypeSelectDialogBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(2115866455, -628328729, new byte[]{-106}, 26918201, 573594247, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static GovPasswordTypeSelectDialogBinding bind(View view,
      Object component) {
    // Binds an already inflated view tree by its layout id and casts the ViewDataBinding result to
    // this class.
    return (GovPasswordTypeSelectDialogBinding)bind(component, view, R.layout.fragment_gov_document_password_setting_type_select_dialog);
  }

  /**
   * This is abstract here, so a concrete subclass decides what accepting the new state involves.
   */
  public abstract void setViewModel(
      GovDocumentPasswordSettingTypeSelectUiState viewModel);

  /**
   * Returns the stored state, which is null before anything assigns it.
   */
  public GovDocumentPasswordSettingTypeSelectUiState getViewModel() {
    return mViewModel;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the throwable's runtime type is preserved and no ClassCastException
    // is raised.
    throw (T) thrown;
  }
}
