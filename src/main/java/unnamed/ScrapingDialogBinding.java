/*
 * Data-binding base for fragment_scraping_dialog, exposing two Lottie animation views, a divider
 * view and two text views, plus a bindable ScrapingDialogViewModel. Factories without a component
 * argument obtain a DataBindingComponent through ConstantTable.invokeByCode and pass it to the
 * deprecated overloads, which inflate or bind using the layout id. Failures are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalridex.oqf.scrap.R;
import com.dalridex.oqf.scrap.presentation.ScrapingDialogViewModel;

public abstract class ScrapingDialogBinding extends ViewDataBinding {

   public final View dividerView;
   public final AppCompatTextView descriptionText;
   public final LottieAnimationView primaryAnimation;
   public final LottieAnimationView secondaryAnimation;
   public final AppCompatTextView titleText;

   /**
    * Null until assigned; getScrapingViewModel reads it directly, and the setter is abstract and
    * implemented by a concrete subclass.
    */
   @Bindable
   public ScrapingDialogViewModel scrapingViewModel;

   /**
    * Arguments come as two LottieAnimationViews, a plain View, then two AppCompatTextViews; the
    * first animation becomes primaryAnimation and the first text view becomes titleText.
    */
   public ScrapingDialogBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
      super(obj, view, i);
      this.primaryAnimation = lottieAnimationView;
      this.secondaryAnimation = lottieAnimationView2;
      this.dividerView = view2;
      this.titleText = appCompatTextView;
      this.descriptionText = appCompatTextView2;
   }

   public static ScrapingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      try {
         // The argument array has length 0 when the parsed integer is 1 or less and length 1 when
         // it is larger, e.g. a parsed 2 passes one null argument to invokeByCode.
         return inflate(layoutInflater, viewGroup, z, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(52508005, -1029254605, -577356982, 1141044602, new byte[]{-119}, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         // A checked exception from the decoding or the invocation leaves here with its original
         // type.
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static ScrapingDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
      return (ScrapingDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scraping_dialog, viewGroup, z, obj);
   }

   public static ScrapingDialogBinding inflate(LayoutInflater layoutInflater) {
      try {
         return inflate(layoutInflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(52508005, -1029254605, -577356982, 1141044602, new byte[]{-119}, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static ScrapingDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
      // Passes a null parent, and attachToRoot is true only when the same parsed integer exceeds
      // 1.
      return (ScrapingDialogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_scraping_dialog, null, Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(52508005, -1029254605, -577356982, 1141044602, new byte[]{-119}, false)) > 1, obj);
   }

   public static ScrapingDialogBinding bind(View view) {
      try {
         return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.defaultComponentCode, new Object[Integer.parseInt(StringDecoder.decodeBytesAfterFourKeys(52508005, -1029254605, -577356982, 1141044602, new byte[]{-119}, false)) <= 1 ? 0 : 1]));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Deprecated
   public static ScrapingDialogBinding bind(View view, Object obj) {
      // Reuses an existing view, which must have been inflated from fragment_scraping_dialog.
      return (ScrapingDialogBinding)bind(obj, view, R.layout.fragment_scraping_dialog);
   }

   public abstract void setScrapingViewModel(ScrapingDialogViewModel scrapingDialogViewModel);

   public ScrapingDialogViewModel getScrapingViewModel() {
      return scrapingViewModel;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
