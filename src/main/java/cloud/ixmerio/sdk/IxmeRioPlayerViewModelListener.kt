/*
 * Declares the operations that can be requested for the player screen: web setup, orientation,
 * chat input, video playback and layout, aspect ratio, audio, status and navigation bars, and
 * picture-in-picture. It holds no state and sets no call order, so both are left to whatever
 * implements it.
 */
package cloud.ixmerio.sdk

import android.view.Surface

internal interface IxmeRioPlayerViewModelListener {
    fun initializeWeb()
    fun isPlayerInit():Boolean
    fun setScreenOrientation(orientation: String)
    fun resetInternalProperty()
    fun checkAccessibility()
    fun setFixedPortrait()
    fun setLandscapeMode()
    fun showChatInputView()
    fun clearChatInput()
    fun setChatInputViewInfo(hint:String, btnText:String?, maxLength:Int?)
    fun isChatInputViewShown(): Boolean
    fun moveToFront()
    /**
     * All eleven parameters have defaults, so a call can name only the ones it changes; the Ms
     * values are milliseconds, so the defaults 2000 and 6000 mean 2 and 6 seconds.
     */
    fun initializePlayer(
        isCached:Boolean = false,
        handleAudioFocus: Boolean = false,
        minDurationForQualityIncreaseMs:Int = 2000,
        maxDurationForQualityDecreaseMs:Int = 25000,
        minDurationToRetainAfterDiscardMs:Int = 12000,
        bandwidthFraction:Float = 0.55f,
        bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.375f,
        minBufferMs:Int = 2000, // default as 1000*2s
        maxBufferMs:Int = 6000, // default as 1000*6s
        bufferForPlaybackMs:Int = 2000, // default as 1000*2s
        bufferForPlaybackAfterRebufferMs:Int = 1000, // default as 1000*1s
    )
    fun setPlaybackSpeed(rate: Float)

    /**
     * With no argument, the rotation is Surface.ROTATION_0.
     */
    fun sendSafeAreaOnRotationChanged(rotation: Int = Surface.ROTATION_0)

    fun resetPlayer()

    fun showPosterImage(url:String, isHidePlayerView:Boolean)

    fun prepareVideo(url:String)
    fun showShareSheet(data: IxmeRioPlayerShareData)
    fun setVideoPosition(x: Int, y: Int, width: Int, height: Int, isCenterCrop:Boolean)
    fun setVideoExpanded(isExpanded: Boolean)
    fun showPlayerView()
    fun hidePlayerView()
    fun stopVideo()
    fun duration():Long
    fun seekTo(positionMs: Long)
    fun releasePlayer()
    fun playVideo()
    fun pauseVideo()
    fun isMuted():Boolean
    fun mute(isMuted:Boolean)
    fun isPlaying():Boolean
    fun setAspectRatio(ratio: String, isLandscape:Boolean)
    /**
     * This overload takes the ratio as two integers, such as 16 and 9, instead of a string.
     */
    fun setAspectRatio(numerator: Int, denominator: Int, withEnterPip:Boolean)
    fun gainAudio()
    fun setStatusBarOption()
    fun resetStatusBarOption()
    fun setNavigationBarOption()
    fun resetNavigationBarOption()
    fun enterPIP(isCalledByWeb: Boolean = false)
    fun enterPipOrSkip()
    fun deviceMute()
    fun close()
}
