/*
 * Wraps the main_activity layout, whose only view field is a FragmentContainerView, in AndroidX
 * data binding. The public inflate and bindView overloads fetch a DataBindingComponent through
 * ConstantTable.invokeByCode with defaultComponentCode. They hand it to the deprecated overloads,
 * which call inflateInternal or bind with R.layout.main_activity. No bindable variable is declared
 * here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    /**
     * The container view is kept in the final fragmentContainer field after the base constructor
     * runs.
     */
    public MainActivityBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The array length is 1 if the number decoded by decodeStringC exceeds 1, else 0; a
            // non-integer result throws NumberFormatException, which the catch rethrows.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{45}, 152283495, -398187727, 1148653292, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The parent is null, so the decoded comparison only fills the attach argument.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.main_activity, null, Integer.parseInt(StringDecoder.decodeStringC(new byte[]{45}, 152283495, -398187727, 1148653292, false)) > 1, obj);
    }

    public static MainActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{45}, 152283495, -398187727, 1148653292, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static MainActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup and z reach inflateInternal unchanged.
        return (MainActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.main_activity, viewGroup, z, obj);
    }

    public static MainActivityBinding bindView(View view) {
        try {
            // Same component lookup as inflate, but binds an existing view.
            return bindView(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{45}, 152283495, -398187727, 1148653292, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static MainActivityBinding bindView(View view, Object obj) {
        return (MainActivityBinding) bind(obj, view, R.layout.main_activity);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets checked throwables escape undeclared; no value is ever returned.
        throw (T) thrown;
    }
}
