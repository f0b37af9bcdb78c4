/*
 * Binding for the fragment_legal_effect_guide_notice_bottom_sheet layout, whose resource id comes
 * from the mobileid package's R rather than the app's. It exposes thirteen views as final fields
 * and has no bindable variables. The short overloads fetch a DataBindingComponent through
 * ConstantTable.invokeByCode and pass it to deprecated overloads that call ViewDataBinding with
 * the layout id, and every path uses that one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.mobileid.R;

/**
 * The class name and the layout name differ, so search by the layout id when tracing its views.
 */
public abstract class LegalEffectGuideNoticeBottomSheetBinding extends ViewDataBinding {
    /**
     * The four buttons use three different types (ImageButton, MaterialButton, AppCompatButton),
     * so styling code must handle each type's API.
     */
    public final ImageButton closeButton;
    public final MaterialButton cancelButton;
    public final AppCompatButton webLoginButton;
    public final AppCompatButton agreeButton;
    public final ImageView dividerDash;
    /**
     * contentLayout and contentLayout2 have different types, LinearLayout and ConstraintLayout, so
     * code that expects one cannot take the other.
     */
    public final LinearLayout contentLayout;
    public final ConstraintLayout contentLayout2;
    public final LinearLayout footerLayout;
    public final View divider;
    /**
     * Typed as TextView, not as a button, so without a cast it offers only TextView APIs.
     */
    public final TextView tooltipButton;
    public final TextView tooltipTitle;
    public final TextView webLoginTitle;
    public final TextView title;

    /**
     * Parameter order must match the subclass call. Several parameters share a type (two
     * AppCompatButtons, four TextViews), so a swap compiles but wires the wrong view.
     */
    public LegalEffectGuideNoticeBottomSheetBinding(Object component, View root, int localFieldCount,
            ImageButton closeButton, MaterialButton cancelButton, AppCompatButton webLoginButton,
            AppCompatButton agreeButton, ImageView dividerDash, LinearLayout contentLayout,
            ConstraintLayout contentLayout2, LinearLayout footerLayout, View divider, TextView tooltipButton,
            TextView tooltipTitle, TextView webLoginTitle, TextView title) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
        this.webLoginButton = webLoginButton;
        this.agreeButton = agreeButton;
        this.dividerDash = dividerDash;
        this.contentLayout = contentLayout;
        this.contentLayout2 = contentLayout2;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.tooltipButton = tooltipButton;
        this.tooltipTitle = tooltipTitle;
        this.webLoginTitle = webLoginTitle;
        this.title = title;
    }

    public static LegalEffectGuideNoticeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The argument array holds no elements when the parsed integer is at most 1, and one null
        // element otherwise. A result of any type other than DataBindingComponent fails the cast
        // and is rethrown.
        try {
            // Looks up the default DataBindingComponent through the dispatch table
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(1383742245, new byte[]{30}, -1303290760, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Unreachable in practice, because rethrow$ throws first.
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static LegalEffectGuideNoticeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The view is added to root only when attachToRoot is true.
        return (LegalEffectGuideNoticeBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_legal_effect_guide_notice_bottom_sheet, root, attachToRoot, component);
    }

    public static LegalEffectGuideNoticeBottomSheetBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(1383742245, new byte[]{30}, -1303290760, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static LegalEffectGuideNoticeBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the parsed attach flag does nothing. Parse errors propagate
        // without going through the try and rethrow$ path.
        return (LegalEffectGuideNoticeBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_legal_effect_guide_notice_bottom_sheet, null,
                Integer.parseInt(StringDecoder.decode(1383742245, new byte[]{30}, -1303290760, false)) > 1,
                component);
    }

    /**
     * Binds a view that is already inflated, with the component taken from the same lookup as the
     * inflate overloads.
     */
    public static LegalEffectGuideNoticeBottomSheetBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(1383742245, new byte[]{30}, -1303290760, false))
                    <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static LegalEffectGuideNoticeBottomSheetBinding bind(View view, Object component) {
        // Resolves the binding for the bottom sheet layout id on the given view and casts it to
        // this class.
        return (LegalEffectGuideNoticeBottomSheetBinding) bind(component, view,
                R.layout.fragment_legal_effect_guide_notice_bottom_sheet);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erased cast: checked throwables leave without a throws clause and without wrapping.
        throw (T) thrown;
    }
}
