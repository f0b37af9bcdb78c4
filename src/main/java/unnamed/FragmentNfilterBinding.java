/*
 * Data-binding class for the fragment_nfilter layout. It exposes fourteen members as final fields
 * that the constructor sets once: twelve plain views and layouts plus two keypad binding objects.
 * Three public factories each get a binding component through ConstantTable.invokeByCode with code
 * decodedIntConstant198: inflate under an optional parent, inflate with no parent, or bind an
 * existing view. Each factory hands the component to a deprecated "With" variant, which calls
 * ViewDataBinding.inflateInternal or bind. Failures from the lookup or the inflation come out
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;

public abstract class FragmentNfilterBinding extends ViewDataBinding {
    public final View filterBackground;

    public final View filterOverlay;

    public final ConstraintLayout filterMain;

    public final ConstraintLayout filterContentLayout;

    public final FrameLayout filterFrame;

    public final ConstraintLayout filterPanel;

    public final CoordinatorLayout filterCoordinator;

    public final RelativeLayout filterHeader;

    public final FrameLayout filterSheetFrame;

    public final RelativeLayout filterFooter;

    public final RelativeLayout filterTopBar;

    /**
     * Held as a binding object rather than a View, as is filterContent below, so code reaches that
     * part's views through the binding and not directly.
     */
    public final KeypadCharBinding filterKeypadChar;

    public final KeypadNumBinding filterContent;

    public final LinearLayout filterListLayout;

    /**
     * Each parameter is assigned to the field with the same name, so anyone calling this
     * positionally must pass the fourteen members in exactly this order.
     */
    public FragmentNfilterBinding(Object _bindingComponent, View _root, int _localFieldCount, View filterBackground, View filterOverlay, ConstraintLayout filterMain, ConstraintLayout filterContentLayout, FrameLayout filterFrame, ConstraintLayout filterPanel, CoordinatorLayout filterCoordinator, RelativeLayout filterHeader, FrameLayout filterSheetFrame, RelativeLayout filterFooter, RelativeLayout filterTopBar, KeypadCharBinding filterKeypadChar, KeypadNumBinding filterContent, LinearLayout filterListLayout) {
        // The superclass gets only the component, root and observed-field count. The assignments
        // below do no null checks, so each field holds exactly what the caller passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterBackground = filterBackground;
        this.filterOverlay = filterOverlay;
        this.filterMain = filterMain;
        this.filterContentLayout = filterContentLayout;
        this.filterFrame = filterFrame;
        this.filterPanel = filterPanel;
        this.filterCoordinator = filterCoordinator;
        this.filterHeader = filterHeader;
        this.filterSheetFrame = filterSheetFrame;
        this.filterFooter = filterFooter;
        this.filterTopBar = filterTopBar;
        this.filterKeypadChar = filterKeypadChar;
        this.filterContent = filterContent;
        this.filterListLayout = filterListLayout;
    }

    public static FragmentNfilterBinding createInflated(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The array length depends on the parsed decoded string: 0 when it is at most 1, and 1
            // otherwise. The component returned by the lookup is cast before it is used, so a
            // result of the wrong type throws inside the try.
            return FragmentNfilterBinding.createInflatedWith(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringA(-1627442681, -353629820,
                                    new byte[]{89}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Control never continues past this line, because sneakyThrow itself throws; the throw
            // keyword only ends the method for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static FragmentNfilterBinding createInflatedWith(LayoutInflater inflater, ViewGroup root,
                                                            boolean attachToRoot, Object bindingComponent) {
        // Inflates with the caller's parent and attach flag as given; the cast succeeds only if
        // the layout's binding object is of this type.
        return (FragmentNfilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nfilter, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentNfilterBinding createInflatedDefault(LayoutInflater inflater) {
        try {
            return FragmentNfilterBinding.createInflatedDefaultWith(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(StringDecoder.decodeStringA(-1627442681, -353629820,
                                    new byte[]{89}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static FragmentNfilterBinding createInflatedDefaultWith(LayoutInflater inflater,
                                                                   Object bindingComponent) {
        // Inflates with no parent, and attachToRoot is true only when the parsed decoded string is
        // greater than 1, the same test that sizes the lookup arrays above.
        return (FragmentNfilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nfilter,
                null, Integer.parseInt(StringDecoder.decodeStringA(-1627442681, -353629820,
                        new byte[]{89}, false)) > 1, bindingComponent);
    }

    public static FragmentNfilterBinding createBound(View view) {
        try {
            return FragmentNfilterBinding.createBoundWith(view, (DataBindingComponent) ConstantTable.invokeByCode(null,
                    ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1627442681,
                            -353629820, new byte[]{89}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static FragmentNfilterBinding createBoundWith(View view, Object bindingComponent) {
        // Binds the given view tree to the fragment_nfilter layout id instead of creating new
        // views.
        return (FragmentNfilterBinding) bind(bindingComponent, view, R.layout.fragment_nfilter);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original exception object, checked or
        // not, reaches the caller.
        throw (T) thrown;
    }
}
