/*
 * Typed view holder for the fragment_marketing_dialog layout: a close Button, two
 * ConstraintLayouts, two AppCompatImageViews and three TextViews, plus a bindable
 * MarketingDialogViewModel. Callers without a component use the plain inflate or bind. These fetch
 * a DataBindingComponent through CallDispatcher.invoke and delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout id. Failures surface
 * unchanged through rethrowUnchecked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.main.presentation.popup.marketing.MarketingDialogViewModel;

public abstract class MarketingDialogBinding extends ViewDataBinding {
    public final Button closeButton;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout dialogLayout;
    public final AppCompatImageView decorImage;
    public final AppCompatImageView marketingImage;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView confirmText;

    /**
     * Stays null until a model is set through the subclass's setter. The getter below returns it
     * without any check.
     */
    @Bindable
    public MarketingDialogViewModel mMarketingViewModel;

    public MarketingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button closeButton, ConstraintLayout contentContainer, ConstraintLayout dialogLayout,
        AppCompatImageView decorImage, AppCompatImageView marketingImage, TextView titleText,
        TextView messageText, TextView confirmText) {
        // ViewDataBinding is told how many observable local fields to watch. The view arguments
        // are then stored in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.dialogLayout = dialogLayout;
        this.decorImage = decorImage;
        this.marketingImage = marketingImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    /**
     * Left abstract; the concrete subclass stores the model and schedules the view refresh.
     */
    public abstract void setMarketingViewModel(MarketingDialogViewModel marketingViewModel);

    public MarketingDialogViewModel getMarketingViewModel() {
        return mMarketingViewModel;
    }

    public static MarketingDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        try {
            // The dispatcher call's args array has length 0 when the decoded integer is at most 1,
            // and length 1 otherwise. The result is cast to DataBindingComponent before being
            // passed on.
            return inflate(inflater, root, attachToRoot,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourthExtra(2122266481, 564159863, -1036583132,
                new byte[]{24}, 1667039179, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Any Throwable, including a NumberFormatException from parsing, leaves the method as
            // the same object.
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static MarketingDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_marketing_dialog with the caller's parent and attach flag and returns
        // the typed binding.
        return ViewDataBinding.<MarketingDialogBinding>inflateInternal(inflater, R.layout.fragment_marketing_dialog, root, attachToRoot, component);
    }

    public static MarketingDialogBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourthExtra(2122266481, 564159863, -1036583132,
                new byte[]{24}, 1667039179, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static MarketingDialogBinding inflate(LayoutInflater inflater,
        Object component) {
        // Uses no parent. attachToRoot becomes true only if the decoded integer is above 1.
        return ViewDataBinding.<MarketingDialogBinding>inflateInternal(inflater, R.layout.fragment_marketing_dialog, null,
            Integer.parseInt(StringDecoder.decodeBytesFourthExtra(2122266481, 564159863, -1036583132, new byte[]{24},
            1667039179, false)) > 1, component);
    }

    /**
     * For views already inflated from this layout, binds them with the dispatched component.
     */
    public static MarketingDialogBinding bind(View view) {
        try {
            return bind(view,
                (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentCall,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFourthExtra(2122266481, 564159863, -1036583132,
                new byte[]{24}, 1667039179, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Deprecated
    public static MarketingDialogBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding.bind with the marketing layout id and narrows the result by
        // a cast.
        return (MarketingDialogBinding)bind(component, view, R.layout.fragment_marketing_dialog);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast makes the compiler treat the throw as unchecked at each call site. The
        // return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
