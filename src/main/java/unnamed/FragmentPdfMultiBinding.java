/*
 * Data binding class for the fragment_pdf_multi layout. It holds final references to the layout's
 * views and a bindable PdfMultiViewModel, and it offers static inflate and bind helpers. The
 * non-deprecated helpers get a DataBindingComponent from ConstantTable.invoke and pass it to their
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. setViewModel is abstract, so a concrete subclass
 * supplies how the model is applied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.pdf.R;
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class FragmentPdfMultiBinding extends ViewDataBinding {
    /**
     * Each view reference is final and set once in the constructor, so it cannot be swapped after
     * binding.
     */
    public final View actScrim;
    public final MaterialButton btnAct;
    public final ConstraintLayout clHeader;
    /**
     * The field's type is itself a binding, so it represents a nested sub-header layout rather
     * than a single view.
     */
    public final HanaSubHeaderViewBinding hanaHeader2;
    public final ImageView ivHeaderLogo;
    public final ImageView ivNext;
    /**
     * Two BlurTarget and BlurView pairs from the blurview library, one for the main area and one
     * for the page controls; a BlurView shows a blurred image of content inside a BlurTarget.
     */
    public final BlurTarget multiBlurTarget;
    public final BlurView multiBlurView;
    public final FrameLayout multiFrameContainer;
    public final ConstraintLayout multiPageControls;
    public final BlurTarget multiPageControlsBlurTarget;
    public final BlurView multiPageControlsBlurView;
    public final FrameLayout multiPageControlsFrame;
    public final TextView multiTxtHeaderTitle;
    public final TextView multiTxtInfo;
    public final TextView multiTxtInfoNoti;
    public final TextView multiTxtPage;
    public final ViewPager2 pdfPager;
    @Bindable
    public PdfMultiViewModel viewModel;

    public FragmentPdfMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actScrim, MaterialButton btnAct, ConstraintLayout clHeader,
            HanaSubHeaderViewBinding hanaHeader2, ImageView ivHeaderLogo, ImageView ivNext,
            BlurTarget multiBlurTarget, BlurView multiBlurView, FrameLayout multiFrameContainer,
            ConstraintLayout multiPageControls, BlurTarget multiPageControlsBlurTarget,
            BlurView multiPageControlsBlurView, FrameLayout multiPageControlsFrame,
            TextView multiTxtHeaderTitle, TextView multiTxtInfo, TextView multiTxtInfoNoti,
            TextView multiTxtPage, ViewPager2 pdfPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actScrim = actScrim;
        this.btnAct = btnAct;
        this.clHeader = clHeader;
        this.hanaHeader2 = hanaHeader2;
        this.ivHeaderLogo = ivHeaderLogo;
        this.ivNext = ivNext;
        this.multiBlurTarget = multiBlurTarget;
        this.multiBlurView = multiBlurView;
        this.multiFrameContainer = multiFrameContainer;
        this.multiPageControls = multiPageControls;
        this.multiPageControlsBlurTarget = multiPageControlsBlurTarget;
        this.multiPageControlsBlurView = multiPageControlsBlurView;
        this.multiPageControlsFrame = multiPageControlsFrame;
        this.multiTxtHeaderTitle = multiTxtHeaderTitle;
        this.multiTxtInfo = multiTxtInfo;
        this.multiTxtInfoNoti = multiTxtInfoNoti;
        this.multiTxtPage = multiTxtPage;
        this.pdfPager = pdfPager;
    }

    /**
     * A concrete subclass implements this; getViewModel only returns the field, so it shows
     * whatever the setter writes there.
     */
    public abstract void setViewModel(PdfMultiViewModel viewModel);

    public PdfMultiViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true. The component comes from
     * ConstantTable.invoke, called with an argument array that is empty or one slot long depending
     * on whether the parsed StringDecoder result exceeds one.
     */
    public static FragmentPdfMultiBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        try {
            return inflate(inflater, root, attachToRoot,
                    (DataBindingComponent) ConstantTable.invoke(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringG(141021496, -532128410, -1117097514,
                    new byte[]{42}, -809036932, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the lookup or the inflation leave unwrapped, without
            // a throws clause.
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentPdfMultiBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // component goes straight to inflateInternal as an Object, together with the
        // fragment_pdf_multi layout id.
        return ViewDataBinding.<FragmentPdfMultiBinding>inflateInternal(inflater, R.layout.fragment_pdf_multi, root, attachToRoot, component);
    }

    /**
     * Variant with no parent, which delegates to the deprecated two-argument overload below.
     */
    public static FragmentPdfMultiBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater,
                    (DataBindingComponent) ConstantTable.invoke(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringG(141021496, -532128410, -1117097514,
                    new byte[]{42}, -809036932, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentPdfMultiBinding inflate(LayoutInflater inflater,
            Object component) {
        // root is null, and attachToRoot is whether the parsed StringDecoder result exceeds one;
        // with a null parent, LayoutInflater has nothing to attach the view to.
        return ViewDataBinding.<FragmentPdfMultiBinding>inflateInternal(inflater, R.layout.fragment_pdf_multi, null, Integer.parseInt(StringDecoder.decodeStringG(141021496, -532128410, -1117097514, new byte[]{42}, -809036932, false)) > 1, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static FragmentPdfMultiBinding bind(View view) {
        try {
            return bind(view,
                    (DataBindingComponent) ConstantTable.invoke(null, ConstantTable.decodedIntConstant198,
                    new Object[Integer.parseInt(StringDecoder.decodeStringG(141021496, -532128410, -1117097514,
                    new byte[]{42}, -809036932, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentPdfMultiBinding bind(View view, Object component) {
        // Binds the given view for the fragment_pdf_multi layout id using the supplied component.
        return ViewDataBinding.<FragmentPdfMultiBinding>bind(component, view, R.layout.fragment_pdf_multi);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type variable is unchecked, so the original throwable propagates as is;
        // the RuntimeException return type only allows callers to write throw rethrow(...).
        throw (T) throwable;
    }
}
