package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

/**
 * CompactMainAccountView 컴포넌트를 위한 DataBinding 클래스
 * 
 * 이 클래스는 compact_main_account_view.xml 레이아웃의 뷰 바인딩을 담당합니다.
 */
public abstract class CompactMainAccountViewBinding extends ViewDataBinding {
  // === 버튼들 ===
  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final MaterialButton btnThird;

  // === 텍스트 및 이미지 뷰들 ===
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  // === 레이아웃 컨테이너들 ===
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  @NonNull
  public final ConstraintLayout layoutEighth;

  @NonNull
  public final ConstraintLayout layoutNinth;

  @NonNull
  public final ConstraintLayout layoutTenth;

  @NonNull
  public final ConstraintLayout layoutEleventh;

  @NonNull
  public final ConstraintLayout layoutTwelfth;

  // === 기타 뷰들 ===
  /** 카드 뷰 */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutMain;

  /** 구분선 1 */
  @NonNull
  public final View dividerFirst;

  /** 구분선 2 */
  @NonNull
  public final View dividerSecond;

  /** 현재 바인딩된 계좌 정보 아이템 */
  @Bindable
  @Nullable
  public MainAccountViewItem mItem;

  /**
   * Parameter order differs from field declaration order. Same-type views (three buttons, twelve
   * TextViews, thirteen ConstraintLayouts) are matched only by position, so swapping two arguments
   * still compiles but wires the wrong view to a field.
   */
  public CompactMainAccountViewBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull MaterialButton btnFirst,
      @NonNull MaterialButton btnSecond, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull MaterialButton btnThird, @NonNull ImageView imageFirst,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutFirst,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutFourth,
      @NonNull ConstraintLayout layoutFifth, @NonNull ConstraintLayout layoutSixth,
      @NonNull ConstraintLayout layoutSeventh, @NonNull ConstraintLayout layoutEighth,
      @NonNull ConstraintLayout layoutNinth, @NonNull ConstraintLayout layoutTenth,
      @NonNull ConstraintLayout layoutEleventh, @NonNull ConstraintLayout layoutTwelfth,
      @NonNull ImageView imageSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView textSeventh,
      @NonNull TextView textEighth, @NonNull TextView textNinth, @NonNull TextView textTenth,
      @NonNull TextView textEleventh, @NonNull TextView textTwelfth, @NonNull View dividerFirst,
      @NonNull View dividerSecond) {
    // The super constructor must run first. The component, root view and local field count go to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.btnThird = btnThird;
    this.imageFirst = imageFirst;
    this.cardView = cardView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutMain = layoutMain;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.layoutEleventh = layoutEleventh;
    this.layoutTwelfth = layoutTwelfth;
    this.imageSecond = imageSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  /**
   * 바인딩된 계좌 정보 아이템을 반환
   * 
   * @return 현재 바인딩된 MainAccountViewItem 인스턴스 (null일 수 있음)
   */
  @Nullable
  public MainAccountViewItem getItem() {
    // mItem is public and not final, so it can be written directly as well as through setItem. It
    // can be null before or after any set.
    return mItem;
  }

  /**
   * 계좌 정보 아이템을 설정
   * 
   * @param item 설정할 계좌 정보 아이템 (null일 수 있음)
   */
  public abstract void setItem(@Nullable MainAccountViewItem item);

  /**
   * CompactMainAccountView 레이아웃을 인플레이트하고 DataBinding을 생성
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @return 생성된 CompactMainAccountViewBinding 인스턴스
   */
  @NonNull
  public static CompactMainAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The array length depends on the parsed text: 0 when the number is at most 1, otherwise 1,
      // holding a single null. Text that is not a number makes parseInt throw
      // NumberFormatException, which the catch block passes up unchanged.
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString1(1952291138, 1059991935, 79872192,
                  new byte[] {-14}, false)) <= 1 ? 0 : 1]);
      // A null result passes the cast and reaches the deprecated overload. A result of any other
      // type throws ClassCastException here.
      return inflate(inflater, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      // rethrow never returns normally. Writing throw in front of it tells the compiler this path
      // ends.
      throw rethrow(thrown);
    }
  }

  /**
   * CompactMainAccountView 레이아웃을 인플레이트하고 DataBinding을 생성 (DataBindingComponent 사용)
   * 
   * @param inflater         레이아웃 인플레이션에 사용할 LayoutInflater
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 생성된 CompactMainAccountViewBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static CompactMainAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is always null here, so the attach flag (true only when the parsed number is
    // above 1) has no parent to attach to. The inflated root becomes the binding root.
    return ((CompactMainAccountViewBinding) ViewDataBinding.<CompactMainAccountViewBinding>inflateInternal(
        inflater,
        R.layout.compact_main_account_view, null,
        Integer.parseInt(StringDecoder.decodeString1(1952291138, 1059991935, 79872192,
            new byte[] { -14 }, false)) > 1, bindingComponent));
  }

  /**
   * 이미 인플레이트된 뷰와 CompactMainAccountViewBinding을 연결
   * 
   * @param view 이미 인플레이트된 View 인스턴스
   * @return 연결된 CompactMainAccountViewBinding 인스턴스
   */
  @NonNull
  public static CompactMainAccountViewBinding bind(@NonNull View view) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString1(1952291138, 1059991935, 79872192,
                  new byte[] {-14}, false)) <= 1 ? 0 : 1]);
      return bind(view, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * 이미 인플레이트된 뷰와 CompactMainAccountViewBinding을 연결 (DataBindingComponent 사용)
   * 
   * @param view             이미 인플레이트된 View 인스턴스
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 연결된 CompactMainAccountViewBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static CompactMainAccountViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This delegates to ViewDataBinding's static bind with this layout id. The view must have been
    // inflated from compact_main_account_view.
    return (CompactMainAccountViewBinding) bind(bindingComponent, view,
        R.layout.compact_main_account_view);
  }

  /**
   * CompactMainAccountView 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께)
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root     부모 ViewGroup (nullable)
   * @param attachToRoot rootView에 attached할 것인지 여부
   * @return 생성된 CompactMainAccountViewBinding 인스턴스
   */
  @NonNull
  public static CompactMainAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString1(1952291138, 1059991935, 79872192,
                  new byte[] {-14}, false)) <= 1 ? 0 : 1]);
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * CompactMainAccountView 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께, DataBindingComponent
   * 사용)
   * 
   * @param inflater         레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root             부모 ViewGroup (nullable)
   * @param attachToRoot     rootView에 attached할 것인지 여부
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 생성된 CompactMainAccountViewBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static CompactMainAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The caller's root and attachToRoot pass through unchanged. With attachToRoot true, the view
    // is added to root during inflation.
    return ((CompactMainAccountViewBinding) ViewDataBinding.<CompactMainAccountViewBinding>inflateInternal(
        inflater,
        R.layout.compact_main_account_view, root, attachToRoot,
        bindingComponent));
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time. Callers infer T as RuntimeException, so checked
    // exceptions leave without a throws clause and keep their original type.
    throw (T) thrown;
  }
}
