/*
 * Gives typed access to the views of the layout_custom_snackbar_view layout: a blur view, a card,
 * an icon image, title and message texts, and three constraint layouts. The component-free inflate
 * and bind overloads get a component through CallDispatcher.invoke with the BINDING_COMPONENT id.
 * They forward to the deprecated overloads, which pass the layout id to the ViewDataBinding base.
 * Any throwable from the dispatch or parsing is rethrown unchanged by sneakyThrow.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.uicomponent.R;
import com.dalridex.oqf.uicomponent.component.blur.BlurView;

public abstract class SnackbarViewBinding extends ViewDataBinding {
  public final BlurView blurView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bodyLayout;

  public final CardView card;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout actionLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public SnackbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, ConstraintLayout contentLayout, ConstraintLayout bodyLayout,
      CardView card, AppCompatImageView iconImage, ConstraintLayout actionLayout,
      AppCompatTextView titleText, AppCompatTextView messageText) {
    // Stores the views as given, with no null checks. The base receives the component, root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.card = card;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static SnackbarViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    try {
      // The component lookup uses an empty argument array when the decoded number parses to at
      // most 1, and a one-element array otherwise. A non-numeric decode throws
      // NumberFormatException, which the catch rethrows.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{94}, 682553756, 289886689, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static SnackbarViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SnackbarViewBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar_view, root, attachToRoot, component);
  }

  public static SnackbarViewBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{94}, 682553756, 289886689, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static SnackbarViewBinding inflate(LayoutInflater inflater, Object component
      ) {
    // With a null parent, the inflated view is returned unattached, even when the decoded number
    // exceeds 1 and the flag is true.
    return ViewDataBinding.<SnackbarViewBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar_view, null,
        Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{94}, 682553756, 289886689, false)) > 1, component);
  }

  public static SnackbarViewBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) CallDispatcher.invoke(null, CallDispatcher.BINDING_COMPONENT,
              new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{94}, 682553756, 289886689, false)) <= 1 ? 0
                  : 1]));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Deprecated
  public static SnackbarViewBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast here.
    return (SnackbarViewBinding)bind(component, view, R.layout.layout_custom_snackbar_view);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op at runtime, so the original throwable escapes unwrapped.
    throw (T) thrown;
  }
}
