package com.melvivio.patternlock;

public interface PatternLockListener {
    /**
     *
     * this method is called whenever a pattern lock is generated.
     *
     * @param key : encrypt key
     *
     * */
    public void onPatternLockCompleted(String key);

    /**
     * this method is called whenever user draws pattern on the view.
     * */
    public void onPatternLockDrawStart();

    /**
     * this method is called when user finish drawing pattern on the view.
     * */
    public void onPatternLockDrawEnd();

    /**
     * this method is called whenever an error occurs during generating keys.
     *
     * @param patternLockErrorCode : {@link PatternLock.PatternLockErrorCode}, error code
     *
     * */
    public void onPatternLockError(PatternLock.PatternLockErrorCode patternLockErrorCode);

    /**
     * This method is called when the view is attached to a window.
     * */
    public void onPatternLockStart();

    /**
     * This method is called when the view is detached from a window.
     * */
    public void onPatternLockClose();

}
