/*
 * Lists the recognised document kinds, each with a numeric code, an optional
 * ResultKeyType.ResultKey listing its result and privacy keys, an upload key string and an
 * uploadable flag. IDCRScanResult reads the ResultKey to decide which fields to expose and which
 * to clear, and ResultImageType keys its image table by these constants. valueOf(int) maps a
 * numeric code back to a constant.
 */
package com.dalvebex.idcr.types;

public enum CardType {
    /**
     * UNKNOWN, CAPTURE and DOCUMENT use the three-argument constructor, so their ResultKey is null
     * and their key lists come back empty.
     */
    UNKNOWN(0, "unknown", false),
    ID(1, ResultKeyType.ID, "korId", true),
    DRIVER(2, ResultKeyType.DRIVER, "drvId", true),
    RESIDENCE(3, ResultKeyType.RESIDENCE, "residence", true),
    RESIDENCE_BACK(4, ResultKeyType.RESIDENCE_BACK, "residenceBack", true),
    PASSPORT(5, ResultKeyType.PASSPORT, "passport", true),
    GIRO(6, ResultKeyType.GIRO, "giro", false),
    CAPTURE(7, "capture", false),
    BARCODE(8, ResultKeyType.BARCODE, "barcode", false),
    @Deprecated DOCUMENT(9, "document", false),
    CREDIT(10, ResultKeyType.CREDIT, "credit", true),
    VID(11, ResultKeyType.VID, "veteranId", true),
    VIETNAM_ID(12, ResultKeyType.VIETNAM_ID, "vietnamId", true),
    ACCOUNT(13, ResultKeyType.ACCOUNT, "account", true),
    DRIVER_BACK(14, ResultKeyType.DRIVER_BACK, "driverBack", true),
    ESIM(15, ResultKeyType.ESIM, "esim", true),
    /**
     * WELFARE_A and WELFARE_B share ResultKeyType.WELFARE, so they report the same result and
     * privacy keys; they differ in code, upload key and the images listed in ResultImageType.
     */
    WELFARE_A(16, ResultKeyType.WELFARE, "welfareA", true),
    WELFARE_B(17, ResultKeyType.WELFARE, "welfareB", true);

    private int value;
    private ResultKeyType.ResultKey resultKey;
    private String uploadKey;
    private boolean uploadable;

    CardType(int value) {
        this.value = value;
        this.resultKey = null;
        this.uploadKey = null;
        this.uploadable = false;
    }

    CardType(int value, ResultKeyType.ResultKey resultKey) {
        this.value = value;
        this.resultKey = resultKey;
        this.uploadKey = null;
        this.uploadable = false;
    }

    CardType(int value, String uploadKey, boolean uploadable) {
        this.value = value;
        this.resultKey = null;
        this.uploadKey = uploadKey;
        this.uploadable = uploadable;
    }

    /**
     * The other constructors fill what they don't take with null or false, so uploadKey is null
     * whenever no upload key is given.
     */
    CardType(int value, ResultKeyType.ResultKey resultKey, String uploadKey, boolean uploadable) {
        this.value = value;
        this.resultKey = resultKey;
        this.uploadKey = uploadKey;
        this.uploadable = uploadable;
    }

    public boolean isUploadable() {
        return uploadable;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public int value() {
        return value;
    }

    public ResultKeyType.ResultKey getResultKey() {
        return resultKey;
    }

    /**
     * This overloads the generated valueOf(String) and searches values() in order; an unmatched
     * code such as 99 returns UNKNOWN instead of throwing, unlike ResultImageType.valueOf.
     */
    public static CardType valueOf(int i) {
        for (CardType type : CardType.values()) {
            if (type.value() == i)
                return type;
        }
        return UNKNOWN;
    }
}
