/*
 * Carries the outcome of one card scan: detected card type, quality scores, timings, detection
 * flags, named result images, mask rectangles and card geometry, on top of the result map
 * inherited from ScanResult. Both constructors run init, which sets default values and non-null
 * empty collections. setResultImage routes an image into its fixed slot by ResultImageType, while
 * other images go into the extraImages map. clear wipes the privacy fields chosen by the card
 * type, then all result data, then every image.
 */
package com.dalvebex.idcr.result;

import com.dalvebex.idcr.data.Image;
import com.dalvebex.idcr.data.Point;
import com.dalvebex.idcr.data.Rect;
import com.dalvebex.idcr.types.CardType;
import com.dalvebex.idcr.types.ResultImageType;
import com.dalvebex.idcr.types.ResultKeyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDCRScanResult extends ScanResult {

    /**
     * Starts as UNKNOWN, which has no ResultKey, so clearPrivacyData clears nothing until a real
     * card type is set.
     */
    CardType cardType;

    /**
     * init sets illumination, light reflection and focus scores (and fakeScore below) to -1, but
     * colorScore and specularRatio to 0.
     */
    float illuminationScore;
    float lightReflectionScore;
    float focusScore;
    float colorScore;
    float specularRatio;
    FaceInfo faceInfo;
    float fakeScore;
    long detectCardTime;
    long detectTextTime;
    long recogTime;
    boolean isCardDetected;
    boolean useGuideRectImage;

    Image cropImage;
    Image cropMaskedImage;
    Image fullImage;
    Image faceImage;
    Image face400Image;
    Image fullMaskedImage;

    /**
     * Extra images are stored under caller-chosen string keys; maskMap likewise groups rectangles
     * under string keys.
     */
    Map<String, Image> extraImages;
    Map<String, List<Rect>> maskMap;
    List<Rect> fullFrameMasks;

    List<Point> cardCorners;
    float cardAngle;

    /**
     * init does not touch totalTime, so it stays at 0 until setTotalTime is called.
     */
    long totalTime;

    public IDCRScanResult() {
        super();
        init();
    }

    public IDCRScanResult(ResultCode code) {
        super(code);
        init();
    }

    private void init() {
        this.cardType = CardType.UNKNOWN;
        this.illuminationScore = -1.0f;
        this.lightReflectionScore = -1.0f;
        this.focusScore = -1.0f;
        this.colorScore = 0.0f;
        this.specularRatio = 0.0f;
        this.faceInfo = null;
        this.fakeScore = -1.0f;
        this.detectCardTime = 0;
        this.detectTextTime = 0;
        this.recogTime = 0;
        this.isCardDetected = false;
        this.useGuideRectImage = false;

        this.cropImage = null;
        this.cropMaskedImage = null;
        this.fullImage = null;

        this.faceImage = null;
        this.face400Image = null;

        this.fullMaskedImage = null;

        this.extraImages = new HashMap<>();
        this.maskMap = new HashMap<>();
        this.fullFrameMasks = new ArrayList<>();

        cardCorners = new ArrayList<>();
        cardAngle = 0.0f;
    }

    /**
     * Returns null both for a missing key and for a key stored with a null image.
     */
    public Image getExtraImage(String key) {
        if (this.extraImages.containsKey(key)) {
            return this.extraImages.get(key);
        }
        return null;
    }

    public void putExtraImage(String key, Image img) {
        if (extraImages != null) {
            extraImages.put(key, img);
        }
    }

    /**
     * Card types built without a ResultKey, such as UNKNOWN, CAPTURE and DOCUMENT, give an empty
     * array rather than null.
     */
    public static String[] getKeys(CardType cardType) {
        ResultKeyType.ResultKey resultKey = cardType.getResultKey();
        if (resultKey == null) return new String[0];
        return resultKey.keys();
    }

    private static String[] getPrivacyKeys(CardType cardType) {
        ResultKeyType.ResultKey resultKey = cardType.getResultKey();
        if (resultKey == null) return new String[0];
        return resultKey.privacyKeys();
    }

    public CardType getCardType() {
        return cardType;
    }

    public float getIlluminationScore() {
        return illuminationScore;
    }

    public float getLightReflectionScore() {
        return lightReflectionScore;
    }

    public float getFocusScore() {
        return focusScore;
    }

    public float getColorScore() {
        return colorScore;
    }

    public float getSpecularRatio() {
        return specularRatio;
    }

    public long getDetectCardTime() {
        return detectCardTime;
    }

    public long getDetectTextTime() {
        return detectTextTime;
    }

    public long getRecogTime() {
        return recogTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public boolean isCardDetected() {
        return isCardDetected;
    }

    public boolean useGuideRectImage() {
        return useGuideRectImage;
    }

    public void setFaceInfo(FaceInfo faceInfo) {
        this.faceInfo = faceInfo;
    }

    public void setCropImage(Image cropImage) {
        this.cropImage = cropImage;
    }

    public void setCropMaskedImage(Image cropMaskedImage) {
        this.cropMaskedImage = cropMaskedImage;
    }

    public void setFullImage(Image fullImage) {
        this.fullImage = fullImage;
    }

    public void setFaceImage(Image faceImage) {
        this.faceImage = faceImage;
    }

    public void setFace400Image(Image face400Image) {
        this.face400Image = face400Image;
    }

    public FaceInfo getFaceInfo() {
        return faceInfo;
    }

    public float getFakeScore() {
        return fakeScore;
    }

    public Image getCropImage() {
        return cropImage;
    }

    public Image getCropMaskedImage() {
        return cropMaskedImage;
    }

    public Image getFullImage() {
        return fullImage;
    }

    public Image getFaceImage() {
        return faceImage;
    }

    public Image getFace400Image() {
        return face400Image;
    }

    public Image getFullMaskedImage() {
        return fullMaskedImage;
    }

    public void setFullMaskedImage(Image fullMaskedImage) {
        this.fullMaskedImage = fullMaskedImage;
    }

    /**
     * EXTRA and any other type without a case fall to default and the image is dropped, so extra
     * images must be added with putExtraImage.
     */
    public void setResultImage(ResultImageType type, Image image) {
        switch (type) {
            case CROP:
                setCropImage(image);
                break;
            case CROP_MASK:
                setCropMaskedImage(image);
                break;
            case FULL:
                setFullImage(image);
                break;
            case FACE:
                setFaceImage(image);
                break;
            case FACE_400:
                setFace400Image(image);
                break;
            case FULL_MASK:
                setFullMaskedImage(image);
                break;
            default:
                break;
        }
    }

    public Map<String, List<Rect>> getMaskMap() {
        return maskMap;
    }

    /**
     * Replaces the whole map reference; the map set here is the one later returned by getMaskMap.
     */
    public void setMaskMap(Map<String, List<Rect>> maskMap) {
        this.maskMap = maskMap;
    }

    public List<Rect> getFullFrameMasks() {
        return fullFrameMasks;
    }

    public void setFullFrameMasks(List<Rect> fullFrameMasks) {
        this.fullFrameMasks = fullFrameMasks;
    }

    public List<Point> getCardCorners() {
        return this.cardCorners;
    }

    public float getCardAngle() {
        return this.cardAngle;
    }

    /**
     * Only the keys listed as privacy keys for the current cardType are cleared, so this must run
     * while cardType still holds the detected type.
     */
    @Override
    public void clearPrivacyData() {

        // clear the privacy-relevant fields of this card type
        for (String key: IDCRScanResult.getPrivacyKeys(cardType)) {
            clearData(resultMap.get(key));
        }
    }

    /**
     * Each image is cleared in place while the fixed fields keep pointing at the cleared objects;
     * the extraImages map is also emptied, so getExtraImage returns null for every key afterwards.
     */
    public void clearAllImageData() {
        if (this.cropImage != null) {
            this.cropImage.clear();
        }

        if (this.cropMaskedImage != null) {
            this.cropMaskedImage.clear();
        }

        if (this.fullImage != null) {
            this.fullImage.clear();
        }

        if (this.faceImage != null) {
            this.faceImage.clear();
        }

        if (this.face400Image != null) {
            this.face400Image.clear();
        }

        if (this.fullMaskedImage != null) {
            this.fullMaskedImage.clear();
        }

        if (this.extraImages != null) {
            for (String key: this.extraImages.keySet()) {
                Image image = this.extraImages.get(key);
                if (image != null) {
                    image.clear();
                }
            }
            // Emptying the map after the loop avoids changing it while its key set is being
            // iterated.
            this.extraImages.clear();
        }
    }

    /**
     * Privacy fields are wiped before clearAllData runs, so the per-key clearing reads the result
     * map as the scan left it.
     */
    public void clear() {
        clearPrivacyData();
        clearAllData();
        clearAllImageData();
    }
}
