/*
 * Binding for the item_multi_account_transfer layout, exposing its views as final fields along
 * with four bindable variables: three account slots and a handler. The constructor stores the
 * views and two nested child bindings once. The variables start null and are assigned through
 * abstract setters that a concrete subclass implements. Short factory overloads obtain a
 * DataBindingComponent via ConstantTable.invokeByCode and forward it to deprecated overloads that
 * call ViewDataBinding with the layout id, and failures are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

/**
 * Abstract, so every instance is a subclass that supplies the four setters.
 */
public abstract class ItemMultiAccountTransferBinding extends ViewDataBinding {
    /**
     * The accounts are three separate variables, not a list, so the binding holds at most three at
     * a time, and each may be null independently.
     */
    @Bindable
    public MultiAccountTransferItem.Success.Account firstAccount;
    @Bindable
    public MultiAccountTransferItem.Success.Account secondAccount;
    @Bindable
    public MultiAccountTransferItem.Success.Account thirdAccount;
    /**
     * Null until assigned; getHandler reads it without copying.
     */
    @Bindable
    public MultiAccountTransferHandler handler;
    public final LinearLayout layoutAccountList;
    public final LinearLayout layoutTransferActions;
    public final Button txtTransferAction1;
    public final Button txtTransferAction2;
    public final Button txtTransferAction3;
    public final ConstraintLayout layoutAccount1;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutAccount2;
    public final ConstraintLayout layoutAccount3;
    /**
     * Empty, error, loading and shimmer each have their own container; nothing in this class
     * chooses which one is visible.
     */
    public final ConstraintLayout layoutAccountEmpty;
    public final ConstraintLayout layoutError;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutLoading;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutShimmer;
    public final ModuleErrorView moduleErrorView;
    /**
     * insightBox and shimmer are child bindings of included layouts, so their views are reached
     * through these objects rather than as fields here.
     */
    public final InsightBoxBinding insightBox;
    public final ImageView imgIcon;
    public final MaterialCardView cardAccount;
    public final LayoutHomeShimmerBinding shimmer;
    public final TextView txtAccount1;
    public final TextView txtAccount2;
    public final TextView txtAccount3;
    public final TextView txtAmount1;
    public final TextView txtAmount2;
    public final TextView txtAmount3;
    public final TextView txtFooterInfo;
    public final View divider1;
    public final View divider2;
    public final View divider3;

