/*
 * Holds typed references to the views of the activity_video_chat_consulting layout, plus a
 * bindable VideoChatConsultingViewModel, using the androidx ViewDataBinding pattern. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads that take no component first fetch one through
 * ConstantTable.invokeByCode and then pass it to the deprecated overload that takes it. The class
 * is abstract and the constructor is the only place its final view fields are set, so any instance
 * comes from a concrete subclass that passes every view in and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalridex.oqf.victory.R;
import com.dalridex.oqf.victory.presentation.VideoChatConsultingViewModel;
import com.portsip.PortSIPVideoRenderer;

public abstract class ActivityVideoChatConsultingBinding extends ViewDataBinding {

    /**
     * Bindable and not final, so it can change after construction; it holds null until something
     * assigns it, and getViewModel reads it directly.
     */
    @Bindable
    public VideoChatConsultingViewModel viewModel;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SubHeaderRightTextBinding headerBinding;

    /**
     * The remote and local renderers have the same type, so only their position in the constructor
     * tells them apart.
     */
    @NonNull
    public final PortSIPVideoRenderer remoteVideoRenderer;

    @NonNull
    public final PortSIPVideoRenderer localVideoRenderer;

    @NonNull
    public final RecyclerView participantList;

    @NonNull
    public final MaterialButton endCallButton;

    @NonNull
    public final AppCompatToggleButton muteToggleButton;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout controlsLayout;

    /**
     * Each view parameter goes into the field of the same name, and the order of the assignments
     * below has no effect. Callers must still pass views in this exact parameter order: the four
     * ConstraintLayouts, the two renderers and the two text views can be swapped without a compile
     * error, and the fields would then point at the wrong views.
     */
    public ActivityVideoChatConsultingBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ConstraintLayout topLayout,
        ConstraintLayout contentLayout,
        TextInputEditText inputEditText,
        TextInputLayout inputLayout,
        ConstraintLayout bottomLayout,
        Guideline guideline,
        SubHeaderRightTextBinding headerBinding,
        PortSIPVideoRenderer remoteVideoRenderer,
        PortSIPVideoRenderer localVideoRenderer,
        RecyclerView participantList,
        MaterialButton endCallButton,
        AppCompatToggleButton muteToggleButton,
        AppCompatTextView statusText,
        TextView textInfo,
        ConstraintLayout controlsLayout
    ) {
        // Java requires the base constructor to run first; it receives the binding component, the
        // root view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEditText = inputEditText;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.bottomLayout = bottomLayout;
        this.guideline = guideline;
        this.headerBinding = headerBinding;
        this.remoteVideoRenderer = remoteVideoRenderer;
        this.localVideoRenderer = localVideoRenderer;
        this.participantList = participantList;
        this.endCallButton = endCallButton;
        this.muteToggleButton = muteToggleButton;
        this.statusText = statusText;
        this.textInfo = textInfo;
        this.controlsLayout = controlsLayout;
    }

    /**
     * Left abstract, so getViewModel only reflects whatever the concrete implementation stores in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable VideoChatConsultingViewModel viewModel);

    @Nullable
    public VideoChatConsultingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Fetches a component, then delegates to the deprecated two-argument inflate, which inflates
     * with no parent.
     */
    @NonNull
    public static ActivityVideoChatConsultingBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // The argument array for invokeByCode has length 0 when the parsed number is at most
            // 1, and length 1 otherwise. A non-null result that is not a DataBindingComponent
            // fails the cast, and the catch passes every throwable on unchanged.
            return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueOne(new byte[] {77}, -441376628, -233686534, 1462152725, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Uses the same component lookup, then delegates to the four-argument inflate, which applies
     * root and attachToRoot.
     */
    @NonNull
    public static ActivityVideoChatConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueOne(new byte[] {77}, -441376628, -233686534, 1462152725, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    @Deprecated
    public static ActivityVideoChatConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. A non-null root supplies layout parameters, and with attachToRoot
        // true the inflated view is also added to that root.
        return (ActivityVideoChatConsultingBinding)ViewDataBinding.inflateInternal(inflater, com.dalridex.oqf.victory.R.layout.activity_video_chat_consulting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVideoChatConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null here, so LayoutInflater ignores the attach flag computed from the parsed
        // number, and the view comes back without a parent.
        return (ActivityVideoChatConsultingBinding)ViewDataBinding.inflateInternal(inflater, com.dalridex.oqf.victory.R.layout.activity_video_chat_consulting, null, Integer.parseInt(StringDecoder.decodeValueOne(new byte[] {77}, -441376628, -233686534, 1462152725, false)) > 1, component);
    }

    /**
     * Wraps a view that already exists instead of inflating one, and fetches the component the
     * same way as inflate.
     */
    public static ActivityVideoChatConsultingBinding bind(@NonNull View view) {
        try {
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new java.lang.Object[Integer.parseInt(StringDecoder.decodeValueOne(new byte[] {77}, -441376628, -233686534, 1462152725, false)) <= 1 ? 0 : 1]));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Deprecated
    public static ActivityVideoChatConsultingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding that ViewDataBinding.bind returns for this view and layout
        // id to be an instance of this class.
        return (ActivityVideoChatConsultingBinding)bind(component, view, com.dalridex.oqf.victory.R.layout.activity_video_chat_consulting);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as it is. The RuntimeException return type is never produced; it only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
