/*
 * Android data-binding class for a main-account item layout whose only exposed child is a
 * MainAccountAttractionView. The non-deprecated inflate and bind overloads obtain a
 * DataBindingComponent through ReflectiveInvoker.dispatchCode with DEFAULT_COMPONENT. They then
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the
 * layout id. sneakyThrow passes on any throwable from the dispatch unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MainAccountAttractionView;

public abstract class MainAccountHanaMoneyNotMemberBinding extends ViewDataBinding {
    public final MainAccountAttractionView attractionView;

    public MainAccountHanaMoneyNotMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, MainAccountAttractionView attractionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionView = attractionView;
    }

    /**
     * Logger is the inflater, processor the parent and parser the attach-to-parent flag; the
     * dispatch argument array is empty or holds one null, depending on the parsed number.
     */
    public static MainAccountHanaMoneyNotMemberBinding inflate(LayoutInflater Logger, ViewGroup processor, boolean parser) {
        try {
            return inflate(Logger, processor, parser, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringI(-958291572, -1368068421, new byte[]{-19}, -330356510, 1161479790, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static MainAccountHanaMoneyNotMemberBinding inflate(LayoutInflater Logger, ViewGroup processor,
                                                               boolean parser, Object scanner) {
        return ViewDataBinding.<MainAccountHanaMoneyNotMemberBinding>inflateInternal(Logger, R.layout.item_main_account_hana_money_not_member, processor, parser, scanner);
    }

    /**
     * Inflates without a parent; the call ends in the two-argument deprecated overload, which
     * passes a null root.
     */
    public static MainAccountHanaMoneyNotMemberBinding inflate(LayoutInflater Logger) {
        try {
            return inflate(Logger, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringI(-958291572, -1368068421, new byte[]{-19}, -330356510, 1161479790, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static MainAccountHanaMoneyNotMemberBinding inflate(LayoutInflater Logger, Object scanner) {
        // attachToParent is true only when the parsed number exceeds 1, which has no parent to act
        // on because the root is null.
        return ViewDataBinding.<MainAccountHanaMoneyNotMemberBinding>inflateInternal(Logger, R.layout.item_main_account_hana_money_not_member, null, Integer.parseInt(StringDecoder.decodeStringI(-958291572, -1368068421, new byte[]{-19}, -330356510, 1161479790, false)) > 1, scanner);
    }

    /**
     * Use this for a view that was already inflated from this layout; the component comes from the
     * same DEFAULT_COMPONENT dispatch as inflation.
     */
    public static MainAccountHanaMoneyNotMemberBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringI(-958291572, -1368068421, new byte[]{-19}, -330356510, 1161479790, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static MainAccountHanaMoneyNotMemberBinding bind(View view, Object scanner) {
        // The cast holds only when the view was inflated from this layout, since bind resolves the
        // binding by the given layout id.
        return (MainAccountHanaMoneyNotMemberBinding)bind(scanner, view, R.layout.item_main_account_hana_money_not_member);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
