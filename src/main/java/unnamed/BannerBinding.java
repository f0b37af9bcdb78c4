/*
 * Binds the banner layout item_custom_recommend_banner_bn_003_01 to its views and to a bindable
 * CustomRecommendUiState.Success2 item. Each public inflate and bind overload gets an object from
 * ConstantTable.invokeByCode, casts it to DataBindingComponent and passes it to the matching
 * deprecated overload. That overload then builds the binding through ViewDataBinding. Every
 * Throwable raised on the way, such as a ClassCastException for a wrong component type, leaves
 * through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

/**
 * 맞춤형추천 - 배너
 */
public abstract class BannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    @Bindable
    public CustomRecommendUiState.Success2 item;

    /**
     * The first three arguments go straight to ViewDataBinding; the views are kept as final fields
     * so callers reach them without findViewById.
     */
    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setItem(CustomRecommendUiState.Success2 item);

    public CustomRecommendUiState.Success2 getItem() {
        return item;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The argument array gets length 0 when the parsed StringDecoder value is at most 1 and
        // length 1 otherwise; invokeByCode runs with a null target and decodedIntConstant198.
        try {
            return inflate(inflater, parent, attachToParent,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(
                                    StringDecoder.decodeStringA(-1712007885, 1991199228, new byte[]{-53}, false)) <= 1
                                    ? 0 : 1]));
        } catch (Throwable t) {
            // rethrow never returns, so this throw only satisfies the compiler's flow check.
            throw rethrow(t);
        }
    }

    @Deprecated
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_recommend_banner_bn_003_01, parent,
                attachToParent, component);
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                            new Object[Integer.parseInt(
                                    StringDecoder.decodeStringA(-1712007885, 1991199228, new byte[]{-53}, false)) <= 1
                                    ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static BannerBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, whether to attach is decided by testing the parsed StringDecoder value
        // against 1.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_recommend_banner_bn_003_01, null,
                Integer.parseInt(StringDecoder.decodeStringA(-1712007885, 1991199228, new byte[]{-53}, false)) > 1,
                component);
    }

    public static BannerBinding bind(View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null,
                    ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(
                            StringDecoder.decodeStringA(-1712007885, 1991199228, new byte[]{-53}, false)) <= 1 ? 0
                            : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static BannerBinding bind(View view, Object component) {
        // The binding made for the banner layout id is cast down, so a different binding type
        // throws ClassCastException.
        return (BannerBinding) bind(component, view, R.layout.item_custom_recommend_banner_bn_003_01);
    }

    /**
     * T is erased, so the cast is unchecked and t is thrown as it is, checked or not; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
