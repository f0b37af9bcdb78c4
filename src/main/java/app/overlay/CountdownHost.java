package app.overlay;

/**
 * 서비스 코드별 카운트다운 (TimeoutTimer 로 진행, 틱/종료를 listener 로 전달)
 */
public class CountdownHost {

    public interface Listener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final long duration;
    private final long interval;
    private TimeoutTimer timer = null;
    private boolean finished = false;
    private int serviceCode;
    public Listener countdownListener = null;

    public CountdownHost(long duration, long interval) {
        this.duration = duration;
        this.interval = interval;
    }

    public static void setFinished(CountdownHost host, boolean finished) {
        host.finished = finished;
    }

    public void setListener(Listener listener) {
        this.countdownListener = listener;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public boolean isFinished() {
        return finished;
    }

    public void begin() {
        finished = false;
        timer = new TimeoutTimer(this, duration, interval);
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
