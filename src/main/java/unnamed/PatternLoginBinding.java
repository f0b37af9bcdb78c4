/*
 * Data-binding class for the fragment_login_pattern layout, keeping final references to that
 * layout's views and a nested header binding. It also holds two bindable variables, a
 * PatternLoginViewModel and a PatternLoginFragment. The inflate and bind overloads that take no
 * component get a DataBindingComponent from ConstantTable.invokeByCode under defaultComponentCode
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. The setters are abstract, so the concrete subclass
 * stores the variables, and the getters read the fields back. Throwables on the forwarding paths
 * reach the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginFragment;
import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel;

public abstract class PatternLoginBinding
extends ViewDataBinding {
    @NonNull
    public final LinearLayout patternContainer;
    @NonNull
    public final AppCompatCheckBox showPatternCheck;
    @NonNull
    public final AppCompatCheckBox rememberCheck;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragmentContainerView keypadContainer;
    /**
     * A binding object rather than a view, so the header's own views are reached through it.
     */
    @NonNull
    public final HanaSubHeaderViewBinding headerBinding;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView forgotText;
    @NonNull
    public final AppCompatTextView errorText;
    /**
     * Stays null until the concrete setViewModel stores a value.
     */
    @Bindable
    public PatternLoginViewModel viewModel;
    /**
     * Stays null until the concrete setFragment stores one.
     */
    @Bindable
    public PatternLoginFragment fragment;

    /**
     * Receives the views and the header binding already found in the inflated layout and stores
     * each in its field. The parameter order must match the field order shown, because several
     * parameters share a type and would be swapped silently. object, view and n go to
     * ViewDataBinding untouched.
     */
    public PatternLoginBinding(Object object, View view, int n, LinearLayout linearLayout, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, LinearLayout linearLayout2, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, HanaSubHeaderViewBinding hanaSubHeaderViewBinding, ImageView imageView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(object, view, n);
        this.patternContainer = linearLayout;
        this.showPatternCheck = appCompatCheckBox;
        this.rememberCheck = appCompatCheckBox2;
        this.optionsLayout = linearLayout2;
        this.rootLayout = constraintLayout;
        this.keypadContainer = fragmentContainerView;
        this.headerBinding = hanaSubHeaderViewBinding;
        this.logoImage = imageView;
        this.closeImage = appCompatImageView;
        this.footerLayout = constraintLayout2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.forgotText = appCompatTextView4;
        this.errorText = appCompatTextView5;
    }

    @NonNull
    public static PatternLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        try {
            // The args array for invokeByCode has length 0 when the parsed value is at most 1 and
            // length 1 otherwise; any slot is left null.
            return PatternLoginBinding.inflate(layoutInflater, viewGroup, attachToRoot,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeH(1704257309, new byte[]{-50}, 19969541, 1055656396,
                    156831716, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static PatternLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        // ViewDataBinding inflates fragment_login_pattern and builds the concrete subclass; object
        // is used as the component, and viewGroup may be null.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login_pattern, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static PatternLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        try {
            // Same component lookup as the three-argument inflate, but it inflates with no parent.
            return PatternLoginBinding.inflate(layoutInflater,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeH(1704257309, new byte[]{-50}, 19969541, 1055656396,
                    156831716, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static PatternLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent is passed, and attachToRoot is true only when the parsed value exceeds 1; with
        // a null parent nothing can be attached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login_pattern, null,
                Integer.parseInt(StringDecoder.decodeH(1704257309, new byte[]{-50}, 19969541, 1055656396, 156831716, false))
                > 1, object);
    }

    public static PatternLoginBinding bind(@NonNull View view) {
        try {
            // Wraps an existing view instead of inflating, using the component from invokeByCode.
            return PatternLoginBinding.bind(view,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeH(1704257309, new byte[]{-50}, 19969541, 1055656396,
                    156831716, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static PatternLoginBinding bind(@NonNull View view, @Nullable Object object) {
        // ViewDataBinding.bind wraps the view with fragment_login_pattern as the layout id, and
        // the result is cast to this type.
        return (PatternLoginBinding)ViewDataBinding.bind(object, view, R.layout.fragment_login_pattern);
    }

    /**
     * Abstract: the concrete subclass is responsible for storing the value in viewModel.
     */
    public abstract void setViewModel(@Nullable PatternLoginViewModel viewModel);

    /**
     * Returns the field directly, so it reflects only what the subclass setter stored, or null.
     */
    @Nullable
    public PatternLoginViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract: the concrete subclass stores the value in fragment.
     */
    public abstract void setFragment(@Nullable PatternLoginFragment fragment);

    @Nullable
    public PatternLoginFragment getFragment() {
        return this.fragment;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
