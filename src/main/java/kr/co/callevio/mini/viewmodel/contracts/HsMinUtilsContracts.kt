package kr.co.callevio.mini.viewmodel.contracts

/**
 * HsMinBaseViewModel exposes this View only when the base view is an HsMinBaseUtilsActivity.
 * getContactList returns through its callback, and the JSON may be null.
 */
class HsMinUtilsContracts
{
    interface View
    {
        // 외부 앱 검색
        fun openOtherAppSearch(packName:String)

        // 외부 웹 페이지 호출
        fun openOtherWebPage(url:String?)

        // 외부앱 호출
        fun startIntent(url: String?, packName:String)

        // share 호출 및 share된 내용
        fun openSystemShare(text:String)

        // 폰 상태 및  전화기능
        fun callPhoneAction(url: String?)

        // 메시지 호출 및 문자보내기
        fun sendSMS(text:String, phoneNum: String)

        // 권한 설정 팝업 호출
        fun openSystemPermission()

        // 연락처 가져오기
        fun getContactList(callback: (contactsJson: String?) -> Unit)
    }

    interface ViewModel
    {

    }
}
