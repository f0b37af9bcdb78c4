/*
 * Typed view holder for the fingerprint login layout. It exposes the layout's views, a nested
 * binding for an included sub-header, and two bindable variables: the fragment and its view model.
 * Concrete subclasses implement the abstract setters that store these variables, and the getters
 * read them back. The static inflate and bind overloads inflate or attach to the fixed layout.
 * Those without a component argument fetch a DataBindingComponent via ConstantTable.invokeByCode
 * before delegating, and every throwable on those paths passes through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.fingerprint.FingerPrintLoginViewModel;

public abstract class FingerPrintLoginBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * Nested binding for the sub-header, so its views are reached through this object rather than
     * as direct fields.
     */
    public final HanaSubHeaderViewBinding hanaSubHeader;

    public final ConstraintLayout pinLayout;

    public final AppCompatCheckBox rememberCheckBox;

    public final ConstraintLayout loginLayout;

    public final LottieAnimationView animationView;

    public final ImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView errorText;

    /**
     * Bindable, so the layout's expressions can read the view model. It starts null until
     * setViewModel runs.
     */
    @Bindable
    public FingerPrintLoginViewModel viewModel;

    /**
     * Bindable reference to the hosting fragment, available to layout expressions once setFragment
     * assigns it.
     */
    @Bindable
    public FingerPrintLoginFragment fragment;

    /**
     * Parameter order differs from field order. The first ConstraintLayout goes to loginLayout and
     * the second to pinLayout. The three AppCompatTextViews fill titleText, descriptionText and
     * errorText in that order.
     */
    public FingerPrintLoginBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, HanaSubHeaderViewBinding hanaSubHeaderViewBinding, LottieAnimationView lottieAnimationView, ImageView imageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.rememberCheckBox = appCompatCheckBox;
        this.loginLayout = constraintLayout;
        this.hanaSubHeader = hanaSubHeaderViewBinding;
        this.animationView = lottieAnimationView;
        this.iconImage = imageView;
        this.pinLayout = constraintLayout2;
        this.titleText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
        this.errorText = appCompatTextView3;
    }

    /**
     * Left abstract: the subclass stores the fragment and updates any layout expressions that
     * depend on it.
     */
    public abstract void setFragment(FingerPrintLoginFragment fingerPrintLoginFragment);

    public abstract void setViewModel(FingerPrintLoginViewModel fingerPrintLoginViewModel);

    public static FingerPrintLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // Looks up the component by running dispatch code decodedIntConstant198 with no
            // target, then forwards root and attachToRoot to inflateWithGroup. A failed
            // DataBindingComponent cast is rethrown.
            return inflateWithGroup(
                inflater,
                root,
                attachToRoot,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(-1161333940, -1599258986, new byte[]{62}, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static FingerPrintLoginBinding inflateWithGroup(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fingerprint login layout through the data binding runtime, optionally
        // attaching it to root.
        return (FingerPrintLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_finger_print, root, attachToRoot, component);
    }

    public static FingerPrintLoginBinding inflate(LayoutInflater inflater) {
        try {
            // Uses the same component lookup, but delegates to the overload that inflates without
            // a parent.
            return inflateWithComponent(
                inflater,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(-1161333940, -1599258986, new byte[]{62}, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static FingerPrintLoginBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // The parent is null, so the attach flag computed from the parsed decoded value is ignored
        // and the view returns unattached.
        return (FingerPrintLoginBinding)
            ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_login_finger_print,
                null,
                Integer.parseInt(StringDecoder.decodeStringA(-1161333940, -1599258986, new byte[]{62}, false)) > 1,
                component
            );
    }

    public static FingerPrintLoginBinding bind(View view) {
        try {
            // Binds an already inflated view of this layout, fetching the component first.
            return bindWithComponent(
                view,
                (DataBindingComponent) ConstantTable.invokeByCode(
                    null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringA(-1161333940, -1599258986, new byte[]{62}, false)) > 1 ? 1 : 0]
                )
            );
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static FingerPrintLoginBinding bindWithComponent(View view, Object component) {
        // The passed view is expected to be the root of the fingerprint login layout, because the
        // layout id is fixed.
        return (FingerPrintLoginBinding) bind(component, view, R.layout.fragment_login_finger_print);
    }

    public FingerPrintLoginViewModel getViewModel() {
        // Returns the view model last stored by the subclass setter, or null if none has been set.
        return this.viewModel;
    }

    public FingerPrintLoginFragment getFragment() {
        return this.fragment;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this a plain throw, so checked exceptions pass callers undeclared.
        throw (T) thrown;
    }
}
