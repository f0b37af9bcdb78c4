/*
 * Binding for the layout_tooltip_with_tail layout, exposing a container, a tail image and a text
 * view as final fields, with no bindable variables. The short overloads obtain a
 * DataBindingComponent through ConstantTable.invokeByCode and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

/**
 * Has no setters, so the tooltip text and tail change only through direct work on the view fields.
 */
public abstract class LayoutTooltipWithTailBinding extends ViewDataBinding {
    public final FrameLayout tooltipContainer;
    public final AppCompatImageView tooltipTypeTail;
    public final TextView tooltipText;

    /**
     * Stores the three views once; they are final and never reassigned.
     */
    public LayoutTooltipWithTailBinding(Object component, View root, int localFieldCount,
            FrameLayout tooltipContainer, AppCompatImageView tooltipTypeTail, TextView tooltipText) {
        super(component, root, localFieldCount);
        this.tooltipContainer = tooltipContainer;
        this.tooltipTypeTail = tooltipTypeTail;
        this.tooltipText = tooltipText;
    }

    public static LayoutTooltipWithTailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The argument array is empty if the parsed integer is at most 1, and otherwise it has one
        // null slot. Any result that is not a DataBindingComponent triggers ClassCastException,
        // which is rethrown.
        try {
            // Looks up the default DataBindingComponent through the dispatch table
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(413949429, 1322510317, -1717364327,
                    new byte[]{11}, 1261776065, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Never reached at runtime, since rethrow$ always throws.
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static LayoutTooltipWithTailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root right away.
        return (LayoutTooltipWithTailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_tooltip_with_tail, root, attachToRoot, component);
    }

    public static LayoutTooltipWithTailBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(413949429, 1322510317, -1717364327,
                    new byte[]{11}, 1261776065, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static LayoutTooltipWithTailBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null, so the parsed attach flag cannot attach anything. There is no try
        // block, so parse failures propagate directly.
        return (LayoutTooltipWithTailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_tooltip_with_tail, null,
                Integer.parseInt(StringDecoder.decode(413949429, 1322510317, -1717364327, new byte[]{11},
                1261776065, false)) > 1, component);
    }

    /**
     * Binds a view that is already inflated, using the same component lookup as the inflate
     * overloads.
     */
    public static LayoutTooltipWithTailBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(413949429, 1322510317, -1717364327,
                    new byte[]{11}, 1261776065, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static LayoutTooltipWithTailBinding bind(View view, Object component) {
        // Resolves the binding for the layout_tooltip_with_tail id on the given view and casts it
        // to this class.
        return (LayoutTooltipWithTailBinding) bind(component, view, R.layout.layout_tooltip_with_tail);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so checked throwables pass through unwrapped.
        throw (T) thrown;
    }
}
