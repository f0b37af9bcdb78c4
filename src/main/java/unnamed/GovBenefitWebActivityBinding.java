/*
 * Binds the government benefit web activity layout: it exposes a back button, a fragment
 * container, the content layout and an icon view, and carries a bindable HeaderViewModel. Each
 * inflate or bind method without a component fetches a DataBindingComponent through
 * ConstantTable.invokeByCode, casts it and forwards it to the deprecated overload. That overload
 * passes R.layout.activity_gov_benefit_web to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Throwables from that path are rethrown unchanged by sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

/**
 * activity_gov_benefit_web.xml 레이아웃의 ViewDataBinding 클래스.
 */
public abstract class GovBenefitWebActivityBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    
    public final FragmentContainerView fragmentContainer;
    
    public final ImageButton backButton;
    
    public final AppCompatImageView iconView;
    
    /**
     * Returned by getViewModel; the abstract setViewModel leaves to a subclass how this value is
     * applied to the views.
     */
    @Bindable
    public HeaderViewModel viewModel;
    
    /**
     * Child views arrive in the order back button, fragment container, content layout, icon. This
     * differs from the field declaration order, so callers must match this parameter list and not
     * the field list.
     */
    public GovBenefitWebActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton backButton, FragmentContainerView fragmentContainer,
            ConstraintLayout contentLayout, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.iconView = iconView;
    }
    
    public abstract void setViewModel(HeaderViewModel viewModel);
    
    public HeaderViewModel getViewModel() {
        return this.viewModel;
    }
    
    /**
     * Layout Inflater를 통해 바인딩 객체 생성.
     */
    public static GovBenefitWebActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The array given to invokeByCode has one element only if the decoded string parses to
            // more than 1; otherwise it is empty. A non-numeric result throws
            // NumberFormatException into the catch.
            return (GovBenefitWebActivityBinding) inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[] {
                    112
                    }, -1445584165, -116894731, 1374647539, -1582063100, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Deprecated
    /**
     * Deprecated inflate 메서드 (Object component 사용형)
     */
    public static GovBenefitWebActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the activity layout, attaching it to root only when attachToRoot is true, and
        // casts the generated binding to this type.
        return (GovBenefitWebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gov_benefit_web, root, attachToRoot, component);
    }
    
    /**
     * Root ViewGroup 없이 inflate 한 경우.
     */
    public static GovBenefitWebActivityBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent.
        try {
            return (GovBenefitWebActivityBinding) inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[] {
                    112
                    }, -1445584165, -116894731, 1374647539, -1582063100, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Deprecated
    /**
     * Deprecated inflate (Object 기반)
     */
    public static GovBenefitWebActivityBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the attach flag comes from comparing the parsed decoded value with 1.
        return (GovBenefitWebActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_gov_benefit_web, null, Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[] {
                112
                }, -1445584165, -116894731, 1374647539, -1582063100, false)) > 1, component);
    }
    
    /**
     * 이미 inflate 된 View를 기반으로 바인딩 객체를 가져오는 메서드.
     */
    public static GovBenefitWebActivityBinding bind(View view) {
        try {
            // Attaches a binding to a view already inflated from this layout rather than creating
            // new views.
            return (GovBenefitWebActivityBinding) bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBeforeFourKeys(new byte[] {
                    112
                    }, -1445584165, -116894731, 1374647539, -1582063100, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Deprecated
    /**
     * Deprecated bind (Object 기반)
     */
    public static GovBenefitWebActivityBinding bind(View view, Object component) {
        return (GovBenefitWebActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_gov_benefit_web);
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter lets checked exceptions pass without being declared; the
        // declared return type only lets callers use it in a throw statement.
        throw (T) thrown;
    }
}
