/*
 * Describes where certificates are kept as a numeric storage type plus a folder name. It offers
 * four predefined instances and a public constructor for custom folders in common storage.
 * Equality looks only at the numeric type.
 */
package com.bradezo.delfino.android.constants;

import android.text.TextUtils;

public class WCertStoreType {
    /**
     * In app storage type
     */
    public final static int TYPE_IN_APP = 0;
    /**
     * SD Card storage type
     */
    public final static int TYPE_SD_CARD = 1;
    /**
     * New In app common storage type
     */
    public final static int TYPE_IN_APP_COMMON = 2;

    /**
     * Old In app common storage type
     * 기존 공통 영역 사용시 사용하는 타입입니다.
     */
    public final static int TYPE_IN_APP_OLD = 3;

    public static final WCertStoreType IN_APP = new WCertStoreType(TYPE_IN_APP, "BRADEZO_NPKI");
    public static final WCertStoreType SD_CARD = new WCertStoreType(TYPE_SD_CARD, "NPKI");
    public static WCertStoreType IN_APP_COMMON = new WCertStoreType(TYPE_IN_APP_COMMON, "NPKI");
    public static WCertStoreType IN_APP_OLD = new WCertStoreType(TYPE_IN_APP_OLD, "NPKI");

    private final int type;
    private final String path;

    /**
     * @param path 폴더명, 가장 상위 디렉토리 하위에 생기는 디렉토리명입니다.
     * @throws NullPointerException
     */
    public WCertStoreType(String path) {
        // Both null and "" are rejected here, with a NullPointerException.
        if (TextUtils.isEmpty(path)) {
            throw new NullPointerException("StoreType path is null");
        }
        // Every instance made through this constructor gets the common-storage type, so only the
        // folder name varies.
        type = TYPE_IN_APP_COMMON;
        this.path = path;
    }

    private WCertStoreType(int type, String path) {
        this.type = type;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WCertStoreType)) return false;

        WCertStoreType that = (WCertStoreType) o;

        // The path is ignored, so new WCertStoreType("X") equals IN_APP_COMMON even though their
        // folders differ.
        return type == that.type;

    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // TYPE_IN_APP_OLD has no case, so IN_APP_OLD prints as "NONE".
        switch (type) {
            case TYPE_IN_APP:
                return "IN_APP";
            case TYPE_SD_CARD:
                return "SC_CARD";
            case TYPE_IN_APP_COMMON:
                return "IN_APP_COMMON";
        }
        return "NONE";
    }
}
