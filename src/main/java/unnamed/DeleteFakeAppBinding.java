/*
 * Data-binding class for R.layout.activity_delete_fake_app, holding its cancel and delete buttons,
 * content layout, list, title and message text views and a bindable DeleteFakeAppViewModel. Each
 * inflate or bind method without a component argument fetches a DataBindingComponent through
 * ConstantTable.invokeByCode. It then hands that component to the matching deprecated overload,
 * which calls ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass
 * supplies setViewModel, and getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.core.presentation.R;
import com.dalridex.oqf.core.presentation.deletefakeapp.DeleteFakeAppViewModel;

public abstract class DeleteFakeAppBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final ConstraintLayout contentLayout;

    public final MaterialButton deleteButton;

    public final RecyclerView appList;

    public final TextView messageText;

    public final TextView titleText;

    @Bindable
    public DeleteFakeAppViewModel mViewModel;

    /**
     * Kept apart from the root view that ViewDataBinding tracks; it holds whatever View the
     * constructor receives as root.
     */
    public final View root;

    /**
     * Hands the first three arguments to ViewDataBinding and stores each view reference as given,
     * with no null checks.
     */
    public DeleteFakeAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View root, MaterialButton cancelButton, MaterialButton deleteButton
        , ConstraintLayout contentLayout, RecyclerView appList, TextView titleText
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.contentLayout = contentLayout;
        this.appList = appList;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static DeleteFakeAppBinding inflate(LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot) {
        try {
            // The component lookup gets an argument array that is empty or holds one null slot,
            // depending on a decoded number parsed at run time. Its result is cast to
            // DataBindingComponent before the deprecated overload takes it.
            return inflateWithComponent(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(-202585732, new byte[] {46}, 934820776, 169816294, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static DeleteFakeAppBinding inflateWithComponent(LayoutInflater inflater,
                                                            ViewGroup root,
                                                            boolean attachToRoot,
                                                            Object component) {
        // Passes the caller's root and attachToRoot straight to inflateInternal with this layout
        // id and returns the binding typed as this class.
        return ViewDataBinding.<DeleteFakeAppBinding>inflateInternal(inflater, R.layout.activity_delete_fake_app, root, attachToRoot, component);
    }

    public static DeleteFakeAppBinding inflate(LayoutInflater inflater) {
        try {
            return inflateWithComponent(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(-202585732, new byte[] {46}, 934820776, 169816294, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static DeleteFakeAppBinding inflateWithComponent(LayoutInflater inflater,
                                                            Object component) {
        // With no parent given, the attach flag rests solely on a decoded number parsed at run
        // time being greater than 1.
        return ViewDataBinding.<DeleteFakeAppBinding>inflateInternal(inflater, R.layout.activity_delete_fake_app, null, Integer.parseInt(StringDecoder.decodeStringB(-202585732, new byte[] {46}, 934820776, 169816294, false)) > 1, component);
    }

    public static DeleteFakeAppBinding bind(View view) {
        try {
            return bindWithComponent(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringB(-202585732, new byte[] {46}, 934820776, 169816294, false)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Deprecated
    public static DeleteFakeAppBinding bindWithComponent(View view,
                                                         Object component) {
        // Casts whatever ViewDataBinding.bind returns for this view and layout id to this class.
        return (DeleteFakeAppBinding)bind(component, view, R.layout.activity_delete_fake_app);
    }

    public abstract void setViewModel(DeleteFakeAppViewModel viewModel);

    public DeleteFakeAppViewModel getViewModel() {
        return mViewModel;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
