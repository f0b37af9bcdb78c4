package com.dalterio.hanafacefr.api;

/**
 * 전체 리턴 객체 CLass
 */

public class FaceInfo {
	/**
	 * A value of 0 means no face was detected; -1 means blink is unset.
	 */
	public int nFaceNum;   // 얼굴 검출이 0면, 얼굴 검출이 되지 않았다.
	public int nStatus;
	public int nBlinkEye;  // -1로 초기화
	public float[] pitchYawRoll;
	public int[] facePos;
	public boolean isBlur;

	public byte[] btFaceImage;
	public byte[] firstImage;
	public byte[] btFullImage; // 미리보기 화면 캡쳐 이미지
	public byte[] thumbnail;

	public byte[] eyeBlinkImage;

	public FaceInfo ()
	{
		nBlinkEye = -1;
		isBlur = true;
	}

}
