/*
 * Gives typed access to the views of the fragment_zero_pay_payment layout, together with a
 * bindable ZeroPayPaymentViewModel. Each inflate or bind entry point without a component argument
 * first fetches a DataBindingComponent through ConstantTable.invokeByCode, then delegates to its
 * deprecated overload, which calls into ViewDataBinding. The constructor stores each view once in
 * a final field, and concrete subclasses supply setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayBorderView;
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayPaymentViewModel;
import com.journeyapps.barcodescanner.BarcodeView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class FragmentZeroPayPaymentBinding extends ViewDataBinding {
  /**
   * Holds the view model stored last. getViewModel returns null until something assigns it.
   */
  @Bindable
  public ZeroPayPaymentViewModel mViewModel;

  public final ImageView firstImageView;

  public final BlurView firstBlurView;

  public final BlurTarget firstBlurTarget;

  public final ConstraintLayout firstLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final BarcodeView barcodeView;

  public final ZeroPayBorderView borderView;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final ConstraintLayout fourthLayout;

  public final ImageView secondImageView;

  public final BlurView secondBlurView;

  public final BlurTarget secondBlurTarget;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final ConstraintLayout fifthLayout;

  public final ConstraintLayout sixthLayout;

  public final TextView sixthTextView;

  public final Guideline guide;

  /**
   * Views are stored in the same order as the fields. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observable local fields from it.
   */
  public FragmentZeroPayPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, BlurView firstBlurView, BlurTarget firstBlurTarget,
      ConstraintLayout firstLayout, TextView firstTextView, TextView secondTextView,
      BarcodeView barcodeView, ZeroPayBorderView borderView, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ImageView secondImageView,
      BlurView secondBlurView, BlurTarget secondBlurTarget, TextView thirdTextView,
      TextView fourthTextView, TextView fifthTextView, ConstraintLayout fifthLayout,
      ConstraintLayout sixthLayout, TextView sixthTextView, Guideline guide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.firstBlurView = firstBlurView;
    this.firstBlurTarget = firstBlurTarget;
    this.firstLayout = firstLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.barcodeView = barcodeView;
    this.borderView = borderView;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.secondImageView = secondImageView;
    this.secondBlurView = secondBlurView;
    this.secondBlurTarget = secondBlurTarget;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.sixthTextView = sixthTextView;
    this.guide = guide;
  }

  public abstract void setViewModel(ZeroPayPaymentViewModel viewModel);

  public ZeroPayPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentZeroPayPaymentBinding inflate(LayoutInflater inflater) {
    try {
      // The component is the cast result of a call with a null target and an argument array of
      // length 1 when the parsed decoded value exceeds 1, otherwise 0. A result of another type
      // throws ClassCastException.
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesLast(153680507, 104255091, new byte[] {95}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  /**
   * Passes no parent, so LayoutInflater neither attaches the inflated root nor gives it parent
   * layout parameters, whatever the decoded flag evaluates to.
   */
  @Deprecated
  public static FragmentZeroPayPaymentBinding inflate(LayoutInflater inflater, Object component) {
    // The attach flag comes from a decoded constant.
    return ViewDataBinding.<FragmentZeroPayPaymentBinding>inflateInternal(inflater, R.layout.fragment_zero_pay_payment, null, Integer.parseInt(StringDecoder.decodeTwoKeysBytesLast(153680507, 104255091, new byte[] {95}, false)) > 1, component);
  }

  /**
   * Uses the same component lookup as the single-argument inflate, but the caller picks the parent
   * and whether to attach to it.
   */
  public static FragmentZeroPayPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesLast(153680507, 104255091, new byte[] {95}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Deprecated
  public static FragmentZeroPayPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentZeroPayPaymentBinding>inflateInternal(inflater, R.layout.fragment_zero_pay_payment, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating one, using the same component
   * lookup.
   */
  public static FragmentZeroPayPaymentBinding bind(View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesLast(153680507, 104255091, new byte[] {95}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Deprecated
  public static FragmentZeroPayPaymentBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type, so this cast fails with ClassCastException if
    // the binding made for the layout is not of this class.
    return (FragmentZeroPayPaymentBinding)bind(component, view, R.layout.fragment_zero_pay_payment);
  }

  /**
   * Rethrows any Throwable, checked or not, unchanged. The cast to T is erased, so no throws
   * clause is needed, and the RuntimeException return type lets callers write throw to end the
   * catch block.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
