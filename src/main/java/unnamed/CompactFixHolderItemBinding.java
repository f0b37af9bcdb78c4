/*
 * Binds the compact fix holder item layout to code: it keeps final references to a card, its
 * content layout, an icon and a title text, plus a bindable InsightBoxItem. The static inflate and
 * bind methods come in pairs. Each short form obtains a DataBindingComponent from
 * ConstantTable.invokeByCode and hands it to a deprecated overload taking an Object component.
 * That overload calls ViewDataBinding with R.layout.item_compact_fix_holder_item. setViewModel is
 * abstract, so a concrete subclass decides how the item reaches the views.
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

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

/**
 * item_compact_fix_holder_item.xml과 연결되는 DataBinding 클래스.
 */
public abstract class CompactFixHolderItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    @Bindable
    public InsightBoxItem viewModel;

    /**
     * The views after the first three arguments must come in the order card, content layout, icon,
     * title, because each is assigned by position to the matching field.
     */
    public CompactFixHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialCardView cardView, ConstraintLayout contentLayout, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    
    /**
     * viewModel 설정 메서드.
     *
     * @param viewModel InsightBoxItem 객체
     */
    public abstract void setViewModel(InsightBoxItem viewModel);
    
    /**
     * 현재 viewModel을 반환하는 메서드.
     * 
     * @return 현재 바인딩된 InsightBoxItem
     */
    public InsightBoxItem getViewModel() {
        return this.viewModel;
    }
    
    public static CompactFixHolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array passed to invokeByCode has length 1 when the decoded string
            // parses to an integer above 1, and length 0 otherwise. A string that is not a number
            // makes parseInt throw NumberFormatException, which reaches the catch below.
            return (CompactFixHolderItemBinding) inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[] {
                    50
                   }, -1848780875, -1320876259, 1759528302, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable unchanged rather than wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * LayoutInflater를 통해 View 바인딩 객체를 생성합니다.
     *
     * @param inflater LayoutInflater
     * @param root 부모 ViewGroup
     * @param attachToRoot Root에 즉시 붙일지 여부
     * @param component DataBindingComponent
     * @return 생성된 Binding 객체
     */
    @Deprecated
    public static CompactFixHolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item layout, adding it to root only when attachToRoot is
        // true, and returns the generated binding cast to this type.
        return (CompactFixHolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_fix_holder_item, root, attachToRoot, component);
    }
    
    public static CompactFixHolderItemBinding inflate(LayoutInflater inflater) {
        try {
            return (CompactFixHolderItemBinding) inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[] {
                    50
                   }, -1848780875, -1320876259, 1759528302, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * root 없이 지정한 component로 inflate합니다.
     *
     * @param inflater LayoutInflater
     * @param component DataBindingComponent
     * @return 생성된 Binding 객체
     */
    @Deprecated
    public static CompactFixHolderItemBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the layout is inflated detached; the attach flag is the parsed
        // decoded value compared with 1.
        return (CompactFixHolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_compact_fix_holder_item, null, Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[] {
                50
               }, -1848780875, -1320876259, 1759528302, false)) > 1, component);
    }
    
    /**
     * 이미 inflate된 View를 기반으로 Binding 객체를 가져옵니다.
     *
     * @param view 대상 View
     * @return 생성된 Binding 객체
     */
    public static CompactFixHolderItemBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        try {
            return (CompactFixHolderItemBinding) bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(new byte[] {
                    50
                   }, -1848780875, -1320876259, 1759528302, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Deprecated
    /**
     * 지정한 component로 View에 바인딩합니다.
     */
    public static CompactFixHolderItemBinding bind(View view, Object component) {
        return (CompactFixHolderItemBinding) ViewDataBinding.bind(component, view, R.layout.item_compact_fix_holder_item);
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, escape without a throws
        // clause. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
