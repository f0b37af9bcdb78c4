package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.core.BerryParser;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.token.BerryParseException;

import java.util.List;

/**
 * Sign 또는 Multi Sign 함수의 성공시 이 클래스의 인스턴스안에 서명된 데이터를 받을 수 있습니다.
 */
public class SignResult {

	private String renewStatus;
	private String encodedBerry;
	private List<String> signedDataList;
	private String signedData;
	private String vidRandom;
	private String svidRandom;

	/**
	 * signedData holds the first element of signedDataList. It stays null when the list is null or
	 * empty, so getSignedData can return null even when getSignedDataList returns an empty list.
	 */
	public SignResult(List<String> signedDataList, String encodedBerry, String vidRandom, String svidRandom, String renewStatus) {
		super();
		this.signedDataList = signedDataList;
		if (signedDataList != null && signedDataList.size() > 0) {
			this.signedData = signedDataList.get(0);
		}
		this.renewStatus = renewStatus;
		this.encodedBerry = encodedBerry;
		this.vidRandom = vidRandom;
		this.svidRandom = svidRandom;
	}

	/**
	 * 서명 SignResult가 생성된 BerryInfo에 대응하는 별칭을 반환합니다.
	 * 
	 * @return 별칭, BerryInfo를 해석할 수 없으면 빈 문자열
	 */
	public String getAlias() {
		// encodedBerry is parsed on every call, not cached. A BerryParseException gives an empty
		// alias instead of being thrown.
		try {
			Berry berry = BerryParser.parse(encodedBerry);
			return BerryInfo.getAlias(berry);
		} catch (BerryParseException e) {
			// 해석 실패 시 빈 별칭을 반환
		}
		return "";
	}

	/**
	 * BerryInfo를 Base64로 인코딩한 데이터입니다.
	 * 
	 * @return BerryInfo를 Base64로 인코딩한 문자열
	 */
	public String getEncodedBerry() {
		return encodedBerry;
	}

	/**
	 * renewStatus
	 */
	public String getRenewStatus() {
		return this.renewStatus;
	}

	/**
	 * Sign 함수에서 서명한 data를 받을 수 있습니다.
	 * Multi Sign에서는 항상 첫번째 값을 리턴합니다.
	 * 
	 * @return sign에서 서명한 data값
	 */
	public String getSignedData() {
		return signedData;
	}

	/**
	 * Sign 함수에서 서명한 data를 받을 수 있습니다.
	 * Multi Sign에서는 0번부터 리스트의 순서대로 리턴합니다.
	 * 
	 * @return sign에서 서명한 data값 배열
	 */
	public List<String> getSignedDataList() {
		return signedDataList;
	}

	/**
	 * SVID_Random값을 받을 수 있습니다.
	 * 
	 * @return sign에서 서명한 SVID_Random값
	 */
	public String getSvidRandom() {
		return svidRandom;
	}

	/**
	 * VidRandom값을 받을 수 있습니다.
	 * 
	 * @return sign에서 서명한 VidRandom값
	 */
	public String getVidRandom() {
		return vidRandom;
	}

	/**
	 * In this constructor vidRandom and svidRandom are set to empty strings, not null, so their
	 * getters never return null.
	 */
	public SignResult(List<String> signedDataList, String encodedBerry, String renewStatus) {
		this.signedDataList = signedDataList;
		if (signedDataList != null && signedDataList.size() > 0) {
			this.signedData = signedDataList.get(0);
		}
		this.signedData = signedData;
		this.encodedBerry = encodedBerry;
		this.renewStatus = renewStatus;
		this.vidRandom = "";
		this.svidRandom = "";
	}

}
