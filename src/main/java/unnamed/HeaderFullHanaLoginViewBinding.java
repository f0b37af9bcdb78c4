/*
 * Data-binding class for the header_full_hana_login_view layout, holding seventeen child views as
 * final fields. These include containers, dividers, icons, text views, a checkbox and a
 * PinTextView. Callers either inflate the layout or bind an existing view. Each overload without a
 * component first obtains a DataBindingComponent through ConstantTable.invokeByCode, then
 * delegates to the deprecated overload that takes a component. That overload performs the actual
 * work against the layout id. The class is abstract, so instances are subclasses returned by
 * inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.nshc.R;
import com.dalridex.oqf.nshc.presentation.ui.view.PinTextView;

public abstract class HeaderFullHanaLoginViewBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutMiddle;

  public final ConstraintLayout layoutBottom;

  public final LinearLayout layoutExtra;

  public final ConstraintLayout layoutContainer;

  public final View dividerTop;

  public final View dividerBottom;

  public final ImageView logoImage;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final LinearLayout buttonLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView descriptionText;

  public final PinTextView pinView;

  /**
   * The superclass first records the component, root and local field count, then each view
   * parameter is stored unchanged in its matching field. Arguments must follow this exact order:
   * several parameters share a type, so swapping two would still compile and silently mislabel
   * views.
   */
  public HeaderFullHanaLoginViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout layoutTop,
      ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, LinearLayout layoutExtra,
      ConstraintLayout layoutContainer, View dividerTop, View dividerBottom, ImageView logoImage,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, LinearLayout buttonLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText,
      AppCompatTextView descriptionText, PinTextView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutExtra = layoutExtra;
    this.layoutContainer = layoutContainer;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.logoImage = logoImage;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.pinView = pinView;
  }

  public static HeaderFullHanaLoginViewBinding inflate(LayoutInflater inflater) {
    // The component is fetched with no target and an argument array of length 0 or 1. The length
    // is chosen by an integer parsed from a decoded string, and a parse failure escapes unchanged.
    try { return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringF(551792697, new byte[]{9}, 397910573, -1861541193, 975864012, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static HeaderFullHanaLoginViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null, so LayoutInflater ignores attachToRoot. The flag computed from the
    // parsed string therefore has no effect on what is returned.
    return ViewDataBinding.<HeaderFullHanaLoginViewBinding>inflateInternal(inflater, R.layout.header_full_hana_login_view, null, Integer.parseInt(StringDecoder.decodeStringF(551792697, new byte[]{9}, 397910573, -1861541193, 975864012, false)) > 1, component);
  }

  public static HeaderFullHanaLoginViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated layout takes its layout params from root. If attachToRoot
    // is true, the layout is also added to root as a child.
    try { return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringF(551792697, new byte[]{9}, 397910573, -1861541193, 975864012, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static HeaderFullHanaLoginViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderFullHanaLoginViewBinding>inflateInternal(inflater, R.layout.header_full_hana_login_view, root, attachToRoot, component);
  }

  public static HeaderFullHanaLoginViewBinding bind(View view) {
    // Use this on a view already inflated from this layout. The component is obtained the same way
    // as in the inflate overloads before delegating.
    try { return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant198, new Object[Integer.parseInt(StringDecoder.decodeStringF(551792697, new byte[]{9}, 397910573, -1861541193, 975864012, false)) <= 1 ? 0 : 1]));
    } catch (Throwable e) { throw rethrowUnchecked(e); }
  }

  @Deprecated
  public static HeaderFullHanaLoginViewBinding bind(View view, Object component) {
    return (HeaderFullHanaLoginViewBinding)bind(component, view, R.layout.header_full_hana_login_view);
  }

  /**
   * Throws the caught Throwable as is, without wrapping. The declared RuntimeException return only
   * lets callers write throw so each catch block compiles as ending.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
