/*
 * Gives typed access to the five views of the main_account_attraction_view layout and a bindable
 * view-model slot, on top of the androidx data-binding base class. Each inflate or bind overload
 * without a component argument first gets a DataBindingComponent from ConstantTable.invokeByCode.
 * It then forwards to the deprecated overload that takes a component, which calls the library's
 * inflateInternal or bind with this layout's resource id. Any throwable from that lookup, from
 * parsing or from the cast goes up unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

public abstract class MainAccountAttractionViewBinding extends ViewDataBinding {
    /**
     * The constructor sets each view field once, and the fields stay fixed for the life of the
     * binding.
     */
    public final MaterialButton actionButton;

    public final MaterialCardView cardView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * Holds the current item; getViewModel only reads it, and assigning it is left to the concrete
     * subclass's setViewModel.
     */
    @Bindable
    public MainAccountAttractionViewItem mViewModel;

    public MainAccountAttractionViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton actionButton, MaterialCardView cardView,
        ConstraintLayout rootLayout, TextView titleText, TextView descriptionText) {
        // The base class must receive the component, the root view and the count of observed local
        // fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(MainAccountAttractionViewItem viewModel);

    public MainAccountAttractionViewItem getViewModel() {
        return mViewModel;
    }

    public static MainAccountAttractionViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        try {
            // The argument array has length 0 when the StringDecoder result parses to 1 or less,
            // and length 1 with a null slot otherwise. A string that is not an integer throws
            // NumberFormatException, which rethrow passes on.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantDefaultComponent,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(1316748993, new byte[]{-20}, -1207953942, 320298066,
                    -443786184, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static MainAccountAttractionViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit type argument lets inflateInternal's result come back as this binding type
        // without a cast.
        return ViewDataBinding.<MainAccountAttractionViewBinding>inflateInternal(inflater, R.layout.main_account_attraction_view, root, attachToRoot, component);
    }

    public static MainAccountAttractionViewBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantDefaultComponent,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(1316748993, new byte[]{-20}, -1207953942, 320298066,
                    -443786184, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static MainAccountAttractionViewBinding inflate(LayoutInflater inflater,
        Object component) {
        // The parent is null, so LayoutInflater ignores the attach flag computed from the parsed
        // number, and the view comes back unattached whatever that number is.
        return ViewDataBinding.<MainAccountAttractionViewBinding>inflateInternal(inflater, R.layout.main_account_attraction_view, null,
                Integer.parseInt(StringDecoder.decodeStringC(1316748993, new byte[]{-20}, -1207953942, 320298066, -443786184, false))
                > 1, component);
    }

    public static MainAccountAttractionViewBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantDefaultComponent,
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(1316748993, new byte[]{-20}, -1207953942, 320298066,
                    -443786184, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static MainAccountAttractionViewBinding bind(View view,
        Object component) {
        // The library's bind returns a general ViewDataBinding, so this cast relies on the view
        // having been inflated from this same layout.
        return (MainAccountAttractionViewBinding)bind(component, view, R.layout.main_account_attraction_view);
    }

    // Rethrows any exception from the dispatcher without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the original throwable leaves as is. The
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler sees
        // the catch branch end.
        throw (T) thrown;
    }
}
