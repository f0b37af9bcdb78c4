/*
 * Binds the compact not-held account item layout to its single attraction view; no view-model slot
 * is declared here. The inflate and bind methods without a component argument obtain a
 * DataBindingComponent through ConstantTable.invokeByCode and delegate to deprecated overloads.
 * Those overloads pass item_compact_main_account_not_held to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.CompactMainAccountAttractionView;

public abstract class CompactMainAccountNotHeldBinding extends ViewDataBinding {
    @NonNull
    public final CompactMainAccountAttractionView attractionView;

    /**
     * Stores the attraction view as given after the required super call; no null check is made
     * despite the NonNull field.
     */
    public CompactMainAccountNotHeldBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CompactMainAccountAttractionView attractionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionView = attractionView;
    }

    @NonNull
    public static CompactMainAccountNotHeldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            // Component lookup uses a null target and code decodedIntConstant198. The array gets
            // one null slot only when the text from decodeStringE parses above 1, otherwise it is
            // empty. A NumberFormatException or a failed cast propagates through rethrow
            // unchanged.
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringE(1676381261, -1621062623, new byte[]{-111}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static CompactMainAccountNotHeldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed item layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<CompactMainAccountNotHeldBinding>inflateInternal(inflater, R.layout.item_compact_main_account_not_held, root, attachToRoot, component);
    }

    @NonNull
    public static CompactMainAccountNotHeldBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringE(1676381261, -1621062623, new byte[]{-111}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NonNull
    @Deprecated
    public static CompactMainAccountNotHeldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the view comes back unattached, whatever the decoded comparison
        // yields for the attach flag.
        return ViewDataBinding.<CompactMainAccountNotHeldBinding>inflateInternal(inflater, R.layout.item_compact_main_account_not_held, null, Integer.parseInt(StringDecoder.decodeStringE(1676381261, -1621062623, new byte[]{-111}, false)) > 1, component);
    }

    @NonNull
    public static CompactMainAccountNotHeldBinding bind(@NonNull View view) {
        try {
            // Same lookup as the inflate paths, then the two-argument bind.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringE(1676381261, -1621062623, new byte[]{-111}, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static CompactMainAccountNotHeldBinding bind(@NonNull View view, Object component) {
        // Builds the binding for an existing view from this layout id and narrows it to this
        // class.
        return (CompactMainAccountNotHeldBinding)bind(component, view, R.layout.item_compact_main_account_not_held);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass without a throws clause; callers write
        // throw rethrow(...) so the catch block ends for the compiler.
        throw (T) thrown;
    }
}
