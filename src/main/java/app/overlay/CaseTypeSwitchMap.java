/*
 * Maps each CaseType constant's ordinal to a fixed case number from 1 to 4, so a switch over
 * CaseType can branch on plain int values.
 */
package app.overlay;

/**
 * CaseType switch 문에서 사용하는 ordinal 매핑 테이블
 */
public class CaseTypeSwitchMap {

    /**
     * The array is sized to the CaseType constants present at runtime; any slot left unset stays 0
     * and matches no case.
     */
    public static final int[] $SwitchMap$app$overlay$CaseType = new int[CaseType.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at runtime
        // (NoSuchFieldError) leaves only that slot unset.
        try {
            $SwitchMap$app$overlay$CaseType[CaseType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$overlay$CaseType[CaseType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$overlay$CaseType[CaseType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$overlay$CaseType[CaseType.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
