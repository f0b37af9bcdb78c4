/*
 * Builds two lookup tables at class load, one for UserTelecomCompany and one for AuthType, and
 * each turns an enum ordinal into a fixed case number starting at 1. The telecom table numbers SKT
 * 1 through LGT_Saving 6, with each plain carrier followed by its _Saving form. The auth table
 * uses the same order as AuthTypeNaverFirstSwitchMap. Every assignment is guarded separately
 * against NoSuchFieldError, so a constant absent at run time leaves its slot at 0 without stopping
 * the rest.
 */
package com.elvator.ghchealthdatasdk;

/**
 * <pre>
 * UserTelecomCompany, AuthType enum 의 switch 용 인덱스 매핑
 * </pre>
 */
public abstract class TelecomAuthSwitchMap {
    public static final int[] $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$UserTelecomCompany;
    public static final int[] $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$AuthType;

    static {
        // A UserTelecomCompany value whose slot stays 0 matches none of the cases 1 to 6, so a
        // switch sends it to its default branch.
        int[] telecomMap = new int[GhcHealthDataService.UserTelecomCompany.values().length];
        try {
            telecomMap[GhcHealthDataService.UserTelecomCompany.SKT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            telecomMap[GhcHealthDataService.UserTelecomCompany.SKT_Saving.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            telecomMap[GhcHealthDataService.UserTelecomCompany.KT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            telecomMap[GhcHealthDataService.UserTelecomCompany.KT_Saving.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            telecomMap[GhcHealthDataService.UserTelecomCompany.LGT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            telecomMap[GhcHealthDataService.UserTelecomCompany.LGT_Saving.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$UserTelecomCompany = telecomMap;
        // Built on its own from the telecom table; for example, KAKAO's ordinal maps to 3 here but
        // to 1 in AuthTypeKakaoFirstSwitchMap.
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
