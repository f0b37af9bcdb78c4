/*
 * Data-binding class for the header_num_view layout. It holds final references to seven views: a
 * spacer, an icon, content and footer layouts, a title, a number text and a PinTextView. The
 * inflate and bind methods that take no component fetch a DataBindingComponent through
 * ConstantTable.invokeByCode. They then delegate to the overloads that take the component as
 * Object, which call ViewDataBinding's inflateInternal or bind with R.layout.header_num_view.
 * Throwables from the component lookup reach the caller unchanged through rethrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;
import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;

public abstract class HeaderNumViewBinding extends ViewDataBinding {
  public final View headerNumViewSpaceA;

  public final AppCompatImageView headerNumViewIcon;

  public final ConstraintLayout headerNumViewContent;

  public final ConstraintLayout headerNumViewFooter;

  public final AppCompatTextView headerNumViewTitle;

  public final TextView headerNumViewNum;

  public final PinTextView headerNumViewPin;

  /**
   * Each view reference is assigned once here, and because the fields are final they can never be
   * replaced, so holders may cache them.
   */
  public HeaderNumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerNumViewSpaceA, AppCompatImageView headerNumViewIcon,
      ConstraintLayout headerNumViewContent, ConstraintLayout headerNumViewFooter,
      AppCompatTextView headerNumViewTitle, TextView headerNumViewNum,
      PinTextView headerNumViewPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerNumViewSpaceA = headerNumViewSpaceA;
    this.headerNumViewIcon = headerNumViewIcon;
    this.headerNumViewContent = headerNumViewContent;
    this.headerNumViewFooter = headerNumViewFooter;
    this.headerNumViewTitle = headerNumViewTitle;
    this.headerNumViewNum = headerNumViewNum;
    this.headerNumViewPin = headerNumViewPin;
  }

  public static HeaderNumViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    try {
      // The lookup's argument array has length 0 or 1, depending on whether the decoded integer is
      // at most 1. A non-numeric string makes parseInt throw, and the catch forwards that
      // exception.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(-936134042, -1234123818, 1540786084, new byte[]{-27},
          1053216580, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Inflates header_num_view through inflateInternal, which attaches it to root only when
   * attachToRoot is true. The generic argument fixes the return type.
   */
  @Deprecated
  public static HeaderNumViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderNumViewBinding>inflateInternal(inflater, R.layout.header_num_view, root, attachToRoot, component);
  }

  public static HeaderNumViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(-936134042, -1234123818, 1540786084, new byte[]{-27},
          1053216580, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static HeaderNumViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, and the attach flag is set only when the decoded integer is greater than
    // 1.
    return ViewDataBinding.<HeaderNumViewBinding>inflateInternal(inflater, R.layout.header_num_view, null,
        Integer.parseInt(StringDecoder.decode(-936134042, -1234123818, 1540786084, new byte[]{-27}, 1053216580,
        false)) > 1, component);
  }

  public static HeaderNumViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198,
          new Object[Integer.parseInt(StringDecoder.decode(-936134042, -1234123818, 1540786084, new byte[]{-27},
          1053216580, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Deprecated
  public static HeaderNumViewBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from header_num_view, because the layout id
    // passed here decides which binding is created.
    return (HeaderNumViewBinding)bind(component, view, R.layout.header_num_view);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased, unchecked cast lets the original throwable pass through undeclared. The return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
