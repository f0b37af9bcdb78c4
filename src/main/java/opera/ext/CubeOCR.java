/*
 * Launches OCR and camera activities for identity cards, passports, business registrations and
 * alien registration, and sends each outcome back through the OperaX result methods. Each start
 * method pads the caller's key to 16 characters, stores it in the static mKey and passes it as the
 * "key" extra. The matching handlers whose names end in C map RESULT_OK to OK and any other code
 * to FAIL. Several handlers send image values read from static fields that the static setters
 * fill, so those fields must be set before the result is handled.
 */
package opera.ext;

import android.app.Activity;
import android.content.Intent;

import com.torverix.nf.ocr.VelreRelCamera;
import com.torverix.nf.ocr.OcrReaderAuto;
import com.torverix.nf.ocr.OcrReaderPassport;
import com.torverix.nf.ocr.foreign.front.FOcrActivity;

import dev.ixvotec.operaxwebextansion.OperaX;
import dev.ixvotec.operaxwebextansion.OperaXResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class CubeOCR extends OperaX {
	/**
	 * REQ_RecognizeID serves both auto and passport recognition, and REQ_Camera serves both ID and
	 * business-registration capture, so the request code alone does not tell those flows apart.
	 */
	private static final int REQ_RecognizeID = 2000;
	private static final int REQ_Camera = 2001;
	private static final int REQ_AlienProc = 2002;

	public static final int TYPE_PERMANENT_RESIDENT_CARD = 6;
	public static final int TYPE_OVERSEAS_KOREAN_RESIDENT_CARD = 7;

	public static final int TYPE_REGI = 10;
	public static final int TYPE_DRIVING = 11;
	public static final int TYPE_OVERSEA_FRONT = 12;
	public static final int TYPE_OVERSEA_BACK = 13;

	public static final int TYPE_PASSPORT = 50;

	/**
	 * Holds the padded key of the most recent start call and is shared by every instance because
	 * it is static.
	 */
	private static String mKey = "";

	/**
	 * These image values are written by the static setters and read by the result handlers. Being
	 * static, they outlive one call, so a handler sends whatever was last set, even from an
	 * earlier flow.
	 */
	private static String IMG = "";
	private static String FACE = "";
	private static String REG_NO2 = "";
	private static String LICENSE_NUMBER = "";

	private static String psptNo = "";
	private static String mrz1 = "";
	private static String mrz2 = "";
	private static String colorPoint = "";
	private static String fullFrameImage = "";

	/**
	 * idcdDvCd is read from the returned Intent and also reused as the key in the JSON sent back.
	 */
	public interface EXTRA {
		String idcdDvCd = "idcdDvCd";
		String regNo1 = "regNo1";
		String issuDt = "issuDt";
		String ownrNm = "ownrNm";
		String idNm = "idNm";
		String idcdIssuDt = "idcdIssuDt";
		String passportType = "passportType";
		String psptEngNm = "psptEngNm";
		String colorPoint = "colorPoint";
	}

	public static void setFACE(String FACE) {
		CubeOCR.FACE = FACE;
	}

	public static void setFullFrameImage(String fullFrameImage) {
		CubeOCR.fullFrameImage = fullFrameImage;
	}

	public static void setIMG(String IMG) {
		CubeOCR.IMG = IMG;
	}

	public static void setLICENSE_NUMBER(String LICENSE_NUMBER) {
		CubeOCR.LICENSE_NUMBER = LICENSE_NUMBER;
	}

	public static void setRES_REG_NO2(String REG_NO2) {
		CubeOCR.REG_NO2 = REG_NO2;
	}

	public static void setPsptNo(String psptNo) {
		CubeOCR.psptNo = psptNo;
	}

	public static void setMrz1(String mrz1) {
		CubeOCR.mrz1 = mrz1;
	}

	public static void setMrz2(String mrz2) {
		CubeOCR.mrz2 = mrz2;
	}

	public static void setColorPoint(String colorPoint) {
		CubeOCR.colorPoint = colorPoint;
	}

	/**
	 * 키를 '0'으로 채운 뒤 16자로 자른다.
	 */
	private static String keyMaker(String key) {
		// Null is rejected before concatenation, which would otherwise turn it into the text
		// "null" padded with zeros.
		if (key == null)
			throw new NullPointerException("!!key must not null");
		// Example: "abc" becomes "abc" followed by thirteen zeros, a 20-character key keeps only
		// its first 16 characters, and a 16-character key is unchanged.
		return (key + "0000000000000000").substring(0, 16);
	}

	public void startRecognizeAuto(String key) {
		mKey = keyMaker(key);
		startActivityForResult(new Intent(context, OcrReaderAuto.class).putExtra("key", mKey), REQ_RecognizeID);
	}

	/**
	 * Auto and passport results go through the same JSON-building handler.
	 */
	protected void startRecognizeAutoC(int requestCode, int resultCode, Intent data) throws JSONException {
		startRecognizeIDC(requestCode, resultCode, data);
	}

	public void startRecognizePassport(String key) {
		mKey = keyMaker(key);
		startActivityForResult(new Intent(context, OcrReaderPassport.class).putExtra("key", mKey), REQ_RecognizeID);
	}

	protected void startRecognizePassportC(int requestCode, int resultCode, Intent data) throws JSONException {
		startRecognizeIDC(requestCode, resultCode, data);
	}

	private void startRecognizeIDC(int requestCode, int resultCode, Intent data) throws JSONException {
		// On FAIL the JSON stays empty and data is never read, so a cancelled activity that
		// returns no Intent still produces a result.
		OperaXResponse result = Activity.RESULT_OK == resultCode ? OperaXResponse.OK : OperaXResponse.FAIL;
		JSONObject jo = new JSONObject();
		if (result == OperaXResponse.OK) {
			// On OK, data is dereferenced, so the launched activity must return a non-null Intent
			// along with RESULT_OK.
			String idcdDvCd = data.getStringExtra(EXTRA.idcdDvCd);
			// cropImg is taken from FACE and img from IMG, so the JSON key names do not match the
			// field names.
			String img = FACE;
			String idimg = IMG;
			String jsonData = data.getStringExtra("jsonData");
			String fullImg = CubeOCR.fullFrameImage;
			jo.put(EXTRA.idcdDvCd, idcdDvCd);
			jo.put("cropImg", img);
			jo.put("img", idimg);
			jo.put("jsonData", jsonData);
			jo.put("fullFrameImage", fullImg);
		}
		sendResult(result, jo);
	}

	public void startAddID(String key) {
		mKey = keyMaker(key);
		// Uses the same camera activity as startBizReg, and only the RATIO extra differs: 0.64
		// here and 1.3 there.
		startActivityForResult(new Intent(context, VelreRelCamera.class).putExtra("RATIO", 0.64f).putExtra("key", mKey), REQ_Camera);
	}

	protected void startAddIDC(int requestCode, int resultCode, Intent data) {
		OperaXResponse result = Activity.RESULT_OK == resultCode ? OperaXResponse.OK : OperaXResponse.FAIL;
		// The image comes from the static IMG field, not from data, and it is sent even on FAIL.
		String IMGPath = IMG;
		sendResult(result, IMGPath);
	}

	public void startBizReg(String key) {
		mKey = keyMaker(key);
		startActivityForResult(new Intent(context, VelreRelCamera.class).putExtra("RATIO", 1.3f).putExtra("key", mKey), REQ_Camera);
	}

	protected void startBizRegC(int requestCode, int resultCode, Intent data) {
		OperaXResponse result = Activity.RESULT_OK == resultCode ? OperaXResponse.OK : OperaXResponse.FAIL;
		String IMGPath = IMG;
		sendResult(result, IMGPath);
	}

	public void startAlienProc(String lang, String cust_nm, String key) {
		mKey = keyMaker(key);
		startActivityForResult(new Intent(context, FOcrActivity.class).putExtra("lang", lang).putExtra("cust_nm", cust_nm).putExtra("key", mKey), REQ_AlienProc);
	}

	/**
	 * The returned Intent, which may be null, is passed unchanged to sendOK or sendFail.
	 */
	public void startAlienProcC(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK)
			sendOK(data);
		else
			sendFail(data);
	}


}
