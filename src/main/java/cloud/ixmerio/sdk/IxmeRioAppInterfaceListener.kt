/*
 * Declares the callbacks an implementer supplies for player, video, sound, navigation and campaign
 * events. Most return Unit and act as commands. Four report state back to the caller: isPlaying,
 * isMuted, getLibraryVersionName and getWebLogCallback.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import org.json.JSONObject

interface IxmeRioAppInterfaceListener {
    fun setScreenOrientation(orientation: String)
    fun written(result: Int)
    fun videoInitialized()
    fun willRedirectCampaign(ck: String)
    fun error(error: IxmeRioCommonError)
    fun close()
    fun downloadCoupon(id: String)
    fun navigation(url: String)
    fun openDeeplink(scheme: Uri)
    fun vibrate(type: String)
    fun play()
    fun pause()
    fun reloadVideo()
    fun setSwipeDown(isEnabled: Boolean)
    fun seekTo(value: Float)
    fun playSound(alias: String, url: String)
    fun stopSound(alias: String)
    fun setLiveStreamUrl(url: String)
    /**
     * Like setConfiguration, this receives its payload as a raw string, while customAction gets an
     * already parsed JSONObject.
     */
    fun setUserName(payload: String)
    fun setPlaybackSpeed(rate: Float)
    fun customAction(obj: JSONObject)
    fun posterImageDownload(url: String)
    fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, centerCrop: Boolean)
    /**
     * Takes the same command and data parameters as IxmeRioHandler.onReceivedCommand.
     */
    fun onReceivedCommand(context: Context, command: String, data: JSONObject)
    fun setConfiguration(payload: String)
    fun isPlaying(): Boolean
    fun isMuted(): Boolean
    fun onSuccessCampaignJoin()
    fun setVideoMute(isMuted: Boolean)
    fun onChangedVideoExpanded(videoExpanded: Boolean)
    fun setIsPlayingVideo(isPlayingVideo: Boolean)
    fun getLibraryVersionName(): String
    /**
     * Returns a string consumer instead of taking one, so the caller can keep it and pass it text
     * repeatedly.
     */
    fun getWebLogCallback(): (String) -> Unit
    fun playVideoByWeb()
    fun onConfigReceived(videoAspectRatio: String)
    fun onCampaignStatusChanged(status: String)
    fun onChangedActivityType(activityType: String)
    fun onClickShareButton(data: IxmeRioPlayerShareData)
    fun onChatClicked()
    fun onPIPClicked()
}
