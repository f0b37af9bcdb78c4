package app.overlay;

/**
 * 인자 없는 콜백 인터페이스
 */
public interface VoidCallback {

    /**
     * 콜백 확인
     */
    void onDone();

}
