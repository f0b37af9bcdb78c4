/*
 * Binds activity_trust_video_consulting to a TrustVideoConsultingViewModel. It keeps the child
 * views: two PortSIPVideoRenderer views, a RecyclerView, layouts and a nested
 * HanaSubHeaderRightTextBinding. Every entry point takes the same path: it fetches a
 * DataBindingComponent through MethodDispatcher with defaultComponentId. It then calls a
 * deprecated overload that runs ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. viewModel is @Bindable and set through an abstract setter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridex.oqf.victory.R;
import com.dalridex.oqf.victory.presentation.TrustVideoConsultingViewModel;
import com.portsip.PortSIPVideoRenderer;

public abstract class TrustVideoConsultingBinding extends ViewDataBinding {
    public final View dividerView;

    /**
     * A nested binding object, not a view, so the toolbar's own children are reached through it.
     */
    public final HanaSubHeaderRightTextBinding toolbarLayout;

    public final PortSIPVideoRenderer localVideoRenderer;

    public final ConstraintLayout callLayout;

    public final PortSIPVideoRenderer remoteVideoRenderer;

    public final RecyclerView participantList;

    public final View emptyView;

    public final ConstraintLayout controlsLayout;

    /**
     * Starts null; getViewModel returns whatever is stored here.
     */
    @Bindable
    public TrustVideoConsultingViewModel viewModel;

    /**
     * The parameter order matches the field order, so each argument lands in the field of the same
     * name.
     */
    public TrustVideoConsultingBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View dividerView,
        HanaSubHeaderRightTextBinding toolbarLayout,
        PortSIPVideoRenderer localVideoRenderer,
        ConstraintLayout callLayout,
        PortSIPVideoRenderer remoteVideoRenderer,
        RecyclerView participantList,
        View emptyView,
        ConstraintLayout controlsLayout
    ) {
        // Java requires this super call first; it registers the component, the root view and the
        // observed field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.toolbarLayout = toolbarLayout;
        this.localVideoRenderer = localVideoRenderer;
        this.callLayout = callLayout;
        this.remoteVideoRenderer = remoteVideoRenderer;
        this.participantList = participantList;
        this.emptyView = emptyView;
        this.controlsLayout = controlsLayout;
    }

    public static TrustVideoConsultingBinding inflate(
        LayoutInflater inflater, ViewGroup view, boolean attachToRoot
    ) {
        try {
            // The argument array has length 0 when the parsed decoded integer is at most 1 and
            // length 1 otherwise; the invoke result is cast to DataBindingComponent before
            // forwarding.
            return inflate(inflater, view, attachToRoot,
                (DataBindingComponent) MethodDispatcher.invoke(null,
                    MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-109}, 994578379, 1291051150,
                        228974894, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static TrustVideoConsultingBinding inflate(LayoutInflater inflater,
        ViewGroup view, boolean attachToRoot, Object component) {
        // As with LayoutInflater, attachToRoot decides whether the inflated root joins the given
        // parent.
        return ViewDataBinding.<TrustVideoConsultingBinding>inflateInternal(inflater, R.layout.activity_trust_video_consulting, view, attachToRoot, component);
    }

    /**
     * Uses the same component lookup, then forwards to the overload that passes no parent.
     */
    public static TrustVideoConsultingBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                (DataBindingComponent) MethodDispatcher.invoke(null,
                    MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-109}, 994578379, 1291051150,
                        228974894, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static TrustVideoConsultingBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is passed, and the attach flag is true only when the same parsed integer
        // exceeds 1.
        return ViewDataBinding.<TrustVideoConsultingBinding>inflateInternal(inflater, R.layout.activity_trust_video_consulting, null, Integer.parseInt(StringDecoder.decode(
            new byte[]{-109}, 994578379, 1291051150, 228974894, false)) > 1, component);
    }

    /**
     * Wraps a view that is already inflated rather than creating one.
     */
    public static TrustVideoConsultingBinding bind(View view) {
        try {
            return bind(view,
                (DataBindingComponent) MethodDispatcher.invoke(null,
                    MethodDispatcher.defaultComponentId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-109}, 994578379, 1291051150,
                        228974894, false)) <= 1 ? 0 : 1]));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Deprecated
    public static TrustVideoConsultingBinding bind(View view,
        Object component) {
        // The base-typed result from ViewDataBinding.bind is cast to this class.
        return (TrustVideoConsultingBinding)bind(component, view, R.layout.activity_trust_video_consulting);
    }

    /**
     * Left to a subclass; getViewModel only reads the viewModel field.
     */
    public abstract void setViewModel(TrustVideoConsultingViewModel viewModel);

    public TrustVideoConsultingViewModel getViewModel() {
        return viewModel;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
