/*
 * Holds the text shown on the face-auth screens, with Korean defaults.
 * FaceBaseView.initLangMessage overwrites these fields from the chosen language's JSON asset.
 */
package com.dalterio.hanafacefr.control.base;

public class FaceMessage {
    // common
    public String code = "kr";
    public String oneQShowFace = "얼굴을 보여주세요";
    public String oneQAuthComplete = "얼굴인증 완료";
    public String oneQFaceNotRecog = "얼굴을 인식하지 못했습니다.";
    public String oneQFaceNotRegist = "얼굴인증을 등록할 수 없습니다.";
    public String oneQFaceAuthError = "얼굴 인증 오류입니다.";

    public String btnConfirm = "확인";
    public String btnNext = "다음에";
    public String btnRetry = "다시 시도";
    public String btnContact = "문의하기";

    public String errorCode = "오류코드";
    public String oneQFaceCanNotUse = "얼굴인증을 사용할 수 없습니다.";
    /**
     * The embedded \n breaks this message over two lines when shown.
     */
    public String oneQFaceFailFinish = "예제인증서 비밀번호로\n로그인하거나 고객센터로 문의해 주세요";
    public String oneQDetectFace = "얼굴인증 중";
    public String oneQFaceFail = "예제인증서 비밀번호로 로그인하세요.";

    public String btnAnotherWay = "다른방법으로 로그인";
    public String btnCancel = "취소";
    public String btnPin = "비밀번호 인증";
    public String blinkEyes = "눈을 깜빡여 주세요.";

    public String oneQContactMsg = "오류가 지속되면 고객센터에 문의해 주세요";
    public String oneQCameraFail = "카메라를 열수 없어 안면 인증을 사용할 수 없습니다.";
    public String faceMaskSunglasses = "마스크, 선글라스를\n벗어주세요";
    public String openEyes = "눈을 크게 떠 주세요";
    /**
     * Filled from the JSON key "oneQTts", not a key matching this field's name.
     */
    public String faceTts = "음성안내";
    public String btnClose = "닫기";


}
