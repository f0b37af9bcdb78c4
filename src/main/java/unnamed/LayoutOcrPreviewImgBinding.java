package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridex.oqf.R;

/**
 * OCR 미리보기 이미지 레이아웃 컴포넌트를 위한 DataBinding 클래스
 * 
 * 이 클래스는 layout_ocr_preview_img.xml 레이아웃의 뷰 바인딩을 담당합니다.
 */
public abstract class LayoutOcrPreviewImgBinding extends ViewDataBinding {
  // === 이미지 뷰 요소 ===
  /** 미리보기 이미지 뷰 */
  @NonNull
  public final ImageView imagePreview;

  /**
   * The super constructor must run first. imagePreview is stored as given, and the binding holds
   * only this one view.
   */
  public LayoutOcrPreviewImgBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
  }

  /**
   * 레이아웃을 인플레이트하고 DataBinding을 생성
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @return 생성된 LayoutOcrPreviewImgBinding 인스턴스
   */
  @NonNull
  public static LayoutOcrPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The array is empty when the parsed number is at most 1, otherwise it holds one null
      // element. Non-numeric text throws NumberFormatException, rethrown unchanged.
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString2(new byte[] {-22}, 461303946, 325862490, false))
              <= 1 ? 0 : 1]);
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
   * @return 생성된 LayoutOcrPreviewImgBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static LayoutOcrPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null, so the attach flag, true only above 1, has nothing to attach to. The
    // inflated view becomes the binding root.
    return ((LayoutOcrPreviewImgBinding) ViewDataBinding.<LayoutOcrPreviewImgBinding>inflateInternal(
        inflater,
        R.layout.layout_ocr_preview_img, null,
        Integer.parseInt(StringDecoder.decodeString2(new byte[] { -22 }, 461303946,
            325862490, false)) > 1, bindingComponent));
  }

  /**
   * 이미 인플레이트된 뷰와 LayoutOcrPreviewImgBinding을 연결
   * 
   * @param view 이미 인플레이트된 View 인스턴스
   * @return 연결된 LayoutOcrPreviewImgBinding 인스턴스
   */
  @NonNull
  public static LayoutOcrPreviewImgBinding bind(@NonNull View view) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString2(new byte[] {-22}, 461303946, 325862490, false))
              <= 1 ? 0 : 1]);
      return bind(view, (DataBindingComponent) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * 이미 인플레이트된 뷰와 LayoutOcrPreviewImgBinding을 연결 (DataBindingComponent 사용)
   * 
   * @param view             이미 인플레이트된 View 인스턴스
   * @param bindingComponent 사용자 정의 바인딩 컴포넌트
   * @return 연결된 LayoutOcrPreviewImgBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static LayoutOcrPreviewImgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from layout_ocr_preview_img, since ViewDataBinding's bind is given that
    // layout id.
    return (LayoutOcrPreviewImgBinding) bind(bindingComponent, view,
        R.layout.layout_ocr_preview_img);
  }

  /**
   * 레이아웃을 인플레이트하고 DataBinding을 생성 (부모 뷰와 함께)
   * 
   * @param inflater 레이아웃 인플레이션에 사용할 LayoutInflater
   * @param root     부모 ViewGroup (nullable)
   * @param attachToRoot rootView에 attached할 것인지 여부
   * @return 생성된 LayoutOcrPreviewImgBinding 인스턴스
   */
  @NonNull
  public static LayoutOcrPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    try {
      Object result = ConstantTable.invokeByCode(null,
          ConstantTable.defaultComponentCall, new Object[Integer.parseInt(
              StringDecoder.decodeString2(new byte[] {-22}, 461303946, 325862490, false))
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
   * @return 생성된 LayoutOcrPreviewImgBinding 인스턴스
   */
  @Deprecated
  @NonNull
  public static LayoutOcrPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((LayoutOcrPreviewImgBinding) ViewDataBinding.<LayoutOcrPreviewImgBinding>inflateInternal(
        inflater, R.layout.layout_ocr_preview_img, root, attachToRoot, bindingComponent));
  }

  // 검사 예외를 선언 없이 그대로 다시 던진다
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op. Callers infer RuntimeException, so checked exceptions
    // propagate undeclared, and the method never returns.
    throw (T) thrown;
  }
}
