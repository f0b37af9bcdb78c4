/*
 * Data-binding class for R.layout.fragment_product_basket, exposing cancel and confirm buttons, a
 * close image, a total text view, an IncludedLayoutBinding for the product list and a bindable
 * ProductBasketViewModel. The inflate and bind methods without a component argument get a
 * DataBindingComponent from ConstantTable.invokeByCode. They pass it to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal or bind with the layout id. Setting the
 * view model is left to a concrete subclass, and getViewModel returns the field as it stands, null
 * until something assigns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.popup.productbasket.ProductBasketViewModel;

public abstract class ProductBasketBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final AppCompatImageView closeImage;

    public final Button confirmButton;

    public final TextView totalText;

    @Bindable
    public ProductBasketViewModel mViewModel;

    public final IncludedLayoutBinding productList;

    /**
     * Unlike the other bindings, this one stores no separate root field; only the buttons, the
     * included binding, the image and the text view are kept.
     */
    public ProductBasketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton, Button confirmButton, IncludedLayoutBinding productList
        , AppCompatImageView closeImage, TextView totalText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.productList = productList;
        this.closeImage = closeImage;
        this.totalText = totalText;
    }

    public static ProductBasketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        try {
            // The lookup gets an argument array of length 0 or 1, chosen by a decoded number
            // parsed at run time; a length-1 array carries a single null.
            return inflateWithComponent(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(2117611411, new byte[] {-111}, 1322247570, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static ProductBasketBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductBasketBinding>inflateInternal(inflater, R.layout.fragment_product_basket, root, attachToRoot, component);
    }

    public static ProductBasketBinding inflate(LayoutInflater inflater) {
        try {
            return inflateWithComponent(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(2117611411, new byte[] {-111}, 1322247570, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static ProductBasketBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With no parent, the attach flag passed to inflateInternal is true only when that same
        // decoded number exceeds 1.
        return ViewDataBinding.<ProductBasketBinding>inflateInternal(inflater, R.layout.fragment_product_basket, null, Integer.parseInt(StringDecoder.decodeStringC(2117611411, new byte[] {-111}, 1322247570, false)) > 1, component);
    }

    public static ProductBasketBinding bind(View view) {
        try {
            return bindWithComponent(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(2117611411, new byte[] {-111}, 1322247570, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static ProductBasketBinding bindWithComponent(View view, Object component) {
        return (ProductBasketBinding)bind(component, view, R.layout.fragment_product_basket);
    }

    public abstract void setViewModel(ProductBasketViewModel viewModel);

    public ProductBasketViewModel getViewModel() {
        return mViewModel;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Lets any Throwable escape unwrapped; callers write throw rethrow(e) so the compiler sees
        // each catch block end.
        throw (T) th;
    }
}
