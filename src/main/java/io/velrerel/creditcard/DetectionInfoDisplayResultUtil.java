/*
 * Builds display output for a scan result held in a DetectionInfo: a list of its non-null images,
 * and a newline-separated block of Korean-labelled OCR fields. getDisplayableOcrText maps the
 * result's idType to a CardType and hands it to one private formatter per type. Each formatter
 * collects lines in a list and joins them with newlines. The identity-document formatters also
 * append a score block from getScores, whose fake/real verdict appears only when isForWebBiz is
 * true. Null input yields an empty list or empty string instead of an exception. Many types print
 * only their type label.
 */
package io.velrerel.creditcard;

import android.graphics.Bitmap;

import com.dalvebex.idcr.types.ResultKeyType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DetectionInfoDisplayResultUtil {
    /**
     * A private constructor keeps this static-only helper from being instantiated.
     */
    private DetectionInfoDisplayResultUtil() {}

    /**
     * Never returns null: a null result gives an empty list, and each image field that is null is
     * skipped.
     */
    public static List<Bitmap> getDisplayableImages(DetectionInfo di) {
        if (di == null) {
            return new ArrayList<>();
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        // The order is fixed as card, marked card, full frame, then photo, so callers can rely on
        // relative position but not on absolute indices, because absent images shift later ones
        // forward.
        if (di.cardImage != null) {
            bitmaps.add(di.cardImage);
        }
        if (di.markedCardImage != null) {
            bitmaps.add(di.markedCardImage);
        }
        if (di.fullFrameImage != null) {
            bitmaps.add(di.fullFrameImage);
        }
        if (di.photoImage != null) {
            bitmaps.add(di.photoImage);
        }
        return bitmaps;
    }

    /**
     * Picks the formatter from the result's card type; isForWebBiz is passed only to the
     * formatters that append scores (ID, driver, residence front and passport).
     */
    public static String getDisplayableOcrText(final DetectionInfo di, boolean isForWebBiz) {
        if (di == null) {
            return "";
        }
        // Whatever valueOf does with an idType that matches no constant happens here, before any
        // formatter runs.
        switch (com.dalvebex.idcr.types.CardType.valueOf(di.idType)) {
            case UNKNOWN:
                return getUnknownText(di);
            case ID:
                return getKorIDText(di, isForWebBiz);
            case DRIVER:
                return getDriverIdText(di, isForWebBiz);
            case RESIDENCE:
                return getResidenceFrontText(di, isForWebBiz);
            case RESIDENCE_BACK:
                return getResidenceBackText(di);
            case PASSPORT:
                return getPassportText(di, isForWebBiz);
            case GIRO:
                return getGiroText(di);
            case CAPTURE:
                return getCaptureText(di);
            case BARCODE:
                return getBarcodeQRText(di);
            case DOCUMENT:
                return getDocumentText(di);
            case CREDIT:
                return getCreditText(di);
            case VID:
                return getVeteranIdText(di);
            case VIETNAM_ID:
                return getVietnamIdText(di);
            case ACCOUNT:
                return getAccountText(di);
            case DRIVER_BACK:
                return getDriverIdBackText(di);
            case ESIM:
                return getESIMText(di);
            case WELFARE_A:
                return getWelfareAText(di);
            case WELFARE_B:
                return getWelfareBText(di);
            // A card type with no case above produces an empty string, the same as a null result.
            default:
                return "";
        }
    }

    /**
     * Produces the single line "인식타입: 알 수 없음"; String.join on a one-element list adds no newline.
     */
    private static String getUnknownText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 알 수 없음");
        return String.join("\n", textList);
    }

    /**
     * The output has a type label, an overseas-resident flag, the number, name, issue date and
     * region, then the multi-line score block as the last element.
     */
    private static String getKorIDText(final DetectionInfo info, boolean isForWebBiz) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 주민등록증");
        // idOverSeasResident must be non-null here, since equalsIgnoreCase is called on it; any
        // value other than "true" in any letter case, such as "false" or "", prints NO.
        if (info.idOverSeasResident.equalsIgnoreCase("true")) {
            textList.add("재외국민 여부: YES");
        } else {
            textList.add("재외국민 여부: NO");
        }
        textList.add("주민번호: " + info.idNumber);
        textList.add("이름: " + info.idName);
        textList.add("발급일: " + info.idIssueDate);
        textList.add("발급처: " + info.idRegion);
        // getScores returns its own newline-joined block, so this single element expands into
        // three or four output lines.
        textList.add(getScores(info, isForWebBiz));
        return String.join("\n", textList);
    }

    /**
     * Fields are concatenated as-is, so a null field prints as the text "null" rather than being
     * left out.
     */
    private static String getDriverIdText(final DetectionInfo info, boolean isForWebBiz) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 운전면허증");
        textList.add("면허번호: " + info.idLicenseNumber);
        textList.add("면허종류: " + info.idLicenseType);
        textList.add("주민번호: " + info.idNumber);
        textList.add("이름: " + info.idName);
        textList.add("발급일: " + info.idIssueDate);
        textList.add("발급처: " + info.idRegion);
        textList.add("암호일련번호: " + info.idLicenseSerial);
        textList.add("적성검사 기간 시작: " + info.idAptitudeDateStart);
        textList.add("적성검사 기간 종료: " + info.idAptitudeDateEnd);
        textList.add(getScores(info, isForWebBiz));
        return String.join("\n", textList);
    }

    /**
     * The back of a driver's licence shows only its type label, with no field values and no
     * scores.
     */
    private static String getDriverIdBackText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 운전면허증 후면");
        return String.join("\n", textList);
    }

    /**
     * Residence-type front cards share one layout; only the header line changes with idAlienType.
     */
    private static String getResidenceFrontText(final DetectionInfo info, boolean isForWebBiz) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        // An idAlienType outside 0, 1 and 2 adds no header, so the output then begins directly
        // with the name line.
        if (info.idAlienType == 0) {
            textList.add("인식타입: 외국인등록증");
        } else if (info.idAlienType == 1) {
            textList.add("인식타입: 국내거소신고증");
        } else if (info.idAlienType == 2) {
            textList.add("인식타입: 영주증");
        }
        textList.add("이름: " + info.idName);
        textList.add("한글이름: " + info.idNameKor);
        textList.add("외국인번호: " + info.idNumber);
        textList.add("체류자격: " + info.idVisaType);
        textList.add("발급일: " + info.idIssueDate);
        textList.add("국적: " + info.idNation);
        textList.add(getScores(info, isForWebBiz));
        return String.join("\n", textList);
    }

    /**
     * Its layout depends on the permanent flag, and it appends no score block.
     */
    private static String getResidenceBackText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 외국인 신분증 후면");
        textList.add("시리얼번호: " + info.idAlienSerial);
        // In the permanent case only index 0 of idAlienExpiryDate is read, so that array needs at
        // least one element.
        if (info.permanent) {
            textList.add("영주증 여부: YES");
            textList.add("유효기간: " + info.idAlienExpiryDate[0]);
        } else {
            // The non-permanent case reads indices 0 to 3 of the permission, expiry and
            // confirmation arrays, so each must hold at least four elements or an
            // ArrayIndexOutOfBoundsException is thrown.
            textList.add("영주증 여부: NO");
            textList.add("====== 첫번째 항목 =====");
            textList.add("허가일자: " + info.idAlienPermissionDate[0]);
            textList.add("만료일자: " + info.idAlienExpiryDate[0]);
            textList.add("확인: " + info.idAlienConfirmation[0]);
            textList.add("====== 두번째 항목 =====");
            textList.add("허가일자: " + info.idAlienPermissionDate[1]);
            textList.add("만료일자: " + info.idAlienExpiryDate[1]);
            textList.add("확인: " + info.idAlienConfirmation[1]);
            textList.add("====== 세번째 항목 =====");
            textList.add("허가일자: " + info.idAlienPermissionDate[2]);
            textList.add("만료일자: " + info.idAlienExpiryDate[2]);
            textList.add("확인: " + info.idAlienConfirmation[2]);
            textList.add("====== 네번째 항목 =====");
            textList.add("허가일자: " + info.idAlienPermissionDate[3]);
            textList.add("만료일자: " + info.idAlienExpiryDate[3]);
            textList.add("확인: " + info.idAlienConfirmation[3]);
        }
        return String.join("\n", textList);
    }

    /**
     * A passport adds the MRZ lines and the English name on top of the usual identity fields, then
     * ends with the score block.
     */
    private static String getPassportText(final DetectionInfo info, boolean isForWebBiz) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 여권");
        textList.add("여권종류: " + info.idPassportType);
        // A version number other than 1, 2 or 3 adds no version line, and the passport-number line
        // follows straight after the type line.
        if (info.idPassportVersion == 1) {
            textList.add("여권버전: V1");
        } else if (info.idPassportVersion == 2) {
            textList.add("여권버전: V2 임시");
        } else if (info.idPassportVersion == 3) {
            textList.add("여권버전: V2");
        }

        textList.add("여권번호: " + info.idPassportNo);
        textList.add("한글이름: " + info.idNameKor);
        // Surname and given name are joined with a single space, for example "HONG" and "GILDONG"
        // give "영문이름: HONG GILDONG".
        textList.add("영문이름: " + info.idSurName + " " + info.idGivenName);
        textList.add("생년월일: " + info.idBirth);
        textList.add("발급일: " + info.idIssueDate);
        textList.add("만료일: " + info.idExpiry);
        textList.add("발급처: " + info.idRegion);
        textList.add("국적: " + info.idNation);
        textList.add("주민번호: " + info.idNumber);
        textList.add("성별: " + info.idSex);
        textList.add("개인번호: " + info.idPersonalNo);
        textList.add("MRZ1: " + info.idMRZ1);
        textList.add("MRZ2: " + info.idMRZ2);
        textList.add(getScores(info, isForWebBiz));
        return String.join("\n", textList);
    }

    /**
     * A giro bill prints its subtype line, then the payment fields in a fixed order, with no score
     * block.
     */
    private static String getGiroText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 지로");
        // The switch has no default, so a GiroType constant not listed here adds no subtype line
        // and output goes straight from the type label to the giro number.
        switch (ResultKeyType.GiroType.valueOf(info.giro_type)) {
            case NORMAL:
                //일반 지로
                textList.add("지로타입1: OCR 지로");
                break;
            case INS_HEALTH:
                //건강보험료
                textList.add("지로타입1: 건강 보험료");
                break;
            case INS_EMPLOYMENT:
                //고용보험료
                textList.add("지로타입1: 고용 보험료");
                break;
            case INS_ACCIDENT:
                //산재보험료
                textList.add("지로타입1: 산재 보험료");
                break;
            case INS_PENSION:
                //연금보험료
                textList.add("지로타입1: 연금 보험료");
                break;
            case INS_COMBINED:
                //보험공단지로
                textList.add("지로타입1: 보험공단 지로");
                break;
            case BILL_ELECTRICITY:
                //전기요금
                textList.add("지로타입1: 전기요금");
                break;
            case BILL_KT:
                //KT수납통지서
                textList.add("지로타입1: KT 수납통지서");
                break;
            case BILL_SEOUL:
                //서울시
                textList.add("지로타입1: 서울시");
                break;
            case ETC:
                //기타
                textList.add("지로타입1: 기타");
                break;
        }
        // Every field after the subtype line is always printed, even when empty, so line positions
        // stay the same across giro subtypes apart from the optional subtype line.
        textList.add("지로번호: " + info.giro);
        textList.add("고객번호: " + info.crn);
        textList.add("납부번호: " + info.ePaymentNumber);
        textList.add("납부기한: " + info.dueDate);
        textList.add("확인코드: " + info.code);
        textList.add("청구금액: " + info.amount);
        textList.add("금액코드: " + info.amountC);
        textList.add("청구금액2: " + info.amount2);
        textList.add("금액코드2 : " + info.amount2C);
        // upperCode and lowerCode are shown under the MRZ1 and MRZ2 labels that the passport
        // formatter also uses.
        textList.add("MRZ1: " + info.upperCode);
        textList.add("MRZ2: " + info.lowerCode);
        return String.join("\n", textList);
    }

    private static String getCaptureText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 캡쳐");
        return String.join("\n", textList);
    }

    //QR코드와 바코드는 인식타입에서 동일하게 표시
    private static String getBarcodeQRText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 바코드/QR코드");
        return String.join("\n", textList);
    }

    /**
     * It prints the same label as getBarcodeQRText, so the two types give identical output.
     */
    private static String getDocumentText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 바코드/QR코드");
        return String.join("\n", textList);
    }

    /**
     * A credit card shows only the card number and expiry, with no score block.
     */
    private static String getCreditText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 신용카드");
        // The number comes from getCardNumber() rather than a field read, so whatever formatting
        // that method applies shows here.
        textList.add("카드번호: " + info.getCardNumber());
        // The expiry is printed as month, a slash, then year, in exactly the form the two fields
        // hold.
        textList.add("만료년월: " + info.expiry_month + "/" + info.expiry_year);
        return String.join("\n", textList);
    }

    /**
     * As with the other label-only types, nothing beyond the type line is printed.
     */
    private static String getVeteranIdText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 보훈증");
        return String.join("\n", textList);
    }

    private static String getVietnamIdText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 베트남 신분증");
        return String.join("\n", textList);
    }

    private static String getAccountText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 계좌");
        return String.join("\n", textList);
    }

    private static String getESIMText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: eSIM");
        return String.join("\n", textList);
    }

    private static String getWelfareAText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 복지카드 A 타입");
        return String.join("\n", textList);
    }

    private static String getWelfareBText(final DetectionInfo info) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        textList.add("인식타입: 복지카드 B 타입");
        return String.join("\n", textList);
    }

    /**
     * Formats the colour score, specular-reflection ratio and face score to seven decimals, plus
     * an optional fake/real verdict, as one newline-joined block.
     */
    private static String getScores(final DetectionInfo info, Boolean isForWebBiz) {
        if (info == null) {
            return "";
        }
        List<String> textList = new ArrayList<>();
        // Locale.KOREA fixes the decimal separator as a period whatever the device locale, so 0.25
        // prints as "0.2500000".
        textList.add("컬러점수: " + String.format(Locale.KOREA, "%.7f", info.colorPoint));
        textList.add("얼굴 내 빛반사 비율: " + String.format(Locale.KOREA,"%.7f", info.specularRatio));
        textList.add("얼굴점수: " + String.format(Locale.KOREA,"%.7f", info.faceScore));
        // The Boolean parameter is unboxed here; callers pass primitive booleans, so it is always
        // autoboxed to a non-null value.
        if (isForWebBiz) {
            // Fake 점수가 0.3 초과이면 FAKE 아니면 REAL
            if (info.fakeScore > 0.3) {
                // The threshold is exclusive: a fakeScore of exactly 0.3 prints REAL(0.3000000),
                // while 0.3000001 prints FAKE(0.3000001).
                textList.add("Fake Live: FAKE(" + String.format(Locale.KOREA, "%.7f", info.fakeScore) + ")");
            } else {
                textList.add("Fake Live: REAL(" + String.format(Locale.KOREA, "%.7f", info.fakeScore) + ")");
            }
        }
        return String.join("\n", textList);
    }
}
