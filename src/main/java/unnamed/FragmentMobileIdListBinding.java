/*
 * Data binding class for the fragment_mobile_id_list layout, holding typed references to the
 * layout's views and a bindable MobileIdListViewModel. Each convenience inflate or bind overload
 * obtains a DataBindingComponent from CallDispatcher with defaultComponentId. It then delegates to
 * the matching overload that takes the component as Object, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass
 * supplies the view references through the constructor and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel;

public abstract class FragmentMobileIdListBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final AppCompatTextView titleText;

  public final MaterialButton primaryButton;

  public final ImageButton moreButton;

  public final ImageButton helpButton;

  public final MaterialButton secondaryButton;

  public final Button actionButton;

  public final RelativeLayout headerLayout;

  public final LinearLayout contentLayout;

  public final View divider;

  public final FrameLayout pagerContainer;

  public final LinearLayout cardLayout;

  public final LinearLayout listLayout;

  public final LinearLayout footerLayout;

  public final View bottomDivider;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final ViewPager2 pager;

  /**
   * Holds the view model that the layout expressions read; this class only returns it and never
   * writes it.
   */
  @Bindable
  public MobileIdListViewModel viewModel;

  /**
   * Root view, binding component and local field count go straight to ViewDataBinding. The view
   * arguments are stored as given, with no null checks, so they must arrive in the order the
   * parameters list.
   */
  public FragmentMobileIdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, AppCompatTextView titleText, MaterialButton primaryButton,
      ImageButton moreButton, ImageButton helpButton, MaterialButton secondaryButton,
      Button actionButton, RelativeLayout headerLayout, LinearLayout contentLayout, View divider,
      FrameLayout pagerContainer, LinearLayout cardLayout, LinearLayout listLayout,
      LinearLayout footerLayout, View bottomDivider, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.moreButton = moreButton;
    this.helpButton = helpButton;
    this.secondaryButton = secondaryButton;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.pagerContainer = pagerContainer;
    this.cardLayout = cardLayout;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.bottomDivider = bottomDivider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.pager = pager;
  }

  /**
   * Declared abstract, so assigning the view model is left to the concrete subclass; getViewModel
   * reads the field directly.
   */
  public abstract void setViewModel(MobileIdListViewModel viewModel);

  public MobileIdListViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentMobileIdListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
    try {
      // Passes root and attachToRoot through unchanged. The component from CallDispatcher is cast
      // to DataBindingComponent, so a result of another type throws ClassCastException, which the
      // catch rethrows as is.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-1979211233, 265296245, 1898898081,
                  new byte[]{39}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMobileIdListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
    // The data binding library inflates this layout id and creates the binding with the given
    // component.
    return ViewDataBinding.<FragmentMobileIdListBinding>inflateInternal(inflater, R.layout.fragment_mobile_id_list, root, attachToRoot, component);
  }

  public static FragmentMobileIdListBinding inflate(LayoutInflater inflater) {
    try {
      // Delegates to the two-argument overload, which inflates with no parent view.
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-1979211233, 265296245, 1898898081,
                  new byte[]{39}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMobileIdListBinding inflate(LayoutInflater inflater,
        Object component) {
    // With a null root, attachToRoot comes from a decoded string parsed as an integer and tested
    // with > 1.
    return ViewDataBinding.<FragmentMobileIdListBinding>inflateInternal(inflater, R.layout.fragment_mobile_id_list, null,
        Integer.parseInt(StringDecoder.decodeBytesLast(-1979211233, 265296245, 1898898081, new byte[]{39},
            false)) > 1, component);
  }

  public static FragmentMobileIdListBinding bind(View view) {
    try {
      // Fetches the component the same way as the inflate overloads, then binds a view that is
      // already inflated.
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-1979211233, 265296245, 1898898081,
                  new byte[]{39}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMobileIdListBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding;
    // the view is expected to come from fragment_mobile_id_list.
    return (FragmentMobileIdListBinding)bind(component, view, R.layout.fragment_mobile_id_list);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns normally; the declared RuntimeException only lets callers throw its result and
    // end the branch.
    throw (T) thrown;
  }
}
