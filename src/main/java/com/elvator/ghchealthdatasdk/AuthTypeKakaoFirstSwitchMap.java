/*
 * Builds, once at class load, a table that turns each AuthType ordinal into a fixed case number:
 * KAKAO 1, NAVER 2, SAMSUNG 3, PASS 4, KB 5, HANA 6, NA 7. A switch can then branch on these
 * stable numbers rather than on ordinals that move when the enum is reordered. Each assignment is
 * guarded on its own, so a constant missing at run time leaves its slot at 0 and the rest still
 * fill.
 */
package com.elvator.ghchealthdatasdk;

/**
 * <pre>
 * AuthType enum 의 switch 용 인덱스 매핑
 * </pre>
 */
public abstract class AuthTypeKakaoFirstSwitchMap {
    public static final int[] $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$AuthType;

    static {
        // Sized by values().length so every ordinal has a slot; any slot left unassigned keeps
        // Java's default 0, which matches no case number.
        int[] authMap = new int[GhcHealthDataService.AuthType.values().length];
        try {
            authMap[GhcHealthDataService.AuthType.KAKAO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.NAVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.SAMSUNG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.PASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            authMap[GhcHealthDataService.AuthType.KB.ordinal()] = 5;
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
