/*
 * Builds, once at class load, a table that turns each AuthType ordinal into a case number in a
 * different order: NAVER 1, SAMSUNG 2, KAKAO 3, KB 4, PASS 5, HANA 6, NA 7. The same constant can
 * get a different number here than in AuthTypeKakaoFirstSwitchMap, so a switch has to read the
 * table it was written against. Each assignment is guarded on its own, so a missing constant
 * leaves 0 in its slot.
 */
package com.elvator.ghchealthdatasdk;

/**
 * <pre>
 * AuthType enum 의 switch 용 인덱스 매핑
 * </pre>
 */
public abstract class AuthTypeNaverFirstSwitchMap {
    public static final int[] $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$AuthType;

    static {
        int[] authMap = new int[GhcHealthDataService.AuthType.values().length];
        try {
            authMap[GhcHealthDataService.AuthType.NAVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.SAMSUNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.KAKAO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.KB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.PASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.HANA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.NA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$AuthType = authMap;
    }

}
