package app.overlay;

public interface ResultCallback2 {
    void onComplete();

    void onFailure(String errorMessage);

    void onCancel();
}
