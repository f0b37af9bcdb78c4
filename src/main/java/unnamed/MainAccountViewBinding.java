/*
 * Gives typed access to the views of the main_account_view layout and holds the
 * MainAccountViewItem they display. Instances come from the inflate or bind overloads. Those
 * without a component fetch the default one through ConstantTable.invokeByCode with
 * GET_DEFAULT_COMPONENT and delegate to deprecated variants, which call ViewDataBinding with the
 * layout id. The view fields are set once in the constructor. viewModel is the only mutable state:
 * getViewModel reads it and a subclass's setViewModel writes it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

public abstract class MainAccountViewBinding extends ViewDataBinding {
  @Bindable
  public MainAccountViewItem viewModel;

  /**
   * The button, text, image, card and layout fields mirror the layout's views one for one, in the
   * same order as the constructor parameters.
   */
  public final MaterialButton actionButton;

  public final MaterialButton primaryButton;

  public final TextView hintText;

  public final TextView subtitleText;

  public final MaterialButton secondaryButton;

  public final TextView titleText;

  public final ImageView iconImage;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final MaterialCardView thirdCard;

  public final ConstraintLayout sectionLayout1;

  public final ConstraintLayout sectionLayout2;

  public final ConstraintLayout sectionLayout3;

  public final ConstraintLayout sectionLayout4;

  public final ConstraintLayout sectionLayout5;

  public final ConstraintLayout sectionLayout6;

  public final ConstraintLayout sectionLayout7;

  public final ConstraintLayout sectionLayout8;

  public final ConstraintLayout sectionLayout9;

  public final ConstraintLayout sectionLayout10;

  public final ConstraintLayout sectionLayout11;

  public final ConstraintLayout sectionLayout12;

  public final ImageView iconImageLeft;

  public final ImageView iconImageRight;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  /**
   * Typed as plain View, so the divider offers only View methods without a cast.
   */
  public final View divider;

  /**
   * Thirty-five views follow the three ViewDataBinding arguments. Many share a type, so swapping
   * two TextView or ConstraintLayout arguments compiles but binds them to the wrong fields.
   */
  public MainAccountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, MaterialButton primaryButton, TextView hintText,
      TextView subtitleText, MaterialButton secondaryButton, TextView titleText,
      ImageView iconImage, MaterialCardView firstCard, MaterialCardView secondCard,
      MaterialCardView thirdCard, ConstraintLayout sectionLayout1, ConstraintLayout sectionLayout2,
      ConstraintLayout sectionLayout3, ConstraintLayout sectionLayout4,
      ConstraintLayout sectionLayout5, ConstraintLayout sectionLayout6,
      ConstraintLayout sectionLayout7, ConstraintLayout sectionLayout8,
      ConstraintLayout sectionLayout9, ConstraintLayout sectionLayout10,
      ConstraintLayout sectionLayout11, ConstraintLayout sectionLayout12,
      ImageView iconImageLeft, ImageView iconImageRight, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.sectionLayout11 = sectionLayout11;
    this.sectionLayout12 = sectionLayout12;
    this.iconImageLeft = iconImageLeft;
    this.iconImageRight = iconImageRight;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.divider = divider;
  }

  /**
   * Returns whatever was last stored in viewModel, or null if nothing has been.
   */
  public MainAccountViewItem getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so each concrete binding decides how a new item is stored and applied to the views.
   */
  public abstract void setViewModel(MainAccountViewItem viewModel);

  public static MainAccountViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    try {
      // The fetched component is cast to DataBindingComponent before forwarding; a wrong type
      // fails with ClassCastException, which passes through rethrow.
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringG(-2142518569,-738309677,1540608623,new byte[]{-8},-1839157273,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static MainAccountViewBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // R.layout.main_account_view is resolved from this module's R class, not the keypad module's.
    return ViewDataBinding.<MainAccountViewBinding>inflateInternal(inflater, R.layout.main_account_view, root, attachToRoot, component);
  }

  public static MainAccountViewBinding inflate(final LayoutInflater inflater) {
    try {
      return inflate(inflater, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringG(-2142518569,-738309677,1540608623,new byte[]{-8},-1839157273,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static MainAccountViewBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The attach flag comes from a StringDecoder result, but a null parent leaves nothing to
    // attach to, so the root view is returned detached.
    return ViewDataBinding.<MainAccountViewBinding>inflateInternal(inflater, R.layout.main_account_view, null, Integer.parseInt(StringDecoder.decodeStringG(-2142518569,-738309677,1540608623,new byte[]{-8},-1839157273,false)) > 1, component);
  }

  public static MainAccountViewBinding bind(final View view) {
    try {
      return bind(view, (DataBindingComponent) ConstantTable.invokeByCode(null, ConstantTable.GET_DEFAULT_COMPONENT, new Object[Integer.parseInt(StringDecoder.decodeStringG(-2142518569,-738309677,1540608623,new byte[]{-8},-1839157273,false)) <= 1 ? 0 : 1]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Deprecated
  public static MainAccountViewBinding bind(final View view,
      final Object component) {
    // The cast holds only if view was inflated from main_account_view.
    return (MainAccountViewBinding)bind(component, view, R.layout.main_account_view);
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the erased T lets checked exceptions through without a throws clause.
    throw (T) thrown;
  }
}
