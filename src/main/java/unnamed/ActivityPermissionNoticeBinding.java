/*
 * Holds typed references to the views of the permission-notice activity layout and creates itself
 * from that layout. The constructor only stores the views it is given. The static inflate and bind
 * methods turn the layout, or a view that is already inflated, into an instance. The one- and
 * three-argument methods fetch a default binding component through MethodDispatcher and then call
 * the deprecated overloads, which pass R.layout.activity_permission_notice to ViewDataBinding. Any
 * throwable raised along that chain leaves through rethrow unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalridex.oqf.R;

/**
 * Abstract, so every instance belongs to a subclass; the public final fields declared here are
 * what callers can use, whichever subclass inflateInternal or bind returns.
 */
public abstract class ActivityPermissionNoticeBinding extends ViewDataBinding {

  /**
   * Kept apart from the _root view that goes to ViewDataBinding; the constructor receives both and
   * stores this one as given.
   */
  public final View rootView;

  public final MaterialButton confirmButton;

  public final ConstraintLayout layoutHeader;

  public final ConstraintLayout layoutBody;

  public final ConstraintLayout layoutFooter;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final ImageView iconFifth;

  public final LinearLayout listContainer;

  public final ConstraintLayout layoutNoticeOne;

  public final ConstraintLayout layoutNoticeTwo;

  public final NestedScrollView scrollContent;

  public final ConstraintLayout layoutDetail;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textSubtitle;

  public final AppCompatTextView textItemOne;

  public final AppCompatTextView textItemTwo;

  public final AppCompatTextView textItemThree;

  public final AppCompatTextView textItemFour;

  public final AppCompatTextView textItemFive;

  public final AppCompatTextView textItemSix;

  public final AppCompatTextView textItemSeven;

  public final AppCompatTextView textItemEight;

  public final AppCompatTextView textItemNine;

  /**
   * Receives every view already looked up from the layout and does no lookup or null check of its
   * own, so each field holds exactly what the caller passed.
   */
  public ActivityPermissionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         View rootView,
                                         MaterialButton confirmButton, ConstraintLayout layoutHeader, ConstraintLayout layoutBody,
                                         ConstraintLayout layoutFooter, ImageView iconFirst, ImageView iconSecond,
                                         ImageView iconThird,
                                         ImageView iconFourth, ImageView iconFifth, LinearLayout listContainer,

                                         ConstraintLayout layoutNoticeOne,
                                         ConstraintLayout layoutNoticeTwo, NestedScrollView scrollContent,
                                         ConstraintLayout layoutDetail,

                                         AppCompatTextView textTitle,

                                         AppCompatTextView textSubtitle,

                                         AppCompatTextView textItemOne,

                                         AppCompatTextView textItemTwo,

                                         AppCompatTextView textItemThree,

                                         AppCompatTextView textItemFour,

                                         AppCompatTextView textItemFive,

                                         AppCompatTextView textItemSix,

                                         AppCompatTextView textItemSeven,

                                         AppCompatTextView textItemEight,

                                         AppCompatTextView textItemNine) {
    // The binding component, the root view and the count of observed local fields must go to
    // ViewDataBinding first, because Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.listContainer = listContainer;
    this.layoutNoticeOne = layoutNoticeOne;
    this.layoutNoticeTwo = layoutNoticeTwo;
    this.scrollContent = scrollContent;
    this.layoutDetail = layoutDetail;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textItemOne = textItemOne;
    this.textItemTwo = textItemTwo;
    this.textItemThree = textItemThree;
    this.textItemFour = textItemFour;
    this.textItemFive = textItemFive;
    this.textItemSix = textItemSix;
    this.textItemSeven = textItemSeven;
    this.textItemEight = textItemEight;
    this.textItemNine = textItemNine;
  }

  public static ActivityPermissionNoticeBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
    // The argument array for the dispatcher has length 0 when the decoded number is at most 1 and
    // length 1 otherwise, and any slot it has is left null. The result is cast to
    // DataBindingComponent and passed to the four-argument overload.
    try {
      // The default binding component is fetched through the dispatcher.
      return inflate(inflater, root, attachToRoot,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenData(-303970895, -23648358, -949682696,
          new byte[]{-59}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      // rethrow is declared to return RuntimeException, so writing throw here ends the branch for
      // the compiler; at run time the throw inside rethrow fires first and this outer throw is
      // never reached.
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ActivityPermissionNoticeBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the layout id straight to inflateInternal, which inflates the view tree under root
    // (attaching it when attachToRoot is true) and returns the binding for that tree.
    return ViewDataBinding.<ActivityPermissionNoticeBinding>inflateInternal(inflater, R.layout.activity_permission_notice, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent through the two-argument overload, using a default
   * component fetched the same way as in the three-argument inflate.
   */
  public static ActivityPermissionNoticeBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenData(-303970895, -23648358, -949682696,
          new byte[]{-59}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ActivityPermissionNoticeBinding inflate(LayoutInflater inflater,
                                                        Object component) {
    // The parent is null, so the computed attach flag (true only when the decoded number exceeds
    // 1) has no parent to attach to, and the inflated tree becomes the binding's root.
    return ViewDataBinding.<ActivityPermissionNoticeBinding>inflateInternal(inflater, R.layout.activity_permission_notice, null,
        Integer.parseInt(StringDecoder.decodeThreeIntsThenData(-303970895, -23648358, -949682696, new byte[]{-59},
        false)) > 1, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component obtained
   * through the dispatcher.
   */
  public static ActivityPermissionNoticeBinding bind(View view) {
    try {
      return bind(view,
          (DataBindingComponent) MethodDispatcher.invoke(null, MethodDispatcher.DEFAULT_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeThreeIntsThenData(-303970895, -23648358, -949682696,
          new byte[]{-59}, false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static ActivityPermissionNoticeBinding bind(View view,
                                                     Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it; it throws
    // ClassCastException if the binding produced for this view is not of this class.
    return (ActivityPermissionNoticeBinding) bind(component, view, R.layout.activity_permission_notice);
  }

  // Rethrows whatever the dispatcher throws without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, is thrown
    // as it is; callers let T infer as RuntimeException and so need no throws clause.
    throw (T) thrown;
  }
}
