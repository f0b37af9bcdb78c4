/*
 * Data-binding class for the item_insight_box layout, keeping final references to its views plus
 * two bindable variables, an InsightBoxItem and a click listener. The inflate and bind overloads
 * that take no component get a DataBindingComponent from ConstantTable.invokeByCode. They forward
 * to the deprecated overloads, which reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The variable setters are abstract, so the concrete subclass stores the
 * values, and the getters read the fields back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

public abstract class InsightBoxBinding
extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView contentText;
    /**
     * Stays null until the concrete setItem stores a value; getItem returns whatever is here.
     */
    @Bindable
    public InsightBoxItem item;
    /**
     * Same rule as item: null until the concrete setClickListener stores a listener.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Stores the already-found views in their fields; object, view and n go to ViewDataBinding
     * untouched.
     */
    public InsightBoxBinding(Object object, View view, int n, ConstraintLayout constraintLayout, View view2, ImageView imageView, TextView textView) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
        this.divider = view2;
        this.iconImage = imageView;
        this.contentText = textView;
    }

    @NonNull
    public static InsightBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        try {
            // The args array for invokeByCode has length 0 when the parsed value is at most 1 and
            // length 1 otherwise, with any slot left null.
            return InsightBoxBinding.inflate(layoutInflater, viewGroup, attachToRoot,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-68895600, 1181746243, 95770586, new byte[]{86},
                    -967544436, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static InsightBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        // ViewDataBinding inflates item_insight_box and creates the concrete binding; object is
        // used as the component, and viewGroup may be null.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_insight_box, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static InsightBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        try {
            // Same component lookup as the three-argument inflate, but the layout is inflated
            // without a parent.
            return InsightBoxBinding.inflate(layoutInflater,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-68895600, 1181746243, 95770586, new byte[]{86},
                    -967544436, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static InsightBoxBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // attachToRoot is true only when the parsed value exceeds 1; with a null parent nothing is
        // attached either way.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_insight_box, null,
                Integer.parseInt(StringDecoder.decodeB(-68895600, 1181746243, 95770586, new byte[]{86}, -967544436, false))
                > 1, object);
    }

    public static InsightBoxBinding bind(@NonNull View view) {
        try {
            // Wraps a view that was already inflated instead of creating one, using the component
            // from invokeByCode.
            return InsightBoxBinding.bind(view,
                    (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeB(-68895600, 1181746243, 95770586, new byte[]{86},
                    -967544436, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static InsightBoxBinding bind(@NonNull View view, @Nullable Object object) {
        // Lets ViewDataBinding.bind wrap the view with item_insight_box as the layout id, then
        // casts the result to this type.
        return (InsightBoxBinding)ViewDataBinding.bind(object, view, R.layout.item_insight_box);
    }

    /**
     * Abstract: storing the value in item is left to the concrete subclass, and getItem reads the
     * field directly.
     */
    public abstract void setItem(@Nullable InsightBoxItem item);

    @Nullable
    public InsightBoxItem getItem() {
        return this.item;
    }

    /**
     * Abstract like setItem; getClickListener returns the clickListener field as the subclass has
     * left it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
