package com.pririra.util;

import android.content.Context;

public class ResourceUtil {

    /**
     * 앱 패키지에서 이름과 타입으로 리소스 아이디를 찾는다 (없으면 0)
     */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
