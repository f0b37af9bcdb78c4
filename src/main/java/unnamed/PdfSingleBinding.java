package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.pdf.R;
import com.dalridex.oqf.pdf.presentation.single.PdfSingleViewModel;

public abstract class PdfSingleBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final View bottomBar;

  public final ConstraintLayout contentLayout;

  public final SubHeaderViewBinding headerLayout;

  public final TextView pageText;

  public final PDFView pdfView;

  public final ConstraintLayout pdfContainer;

  @Bindable
  public PdfSingleViewModel mPdfViewModel;

  public PdfSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, MaterialButton actionButton, ConstraintLayout contentLayout,
      SubHeaderViewBinding headerLayout, ConstraintLayout pdfContainer, PDFView pdfView,
      TextView pageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.pdfContainer = pdfContainer;
    this.pdfView = pdfView;
    this.pageText = pageText;
  }

  public abstract void setPdfViewModel(PdfSingleViewModel pdfViewModel);

  public PdfSingleViewModel getPdfViewModel() {
    return mPdfViewModel;
  }

  public static PdfSingleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The binding component is resolved through the invoker.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(8483152, new byte[]{109}, 3202386, 1345513042,
          955224900, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The view group that these bindings are to be attached to.
   * @param attachToRoot Whether to attach the inflated hierarchy to root.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  public static PdfSingleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PdfSingleBinding>inflateInternal(inflater, R.layout.fragment_pdf_single, root, attachToRoot, bindingComponent);
  }

  public static PdfSingleBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(8483152, new byte[]{109}, 3202386, 1345513042,
          955224900, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The binding component.
   * @return The newly created binding instance.
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  public static PdfSingleBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<PdfSingleBinding>inflateInternal(inflater, R.layout.fragment_pdf_single, null,
        Integer.parseInt(StringDecoder.decode(8483152, new byte[]{109}, 3202386, 1345513042, 955224900, false)) > 1,
        bindingComponent);
  }

  public static PdfSingleBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) Invoker.invoke(null, Invoker.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(8483152, new byte[]{109}, 3202386, 1345513042,
          955224900, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view to which to bind.
   * @param bindingComponent The binding component.
   * @return A binding instance.
   * @see #bind(View)
   */
  @Deprecated
  public static PdfSingleBinding bind(View view, Object bindingComponent) {
    return (PdfSingleBinding)bind(bindingComponent, view, R.layout.fragment_pdf_single);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
