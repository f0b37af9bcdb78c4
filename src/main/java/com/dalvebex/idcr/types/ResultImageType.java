/*
 * Names the kinds of image a scan can return, each with a numeric code, and records for each card
 * type which kinds it produces. valueOf(int) maps a code back to a constant and throws
 * IllegalArgumentException when none matches. Codes 3 and 4 belong to no constant, so valueOf(3)
 * throws. getAvailableTypes reads a static table filled once when the class loads, and EXTRA (255)
 * appears in none of its entries.
 */
package com.dalvebex.idcr.types;

import java.util.HashMap;
import java.util.Map;

public enum ResultImageType {
    CROP(0),
    CROP_MASK(1),
    FULL(2),

    FACE(5),
    FACE_400(6),

    FULL_MASK(7),

    EXTRA(255);

    private int value;

    /**
     * Every CardType constant has an entry, so getAvailableTypes returns null only when given
     * null, because HashMap.containsKey(null) is false here; types with no images map to an empty
     * array instead.
     */
    private static final Map<CardType, ResultImageType[]> cardTypeMap;

    static {
        cardTypeMap = new HashMap<>();
        cardTypeMap.put(CardType.ID, new ResultImageType[] { CROP, CROP_MASK, FACE, FULL_MASK });
        cardTypeMap.put(CardType.DRIVER, new ResultImageType[] { CROP, CROP_MASK, FACE, FULL_MASK });
        cardTypeMap.put(CardType.RESIDENCE, new ResultImageType[] { CROP, CROP_MASK, FACE, FULL_MASK });
        cardTypeMap.put(CardType.RESIDENCE_BACK, new ResultImageType[] { CROP });
        cardTypeMap.put(CardType.PASSPORT, new ResultImageType[] { CROP, CROP_MASK, FACE, FULL_MASK });
        // An empty array means the type lists no result images, which callers can tell apart from
        // the null returned for a null argument.
        cardTypeMap.put(CardType.GIRO, new ResultImageType[] {});
        cardTypeMap.put(CardType.CAPTURE, new ResultImageType[] { CROP });
        cardTypeMap.put(CardType.BARCODE, new ResultImageType[] {});
        cardTypeMap.put(CardType.DOCUMENT, new ResultImageType[] {});
        cardTypeMap.put(CardType.CREDIT, new ResultImageType[] { CROP, FULL_MASK });
        cardTypeMap.put(CardType.VID, new ResultImageType[]{ CROP, CROP_MASK, FACE, FULL_MASK });
        cardTypeMap.put(CardType.VIETNAM_ID, new ResultImageType[]{ CROP, CROP_MASK, FACE, FULL_MASK });
        cardTypeMap.put(CardType.ACCOUNT, new ResultImageType[]{});
        cardTypeMap.put(CardType.DRIVER_BACK, new ResultImageType[]{CROP});
        cardTypeMap.put(CardType.ESIM, new ResultImageType[]{});
        cardTypeMap.put(CardType.WELFARE_A, new ResultImageType[]{ CROP, CROP_MASK, FACE, FULL_MASK });
        // WELFARE_B lists only CROP and FACE, with no masked images, unlike WELFARE_A.
        cardTypeMap.put(CardType.WELFARE_B, new ResultImageType[]{ CROP, FACE });
        cardTypeMap.put(CardType.UNKNOWN, new ResultImageType[]{});
    }

    ResultImageType(int value) {
        this.value = value;
    }

    public int value() { return value; }

    public static ResultImageType valueOf(int i) {
        for (ResultImageType type : ResultImageType.values()) {
            if (type.value() == i)
                return type;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the array stored in the table itself, so callers must not write into it or every
     * later lookup for that card type would see the change.
     */
    public static ResultImageType[] getAvailableTypes(CardType cardType) {
        Map<CardType, ResultImageType[]> typeMap = cardTypeMap;
        if (typeMap == null) {
            return null;
        }
        if (!typeMap.containsKey(cardType)) {
            return null;
        }
        return typeMap.get(cardType);
    }
}
