/*
 * Gives typed access to the views of a bottom-sheet layout: a submit button, a content
 * LinearLayout, six labels and a hint text. Instances come from inflating the layout resource,
 * with or without a parent, or from binding an existing root view. The non-deprecated factories
 * fetch a DataBindingComponent from ConstantTable.invokeByCode. They forward it to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;

public abstract class PhotoUpdateBottomSheetBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final LinearLayout contentLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView thirdLabel;

  public final TextView sixthLabel;

  public final TextView hintText;

  /**
   * The constructor argument order differs from the label numbering: fourthLabel and fifthLabel
   * come before thirdLabel. Callers must pass views by position, not in name order.
   */
  public PhotoUpdateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, LinearLayout contentLayout,
      TextView firstLabel, TextView secondLabel, TextView fourthLabel, TextView fifthLabel,
      TextView thirdLabel, TextView sixthLabel, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.thirdLabel = thirdLabel;
    this.sixthLabel = sixthLabel;
    this.hintText = hintText;
  }

  public static PhotoUpdateBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The Object array has length 0 or 1, depending on whether a decoded integer exceeds 1.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{71}), 1873682891, -1268510699, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // Errors are rethrown unchanged, so checked exceptions from the lookup or from inflation
      // reach the caller unwrapped.
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static PhotoUpdateBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PhotoUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_photo_update_bottom_sheet, root, attachToRoot, component);
  }

  public static PhotoUpdateBottomSheetBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{71}), 1873682891, -1268510699, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static PhotoUpdateBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent nothing is attached; the attach flag taken from the decoded integer has
    // no parent to act on.
    return ViewDataBinding.<PhotoUpdateBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_photo_update_bottom_sheet, null, Integer.parseInt(StringDecoder.decode((new byte[]{71}), 1873682891, -1268510699, false)) > 1, component);
  }

  public static PhotoUpdateBottomSheetBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decode((new byte[]{71}), 1873682891, -1268510699, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static PhotoUpdateBottomSheetBinding bind(View view, Object component) {
    // Casts the base bind result for this layout id to this class.
    return (PhotoUpdateBottomSheetBinding)bind(component, view, R.layout.fragment_photo_update_bottom_sheet);
  }

  // Rethrows any throwable as is, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased unchecked cast lets checked exceptions leave undeclared. The RuntimeException
    // return type is never produced and only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
