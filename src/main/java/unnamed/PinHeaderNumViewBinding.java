/*
 * Data-binding class for R.layout.mobile_id_pin_header_num_view, keeping references to its back
 * image, content and pin container layouts, title and subtitle text views and a PinTextView. Every
 * inflate and bind method without a component argument first obtains a DataBindingComponent
 * through ConstantTable.invokeByCode. It then defers to the deprecated overload that accepts one,
 * which calls ViewDataBinding.inflateInternal or bind with the layout id. The class declares no
 * view-model variable, so there is no setter to implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;

public abstract class PinHeaderNumViewBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout pinContainer;

    public final TextView subtitleText;

    public final PinTextView pinText;

    public final AppCompatTextView titleText;

    /**
     * Set from the constructor's root argument, which is distinct from the _root view passed up to
     * ViewDataBinding.
     */
    public final View root;

    /**
     * The leading three arguments go to ViewDataBinding, and each view parameter is copied into
     * the field of the same name.
     */
    public PinHeaderNumViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View root, AppCompatImageView backImage, ConstraintLayout contentLayout
        , ConstraintLayout pinContainer, AppCompatTextView titleText
        , TextView subtitleText, PinTextView pinText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.pinContainer = pinContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinText = pinText;
    }

    public static PinHeaderNumViewBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot) {
        try {
            // Any Throwable from the component lookup, including a ClassCastException from the
            // cast, is rethrown unchanged instead of wrapped.
            return inflateWithComponent(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(809843556, new byte[] {-77}, 1271027651, 351327897, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static PinHeaderNumViewBinding inflateWithComponent(LayoutInflater inflater,
                                                               ViewGroup root,
                                                               boolean attachToRoot,
                                                               Object component) {
        // Passes the caller's root and attachToRoot straight to inflateInternal with this layout
        // id.
        return ViewDataBinding.<PinHeaderNumViewBinding>inflateInternal(inflater, R.layout.mobile_id_pin_header_num_view, root, attachToRoot, component);
    }

    public static PinHeaderNumViewBinding inflate(LayoutInflater inflater) {
        try {
            return inflateWithComponent(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(809843556, new byte[] {-77}, 1271027651, 351327897, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static PinHeaderNumViewBinding inflateWithComponent(LayoutInflater inflater,
                                                               Object component) {
        // Inflates without a parent, and the attach flag is true only if a decoded number parsed
        // at run time exceeds 1.
        return ViewDataBinding.<PinHeaderNumViewBinding>inflateInternal(inflater, R.layout.mobile_id_pin_header_num_view, null, Integer.parseInt(StringDecoder.decodeStringB(809843556, new byte[] {-77}, 1271027651, 351327897, false)) > 1, component);
    }

    public static PinHeaderNumViewBinding bind(View view) {
        try {
            return bindWithComponent(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(809843556, new byte[] {-77}, 1271027651, 351327897, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static PinHeaderNumViewBinding bindWithComponent(View view,
                                                            Object component) {
        // Casts the binding that ViewDataBinding.bind yields for this view and layout id.
        return (PinHeaderNumViewBinding)bind(component, view, R.layout.mobile_id_pin_header_num_view);
    }

    /**
     * Throws its argument as an unchecked type. T is inferred as RuntimeException at each call, so
     * checked exceptions pass without wrapping, and the return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
