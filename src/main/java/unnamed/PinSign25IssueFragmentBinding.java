/*
 * Binds the PIN Sign 2.5 issue fragment layout to a PinSign25IssueViewModel. It holds a fragment
 * container, a child header binding, three text views and a PinTextView. Instances come from
 * inflate or bind, which get a default component through CallDispatcher and then call
 * ViewDataBinding with fragment_pin_sign25_issue. Throwables pass through sneakyThrow unchanged.
 * The view model reaches the views through the abstract setViewModel.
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
import com.dalridex.oqf.pinsign.presentation.issue.PinSign25IssueViewModel;

public abstract class PinSign25IssueFragmentBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * A separate binding object kept as a field. It has its own views apart from this layout's
   * direct children.
   */
  public final HeaderBasicSubPageCloseWhiteBinding included;

  public final TextView confirmText;

  public final TextView descriptionText;

  /**
   * Typed as PinTextView rather than TextView, so callers can use that class's own members.
   */
  public final PinTextView pinText;

  public final TextView titleText;

  /**
   * A bindable property read back by getViewModel. It is null until assigned.
   */
  @Bindable
  public PinSign25IssueViewModel viewModel;

  /**
   * The argument order puts pinText before descriptionText, which differs from the field order.
   * Callers must pass arguments in this constructor order, or the two views get swapped.
   */
  public PinSign25IssueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, HeaderBasicSubPageCloseWhiteBinding included,
      TextView confirmText, PinTextView pinText, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.included = included;
    this.confirmText = confirmText;
    this.pinText = pinText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete subclass decides how the view model is stored and applied to the views.
   */
  public abstract void setViewModel(PinSign25IssueViewModel viewModel);

  public PinSign25IssueViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Parentless inflate. The component comes from CallDispatcher, with an argument array sized 0 or
   * 1 by whether the decoded integer exceeds 1.
   */
  public static PinSign25IssueFragmentBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-60}, -1582432459, 1983867444, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable throwable) {
      // sneakyThrow never returns, so the original throwable, checked or not, reaches the caller.
      throw sneakyThrow(throwable);
    }
  }

  public static PinSign25IssueFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-60}, -1582432459, 1983867444, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static PinSign25IssueFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PinSign25IssueFragmentBinding>inflateInternal(inflater, R.layout.fragment_pin_sign25_issue, root, attachToRoot, component);
  }

  @Deprecated
  public static PinSign25IssueFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root makes LayoutInflater ignore the attach flag computed here.
    return ViewDataBinding.<PinSign25IssueFragmentBinding>inflateInternal(inflater, R.layout.fragment_pin_sign25_issue, null,
        Integer.parseInt(StringDecoder.decode(new byte[]{-60}, -1582432459, 1983867444, false)) > 1, component);
  }

  public static PinSign25IssueFragmentBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.GET_DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-60}, -1582432459, 1983867444, false)) <= 1
          ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static PinSign25IssueFragmentBinding bind(View view,
      Object component) {
    // Casts the result of ViewDataBinding.bind, so a view from another layout fails with
    // ClassCastException.
    return (PinSign25IssueFragmentBinding)bind(component, view, R.layout.fragment_pin_sign25_issue);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
