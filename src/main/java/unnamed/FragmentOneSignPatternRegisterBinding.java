/*
 * Binds the pattern-registration fragment layout to its views and an optional view model. Every
 * static inflate and bind overload ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The overloads that take no component first
 * obtain one through IndirectCalls and then delegate to the overload that takes a component.
 * Subclasses implement setViewModel, and getViewModel reads the shared mViewModel field.
 * Throwables from the indirect lookup or from parsing escape unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.pinsign.R;
import com.dalridex.oqf.pinsign.presentation.registration.OneSignPatternRegisterViewModel;

public abstract class FragmentOneSignPatternRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final PatternIncludedBinding includedLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * Stays null until something assigns it; getViewModel returns whatever is stored here without
   * checking it.
   */
  @Bindable
  public OneSignPatternRegisterViewModel mViewModel;

  public FragmentOneSignPatternRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      PatternIncludedBinding includedLayout, TextView titleText, TextView subtitleText,
      TextView messageText) {
    // The parent constructor runs first; each final view field is then set exactly once from the
    // arguments, so callers must pass non-null views to honour the @NonNull markings.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable OneSignPatternRegisterViewModel viewModel);

  @Nullable
  public OneSignPatternRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOneSignPatternRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      // Looks up the binding component through IndirectCalls with an argument array whose length
      // is 0 when the decoded text parses to at most 1, and 1 otherwise. The result is then passed
      // to the four-argument overload. If the text is not an integer, parseInt throws
      // NumberFormatException, which the catch below rethrows.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeText(816135409, new byte[]{31}, -328689447, -1814431647,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // Catching Throwable and passing it to rethrow lets checked exceptions from the indirect
      // call leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentOneSignPatternRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path for this class reaches this call with the fixed register layout, and
    // root and attachToRoot are passed through untouched.
    return ViewDataBinding.<FragmentOneSignPatternRegisterBinding>inflateInternal(inflater, R.layout.fragment_one_sign_pattern_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneSignPatternRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses the same component lookup as the three-argument inflate, then delegates to the
      // overload that takes no parent view.
      return inflate(inflater,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeText(816135409, new byte[]{31}, -328689447, -1814431647,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NonNull
  @Deprecated
  public static FragmentOneSignPatternRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the attachToRoot flag comes from the decoded text and is true only when that
    // text parses to a value greater than 1.
    return ViewDataBinding.<FragmentOneSignPatternRegisterBinding>inflateInternal(inflater, R.layout.fragment_one_sign_pattern_register, null,
        Integer.parseInt(EncodedStrings.decodeText(816135409, new byte[]{31}, -328689447, -1814431647, false)) > 1, component);
  }

  @NonNull
  public static FragmentOneSignPatternRegisterBinding bind(@NonNull View view) {
    try {
      // Binds to a view that is already inflated instead of inflating a new one, using the same
      // component lookup as the inflate overloads.
      return bind(view,
          (DataBindingComponent) IndirectCalls.call(null, IndirectCalls.DATA_BINDING_COMPONENT,
          new Object[Integer.parseInt(EncodedStrings.decodeText(816135409, new byte[]{31}, -328689447, -1814431647,
          false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static FragmentOneSignPatternRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view and layout is not
    // of this type.
    return (FragmentOneSignPatternRegisterBinding)bind(component, view, R.layout.fragment_one_sign_pattern_register);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type exists only so that callers can write throw rethrow(...) and
    // the compiler sees the branch end.
    throw (T) thrown;
  }
}
