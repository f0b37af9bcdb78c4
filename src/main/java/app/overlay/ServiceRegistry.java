package app.overlay;

/**
 * 서비스 레지스트리 클래스
 */
public class ServiceRegistry {

    /**
     * 현재 동작 중인 서비스
     */
    private static ForegroundService current = null;

    /**
     * 현재 동작 중인 서비스 종료
     */
    public static void stopCurrent() {
        synchronized (ServiceRegistry.class) {
            if(current != null) {
                current.stop();
            }

            ServiceRegistry.setCurrent(null);
        }
    }

    /**
     * 현재 동작 중인 서비스 반환
     */
    public static ForegroundService getCurrent() {
        synchronized (ServiceRegistry.class) {
            return ServiceRegistry.current;
        }
    }

    /**
     * 동작 중인 서비스 설정
     *
     * @param current 동작 서비스
     */
    public static void setCurrent(ForegroundService current) {
        synchronized (ServiceRegistry.class) {
            ServiceRegistry.current = current;
        }
    }
}
