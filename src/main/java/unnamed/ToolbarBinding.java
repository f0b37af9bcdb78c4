/*
 * Typed view holder for the layout_error_help_contact_card layout, exposing exactly three
 * MaterialButtons and no bindable variable. The plain inflate and bind methods obtain a
 * DataBindingComponent from CallDispatcher.invoke and delegate to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with that layout id. Throwables escape
 * unchanged through rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;

/**
 * Unlike the other bindings, this one declares no model field, setter or getter, so the layout's
 * views are driven only through the three buttons.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final MaterialButton actionButton1;
    public final MaterialButton actionButton2;
    public final MaterialButton actionButton3;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton1, MaterialButton actionButton2, MaterialButton actionButton3) {
        // The three buttons are stored in the order given; the superclass records the root and the
        // count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        try {
            // Decoded integer 1 or less means an empty args array, otherwise a single slot. The
            // dispatched value is cast to DataBindingComponent.
            return inflate(inflater, root, attachToRoot,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(1132739730, 407691950, -22970350,
                new byte[]{105}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The layout resource is layout_error_help_contact_card, although the class is named
        // ToolbarBinding.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.layout_error_help_contact_card, root, attachToRoot, component);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(1132739730, 407691950, -22970350,
                new byte[]{105}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater inflater,
        Object component) {
        // Always inflates without a parent; attaching depends only on whether the decoded integer
        // exceeds 1.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.layout_error_help_contact_card, null,
            Integer.parseInt(StringDecoder.decodeBytesFourth(1132739730, 407691950, -22970350, new byte[]{105},
            false)) > 1, component);
    }

    public static ToolbarBinding bind(View view) {
        try {
            return bind(view,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourth(1132739730, 407691950, -22970350,
                new byte[]{105}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static ToolbarBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the binding for a view of this layout; the cast narrows it
        // to ToolbarBinding.
        return (ToolbarBinding)bind(component, view, R.layout.layout_error_help_contact_card);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables leave without a throws clause, and
        // the method never returns.
        throw (T) thrown;
    }
}
