/*
 * Gives typed access to the fragment_web layout through Android data binding. It exposes the root
 * ConstraintLayout, two FragmentContainerView slots and a FrameLayout, plus a bindable
 * WebViewModel. The no-component inflate and bind overloads fetch a component through
 * ConstantTable.invokeByCode. They cast it to DataBindingComponent and forward it to overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_web. Setting the view
 * model is left to a subclass through the abstract setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebViewModel;

public abstract class FragmentWebBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FragmentContainerView fragmentTop;

  public final FragmentContainerView fragmentBottom;

  public final FrameLayout fragmentFrame;

  @Bindable
  public WebViewModel viewModel;

  /**
   * The constructor stores the four views exactly as given, and the order of the two container
   * parameters decides which becomes fragmentTop and which becomes fragmentBottom.
   */
  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView fragmentTop,
      FragmentContainerView fragmentBottom, FrameLayout fragmentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fragmentTop = fragmentTop;
    this.fragmentBottom = fragmentBottom;
    this.fragmentFrame = fragmentFrame;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model is stored and which
   * expressions are refreshed.
   */
  public abstract void setViewModel(WebViewModel viewModel);

  public WebViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The argument array length is 1 when the decoded string parses to an int above 1, else 0; a
      // non-numeric string throws NumberFormatException.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringFromBytes(new byte[]{20}, 2084670338, -745293604, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable throwable) {
      // Rethrows whatever invokeByCode, the cast or parseInt threw, unchanged and without
      // declaring it.
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static FragmentWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentWebBinding)ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringFromBytes(new byte[]{20}, 2084670338, -745293604, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static FragmentWebBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent view, attaching only when the same parsed value exceeds 1.
    return (FragmentWebBinding)ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, (ViewGroup)null,
        Integer.parseInt(StringDecoder.decodeStringFromBytes(new byte[]{20}, 2084670338, -745293604, false)) > 1, component);
  }

  public static FragmentWebBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
              new Object[Integer.parseInt(StringDecoder.decodeStringFromBytes(new byte[]{20}, 2084670338, -745293604, false)) <= 1
                  ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Deprecated
  public static FragmentWebBinding bind(View view, Object component) {
    // Binds to a view that already exists; the view must come from R.layout.fragment_web for the
    // cast to hold.
    return (FragmentWebBinding)ViewDataBinding.<FragmentWebBinding>bind(component, view, R.layout.fragment_web);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast means the original throwable is thrown as is, and nothing is ever returned.
    throw (T) thrown;
  }
}
