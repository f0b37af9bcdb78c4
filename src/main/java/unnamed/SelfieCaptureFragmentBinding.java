/*
 * Data-binding class for the fragment_selfie_capture layout of the mobileid module. It holds the
 * camera PreviewView, agreement checkbox, back button, images, layouts and texts, plus a bindable
 * SelfieCaptureViewModel. The overloads that take no component fetch a default
 * DataBindingComponent through Invoker and delegate to the deprecated overloads, which use
 * R.layout.fragment_selfie_capture. setViewModel is abstract, while getViewModel reads mViewModel
 * directly, and Throwables on the delegating paths are rethrown unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.mobileid.R;
import com.dalridex.oqf.mobileid.presentation.viewmodel.SelfieCaptureViewModel;

public abstract class SelfieCaptureFragmentBinding extends ViewDataBinding {
    
    public final ImageButton backButton;
    
    public final PreviewView previewView;
    
    public final AppCompatCheckBox agreementCheckBox;
    
    public final TextView titleText;
    
    public final TextView descriptionText;
    
    public final ImageView image1;
    
    public final ImageView image2;
    
    public final ImageView closeImage;
    
    public final ImageView flashImage;
    
    public final ImageView image3;
    
    public final LinearLayout captureLayout;
    
    public final LinearLayout layout1;
    
    public final LinearLayout layout2;
    
    public final RelativeLayout rootLayout;
    
    /**
     * This constructor does not assign it, so it holds null until setViewModel or a subclass sets
     * it.
     */
    @Bindable
    public SelfieCaptureViewModel mViewModel;
    
    /**
     * Views are passed in an order unlike the field order; each is stored in the field with the
     * same name.
     */
    public SelfieCaptureFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton backButton, ImageView image1, ImageView image2,
        ImageView closeImage, ImageView flashImage, ImageView image3,
        RelativeLayout rootLayout, LinearLayout layout1, LinearLayout layout2,
        LinearLayout captureLayout, PreviewView previewView,
        AppCompatCheckBox agreementCheckBox, TextView titleText,
        TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.image1 = image1;
        this.image2 = image2;
        this.closeImage = closeImage;
        this.flashImage = flashImage;
        this.image3 = image3;
        this.rootLayout = rootLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.captureLayout = captureLayout;
        this.previewView = previewView;
        this.agreementCheckBox = agreementCheckBox;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static SelfieCaptureFragmentBinding inflate(LayoutInflater inflater) {
        try {
            // The argument array for Invoker has length 0 when the decoded int is at most 1, else
            // 1. A decoded string that is not a number makes parseInt throw, and the catch
            // rethrows it.
            return inflate(inflater,
                    (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-1368092867, 538107431, 1162937007, new byte[]{-19},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw only tells the compiler the method ends
            // here.
            throw rethrow(thrown);
        }
    }

    public static SelfieCaptureFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        try {
            // Uses the same default-component lookup as the one-argument inflate, then inflates
            // into parent.
            return inflate(inflater, parent, attachToParent,
                    (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-1368092867, 538107431, 1162937007, new byte[]{-19},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static SelfieCaptureFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // attachToParent true adds the inflated root to parent; false uses parent only for layout
        // parameters.
        return (SelfieCaptureFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selfie_capture, parent, attachToParent, component);
    }

    @Deprecated
    public static SelfieCaptureFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is supplied; attachToParent is true only when the decoded int exceeds 1.
        return (SelfieCaptureFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selfie_capture, null,
                Integer.parseInt(StringDecoder.decode(-1368092867, 538107431, 1162937007, new byte[]{-19}, false)) > 1, component);
    }

    public static SelfieCaptureFragmentBinding bind(View view) {
        try {
            // Binds an existing fragment_selfie_capture root with the default component.
            return bind(view,
                    (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_BINDING_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-1368092867, 538107431, 1162937007, new byte[]{-19},
                    false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static SelfieCaptureFragmentBinding bind(View view, Object component) {
        // The cast assumes view is the root of a fragment_selfie_capture layout.
        return (SelfieCaptureFragmentBinding)bind(component, view, R.layout.fragment_selfie_capture);
    }

    public SelfieCaptureViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here, so storing the model is left to the concrete binding class.
     */
    public abstract void setViewModel(SelfieCaptureViewModel viewModel);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T throws the original object without a throws clause.
        throw (T) thrown;
    }
}