    /**
     * The parameter order must match the subclass call exactly. There are eleven ConstraintLayout,
     * seven TextView and three Button parameters, so swapping two of the same type compiles but
     * wires the wrong view.
     */
    public ItemMultiAccountTransferBinding(Object component, View root, int localFieldCount,
            LinearLayout layoutAccountList, LinearLayout layoutTransferActions, Button txtTransferAction1,
            Button txtTransferAction2, Button txtTransferAction3, ConstraintLayout layoutAccount1,
            ConstraintLayout layoutContent, ConstraintLayout layoutAccount2, ConstraintLayout layoutAccount3,
            ConstraintLayout layoutAccountEmpty, ConstraintLayout layoutError, ConstraintLayout layoutFooter,
            ConstraintLayout layoutHeader, ConstraintLayout layoutLoading, ConstraintLayout layoutRoot,
            ConstraintLayout layoutShimmer, ModuleErrorView moduleErrorView, InsightBoxBinding insightBox,
            ImageView imgIcon, MaterialCardView cardAccount, LayoutHomeShimmerBinding shimmer,
            TextView txtAccount1, TextView txtAccount2, TextView txtAccount3, TextView txtAmount1,
            TextView txtAmount2, TextView txtAmount3, TextView txtFooterInfo, View divider1, View divider2,
            View divider3) {
        super(component, root, localFieldCount);
        this.layoutAccountList = layoutAccountList;
        this.layoutTransferActions = layoutTransferActions;
        this.txtTransferAction1 = txtTransferAction1;
        this.txtTransferAction2 = txtTransferAction2;
        this.txtTransferAction3 = txtTransferAction3;
        this.layoutAccount1 = layoutAccount1;
        this.layoutContent = layoutContent;
        this.layoutAccount2 = layoutAccount2;
        this.layoutAccount3 = layoutAccount3;
        this.layoutAccountEmpty = layoutAccountEmpty;
        this.layoutError = layoutError;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutLoading = layoutLoading;
        this.layoutRoot = layoutRoot;
        this.layoutShimmer = layoutShimmer;
        this.moduleErrorView = moduleErrorView;
        this.insightBox = insightBox;
        this.imgIcon = imgIcon;
        this.cardAccount = cardAccount;
        this.shimmer = shimmer;
        this.txtAccount1 = txtAccount1;
        this.txtAccount2 = txtAccount2;
        this.txtAccount3 = txtAccount3;
        this.txtAmount1 = txtAmount1;
        this.txtAmount2 = txtAmount2;
        this.txtAmount3 = txtAmount3;
        this.txtFooterInfo = txtFooterInfo;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    public static ItemMultiAccountTransferBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The argument array has length 0 when the parsed integer is at most 1, and otherwise
        // length 1 holding null. A result that is not a DataBindingComponent throws
        // ClassCastException, which the catch hands to rethrow$.
        try {
            // Looks up the default DataBindingComponent through the dispatch table
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(-635527301, -1364963374, -161460521,
                    new byte[]{-76}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // rethrow$ never returns normally; this throw exists only for the compiler.
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static ItemMultiAccountTransferBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; if root is null, nothing
        // is attached.
        return (ItemMultiAccountTransferBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_multi_account_transfer, root, attachToRoot, component);
    }

    public static ItemMultiAccountTransferBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(-635527301, -1364963374, -161460521,
                    new byte[]{-76}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static ItemMultiAccountTransferBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null as the parent means the root view gets no layout params from a parent, and
        // the parsed attach flag has no effect. Without a try block, parse failures propagate as
        // they are.
        return (ItemMultiAccountTransferBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_multi_account_transfer, null,
                Integer.parseInt(StringDecoder.decode(-635527301, -1364963374, -161460521, new byte[]{-76},
                false)) > 1, component);
    }

    /**
     * Attaches to a view that is already inflated instead of creating one.
     */
    public static ItemMultiAccountTransferBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decode(-635527301, -1364963374, -161460521,
                    new byte[]{-76}, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Deprecated
    public static ItemMultiAccountTransferBinding bind(View view, Object component) {
        // Looks up the binding for this layout id on the given view and casts it to this class.
        return (ItemMultiAccountTransferBinding) bind(component, view, R.layout.item_multi_account_transfer);
    }

    /**
     * Abstract: the subclass decides how the account is stored and pushed to the views.
     */
    public abstract void setFirstAccount(MultiAccountTransferItem.Success.Account account);

    /**
     * Returns the field directly; it is null when no first account has been assigned.
     */
    public MultiAccountTransferItem.Success.Account getFirstAccount() {
        return firstAccount;
    }

    /**
     * Same contract as setFirstAccount, for the second slot.
     */
    public abstract void setSecondAccount(MultiAccountTransferItem.Success.Account account);

    public MultiAccountTransferItem.Success.Account getSecondAccount() {
        return secondAccount;
    }

    /**
     * Same contract as setFirstAccount, for the third slot.
     */
    public abstract void setThirdAccount(MultiAccountTransferItem.Success.Account account);

    public MultiAccountTransferItem.Success.Account getThirdAccount() {
        return thirdAccount;
    }

    public abstract void setHandler(MultiAccountTransferHandler handler);

    public MultiAccountTransferHandler getHandler() {
        return handler;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked exceptions escape without a throws clause or wrapping.
        throw (T) thrown;
    }
}
