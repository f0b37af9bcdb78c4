/*
 * Data-binding base for fragment_submit_document. It keeps final references to the layout's views,
 * among them a ViewPager2, two BlurViews inside FrameLayouts, two MaterialButtons and a Guideline,
 * and it exposes a bindable OcrDocumentViewModel. The inflate and bind overloads without a
 * component argument look one up through ConstantTable.invokeByCode and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. Checked
 * throwables from these calls are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.document.viewmodel.OcrDocumentViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class SubmitDocumentBinding extends ViewDataBinding {

   public final FrameLayout bottomBlurContainer;
   public final TextView counterText;
   public final MaterialButton nextButton;
   public final TextView errorText;
   public final ViewPager2 documentPager;
   public final ImageView guideImage;
   public final TextView hintText;
   public final TextView labelText;
   public final AppCompatImageView closeImage;
   public final TextView subtitleText;
   public final ConstraintLayout contentLayout;
   public final ImageView cornerImage;
   /**
    * A Guideline only positions constraints and draws nothing; the constructor receives it as its
    * last view argument.
    */
   public final Guideline centerGuideline;
   public final ConstraintLayout headerLayout;
   public final MaterialButton submitButton;
   public final TextView stepText;
   public final TextView titleText;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout guideLayout;
   public final BlurView topBlurView;
   public final FrameLayout topBlurContainer;

   /**
    * Null until assigned; getOcrDocumentViewModel returns it directly, and the setter is abstract
    * and implemented by a concrete subclass.
    */
   @Bindable
   public OcrDocumentViewModel ocrDocumentViewModel;
   /**
    * Filled from the second BlurView argument, next to bottomBlurContainer; the first BlurView
    * goes to topBlurView.
    */
   public final BlurView bottomBlurView;

   /**
    * Argument order differs from field order: nextButton comes first, submitButton is the second
    * MaterialButton, and rootLayout is the fourth ConstraintLayout, after the text views. Any
    * change here must be matched by every caller of this constructor.
    */
   public SubmitDocumentBinding(Object obj, View view, int i, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, BlurView blurView, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, ViewPager2 viewPager2, BlurView blurView2, FrameLayout frameLayout2, MaterialButton materialButton2, TextView textView5, TextView textView6, TextView textView7, ConstraintLayout constraintLayout4, Guideline guideline) {
      super(obj, view, i);
      this.nextButton = materialButton;
      this.contentLayout = constraintLayout;
      this.guideLayout = constraintLayout2;
      this.headerLayout = constraintLayout3;
      this.closeImage = appCompatImageView;
      this.cornerImage = imageView;
      this.guideImage = imageView2;
      this.topBlurView = blurView;
      this.topBlurContainer = frameLayout;
      this.titleText = textView;
      this.subtitleText = textView2;
      this.stepText = textView3;
      this.hintText = textView4;
      this.documentPager = viewPager2;
      this.bottomBlurView = blurView2;
      this.bottomBlurContainer = frameLayout2;
      this.submitButton = materialButton2;
      this.errorText = textView5;
      this.counterText = textView6;
      this.labelText = textView7;
      this.rootLayout = constraintLayout4;
      this.centerGuideline = guideline;
   }

   public static SubmitDocumentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      try {
         // The array has no elements when the parsed integer is 1 or less and one null element
         // otherwise, e.g. a parsed 1 gives an empty array and a parsed 3 gives length 1.
         return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterOneKey(-401760495, new byte[]{46}, 760210496, -374084646, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached; it only ends the catch block
         // for the compiler.
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static SubmitDocumentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
      // Inflates fragment_submit_document; when attachToRoot is false, the parent only supplies
      // layout parameters for the root.
      return (SubmitDocumentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_submit_document, viewGroup, z, obj);
   }

   public static SubmitDocumentBinding inflate(LayoutInflater layoutInflater) {
      try {
         return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterOneKey(-401760495, new byte[]{46}, 760210496, -374084646, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static SubmitDocumentBinding inflate(LayoutInflater layoutInflater, Object obj) {
      // With no parent, the root gets no layout parameters from a container; attachToRoot is true
      // only for a parsed integer above 1.
      return (SubmitDocumentBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_submit_document, null, Integer.parseInt(StringDecoder.decodeBytesAfterOneKey(-401760495, new byte[]{46}, 760210496, -374084646, false)) > 1, obj);
   }

   public static SubmitDocumentBinding bind(View view) {
      try {
         // Binds to a view already inflated elsewhere, using the same component lookup as the
         // inflate overloads.
         return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterOneKey(-401760495, new byte[]{46}, 760210496, -374084646, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static SubmitDocumentBinding bind(View view, Object obj) {
      // The view passed in must come from fragment_submit_document for the cast to succeed.
      return (SubmitDocumentBinding)bind(obj, view, R.layout.fragment_submit_document);
   }

   public abstract void setOcrDocumentViewModel(OcrDocumentViewModel ocrDocumentViewModel);

   public OcrDocumentViewModel getOcrDocumentViewModel() {
      return ocrDocumentViewModel;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
