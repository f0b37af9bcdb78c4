/*
 * Android data-binding class for the activity_external_web layout, exposing its fragment
 * container, the included header binding and a bindable ExternalWebViewModel. The non-deprecated
 * inflate and bind overloads fetch a DataBindingComponent through ReflectiveInvoker.dispatchCode
 * with DEFAULT_COMPONENT. They then forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. Throwables from the dispatch are
 * rethrown unchanged, and setViewModel is abstract, so a subclass supplies it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.ExternalWebViewModel;

public abstract class ExternalWebActivityBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public final ExternalWebHeaderBinding includedLayout;

    /**
     * Only getViewModel reads this field and this class never assigns it, so it holds a value only
     * once a subclass's setViewModel stores one.
     */
    @Bindable
    public ExternalWebViewModel viewModel;

    public ExternalWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, ExternalWebHeaderBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.includedLayout = includedLayout;
    }

    public abstract void setViewModel(ExternalWebViewModel viewModel);

    public ExternalWebViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Parameter names do not match their roles: Logger is the inflater, processor is the parent
     * and parser is the attach-to-parent flag passed on to inflateInternal.
     */
    public static ExternalWebActivityBinding inflate(LayoutInflater Logger, ViewGroup processor, boolean parser) {
        try {
            return inflate(Logger, processor, parser, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringC(-1940698442, new byte[]{-4}, -183327992, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ExternalWebActivityBinding inflate(LayoutInflater Logger, ViewGroup processor,
                                                     boolean parser, Object scanner) {
        return ViewDataBinding.<ExternalWebActivityBinding>inflateInternal(Logger, R.layout.activity_external_web, processor, parser, scanner);
    }

    /**
     * No parent is given, so the two-argument overload inflates with a null root.
     */
    public static ExternalWebActivityBinding inflate(LayoutInflater Logger) {
        try {
            return inflate(Logger, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringC(-1940698442, new byte[]{-4}, -183327992, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ExternalWebActivityBinding inflate(LayoutInflater Logger, Object scanner) {
        // attachToParent is true only when the parsed number exceeds 1; with a null parent there
        // is nothing to attach to.
        return ViewDataBinding.<ExternalWebActivityBinding>inflateInternal(Logger, R.layout.activity_external_web, null, Integer.parseInt(StringDecoder.decodeStringC(-1940698442, new byte[]{-4}, -183327992, false)) > 1, scanner);
    }

    public static ExternalWebActivityBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringC(-1940698442, new byte[]{-4}, -183327992, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ExternalWebActivityBinding bind(View view, Object scanner) {
        // Binds an already-inflated view instead of inflating a new one; the cast holds only when
        // that view was inflated from this layout.
        return (ExternalWebActivityBinding)bind(scanner, view, R.layout.activity_external_web);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
