package app.overlay;

public enum CaseType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
