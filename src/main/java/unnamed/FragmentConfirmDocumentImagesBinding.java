/*
 * Ties the fragment_confirm_document_images layout to a binding that holds its seventeen views as
 * final fields, plus a bindable ConfirmDocumentImagesViewModel. Instances come from inflate or
 * bind. The short overloads obtain a default DataBindingComponent via ConstantTable.invokeByCode
 * and forward to the overloads that take a component, which pass the layout id to ViewDataBinding.
 * The model field is not set by the constructor, and setViewModel has no body here, so a concrete
 * subclass supplies it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesViewModel;

public abstract class FragmentConfirmDocumentImagesBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton nextButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout imageLayout;

  public final AppCompatImageView closeImage;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final ViewPager2 imagePager;

  public final MaterialButton cancelButton;

  public final TextView pageIndicatorText;

  public final TextView counterText;

  public final TextView hintText;

  public final ConstraintLayout bottomLayout;

  public final Guideline guideline;

  @Bindable
  public ConfirmDocumentImagesViewModel mViewModel;

  public FragmentConfirmDocumentImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialButton nextButton,
      ConstraintLayout headerLayout, ConstraintLayout imageLayout, AppCompatImageView closeImage,
      ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText,
      TextView descriptionText, ViewPager2 imagePager, MaterialButton cancelButton,
      TextView pageIndicatorText, TextView counterText, TextView hintText,
      ConstraintLayout bottomLayout, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.headerLayout = headerLayout;
    this.imageLayout = imageLayout;
    this.closeImage = closeImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.imagePager = imagePager;
    this.cancelButton = cancelButton;
    this.pageIndicatorText = pageIndicatorText;
    this.counterText = counterText;
    this.hintText = hintText;
    this.bottomLayout = bottomLayout;
    this.guideline = guideline;
  }

  public static FragmentConfirmDocumentImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // Any Throwable raised while fetching the component, including a NumberFormatException from
      // parseInt or a checked exception, reaches the caller unchanged through sneakyThrow rather
      // than wrapped.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, -1998804753, 1269363472, 1986964756, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentConfirmDocumentImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_confirm_document_images and returns the typed
    // binding. The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentConfirmDocumentImagesBinding>inflateInternal(inflater, R.layout.fragment_confirm_document_images, root, attachToRoot, component);
  }

  public static FragmentConfirmDocumentImagesBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, -1998804753, 1269363472, 1986964756, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentConfirmDocumentImagesBinding inflate(LayoutInflater inflater,
      Object component) {
    // The attach flag here is the result of comparing a decoded number with 1. Because the parent
    // is null, no attaching happens whatever that result is.
    return ViewDataBinding.<FragmentConfirmDocumentImagesBinding>inflateInternal(inflater, R.layout.fragment_confirm_document_images, null, Integer.parseInt(StringDecoder.decode(new byte[]{78}, -1998804753, 1269363472, 1986964756, false)) > 1, component);
  }

  public static FragmentConfirmDocumentImagesBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent)ConstantTable.invokeByCode(null, ConstantTable.getDefaultComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{78}, -1998804753, 1269363472, 1986964756, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static FragmentConfirmDocumentImagesBinding bind(View view,
      Object component) {
    // Binds a view tree that is already inflated, keyed by layout id. The base method returns
    // ViewDataBinding, hence the downcast.
    return (FragmentConfirmDocumentImagesBinding)bind(component, view, R.layout.fragment_confirm_document_images);
  }

  /**
   * This is abstract, so each concrete subclass supplies the body that accepts the new model.
   */
  public abstract void setViewModel(ConfirmDocumentImagesViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null until something assigns it.
   */
  public ConfirmDocumentImagesViewModel getViewModel() {
    return mViewModel;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // No ClassCastException can occur here, because the cast to T is erased. The throwable keeps
    // its original type all the way up the stack.
    throw (T) thrown;
  }
}
