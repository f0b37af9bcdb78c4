/*
 * Produces bindings for the item_custom_recommend_banner_bn_005_01 layout, exposing five of its
 * views and one bindable RecommendBanner.Success item. The short overloads fetch a
 * DataBindingComponent through ConstantTable.invokeByCode and forward it to the deprecated
 * overloads, which call ViewDataBinding with the layout id. setItem is abstract, so a concrete
 * subclass decides how the item reaches the views, while getItem just reads the field.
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
 * Abstract, so every instance is a subclass that implements setItem.
 */
public abstract class ItemCustomRecommendBannerBinding extends ViewDataBinding {
    /**
     * Null until assigned; getItem returns it as is, with no copy.
     */
    @Bindable
    public RecommendBanner.Success item;
    public final ConstraintLayout bannerLayout;
    public final ImageView bannerImage;
    public final ImageView imageView56;
    public final TextView subText;
    public final TextView subText2;

    /**
     * Each view is stored once in a final field, so the binding never swaps views after
     * construction.
     */
    public ItemCustomRecommendBannerBinding(Object component, View root, int localFieldCount,
            ConstraintLayout bannerLayout, ImageView bannerImage, ImageView imageView56, TextView subText,
            TextView subText2) {
        super(component, root, localFieldCount);
        this.bannerLayout = bannerLayout;
        this.bannerImage = bannerImage;
        this.imageView56 = imageView56;
        this.subText = subText;
        this.subText2 = subText2;
    }

    public static ItemCustomRecommendBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The array length is 0 when the parsed integer is at most 1, and otherwise 1 with a null
        // element. A result that is not a DataBindingComponent fails the cast with
        // ClassCastException.
        try {
            // Looks up the default DataBindingComponent through the dispatch table
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(689934627, -2132948241, 586669506,
                    -1532462881, new byte[]{-64}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw is never reached; it only satisfies the
            // compiler.
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static ItemCustomRecommendBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ItemCustomRecommendBannerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_custom_recommend_banner_bn_005_01, root, attachToRoot, component);
    }

    public static ItemCustomRecommendBannerBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(689934627, -2132948241, 586669506,
                    -1532462881, new byte[]{-64}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static ItemCustomRecommendBannerBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the parsed attach flag cannot attach anything. There is no try block
        // here, so parse errors propagate directly.
        return (ItemCustomRecommendBannerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_custom_recommend_banner_bn_005_01, null,
                Integer.parseInt(StringDecoder.decode(689934627, -2132948241, 586669506, -1532462881,
                new byte[]{-64}, false)) > 1, component);
    }

    /**
     * Binds to a view that is already inflated instead of creating one; the component lookup is
     * the same as in the inflate overloads.
     */
    public static ItemCustomRecommendBannerBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(689934627, -2132948241, 586669506,
                    -1532462881, new byte[]{-64}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static ItemCustomRecommendBannerBinding bind(View view, Object component) {
        return (ItemCustomRecommendBannerBinding) bind(component, view,
                R.layout.item_custom_recommend_banner_bn_005_01);
    }

    public abstract void setItem(RecommendBanner.Success item);

    public RecommendBanner.Success getItem() {
        return item;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable, checked or not, leaves
        // unwrapped.
        throw (T) thrown;
    }
}
