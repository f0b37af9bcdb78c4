package unnamed

/*
    카카오 피드용 데이터 클래스
 */

data class KaKaoTalkLinkFeedTemplateRequest(
    val title:String,
    val desc:String,
    val imgUrl:String?,
    val imgW:Int = 400,
    val imgH:Int = 400,
    val mobileWebUrl:String?,
    val appButtonName:String,
    val appUrl:String?,
    val webButtonName : String,
    val webUrl:String?
)
