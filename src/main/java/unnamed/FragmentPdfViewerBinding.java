/*
 * Data binding class for the fragment_pdf_viewer layout, holding its root ConstraintLayout, a
 * SimplePDFView and a bindable PdfMultiViewModel. The convenience inflate and bind overloads fetch
 * a DataBindingComponent from CallDispatcher with defaultComponentId. They delegate to the
 * overloads that take the component as Object, which call ViewDataBinding with
 * R.layout.fragment_pdf_viewer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.pdf.R;
import com.dalridex.oqf.pdf.presentation.multi.PdfMultiViewModel;
import com.dalridex.oqf.pdf.presentation.multi.SimplePDFView;

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SimplePDFView pdfView;

  /**
   * Returned as is by getViewModel; this class never writes it.
   */
  @Bindable
  public PdfMultiViewModel viewModel;

  /**
   * The two view references are stored without checks; the other three arguments initialise
   * ViewDataBinding.
   */
  public FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimplePDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pdfView = pdfView;
  }

  public abstract void setViewModel(PdfMultiViewModel viewModel);

  public PdfMultiViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentPdfViewerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
    try {
      // A non-numeric decode makes Integer.parseInt throw, and like a failed cast of the component
      // it leaves through the catch unwrapped.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWithFourInts(294581539,
                  new byte[]{-45}, 2036122495, -955423283, 23821204, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPdfViewerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation is done by the data binding library with this layout id; root and attachToRoot
    // pass through unchanged.
    return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, root, attachToRoot, component);
  }

  public static FragmentPdfViewerBinding inflate(LayoutInflater inflater) {
    try {
      // Delegates to the overload that inflates without a parent view.
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWithFourInts(294581539,
                  new byte[]{-45}, 2036122495, -955423283, 23821204, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPdfViewerBinding inflate(LayoutInflater inflater,
        Object component) {
    // The root is null and attachToRoot is the decoded integer tested with > 1, taken from the
    // same decode call as the array sizes above.
    return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, null,
        Integer.parseInt(StringDecoder.decodeBytesSecondWithFourInts(294581539, new byte[]{-45}, 2036122495,
            -955423283, 23821204, false)) > 1, component);
  }

  public static FragmentPdfViewerBinding bind(View view) {
    try {
      // Binds an existing view using the component fetched from CallDispatcher.
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.defaultComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeBytesSecondWithFourInts(294581539,
                  new byte[]{-45}, 2036122495, -955423283, 23821204, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPdfViewerBinding bind(View view, Object component) {
    // Narrows the ViewDataBinding returned by the library to this binding type.
    return (FragmentPdfViewerBinding)bind(component, view, R.layout.fragment_pdf_viewer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
