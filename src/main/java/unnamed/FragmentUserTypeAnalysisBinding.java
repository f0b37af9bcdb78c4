/*
 * Abstract data-binding class for the fragment_user_type_analysis layout, exposing a constraint
 * layout, two Lottie animation views, a text view and a bindable PdfSingleViewModel. Each
 * non-deprecated bind or inflate overload gets its DataBindingComponent from
 * ConstantTable.invokeByCode with decodedIntConstant198. It then hands that component to the
 * deprecated overload of matching shape, which calls ViewDataBinding.bind or inflateInternal with
 * the layout id. Subclasses supply setViewModel, and getViewModel only returns the field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.R;
import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;

public abstract class FragmentUserTypeAnalysisBinding extends ViewDataBinding {

    public final TextView textView;

    @Bindable
    public PdfSingleViewModel viewModel;

    public final ConstraintLayout constraintLayout;

    public final LottieAnimationView animationView;

    public final LottieAnimationView secondaryAnimationView;

    /**
     * The parameter order differs from the field order: the layout comes first and the text view
     * last, with the two animation views between them in primary-then-secondary order. Swapping
     * them would silently attach the wrong view.
     */
    public FragmentUserTypeAnalysisBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, TextView textView) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.animationView = lottieAnimationView;
        this.secondaryAnimationView = lottieAnimationView2;
        this.textView = textView;
    }

    @Deprecated
    public static FragmentUserTypeAnalysisBinding bind(View view, Object obj) {
        return (FragmentUserTypeAnalysisBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_user_type_analysis);
    }

    public static FragmentUserTypeAnalysisBinding bind(View view) {
        try {
            // The array length is 0 if the parsed integer is at most 1, otherwise 1. The resulting
            // component goes to the deprecated bind overload.
            return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringF(-1862049149, -221247217, new byte[]{54}, -785615845, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            // Exceptions from decoding, parsing, the dispatcher call or the cast all leave through
            // this rethrow, unwrapped.
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentUserTypeAnalysisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentUserTypeAnalysisBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_type_analysis, viewGroup, z, obj);
    }

    public static FragmentUserTypeAnalysisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        try {
            return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringF(-1862049149, -221247217, new byte[]{54}, -785615845, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static FragmentUserTypeAnalysisBinding inflate(LayoutInflater layoutInflater) {
        try {
            // The one-argument form delegates to the (LayoutInflater, Object) overload, so it
            // inflates without a parent.
            return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringF(-1862049149, -221247217, new byte[]{54}, -785615845, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Deprecated
    public static FragmentUserTypeAnalysisBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent, the attach flag is true only when the parsed integer exceeds 1.
        return (FragmentUserTypeAnalysisBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_type_analysis, null, Integer.parseInt(StringDecoder.decodeStringF(-1862049149, -221247217, new byte[]{54}, -785615845, false)) > 1, obj);
    }

    public abstract void setViewModel(PdfSingleViewModel pdfSingleViewModel);

    public PdfSingleViewModel getViewModel() {
        return this.viewModel;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the caught throwable is thrown unchanged; the declared
        // return type only satisfies the throw rethrow(...) call sites.
        throw (T) thrown;
    }
}
