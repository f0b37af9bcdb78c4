/*
 * Data-binding class for the header_basic_sub_page_close_white layout that exposes the close
 * ImageButton and a bindable HeaderViewModel. The inflate and bindView overloads without a
 * component fetch one through MethodDispatcher.invoke with DEFAULT_COMPONENT. They forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 * setViewModel is left abstract for a subclass, while getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.uicomponent.R;

public abstract class HeaderBasicSubPageCloseWhiteBinding extends ViewDataBinding {
    public final ImageButton closeButton;

    @Bindable
    public HeaderViewModel viewModel;

    public HeaderBasicSubPageCloseWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(HeaderViewModel viewModel);

    /**
     * Returns the stored model, which is null until a setViewModel implementation assigns it.
     */
    public HeaderViewModel getViewModel() {
        return this.viewModel;
    }

    public static HeaderBasicSubPageCloseWhiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The component argument array is empty when the parsed string is 1 or less and holds
            // one null slot when it is 2 or more.
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(-1316098059, 990986324, -2085720847, new byte[]{9},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so the throw lets this method end without a
            // return value. Checked exceptions from the dispatcher pass through without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static HeaderBasicSubPageCloseWhiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_basic_sub_page_close_white, root, attachToRoot, component);
    }

    public static HeaderBasicSubPageCloseWhiteBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(-1316098059, 990986324, -2085720847, new byte[]{9},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static HeaderBasicSubPageCloseWhiteBinding inflate(LayoutInflater inflater, Object component) {
        // attachToRoot is true only when the parsed string exceeds 1. With a null root, the
        // inflated view has no parent either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_basic_sub_page_close_white, null, Integer.parseInt(StringDecryptor.decrypt(-1316098059, 990986324, -2085720847, new byte[]{9}, false)) > 1, component);
    }

    public static HeaderBasicSubPageCloseWhiteBinding bindView(View view) {
        try {
            return bindView(view,
                    (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
                    new Object[Integer.parseInt(StringDecryptor.decrypt(-1316098059, 990986324, -2085720847, new byte[]{9},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Deprecated
    public static HeaderBasicSubPageCloseWhiteBinding bindView(View view, Object component) {
        // Binds an existing view instead of inflating one. The cast assumes that bind yields a
        // binding of this class for the header layout.
        return (HeaderBasicSubPageCloseWhiteBinding) bind(component, view, R.layout.header_basic_sub_page_close_white);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
