/*
 * Embeds a campaign preview: a video player for the preview stream, a web view that loads the
 * campaign landing page, and a poster image shown behind them. prepare and start fetch the
 * campaign on the lifecycle scope, pick a stream by resolution type and hand it to the player,
 * while the web view's callbacks can also swap the stream, resize the view or update campaign
 * metadata. campaignConfig and previewStreamUrl are shared between the fetch, the web view
 * callbacks and the player listener. Both web views are built on attach and destroyed and removed
 * on detach, and playback follows an owner's lifecycle once setLifecycleObserver is called.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import cloud.ixmerio.sdk.common.extension.appendQueryParameters
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.setCornerRounded
import cloud.ixmerio.sdk.common.extension.throttleFirst
import cloud.ixmerio.sdk.common.utils.IxmeRioVolumeObserver
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.network.IxmeRioEvent
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerCampaignEventTraceInfo
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.ui.IxmeRioWebViewPosterImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class IxmeRioPreview @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        @JvmStatic
        fun showPopup(activity: Activity, data: IxmeRioPreviewData): IxmeRioPreview{
            // The inflated wrapper layout must contain a view with id preview of this class, since
            // that view is the one configured and returned.
            val previewRootView =
                (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_player_preview_wrapper_ixmerio, null)
            val previewView = previewRootView.findViewById<IxmeRioPreview>(R.id.preview)
            IxmeRioBasePreview.innerShowPopup(
                activity,
                data.height,
                data.width,
                IxmeRioCommon.getAccessKey()?.let {
                    listOf(it, data.campaignKey)
                } ?: return previewView,
                data.marginTop, data.marginBottom, data.marginLeft, data.marginRight,
                false,
                data.canVibrated, data.enabledSwipeOut, data.position,
                data.onClickListener,
                previewRootView,
                {previewView.showPopupCallback1(data, activity)},
                {previewView.showPopupCallback2()},
                {previewView.showPopupCallback3()},
                {previewView.showPopupCallback4(data, activity)},
                {previewView.showPopupCallback5()},
                {previewView.showPopupCallback6()})
            return previewView
        }
        @JvmStatic
        fun hidePopup(){
            IxmeRioBasePreview.innerHidePopup()
        }
    }
    /**
     * Created in onPreviewAttachedToWindow and destroyed and removed in
     * onPreviewDetachedFromWindow. After a detach, the field still refers to the destroyed view
     * until the next attach builds a new one.
     */
    private var webView: IxmeRioPlayerPreviewWebView? = null
    private var backgroundWebView: IxmeRioWebViewPosterImageView? = null
    @JvmField
    var campaignKey: String? = null
    @JvmField
    var referrer: String? = null
    private var canUseCloseButton = false
    private var previewStreamUrl: String? = null
    private var refreshJob: Job? = null
    private var errorBitmapJob: Job? = null
    private var playerHideJob: Job? = null

    /**
     * On first access, the child views below are looked up in the view that createPreviewView
     * returns.
     */
    private val view: View by lazy {
        createPreviewView(context, this)
    }
    private val previewParent: ConstraintLayout by lazy {
        view.findViewById(R.id.viewPreviewIxmerioPreviewParent)
    }
    private val backgroundWebViewParent: ViewGroup by lazy {
        view.findViewById(R.id.viewPreviewIxmerioBackgroundWebViewParent)
    }
    private val playerView: IxmeRioExoPlayer by lazy {
        view.findViewById(R.id.viewPreviewIxmerioPlayerView)
    }
    private val webViewParent: ViewGroup by lazy {
        view.findViewById(R.id.viewPreviewIxmerioPlayerWebViewParent)
    }
    private val errorImageView: ImageView by lazy {
        view.findViewById(R.id.viewPreviewIxmerioErrorImage)
    }
    private val transitionImageView: ImageView by lazy {
        view.findViewById(R.id.viewPreviewIxmerioTransitionImageView)
    }
    private val backgroundTopDim: View by lazy {
        view.findViewById(R.id.viewPreviewIxmerioBackgroundTopDim)
    }
    private val closeButton: ImageView by lazy {
        view.findViewById(R.id.viewPreviewIxmerioCloseButton)
    }

    /**
     * Computed once per instance, so every event trace from this view carries the same session id.
     */
    internal val ixmerioSessionId: String by lazy {
        createIxmerioSessionId()
    }

    /**
     * Filled from the campaign fetch in prepare and from the web view callbacks, and read by
     * sendEventTrace.
     */
    private var campaignConfig = IxmeRioPlayerCampaignEvent()

    /**
     * This is the requested mute state, which initializePlayer and setMuted apply as volume 0 or
     * 1. isMuted() instead asks the player itself.
     */
    @JvmField
    var isMuted = true

    private val videoUnmutedCallback: (Unit) -> Unit = {
        setMuted(false)
        IxmeRio.sendEvent(context, "video_unmuted", IxmeRioLog.Feature.ACTION)
    }

    private val videoMutedCallback: (Unit) -> Unit = createVideoMutedCallback(context, this)

    /**
     * Registered in setEnabledVolumeKey. It is unregistered when volume keys are disabled or the
     * view is detached.
     */
    private var volumeObserver: IxmeRioVolumeObserver? = null

    @JvmField
    var isEnabledVolumeKey = false


    private val playerListener = object : IxmeRioExoPlayer.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // While playing, any pending restore job is cancelled and the error image is hidden.
            if (isPlaying) {
                errorBitmapJob?.cancel()
                errorImageView.isInvisible = true
            } else {
                // With the post-campaign image enabled and no stream URL known, a pause schedules
                // nothing. For example, true with previewStreamUrl null returns here, while false
                // always goes on to schedule a restore.
                if (isPostCampaignImageVisible) {
                    if (previewStreamUrl.isNullOrEmpty()) return
                }
                errorBitmapJob?.cancel()
                // Cancelling first keeps only one restore job alive. If the context is not a
                // LifecycleOwner, no job is started and the field becomes null.
                errorBitmapJob = (context as? LifecycleOwner)?.run {
                    lifecycleScope.launch {
                        restorePlayingState(this@IxmeRioPreview)
                    }
                }
            }
        }

        override fun onPlaybackStateChanged(state: IxmeRioExoPlayer.State) {
            if(state == IxmeRioExoPlayer.State.STATE_ENDED){
                (context as? LifecycleOwner)?.run {
                    lifecycleScope.launch {
                        handlePlaybackEnded(this@IxmeRioPreview)
                    }
                }
            }
            // The state reaches the listener for every change, including STATE_ENDED.
            onPlaybackStateChanged?.onState(state)
        }

        override fun onPlayerError(error: IxmeRioExoPlayer.PlayerException) {
            // retry prepares the last known stream again, or does nothing if none is known.
            retry()
        }

        override fun onRenderedFirstFrame() {
            // The top dim appears on the first frame only when the close button is enabled.
            backgroundTopDim.isVisible = canUseCloseButton
            onRenderedFirstFrameListener?.onRendered()
        }
    }

    /**
     * Takes effect only after setLifecycleObserver registers it. ON_STOP removes the player
     * listener, so callbacks stay off until ON_START adds it back.
     */
    private val observer = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                addPlayerListener()
                play()
            }

            Lifecycle.Event.ON_STOP -> {
                clearPlayerListener()
                pause()
            }

            Lifecycle.Event.ON_DESTROY -> release()

            else -> {}
        }
    }

    // Throttled when the context offers a lifecycle scope, plain otherwise
    private val releaseTask: (Unit) -> Unit =
        (context as? LifecycleOwner)?.lifecycleScope?.let {
            throttleFirst(coroutineScope = it, destinationFunction = createReleaseTask(context, this))
        } ?: createReleaseTask(context, this)

    private var resolutionType: IxmeRioPreviewResolutionType = IxmeRioPreviewResolutionType.PREVIEW

    private var isPostCampaignImageVisible = true

    /**
     * onPreviewAttachedToWindow runs before init() so that webView exists when init() hides it.
     * Properties declared below this block, such as the listener fields, are initialized after it
     * runs, so this block must not assign them.
     */
    init {
        onPreviewAttachedToWindow()
        init()
    }

    /**
     * Needs both a stored access key and a campaign key, or it throws. It passes no callback, so
     * the stream is prepared but not played from this path.
     */
    @Throws(IxmeRioCommonError::class)
    fun prepare() {
        val accessKey = getAccessKey() ?: throw IxmeRioCommonError(
            IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val campaignKey = campaignKey ?: throw IxmeRioCommonError(
            IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY)

        // Every landing URL gets preview=1. With resolutionType LIVE it also gets
        // useLiveUrlOnPreview=1, which is two appended parameters in all.
        var source = IxmeRio.makeLandingUrl(accessKey, campaignKey, referrer)
            .appendQueryParameters(mapOf("preview" to "1"))

        if(resolutionType == IxmeRioPreviewResolutionType.LIVE){
            source = source.appendQueryParameters(mapOf("useLiveUrlOnPreview" to "1"))
        }

        prepare(source, null)
    }

    /**
     * Throws like prepare() when either key is missing. Otherwise it delegates to the overload,
     * which stores the access key again and plays once the stream is prepared.
     */
    fun start() {
        val accessKey = getAccessKey() ?: throw IxmeRioCommonError(
            IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val campaignKey = campaignKey ?: throw IxmeRioCommonError(
            IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY)
        start(accessKey, campaignKey, referrer)
    }

    private fun prepare(previewUrl:String, callback: ((String) -> Unit)?) {
        val accessKey = getAccessKey() ?: throw IxmeRioCommonError(
            IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
        val campaignKey = campaignKey ?: throw IxmeRioCommonError(
            IxmeRioCommonErrorData.NOT_INITIALIZED_CAMPAIGN_KEY)
        // initializePlayer does nothing if the player is already set up. Re-adding the listener
        // here covers calls made while an ON_STOP had removed it.
        initializePlayer()
        addPlayerListener()

        // Clearing the URL lets the comparison after the fetch treat the fetched stream as new. A
        // setLiveStreamUrl call that arrives before the fetch returns can set it again.
        previewStreamUrl = null
        (context as? LifecycleOwner)?.run {
            lifecycleScope.launch {
                val campaign = withContext(Dispatchers.IO) {
                    fetchLiveResponse(accessKey, campaignKey)
                } ?: return@launch
                campaignConfig.campaignId = campaign.campaignId
                campaignConfig.activityType = campaign.activityType
                sendEventTrace(
                    "PREVIEW_SHOW",
                    eventCategory = IxmeRioEvent.EventCategory.PREVIEW,
                    eventType = IxmeRioEvent.EventType.SYSTEM,
                    ixmerioSessionId = ixmerioSessionId
                )
                // PREVIEW uses the preview stream and LIVE the full live stream. If the chosen URL
                // or the aspect ratio is null, nothing is prepared.
                val stream = when(resolutionType){
                    IxmeRioPreviewResolutionType.PREVIEW -> {
                        campaign.previewLiveUrl
                    }
                    IxmeRioPreviewResolutionType.LIVE -> {
                        campaign.liveUrl
                    }
                } ?: return@launch

                val aspectRatio = campaign.videoAspectRatio  ?: return@launch
                onDimensionRatioListener?.onRatio(aspectRatio)
                // The stream is prepared only if setLiveStreamUrl has not already loaded the same
                // URL. The callback, which plays the video in start(), runs only after
                // prepareVideo.
                if(previewStreamUrl != stream) {
                    prepareVideo(stream)
                    callback?.invoke(stream)
                }
            }
        }

        debugIxmeRioLog("preview landing url = $previewUrl")
        IxmeRio.sendEvent(context, "player_start", IxmeRioLog.Feature.ACTION, mapOf("type" to "preview"))
        webView?.setLandingUrl(previewUrl)
        errorImageView.isInvisible = true

    }

    @JvmOverloads
    fun start(accessKey: String, campaignKey: String, referrer: String? = null) {
        // This stores the access key in IxmeRioCommon for the whole SDK, not only for this view.
        IxmeRioCommon.setAccessKey(accessKey)
        // Kept so that start(), prepare() and later redirects use this campaign.
        this.campaignKey = campaignKey
        var source = IxmeRio.makeLandingUrl(accessKey, campaignKey, referrer)
            .appendQueryParameters(mapOf("preview" to "1"))

        if(resolutionType == IxmeRioPreviewResolutionType.LIVE){
            source = source.appendQueryParameters(mapOf("useLiveUrlOnPreview" to "1"))
        }

        // The lambda plays the video once the fetched stream has been prepared.
        prepare(source, {playVideo()})
    }

    private fun addPlayerListener() {
        // Clearing first ensures playerListener is never registered twice on repeated calls.
        playerView.clearListener()
        playerView.addListener(playerListener)
    }

    private fun clearPlayerListener() {
        playerView.clearListener()
    }

    private fun getAccessKey(): String?{
        return IxmeRioCommon.getAccessKey()
    }

    private fun init() {
        transitionImageView.transitionName = context.getString(R.string.ixmerio_player_transition_preview)
        // Clips children to the outline, so the shape set by setRadius also applies to the player
        // and images.
        this.clipToOutline = true
        initializePlayer()

        webView?.isVisible = false

        // Returning false leaves the touch unconsumed, so click handling still runs after the
        // event is sent on ACTION_UP.
        setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                IxmeRio.sendEvent(context, "preview_to_player_mode", IxmeRioLog.Feature.ACTION)
            }
            false
        }

        closeButton.setOnClickListener {
            release()
        }

        (context as? LifecycleOwner)?.run {
            lifecycleScope.launch {
                this@IxmeRioPreview.getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener(this@IxmeRioPreview))
            }
        }
    }

    private fun playVideo() {
        playerView.playVideo()
    }

    /**
     * The bare URL is stored before parameters are appended, so the comparisons in prepare and
     * setLiveStreamUrl use the unmodified URL. A null URL is stored and nothing is prepared.
     */
    private fun prepareVideo(previewStreamUrl: String?) {
        this.previewStreamUrl = previewStreamUrl
        playerView.prepareVideo(previewStreamUrl?.appendQueryParameters(mapOf("preview" to "1"))?.appendQueryParameters(IxmeRioCommonNetwork.getHeader()) ?: return)
    }

    /**
     * Destroys both web views but leaves them in their parents. Detaching the view also removes
     * them.
     */
    fun destroy(){
        webView?.destroy()
        backgroundWebView?.destroy()
    }

    interface OnBrandListener {
        fun invoke(data: IxmeRioPlayerBrand)
    }

    interface OnPlaybackStateChanged {
        fun onState(state: IxmeRioExoPlayer.State)
    }

    interface OnCampaignListener {
        fun invoke(data: IxmeRioPlayerCampaign)
    }

    interface OnDimensionRatioListener {
        fun onRatio(ratio: String)
    }

    interface OnCloseListener {
        fun onClosed(view: IxmeRioPreview)
    }

    interface OnInitializeListener {
        fun onInit(view: IxmeRioPreview)
    }

    interface OnRenderedFirstFrameListener {
        fun onRendered()
    }

    @JvmField
    var onPlaybackStateChanged: OnPlaybackStateChanged? = null

    @JvmField
    var onBrandListener: OnBrandListener? = null

    @JvmField
    var onCampaignListener: OnCampaignListener? = null

    @JvmField
    var onDimensionRatioListener : OnDimensionRatioListener? = null

    @JvmField
    var onCloseListener: OnCloseListener? = null

    @JvmField
    var onInitializeListener: OnInitializeListener? = null

    @JvmField
    var onRenderedFirstFrameListener: OnRenderedFirstFrameListener? = null

    fun setOnBrandListener(onBrandListener: OnBrandListener) {
        this.onBrandListener = onBrandListener
    }

    fun setOnCampaignListener(onCampaignListener: OnCampaignListener) {
        this.onCampaignListener = onCampaignListener
    }

    fun setOnCloseListener(onCloseListener: OnCloseListener) {
        this.onCloseListener = onCloseListener
    }

    fun setOnDimensionRatioListener(onDimensionRatioListener: OnDimensionRatioListener) {
        this.onDimensionRatioListener = onDimensionRatioListener
    }

    fun setOnInitializeListener(onInitializeListener: OnInitializeListener) {
        this.onInitializeListener = onInitializeListener
    }

    fun setOnPlaybackStateChanged(onPlaybackStateChanged: OnPlaybackStateChanged) {
        this.onPlaybackStateChanged = onPlaybackStateChanged
    }

    fun setOnRenderedFirstFrameListener(onRenderedFirstFrameListener: OnRenderedFirstFrameListener) {
        this.onRenderedFirstFrameListener = onRenderedFirstFrameListener
    }

    fun getCurrentBitmap(): Bitmap? {
        return try {
            // The frame is read on a pool thread, and get() blocks the caller until it is ready.
            // If the surface is not a TextureView, or anything throws, the result is null and the
            // transition image is left unchanged.
            val newBitmap = Executors.newCachedThreadPool().submit(Callable<Bitmap?> {
                val bitmap = (playerView.videoSurfaceView as? TextureView)?.bitmap
                if(bitmap != null) {
                    try {
                        // A failure while reconfiguring is ignored, and the bitmap is still
                        // returned as read.
                        bitmap.setConfig(Bitmap.Config.ARGB_8888)
                        bitmap.prepareToDraw()
                    } catch (e: Exception) {
                    }
                }
                bitmap
            }).get()
            // The captured frame also becomes the image of the view that getTransitionView
            // returns.
            transitionImageView.setImageBitmap(newBitmap)
            newBitmap
        } catch (e: Exception){
            null
        }
    }

    fun getTransitionView(): View = transitionImageView

    fun initializePlayer(){
        playerView.isVisible = true
        // Initializes the player only once, but volume is applied from the isMuted field on every
        // call.
        if(playerView.isInitPlayer() == false) {
            playerView.initializePlayer()
        }
        playerView.setVolume(if(isMuted) 0f else 1f)
    }

    fun isMuted() = playerView.isMuted()

    fun isPlaying() = playerView.isPlaying()

    override fun onAttachedToWindow() {
        onPreviewAttachedToWindow()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        onPreviewDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    internal fun onPreviewAttachedToWindow(){
        // indexOfChild returns a negative index for a null or removed view, so a new web view is
        // built on the first attach and after each detach.
        if (webViewParent.indexOfChild(webView) < 0) {
            webView = IxmeRioPlayerPreviewWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setListener(object : IxmeRioPlayerPreviewWebView.Listener {
                    override fun close() {
                        // Releases the player first, then starts handleWebClose after cancelling
                        // any earlier refresh job.
                        this@IxmeRioPreview.release()
                        refreshJob?.cancel()
                        refreshJob = (context as? LifecycleOwner)?.run {
                            lifecycleScope.launch {
                                handleWebClose(this@IxmeRioPreview)
                            }
                        }
                    }

                    override fun completeConfiguration(isSuccess: Boolean) {
                        debugIxmeRioLog("completeConfiguration=$isSuccess")
                    }

                    override fun error(error: IxmeRioCommonError) {
                        debugIxmeRioLog("onError error=$error")
                    }

                    override fun isMuted(): Boolean {
                        return this@IxmeRioPreview.isMuted()
                    }

                    override fun isPlaying(): Boolean {
                        return this@IxmeRioPreview.isPlaying()
                    }

                    override fun onAspectRatio(ratio: String) {
                        (previewParent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            dimensionRatio = ratio
                            previewParent.layoutParams = this
                        } ?: return
                        onDimensionRatioListener?.onRatio(ratio)
                    }

                    override fun onBrand(brand: IxmeRioPlayerBrand?) {
                        // A null brand or campaign is dropped without calling the listener.
                        onBrandListener?.invoke(brand ?: return)
                    }

                    override fun onCampaign(campaign: IxmeRioPlayerCampaign?) {
                        onCampaignListener?.invoke(campaign ?: return)
                    }

                    override fun onCampaignMetaData(data: IxmeRioPlayerCampaignConfig) {
                        // Later trace events use this campaign id and edge type.
                        campaignConfig.campaignId = data.campaignId
                        campaignConfig.liveStreamEdgeType = data.liveStreamEdgeType
                    }

                    override fun onChangedActivityType(activityType: String) {
                        campaignConfig.activityType = activityType
                    }

                    override fun onPosterImage(url: String?) {
                        debugIxmeRioLog("posterImage url = $url")
                        // A null or empty poster URL is ignored, so the poster image and the dim
                        // stay as they were.
                        if (url.isNullOrEmpty()) {
                            return
                        }
                        backgroundWebView?.setImage(url)
                        if(canUseCloseButton){
                            backgroundTopDim.isVisible = true
                        } else {
                            backgroundTopDim.isVisible = false
                        }
                    }

                    override fun onWebViewLoadingProgressChanged(progress: Int) {
                        debugIxmeRioLog("loading=$progress%")
                    }

                    override fun onWebViewPageFinished() {
                        debugIxmeRioLog("Preview landing finished")
                    }

                    override fun pause() {
                        this@IxmeRioPreview.pause()
                    }

                    override fun play() {
                        this@IxmeRioPreview.play()
                    }

                    override fun playVideoByWeb() {
                        this@IxmeRioPreview.play()
                    }

                    override fun setLiveStreamUrl(
                        source: String?
                    ) {
                        debugIxmeRioLog("liveStreamUrl = $source")
                        // A null source stops playback, hides the player and forgets the URL, so a
                        // later retry does nothing.
                        if (source == null) {
                            previewStreamUrl = null
                            playerView.stopVideo()
                            playerView.visibility = View.GONE
                            return
                        } else {
                            // The same URL as the current one is ignored, so the player is not
                            // restarted. Unlike prepareVideo, this path appends only the network
                            // headers and not preview=1.
                            if(previewStreamUrl == source) {
                                return
                            }
                            playerView.prepareVideo(source.appendQueryParameters(IxmeRioCommonNetwork.getHeader()) ?: return)
                            previewStreamUrl = source
                            playerView.playVideo()
                            playerView.visibility = View.VISIBLE
                        }
                    }

                    override fun videoInitialized() {
                        debugIxmeRioLog("Preview VideoInitialized")
                    }

                    override fun willRedirectCampaign(campaignKey: String) {
                        // The new key is used by the next prepare or start call.
                        this@IxmeRioPreview.campaignKey = campaignKey
                    }
                })
            }
            webViewParent.addView(webView)
        }
        // The poster view follows the same create-on-attach rule as the web view.
        if (backgroundWebViewParent.indexOfChild(backgroundWebView) < 0) {
            backgroundWebView = IxmeRioWebViewPosterImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            backgroundWebViewParent.addView(backgroundWebView)
        }
    }

    internal fun onPreviewDetachedFromWindow(){
        // Cancels pending jobs so none of them touch views after detach, then unregisters the
        // volume observer and tears down both web views.
        refreshJob?.cancel()
        errorBitmapJob?.cancel()
        playerHideJob?.cancel()
        volumeObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
            volumeObserver = null
        }
        webView?.destroy()
        if(webViewParent.indexOfChild(webView) >= 0) {
            webViewParent.removeView(webView)
        }
        backgroundWebView?.destroy()
        if(backgroundWebViewParent.indexOfChild(backgroundWebView) >= 0) {
            backgroundWebViewParent.removeView(backgroundWebView)
        }
    }

    fun pause() {
        playerView.pauseVideo()
    }

    fun play() {
        playerView.playVideo()
    }

    fun release() {
        // releaseTask runs once the player finishes releasing. When the context is a
        // LifecycleOwner, it is throttled so that repeated releases only run it once.
        playerView.releasePlayer {
            releaseTask.invoke(Unit)
        }
    }

    fun retry() {
        debugIxmeRioLog("retry : previewStreamUrl=$previewStreamUrl")
        // With no known stream URL, nothing is prepared or played. Otherwise the same URL is
        // reloaded with fresh headers.
        playerView.prepareVideo(previewStreamUrl?.appendQueryParameters(IxmeRioCommonNetwork.getHeader()) ?: return)
        playerView.playVideo()
    }

    /**
     * Campaign fields come from the fetch in prepare or from the web view callbacks. Until one of
     * them arrives, they are sent as they were in a fresh IxmeRioPlayerCampaignEvent.
     */
    internal fun sendEventTrace(eventName: String?, eventCategory: IxmeRioEvent.EventCategory?, eventType: IxmeRioEvent.EventType?, ixmerioSessionId: String?, values: List<Any>? = null){
        // Wraps a single event in a one-item request, tagged with the current campaignConfig
        // values.
        IxmeRioEvent.sendPlayerEventTrace(
            IxmeRioPlayerEventTraceRequest(
                listOf(
                    IxmeRioPlayerCampaignEventTraceInfo(
                        eventCategory = eventCategory?.name,
                        eventName = eventName,
                        eventType = eventType?.name,
                        values = values
                    )
                ),
                campaignId = campaignConfig.campaignId,
                ixmerioSessionId = ixmerioSessionId,
                activityType = campaignConfig.activityType,
                liveStreamEdgeType = campaignConfig.liveStreamEdgeType
            )
        )
    }

    fun setCampaignKey(campaignKey: String?){
        this.campaignKey = campaignKey
    }

    fun setEnabledVolumeKey(isEnabledVolumeKey: Boolean) {
        val volumeObserver = this.volumeObserver
        // Enabling when an observer already exists does nothing. If the context is not a
        // LifecycleOwner, no observer is registered, but the flag below is still set to true.
        if (isEnabledVolumeKey) {
            if(volumeObserver != null) {
                return
            }
            (context as? LifecycleOwner)?.lifecycleScope?.let { scope ->
                val observer = IxmeRioVolumeObserver(
                    context,
                    createVolumeUpCallback(scope, this),
                    createVolumeDownCallback(scope, this),
                )
                // Observes Settings.System and all its descendants.
                context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
                this.volumeObserver = observer
            }
        } else {
            if (volumeObserver != null) {
                context.contentResolver.unregisterContentObserver(volumeObserver)
                this.volumeObserver = null
            }
        }
        this.isEnabledVolumeKey = isEnabledVolumeKey
    }

    fun setLifecycleObserver(owner: LifecycleOwner) {
        // Removing first means repeated calls with the same owner leave one registration.
        owner.lifecycle.removeObserver(observer)
        owner.lifecycle.addObserver(observer)
    }

    fun setMuted(isMuted: Boolean) {
        playerView.setVolume(if(isMuted) 0f else 1f)
        this.isMuted = isMuted
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener still installs this wrapper, so the view stays clickable but the click
        // does nothing. A non-null listener gets the analytics source set before it runs.
        super.setOnClickListener {
            if(listener != null) {
                IxmeRio.setFromForAnalytics(IxmeRioAnalytics.From.SDK_PREVIEW)
                listener.onClick(it)
            }
        }
    }

    fun setPostCampaignImageVisible(isPostCampaignImageVisible: Boolean) {
        this.isPostCampaignImageVisible = isPostCampaignImageVisible
    }

    fun setRadius(radius: Float){
        setCornerRounded(radius)
        playerView.setCornerRounded(radius)
        // Rounds the background view only if it exists now. A view built on a later attach is not
        // rounded here.
        backgroundWebView?.setCornerRounded(radius)
        transitionImageView.setCornerRounded(radius)
        backgroundTopDim.setCornerRounded(radius)
    }

    fun setReferrer(referrer: String?) {
        this.referrer = referrer
    }

    fun setResizeMode(resizeMode: IxmeRioResizeMode){
        val param = (previewParent.layoutParams as? ConstraintLayout.LayoutParams) ?: return
        // FIT uses MATCH_CONSTRAINT on both sides, so the dimensionRatio set by onAspectRatio
        // sizes the preview. ZOOM fills the parent, so no ratio applies.
        if(resizeMode == IxmeRioResizeMode.FIT){
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_FIT)
            errorImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            param.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            param.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        } else {
            playerView.setResizeMode(IxmeRioExoPlayer.ResizeMode.RESIZE_MODE_ZOOM)
            errorImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            param.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        previewParent.layoutParams = param
    }

    /**
     * Read by the next prepare or start. A stream that is already playing is not switched.
     */
    fun setResolutionType(resolutionType: IxmeRioPreviewResolutionType){
        this.resolutionType = resolutionType
    }

    fun stop() {
        playerView.stopVideo()
    }

    fun useCloseButton(canUse: Boolean){
        // When disabled, the close button is still allowed in multi-window mode. For example,
        // canUse false in multi-window sets canUseCloseButton to true.
        if(canUse){
            canUseCloseButton = true
        } else {
            canUseCloseButton = (context as? Activity)?.isInMultiWindowMode ?: false
        }
        ((context as? LifecycleOwner)?.lifecycleScope)?.launch {
            viewTreeObserver.addOnGlobalLayoutListener(createUseCloseButtonListener(this@IxmeRioPreview, canUse))
        } ?: run {
            backgroundTopDim.isVisible = canUse
        }
    }
}
