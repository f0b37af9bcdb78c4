package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * FragmentTodayTodoDialog 컴포넌트를 위한 DataBinding 클래스
 * 
 * 이 클래스는 fragment_today_todo_dialog.xml 레이아웃의 뷰 바인딩을 담당합니다.
 */
public abstract class FragmentTodayTodoDialogBinding extends ViewDataBinding {
  // === Blur 효과 컨테이너 ===
  /** Blur 대상 뷰 */
  @NonNull
  public final BlurTarget blurTarget;

  /** Blur 뷰 */
  @NonNull
  public final BlurView blurView;

  // === 컨테이너 레이아웃 ===
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  /** 선형 레이아웃 */
  @NonNull
  public final LinearLayout contentLayout;

  // === 이미지 뷰들 ===
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  // === 텍스트 뷰들 ===
  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  // === 스크롤 컨테이너 ===
  /** 스크롤 뷰 */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter order differs from field order. Three ConstraintLayouts, three AppCompatImageViews
   * and two AppCompatTextViews are matched by position, so swapping same-type arguments still
   * compiles but binds the wrong views.
   */
  public FragmentTodayTodoDialogBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull BlurTarget blurTarget,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull BlurView blurView,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull AppCompatImageView imageThird, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond) {
    // The super constructor must run first. The blur, layout, image, text and scroll views are
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurTarget = blurTarget;
    this.layoutMain = layoutMain;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.blurView = blurView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  /**
   * FragmentTodayTodoDialog 레이아웃을 인플레이트하고 DataBinding을 생성
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @return 생성된 FragmentTodayTodoDialogBinding 인스턴스
   */
  @NonNull
  public static FragmentTodayTodoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The array length is 0 when the parsed number is at most 1, otherwise 1, holding a single
      // null. Non-numeric text throws NumberFormatException, which rethrow passes up unchanged.
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString1(-1683715749, 842755018, -1529320923,
                  new byte[] {12}, false)) <= 1 ? 0 : 1]);
      // A null result passes the cast. Any other non-DataBindingComponent result throws
      // ClassCastException before the layout is inflated.
      return inflate(inflater, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * FragmentTodayTodoDialog 레이아웃을 인플레이트하고 DataBinding을 생성 (DataBindingComponent 사용)
   * 
   * @param inflater         레이아웃 인플레이션에 사용할 LayoutInflater
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 생성된 FragmentTodayTodoDialogBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static FragmentTodayTodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null, so the attach flag, true only when the parsed number exceeds 1, has no
    // parent to attach to. The inflated view becomes the binding root.
    return ((FragmentTodayTodoDialogBinding) ViewDataBinding.<FragmentTodayTodoDialogBinding>inflateInternal(
        inflater,
        R.layout.fragment_today_todo_dialog, null,
        Integer.parseInt(StringDecoder.decodeString1(-1683715749, 842755018, -1529320923,
            new byte[] { 12 }, false)) > 1, bindingComponent));
  }

  /**
   * 이미 인플레이트된 뷰와 FragmentTodayTodoDialogBinding을 연결
   * 
   * @param view 이미 인플레이트된 View 인스턴스
   * @return 연결된 FragmentTodayTodoDialogBinding 인스턴스
   */
  @NonNull
  public static FragmentTodayTodoDialogBinding bind(@NonNull View view) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString1(-1683715749, 842755018, -1529320923,
                  new byte[] {12}, false)) <= 1 ? 0 : 1]);
      // This path follows the same rule as inflate: a null component casts cleanly, any other
      // wrong type fails before binding.
      return bind(view, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * 이미 인플레이트된 뷰와 FragmentTodayTodoDialogBinding을 연결 (DataBindingComponent 사용)
   * 
   * @param view             이미 인플레이트된 View 인스턴스
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 연결된 FragmentTodayTodoDialogBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static FragmentTodayTodoDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from fragment_today_todo_dialog, because ViewDataBinding's
    // static bind is given that layout id.
    return (FragmentTodayTodoDialogBinding) bind(bindingComponent, view,
        R.layout.fragment_today_todo_dialog);
  }

  /**
   * FragmentTodayTodoDialog 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께)
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root     부모 ViewGroup (nullable)
   * @param attachToRoot rootView에 attached할 것인지 여부
   * @return 생성된 FragmentTodayTodoDialogBinding 인스턴스
   */
  @NonNull
  public static FragmentTodayTodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString1(-1683715749, 842755018, -1529320923,
                  new byte[] {12}, false)) <= 1 ? 0 : 1]);
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * FragmentTodayTodoDialog 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께,
   * DataBindingComponent 사용)
   * 
   * @param inflater         레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root             부모 ViewGroup (nullable)
   * @param attachToRoot     rootView에 attached할 것인지 여부
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 생성된 FragmentTodayTodoDialogBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static FragmentTodayTodoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight through. When attachToRoot is true, the inflated view is
    // added to root during inflation.
    return ((FragmentTodayTodoDialogBinding) ViewDataBinding.<FragmentTodayTodoDialogBinding>inflateInternal(
        inflater,
        R.layout.fragment_today_todo_dialog, root, attachToRoot,
        bindingComponent));
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, and callers infer RuntimeException, so checked exceptions leave
    // undeclared with their original type. The method never returns normally.
    throw (T) thrown;
  }
}
