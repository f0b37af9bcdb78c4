/*
 * Binds the my_data_view layout to a MyDataViewState. The constructor receives every child view
 * and nested binding once and keeps each in a final field. The public inflate and bind entry
 * points get a DataBindingComponent from MethodDispatcher and forward to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.my_data_view.
 * viewState is read by getViewState and set through the abstract setViewState, which a subclass
 * implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.tab.home.view.ModuleErrorView;

public abstract class MyDataViewBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final View dividerView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout errorLayout;

    public final ConstraintLayout loadingLayout;

    public final ConstraintLayout shimmerLayout;

    public final ConstraintLayout retryLayout;

    public final ConstraintLayout emptyLayout;

    public final ConstraintLayout listLayout;

    public final ConstraintLayout itemLayout;

    public final ConstraintLayout extraLayout;

    public final ModuleErrorView errorView;

    /**
     * insightBox and includedHeaderBinding are nested binding objects rather than views, so their
     * own children are reached through them.
     */
    public final InsightBoxBinding insightBox;

    public final LayoutHomeShimmerBinding includedHeaderBinding;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final TextView valueText;

    public final TextView balanceText;

    public final TextView unitText;

    public final TextView timeText;

    public final TextView noticeText;

    public final TextView footnoteText;

    @Bindable
    public MyDataViewState viewState;

    /**
     * The parameters come in a different order than the field declarations. dividerView is the
     * third field but comes after iconView among the parameters, and includedHeaderBinding comes
     * after dividerView. Callers must therefore follow this signature, not the field list.
     */
    public MyDataViewBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button primaryButton,
        Button secondaryButton,
        ConstraintLayout contentLayout,
        ConstraintLayout headerLayout,
        ConstraintLayout footerLayout,
        ConstraintLayout errorLayout,
        ConstraintLayout loadingLayout,
        ConstraintLayout shimmerLayout,
        ConstraintLayout retryLayout,
        ConstraintLayout emptyLayout,
        ConstraintLayout listLayout,
        ConstraintLayout itemLayout,
        ConstraintLayout extraLayout,
        ModuleErrorView errorView,
        InsightBoxBinding insightBox,
        ImageView iconView,
        View dividerView,
        LayoutHomeShimmerBinding includedHeaderBinding,
        TextView titleText,
        TextView subtitleText,
        TextView captionText,
        TextView valueText,
        TextView balanceText,
        TextView unitText,
        TextView timeText,
        TextView noticeText,
        TextView footnoteText
    ) {
        // Java requires this call first; it hands the component, the root view and the count of
        // observed local fields to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.shimmerLayout = shimmerLayout;
        this.retryLayout = retryLayout;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.itemLayout = itemLayout;
        this.extraLayout = extraLayout;
        this.errorView = errorView;
        this.insightBox = insightBox;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.includedHeaderBinding = includedHeaderBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.balanceText = balanceText;
        this.unitText = unitText;
        this.timeText = timeText;
        this.noticeText = noticeText;
        this.footnoteText = footnoteText;
    }

    /**
     * Gets the default component by calling MethodDispatcher.invoke with defaultComponentId. Its
     * argument array has length 0 when the parsed decoded integer is at most 1 and length 1
     * otherwise. The result goes to the four-argument overload.
     */
    public static MyDataViewBinding inflate(LayoutInflater inflater,
        ViewGroup view, boolean attachToRoot) {
        try {
            return inflate(inflater, view, attachToRoot,
                (DataBindingComponent) MethodDispatcher.invoke(null,
                    MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(-493069633, -2122476223, new byte[]{-1},
                        false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Inflates R.layout.my_data_view under the given parent; as with LayoutInflater, attachToRoot
     * decides whether the new root is added to that parent.
     */
    @Deprecated
    public static MyDataViewBinding inflate(LayoutInflater inflater,
        ViewGroup view, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MyDataViewBinding>inflateInternal(inflater, R.layout.my_data_view, view, attachToRoot, component);
    }

    /**
     * Uses the same component lookup as the three-argument inflate, then forwards to the
     * two-argument overload, which passes no parent.
     */
    public static MyDataViewBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                (DataBindingComponent) MethodDispatcher.invoke(null,
                    MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(-493069633, -2122476223, new byte[]{-1},
                        false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static MyDataViewBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent there is nothing to attach to; the attach flag is true only when the
        // parsed decoded integer exceeds 1.
        return ViewDataBinding.<MyDataViewBinding>inflateInternal(inflater, R.layout.my_data_view, null, Integer.parseInt(StringDecoder.decode(-493069633, -2122476223,
            new byte[]{-1}, false)) > 1, component);
    }

    /**
     * Binds an already inflated view instead of inflating one, after the same component lookup.
     */
    public static MyDataViewBinding bind(View view) {
        try {
            return bind(view,
                (DataBindingComponent) MethodDispatcher.invoke(null,
                    MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(-493069633, -2122476223, new byte[]{-1},
                        false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static MyDataViewBinding bind(View view,
        Object component) {
        // ViewDataBinding.bind returns the base type for R.layout.my_data_view, so the result is
        // cast to this class.
        return (MyDataViewBinding)bind(component, view, R.layout.my_data_view);
    }

    /**
     * Left to a subclass; getViewState only returns what is currently stored in viewState.
     */
    public abstract void setViewState(MyDataViewState viewState);

    public MyDataViewState getViewState() {
        return viewState;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails, and the caught throwable leaves unchanged,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
