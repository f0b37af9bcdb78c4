/*
 * Binds the personal banker home item layout. It holds five constraint layouts, a divider, a
 * module error view, leading and trailing icons, name and title texts, and a
 * LayoutHomeShimmerBinding, with a bindable HomeModuleUiState.Success2 as its variable. Short
 * inflate and bind forms fetch a DataBindingComponent through ConstantTable.invokeByCode and
 * forward it to deprecated overloads that pass R.layout.item_personal_banker to ViewDataBinding.
 * setViewModel is abstract, so a subclass decides how the state reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

/**
 * item_personal_banker.xml 레이아웃과 연결되는 ViewDataBinding 클래스.
 */
public abstract class PersonalBankerItemBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    
    public final ConstraintLayout footerLayout;
    
    public final ConstraintLayout middleLayout;
    
    public final ConstraintLayout rootLayout;
    
    public final ConstraintLayout topLayout;
    
    public final View divider;
    
    public final ModuleErrorView statusView;

    public final ImageView leadingIcon;
    /**
     * Typed as another binding rather than as a View, unlike the other child fields.
     */
    public final LayoutHomeShimmerBinding errorView;


    public final ImageView trailingIcon;
    public final TextView nameText;
    public final TextView titleText;

    @Bindable
    public HomeModuleUiState.Success2 viewModel;

    /**
     * Parameters are matched by position: bottom, footer, middle and root layouts, divider, top
     * layout, status view, leading icon, shimmer binding, trailing icon, name, title. Swapping two
     * arguments of the same type would silently bind the wrong views.
     */
    public PersonalBankerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomLayout, ConstraintLayout footerLayout,
            ConstraintLayout middleLayout, ConstraintLayout rootLayout, View divider,
            ConstraintLayout topLayout, ModuleErrorView statusView, ImageView leadingIcon,
            LayoutHomeShimmerBinding errorView, ImageView trailingIcon, TextView nameText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.middleLayout = middleLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.topLayout = topLayout;
        this.errorView = errorView;
        this.leadingIcon = leadingIcon;
        this.statusView = statusView;
        this.trailingIcon = trailingIcon;
        this.nameText = nameText;
        this.titleText = titleText;
    }
    
    /**
     * viewModel 객체 설정.
     *
     * @param viewModel 바인딩할 Success2 객체
     */
    public abstract void setViewModel(HomeModuleUiState.Success2 viewModel);
    
    /**
     * 현재 viewModel 객체 반환.
     *
     * @return Success2 객체
     */
    public HomeModuleUiState.Success2 getViewModel() {
        return this.viewModel;
    }
    
    /**
     * LayoutInflater로부터 바인딩 객체 생성.
     */
    public static PersonalBankerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The array passed to invokeByCode has length 1 only when the decoded string parses to
            // an integer above 1. A non-integer string makes parseInt throw into the catch.
            return (PersonalBankerItemBinding) inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-365891429, 815200815, 1347524223, new byte[] {
                    96
                    }, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * root ViewGroup 없이 바인딩 객체 생성.
     */
    public static PersonalBankerItemBinding inflate(LayoutInflater inflater) {
        try {
            // Inflates with no parent by delegating to the two-argument overload.
            return (PersonalBankerItemBinding) inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-365891429, 815200815, 1347524223, new byte[] {
                    96
                    }, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * 지정한 component로 inflate를 수행합니다.
     */
    @Deprecated
    public static PersonalBankerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the item layout into root, attaching it only if attachToRoot is true, then
        // casts the generated binding.
        return (PersonalBankerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_banker, root, attachToRoot, component);
    }
    
    /**
     * root 없이 지정한 component로 inflate를 수행합니다.
     */
    @Deprecated
    public static PersonalBankerItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given; the attach flag is the parsed decoded value compared against 1.
        return (PersonalBankerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_banker, null, Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-365891429, 815200815, 1347524223, new byte[] {
                96
                }, false)) > 1, component);
    }
    
    /**
     * 이미 inflate된 View에 바인딩 객체를 연결합니다.
     */
    public static PersonalBankerItemBinding bind(View view) {
        try {
            // Builds the binding over a view already inflated from item_personal_banker.
            return (PersonalBankerItemBinding) bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(-365891429, 815200815, 1347524223, new byte[] {
                    96
                    }, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * bind의 deprecated 버전.
     */
    @Deprecated
    public static PersonalBankerItemBinding bind(View view, Object component) {
        // ViewDataBinding.bind resolves the binding for the view using the given layout id and
        // component.
        return (PersonalBankerItemBinding) ViewDataBinding.bind(component, view, R.layout.item_personal_banker);
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets checked exceptions leave without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
