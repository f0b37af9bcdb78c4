/*
 * Abstract data-binding class for the item_compact_home_search layout, exposing a material card,
 * two constraint layouts, an image view and a text view, with no view model. The non-deprecated
 * bind and inflate overloads each get a DataBindingComponent from ConstantTable.invokeByCode with
 * decodedIntConstant198. They forward it to the deprecated overload of the same shape, which calls
 * ViewDataBinding.bind or inflateInternal with R.layout.item_compact_home_search. The fields are
 * final and fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

public abstract class ItemCompactHomeSearchBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public final MaterialCardView cardView;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout contentLayout;

    /**
     * The constructor takes the card first, then the container and content layouts, then the image
     * and text views. This differs from the field declaration order, so the parameter order is
     * what callers must follow.
     */
    public ItemCompactHomeSearchBinding(Object obj, View view, int i, MaterialCardView materialCardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.containerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @Deprecated
    public static ItemCompactHomeSearchBinding bind(View view, Object obj) {
        return (ItemCompactHomeSearchBinding) ViewDataBinding.bind(obj, view, R.layout.item_compact_home_search);
    }

    @Deprecated
    public static ItemCompactHomeSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemCompactHomeSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_compact_home_search, viewGroup, z, obj);
    }

    public static ItemCompactHomeSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            // The array length is 0 if the parsed integer is at most 1, otherwise 1. The result is
            // cast to DataBindingComponent before it reaches the four-argument inflate.
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-34}, -1192755912, -1109635591, 145420623, -98439436, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // A NumberFormatException, ClassCastException or dispatcher failure is rethrown
            // without wrapping.
            throw rethrow(throwable);
        }
    }

    public static ItemCompactHomeSearchBinding bind(View view) {
        try {
            // The bind path uses the same component lookup as inflate, then hands over to the
            // deprecated bind with this layout id.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-34}, -1192755912, -1109635591, 145420623, -98439436, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static ItemCompactHomeSearchBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The two-argument overload it calls inflates with a null parent.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-34}, -1192755912, -1109635591, 145420623, -98439436, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static ItemCompactHomeSearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The attach flag is not supplied by the caller: it is true only when the parsed integer
        // exceeds 1, with the parent null.
        return (ItemCompactHomeSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_compact_home_search, null, Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-34}, -1192755912, -1109635591, 145420623, -98439436, false)) > 1, obj);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the caught throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
