/*
 * Typed view holder for the compact_main_account_attraction_view layout: one MaterialButton, two
 * ConstraintLayouts and two TextViews, plus a bindable AttractionViewModel. The non-deprecated
 * inflate and bind entry points get a DataBindingComponent from CallDispatcher.invoke and forward
 * it to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind
 * with the layout id. Any Throwable raised on the way goes to rethrowUnchecked and leaves the
 * method as it is.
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
import com.dalridex.oqf.R;

public abstract class CompactMainAccountAttractionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout attractionContainer;
    public final TextView descriptionText;
    public final TextView subtitleText;

    /**
     * Holds the model last given to the binding. Java leaves it null until it is set, and
     * getAttractionViewModel returns whatever is stored here.
     */
    @Bindable
    public AttractionViewModel mAttractionViewModel;

    public CompactMainAccountAttractionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton actionButton, ConstraintLayout rootLayout,
        ConstraintLayout attractionContainer, TextView descriptionText, TextView subtitleText) {
        // The superclass receives the root view and the count of observable local fields it must
        // track. The five view references are then assigned once, since they are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.attractionContainer = attractionContainer;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and how the views are
     * refreshed from it.
     */
    public abstract void setAttractionViewModel(AttractionViewModel attractionViewModel);

    public AttractionViewModel getAttractionViewModel() {
        return mAttractionViewModel;
    }

    public static CompactMainAccountAttractionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        try {
            // The args array length comes from a decoded string parsed as an integer: a value of 1
            // or less gives an empty array, and anything larger gives one slot. The dispatcher's
            // result is cast to DataBindingComponent and passed to the four-argument overload.
            return inflate(inflater, root, attachToRoot,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-2047047909, 956391048, new byte[]{13},
                -1789506090, -1031137062, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or unchecked, propagates unchanged instead of being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static CompactMainAccountAttractionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout resource into the typed binding. root and attachToRoot mean the same
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<CompactMainAccountAttractionBinding>inflateInternal(inflater, R.layout.compact_main_account_attraction_view, root, attachToRoot, component);
    }

    public static CompactMainAccountAttractionBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-2047047909, 956391048, new byte[]{13},
                -1789506090, -1031137062, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static CompactMainAccountAttractionBinding inflate(LayoutInflater inflater,
        Object component) {
        // The parent is always null. attachToRoot is true only when the decoded integer is greater
        // than 1.
        return ViewDataBinding.<CompactMainAccountAttractionBinding>inflateInternal(inflater, R.layout.compact_main_account_attraction_view, null,
            Integer.parseInt(StringDecoder.decodeBytesThird(-2047047909, 956391048, new byte[]{13}, -1789506090,
            -1031137062, false)) > 1, component);
    }

    public static CompactMainAccountAttractionBinding bind(View view) {
        try {
            return bind(view,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-2047047909, 956391048, new byte[]{13},
                -1789506090, -1031137062, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static CompactMainAccountAttractionBinding bind(View view,
        Object component) {
        // ViewDataBinding.bind attaches a binding to a view already inflated from this layout. The
        // cast narrows the general ViewDataBinding to this class.
        return (CompactMainAccountAttractionBinding)bind(component, view, R.layout.compact_main_account_attraction_view);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets each caller's T be inferred as RuntimeException, so checked
        // throwables need no throws clause. This line always throws; the RuntimeException return
        // type only lets callers write throw in front of the call so the compiler accepts the
        // method's exit.
        throw (T) thrown;
    }
}
