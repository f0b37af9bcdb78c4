/*
 * Builds at class load a table in which only PASS maps to case 1, and every other AuthType ordinal
 * stays 0, so a switch over it can tell PASS apart from all the others.
 */
package com.elvator.ghchealthdatasdk;

/**
 * <pre>
 * AuthType enum 의 switch 용 인덱스 매핑
 * </pre>
 */
public abstract class AuthTypePassSwitchMap {
    public static final int[] $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$AuthType;

    static {
        int[] authMap = new int[GhcHealthDataService.AuthType.values().length];
        try {
            authMap[GhcHealthDataService.AuthType.PASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elvator$ghchealthdatasdk$GhcHealthDataService$AuthType = authMap;
    }

}
