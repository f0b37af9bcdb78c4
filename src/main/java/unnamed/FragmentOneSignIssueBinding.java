/*
 * Exposes the views of the fragment_one_sign_issue layout, a nested binding for its included
 * header, and a bindable OneSignIssueViewModel slot. Static inflate and bind methods build
 * instances. The component-less overloads fetch a DataBindingComponent through
 * ConstantTable.invokeByCode and forward it to overloads that call inflateInternal or bind with
 * this layout id. setViewModel is abstract, so assigning the view model is left to a subclass.
 * getViewModel only reads the field. Failures during the component lookup pass through rethrow
 * unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;
import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.issue.OneSignIssueViewModel;

public abstract class FragmentOneSignIssueBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * This nested binding holds the views of the included header layout. It is reached through this
   * field instead of as flat fields here.
   */
  public final HeaderBasicSubPageCloseWhiteBinding includedHeader;

  public final TextView titleText;

  public final PinTextView pinText;

  public final TextView subtitleText;

  public final TextView actionText;

  @Bindable
  public OneSignIssueViewModel viewModel;

  /**
   * The superclass stores the component, root and local field count before the view fields are
   * filled in.
   */
  public FragmentOneSignIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, HeaderBasicSubPageCloseWhiteBinding includedHeader,
      TextView titleText, PinTextView pinText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.pinText = pinText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * This method has no body here, so how the field is written and what refresh follows depend on
   * the subclass.
   */
  public abstract void setViewModel(OneSignIssueViewModel viewModel);

  /**
   * Returns the field as it stands, which is null before any assignment.
   */
  public OneSignIssueViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentOneSignIssueBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array length depends on whether the decoded string parses above 1. A string
      // that is not an integer throws NumberFormatException, which reaches rethrow.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringB(new byte[]{29}, 1888807196, 1628857273, -2028310648, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentOneSignIssueBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_one_sign_issue into root and attaches only if attachToRoot is true.
    return ViewDataBinding.<FragmentOneSignIssueBinding>inflateInternal(inflater, R.layout.fragment_one_sign_issue, root, attachToRoot, component);
  }

  public static FragmentOneSignIssueBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringB(new byte[]{29}, 1888807196, 1628857273, -2028310648, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentOneSignIssueBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater cannot attach, so the computed flag has no effect.
    return ViewDataBinding.<FragmentOneSignIssueBinding>inflateInternal(inflater, R.layout.fragment_one_sign_issue, null, (Integer.parseInt(StringDecoder.decodeStringB(new byte[]{29}, 1888807196, 1628857273, -2028310648, false)) > 1), component);
  }

  public static FragmentOneSignIssueBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[(Integer.parseInt(StringDecoder.decodeStringB(new byte[]{29}, 1888807196, 1628857273, -2028310648, false)) > 1 ? 1 : 0)]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static FragmentOneSignIssueBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from this layout. The cast fails if the
    // view came from another layout.
    return (FragmentOneSignIssueBinding)bind(component, view, R.layout.fragment_one_sign_issue);
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions escape undeclared. Control never returns from
    // here.
    throw (T) thrown;
  }
}
