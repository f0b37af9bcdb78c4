/*
 * Data binding class for the activity_gov_document_web layout. It holds the submit button, two
 * fragment containers, the included header's binding and a bindable GovDocumentWebViewModel, whose
 * setter a concrete subclass supplies. Instances come from static inflate and bind overloads. The
 * overloads without a component argument get a DataBindingComponent from
 * ConstantTable.invokeByCode and forward to the deprecated overloads that take one, and those pass
 * the layout id to ViewDataBinding. A throwable from that chain, checked or not, reaches the
 * caller unwrapped through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebViewModel;

public abstract class ActivityGovDocumentWebBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final FragmentContainerView firstContainer;

  public final FragmentContainerView secondContainer;

  /**
   * The constructor hands in the binding of the included header layout, so the header's views are
   * reached through this object.
   */
  public final LayoutHeaderBinding headerBinding;

  /**
   * Null until a view model is set, and getWebViewModel returns it unchanged.
   */
  @Bindable
  public GovDocumentWebViewModel mWebViewModel;

  public ActivityGovDocumentWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, FragmentContainerView firstContainer,
      FragmentContainerView secondContainer, LayoutHeaderBinding headerBinding) {
    // ViewDataBinding keeps the component, the root view and the count of observed local fields;
    // the child views below are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.headerBinding = headerBinding;
  }

  public abstract void setWebViewModel(GovDocumentWebViewModel webViewModel);

  public GovDocumentWebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  public static ActivityGovDocumentWebBinding inflate(LayoutInflater inflater) {
    try {
      // The argument array has length 1 when the parsed StringDecoder value is greater than 1, and
      // 0 otherwise. invokeByCode gets no target, code decodedIntConstant198 and that array, and a
      // result that is not a DataBindingComponent makes the cast throw.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.deobfuscateString(792940187, new byte[]{-81}, 1886673568, 1270141181, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static ActivityGovDocumentWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // ViewDataBinding.inflateInternal inflates this layout's resource id, and root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityGovDocumentWebBinding>inflateInternal(inflater, R.layout.activity_gov_document_web, root, attachToRoot, component);
  }

  public static ActivityGovDocumentWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.deobfuscateString(792940187, new byte[]{-81}, 1886673568, 1270141181, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static ActivityGovDocumentWebBinding inflate(LayoutInflater inflater,
      Object component) {
    // Root is null, so the attach flag taken from the comparison has no parent to attach to, and
    // the view comes back detached.
    return ViewDataBinding.<ActivityGovDocumentWebBinding>inflateInternal(inflater, R.layout.activity_gov_document_web, null, Integer.parseInt(StringDecoder.deobfuscateString(792940187, new byte[]{-81}, 1886673568, 1270141181, false)) > 1, component);
  }

  public static ActivityGovDocumentWebBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.deobfuscateString(792940187, new byte[]{-81}, 1886673568, 1270141181, false)) > 1 ? 1 : 0]));
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  @Deprecated
  public static ActivityGovDocumentWebBinding bind(View view, Object component) {
    return (ActivityGovDocumentWebBinding)bind(component, view, R.layout.activity_gov_document_web);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable passes through
    // as is. The RuntimeException return type only lets callers write throw rethrow(...) as a
    // terminal statement.
    throw (T) (undeclared);
  }
}
