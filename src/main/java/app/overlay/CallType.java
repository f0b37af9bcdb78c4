package app.overlay;

/**
 * 피드백/로그 본문 형식
 */
public enum CallType {
    STANDARD,
    JSON_LOG
}
