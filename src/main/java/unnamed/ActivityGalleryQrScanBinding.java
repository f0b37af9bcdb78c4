package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalridex.oqf.R;

/**
 * 갤러리 QR 코드 스캔 액티비티 레이아웃 컴포넌트를 위한 DataBinding 클래스
 * 
 * 이 클래스는 activity_gallery_qr_scan.xml 레이아웃의 뷰 바인딩을 담당합니다.
 */
public abstract class ActivityGalleryQrScanBinding extends ViewDataBinding {
  // === 버튼 요소 ===
  /** 첫 번째 버튼 */
  public final MaterialButton btnFirst;
  
  /** 두 번째 버튼 */
  public final MaterialButton btnSecond;

  // === 이미지 뷰 요소 ===
  /** 첫 번째 이미지 뷰 */
  public final AppCompatImageView imageFirst;
  
  /** 두 번째 이미지 뷰 */
  public final ImageView imageSecond;

  // === 텍스트 뷰 요소 ===
  /** 텍스트 뷰 */
  public final AppCompatTextView textFirst;

  // === 레이아웃 컨테이너 ===
  /** 카드 뷰 */
  public final MaterialCardView cardView;
  
  /** 컨테이너 레이아웃 */
  public final ConstraintLayout layoutRoot;

  /**
   * Parameter order differs from field order. The two MaterialButtons are matched by position, so
   * swapping them compiles but exchanges btnFirst and btnSecond.
   */
  public ActivityGalleryQrScanBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull MaterialButton btnFirst,
      @NonNull AppCompatImageView imageFirst, @NonNull MaterialButton btnSecond,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView imageSecond, @NonNull AppCompatTextView textFirst) {
    // The super constructor must run first. The field assignments only store the given views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.imageFirst = imageFirst;
    this.btnSecond = btnSecond;
    this.cardView = cardView;
    this.layoutRoot = layoutRoot;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
  }

  /**
   * 레이아웃을 인플레이트하고 DataBinding을 생성
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @return 생성된 ActivityGalleryQrScanBinding 인스턴스
   */
  @NonNull
  public static ActivityGalleryQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The array is empty when the parsed number is at most 1, otherwise one null element.
      // Non-numeric text throws NumberFormatException, rethrown unchanged.
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString5(new byte[] {-78}, 884036667, -1829272103, -916186865, 1387242165, false))
              <= 1 ? 0 : 1]);
      // A null result casts cleanly. Any non-DataBindingComponent result throws ClassCastException
      // before inflation.
      return inflate(inflater, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * 레이아웃을 인플레이트하고 DataBinding을 생성 (DataBindingComponent 사용)
   * 
   * @param inflater         레이아웃 인플레이션에 사용할 LayoutInflater
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 생성된 ActivityGalleryQrScanBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null, so the attach flag has nothing to attach to. It is true only when the
    // parsed number exceeds 1.
    return ((ActivityGalleryQrScanBinding) ViewDataBinding.<ActivityGalleryQrScanBinding>inflateInternal(
        inflater,
        R.layout.activity_gallery_qr_scan, null,
        Integer.parseInt(StringDecoder.decodeString5(new byte[] { -78 }, 884036667,
            -1829272103, -916186865, 1387242165, false)) > 1, bindingComponent));
  }

  /**
   * 이미 인플레이트된 뷰와 ActivityGalleryQrScanBinding을 연결
   * 
   * @param view 이미 인플레이트된 View 인스턴스
   * @return 연결된 ActivityGalleryQrScanBinding 인스턴스
   */
  @NonNull
  public static ActivityGalleryQrScanBinding bind(@NonNull View view) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString5(new byte[] {-78}, 884036667, -1829272103, -916186865, 1387242165, false))
              <= 1 ? 0 : 1]);
      return bind(view, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * 이미 인플레이트된 뷰와 ActivityGalleryQrScanBinding을 연결 (DataBindingComponent 사용)
   * 
   * @param view             이미 인플레이트된 View 인스턴스
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 연결된 ActivityGalleryQrScanBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryQrScanBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_gallery_qr_scan, since ViewDataBinding's bind receives that
    // layout id.
    return (ActivityGalleryQrScanBinding) bind(bindingComponent, view,
        R.layout.activity_gallery_qr_scan);
  }

  /**
   * 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께)
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root     부모 ViewGroup (nullable)
   * @param attachToRoot rootView에 attached할 것인지 여부
   * @return 생성된 ActivityGalleryQrScanBinding 인스턴스
   */
  @NonNull
  public static ActivityGalleryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString5(new byte[] {-78}, 884036667, -1829272103, -916186865, 1387242165, false))
              <= 1 ? 0 : 1]);
      return inflate(inflater, root, attachToRoot, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께, DataBindingComponent 사용)
   * 
   * @param inflater         레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root             부모 ViewGroup (nullable)
   * @param attachToRoot     rootView에 attached할 것인지 여부
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 생성된 ActivityGalleryQrScanBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged. When the flag is true, the inflated view is
    // added to root.
    return ((ActivityGalleryQrScanBinding) ViewDataBinding.<ActivityGalleryQrScanBinding>inflateInternal(
        inflater,
        R.layout.activity_gallery_qr_scan, root, attachToRoot,
        bindingComponent));
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op. Callers infer RuntimeException, so checked exceptions
    // escape undeclared, and the method never returns.
    throw (T) thrown;
  }
}
