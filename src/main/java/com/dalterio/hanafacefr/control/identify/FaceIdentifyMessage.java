/*
 * Holds the default Korean texts for the face-identify screens: guide prompts, error and result
 * messages, and button labels, each a public mutable field.
 */
package com.dalterio.hanafacefr.control.identify;

public class FaceIdentifyMessage {
    /**
     * Defaults to "kr", the same fallback FaceExtraAuthActivity uses for LANGUAGE_CODE.
     */
    public String code = "kr";

    public String systemErrorMsg = "얼굴 인증 오류입니다.";
    public String systemErrorCommentMsg = "오류가 계속되면 고객센터에 문의해주세요";

    //===== start 얼굴가이드
    public String showFace = "얼굴을 보여주세요" ;
    public String openEyes = "눈을 크게 떠 주세요" ;
    public String blinkEyes = "눈을 깜빡여 주세요" ;
    /**
     * Contains a line break, so it shows on two lines, as do faceFakeTry and the two turn prompts.
     */
    public String faceMaskSunglasses = "마스크, 선글라스를\n벗어주세요" ;
    //===== end 얼굴가이드
    public String faceNotRecog = "얼굴 인식이 안돼요" ;
    public String faceFakeTry = "얼굴인증을 진행할 수 없어요.\n(인증 3회 실패)" ;

    public String errorCode = "오류코드" ;
    public String btnClose = "닫기" ;
    public String btnRetry = "다시시도" ;

    public String completeMsg = "얼굴인증 완료" ;
    public String faceUnmatch = "얼굴인증 결과 일치하지 않아요" ;

    public String faceRightMsg = "얼굴을 오른쪽으로 돌렸다가\n다시 정면을 봐 주세요";
    public String faceLeftMsg = "얼굴을 왼쪽으로 돌렸다가\n다시 정면을 봐 주세요";
}
