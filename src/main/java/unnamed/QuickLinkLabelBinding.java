/*
 * Binds the item_hana_financial_group_quick_link_label layout, which exposes a single Button and
 * has no bindable variable. The factories without a component argument get a DataBindingComponent
 * from ConstantTable.invokeByCode. They then delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id. Any throwable from the lookup is
 * rethrown unchanged through rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class QuickLinkLabelBinding
extends ViewDataBinding {
    /**
     * The one child view this binding keeps; it is set once in the constructor.
     */
    public final Button confirmButton;

    /**
     * The object, root view and integer go to ViewDataBinding; the Button becomes confirmButton.
     */
    public QuickLinkLabelBinding(Object object, View view, int n, Button button) {
        super(object, view, n);
        this.confirmButton = button;
    }

    public static QuickLinkLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            // The invokeByCode argument array has length 1 only when the decoded text parses to an
            // integer above 1, otherwise 0. Text that does not parse throws NumberFormatException,
            // which the catch below rethrows.
            return QuickLinkLabelBinding.inflate(layoutInflater, viewGroup, bl, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1293969926, new byte[]{-47}, 709623535, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            // Always throws; the throw keyword only tells the compiler this path ends.
            throw QuickLinkLabelBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static QuickLinkLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The three-argument factory ends here, passing object to inflateInternal as the binding
        // component.
        return (QuickLinkLabelBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_hana_financial_group_quick_link_label, viewGroup, bl, object);
    }

    public static QuickLinkLabelBinding inflate(LayoutInflater layoutInflater) {
        try {
            return QuickLinkLabelBinding.inflate(layoutInflater, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1293969926, new byte[]{-47}, 709623535, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw QuickLinkLabelBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static QuickLinkLabelBinding inflate(LayoutInflater layoutInflater, Object object) {
        // The parent is null, so LayoutInflater ignores the attach flag and the decoded comparison
        // has no effect on the result.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_hana_financial_group_quick_link_label, null, Integer.parseInt(StringDecoder.decode(1293969926, new byte[]{-47}, 709623535, false)) > 1, object);
    }

    public static QuickLinkLabelBinding bind(View view) {
        try {
            // The component comes from the same lookup as in the inflate factories.
            return QuickLinkLabelBinding.bind(view, (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultBindingComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1293969926, new byte[]{-47}, 709623535, false)) <= 1 ? 0 : 1]));
        }
        catch (Throwable throwable) {
            throw QuickLinkLabelBinding.rethrowUnchecked(throwable);
        }
    }

    @Deprecated
    public static QuickLinkLabelBinding bind(View view, Object object) {
        // Binds an already inflated view by passing it, with this layout id, to
        // ViewDataBinding.bind.
        return (QuickLinkLabelBinding)QuickLinkLabelBinding.bind(object, view, R.layout.item_hana_financial_group_quick_link_label);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
