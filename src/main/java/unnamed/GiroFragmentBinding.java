/*
 * Data-binding class for the fragment_giro layout, holding its guide image, frame image, OCR
 * scanner and guide text views plus two bindable variables, a view model and a GiroState. The
 * non-deprecated inflate and bind overloads fetch a default binding component through
 * ReflectionBridge and forward to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_giro. Subclasses implement setViewModel and
 * setState, and the getters return the stored fields unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.ocr.R;
import com.dalridex.oqf.ocr.presentation.viewmodel.CameraGiroViewModel;

import io.velrerel.ocr.OcrScanner;

public abstract class GiroFragmentBinding extends ViewDataBinding {
  public final ImageView guideImage;

  public final AppCompatImageView frameImage;

  public final OcrScanner ocrScanner;

  public final TextView guideText;

  /**
   * Returned as-is by getViewModel, with no null check.
   */
  @Bindable
  public CameraGiroViewModel mViewModel;

  /**
   * Returned as-is by getState.
   */
  @Bindable
  public GiroState mState;

  public GiroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage, AppCompatImageView frameImage, OcrScanner ocrScanner,
      TextView guideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.frameImage = frameImage;
    this.ocrScanner = ocrScanner;
    this.guideText = guideText;
  }

  public abstract void setViewModel(CameraGiroViewModel viewModel);

  public CameraGiroViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setState(GiroState state);

  public GiroState getState() {
    return mState;
  }

  /**
   * Looks up the default component through ReflectionBridge, with an argument array of length 1 or
   * 0 depending on whether a decoded number exceeds 1. It then forwards to the four-argument
   * inflate and rethrows any throwable unchecked.
   */
  public static GiroFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringW(-357206271, 9829535, -797306055, new byte[]{95},
          -597878736, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Uses the same component lookup, then goes through the two-argument overload, which supplies no
   * parent.
   */
  public static GiroFragmentBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringW(-357206271, 9829535, -797306055, new byte[]{95},
          -597878736, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static GiroFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GiroFragmentBinding>inflateInternal(inflater, R.layout.fragment_giro, root, attachToRoot, component);
  }

  @Deprecated
  public static GiroFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, and attachToRoot is true only when the decoded number exceeds 1.
    return ViewDataBinding.<GiroFragmentBinding>inflateInternal(inflater, R.layout.fragment_giro, null,
        Integer.parseInt(StringDecoder.decodeStringW(-357206271, 9829535, -797306055, new byte[]{95}, -597878736, false))
        > 1, component);
  }

  /**
   * Uses the same component lookup as inflate, then binds a view that has already been inflated
   * instead of inflating a new one.
   */
  public static GiroFragmentBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ReflectionBridge.invoke(null, ReflectionBridge.DEFAULT_BINDING_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeStringW(-357206271, 9829535, -797306055, new byte[]{95},
          -597878736, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Deprecated
  public static GiroFragmentBinding bind(View view, Object component) {
    // Casts the base class's bind result to this type for the fragment_giro layout.
    return (GiroFragmentBinding)bind(component, view, R.layout.fragment_giro);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
