/*
 * Android data-binding class for the item_mydata_investment layout, exposing its MyDataView child.
 * The plain inflate and bind overloads first obtain a DataBindingComponent through
 * ReflectiveInvoker.dispatchCode with DEFAULT_COMPONENT. They then call the deprecated overloads,
 * which pass the layout id to ViewDataBinding.inflateInternal or bind. Throwables from the
 * dispatch leave through sneakyThrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.MyDataView;

public abstract class MyDataInvestmentBinding extends ViewDataBinding {
    public final MyDataView myDataView;

    public MyDataInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MyDataView myDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDataView = myDataView;
    }

    /**
     * Logger is the inflater, processor the parent view and parser the attach flag; they reach
     * inflateInternal in that order.
     */
    public static MyDataInvestmentBinding inflate(LayoutInflater Logger, ViewGroup processor, boolean parser) {
        try {
            return inflate(Logger, processor, parser, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringI(1672131174, 441943900, new byte[]{-85}, 1121127783, -1401172947, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static MyDataInvestmentBinding inflate(LayoutInflater Logger, ViewGroup processor,
                                                  boolean parser, Object scanner) {
        return ViewDataBinding.<MyDataInvestmentBinding>inflateInternal(Logger, R.layout.item_mydata_investment, processor, parser, scanner);
    }

    /**
     * No parent is given here, so the result comes from the two-argument deprecated overload with
     * a null root.
     */
    public static MyDataInvestmentBinding inflate(LayoutInflater Logger) {
        try {
            return inflate(Logger, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringI(1672131174, 441943900, new byte[]{-85}, 1121127783, -1401172947, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static MyDataInvestmentBinding inflate(LayoutInflater Logger, Object scanner) {
        // attachToParent is true only when the parsed number exceeds 1, and with a null parent
        // nothing is attached either way.
        return ViewDataBinding.<MyDataInvestmentBinding>inflateInternal(Logger, R.layout.item_mydata_investment, null, Integer.parseInt(StringDecoder.decodeStringI(1672131174, 441943900, new byte[]{-85}, 1121127783, -1401172947, false)) > 1, scanner);
    }

    /**
     * Binds an existing view instead of inflating; the DataBindingComponent comes from the same
     * dispatch the inflate overloads use.
     */
    public static MyDataInvestmentBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ReflectiveInvoker.dispatchCode(null, ReflectiveInvoker.DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringI(1672131174, 441943900, new byte[]{-85}, 1121127783, -1401172947, false)) > 1 ? 1 : 0]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static MyDataInvestmentBinding bind(View view, Object scanner) {
        // The cast is valid only for a view inflated from this layout.
        return (MyDataInvestmentBinding)bind(scanner, view, R.layout.item_mydata_investment);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
