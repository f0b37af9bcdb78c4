/*
 * Data-binding class for a home settings list item. It exposes a root ConstraintLayout, an icon, a
 * title, a label and a bindable HomeSettingsItem. The non-deprecated inflate and bind methods
 * obtain a DataBindingComponent through ConstantTable.invokeByCode and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_home_settings. Subclasses supply setViewModel, and getViewModel returns the stored
 * field.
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

public abstract class ItemHomeSettingsBinding
extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView title;
    public final TextView label;
    @Bindable
    public HomeSettingsItem mViewModel;

    /**
     * The constructor keeps the two text views in separate fields: the first becomes title and the
     * second becomes label.
     */
    public ItemHomeSettingsBinding(Object object, View view, int n, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        super(object, view, n);
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.title = textView;
        this.label = textView2;
    }

    /**
     * The bl flag decides whether the inflated view is attached to viewGroup. The component's
     * dispatch uses an argument array of length 0 or 1, chosen by a parsed decoded value.
     */
    public static ItemHomeSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        try {
            return ItemHomeSettingsBinding.inflate(layoutInflater, viewGroup, bl,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1170448929, -2003966692, -1272724235, 840706943, new byte[]{-48}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ItemHomeSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The Object argument is passed through as the binding component.
        return (ItemHomeSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_settings, viewGroup, bl, object);
    }

    /**
     * Inflates without a parent, taking the component from the same dispatch.
     */
    public static ItemHomeSettingsBinding inflate(LayoutInflater layoutInflater) {
        try {
            return ItemHomeSettingsBinding.inflate(layoutInflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1170448929, -2003966692, -1272724235, 840706943, new byte[]{-48}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ItemHomeSettingsBinding inflate(LayoutInflater layoutInflater, Object object) {
        // The parent is null, and the attach flag is true only if a parsed decoded integer exceeds
        // 1.
        return (ItemHomeSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_settings, null,
                Integer.parseInt(StringDecoder.decodeString(-1170448929, -2003966692, -1272724235, 840706943, new byte[]{-48}, false)) > 1, object);
    }

    /**
     * Binds an already inflated view, with the component from the same dispatch as inflate.
     */
    public static ItemHomeSettingsBinding bind84(View view) {
        try {
            return ItemHomeSettingsBinding.bind83(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-1170448929, -2003966692, -1272724235, 840706943, new byte[]{-48}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Deprecated
    public static ItemHomeSettingsBinding bind83(View view, Object object) {
        // ViewDataBinding.bind receives R.layout.item_home_settings as the layout to bind against.
        return (ItemHomeSettingsBinding) ViewDataBinding.bind(object, view, R.layout.item_home_settings);
    }

    /**
     * Abstract, so each concrete subclass decides how a new item is stored and shown.
     */
    public abstract void setViewModel(HomeSettingsItem viewModel);

    public HomeSettingsItem getViewModel() {
        return this.mViewModel;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape without wrapping.
        throw (T) thrown;
    }
}
