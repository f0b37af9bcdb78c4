/*
 * Runs a two-channel calling session built on two JallanorAVConnection objects, one for audio and
 * one for video, and reports results to a single JallanorAVCEvent listener. Connecting runs audio
 * first: connectAVC checks permissions and hops to the main looper, then audio registers against
 * the configured server list and dials. Only after the audio call succeeds does video register and
 * dial. Registration moves through the server list on timeouts, and calls retry up to totalServers
 * attempts on certain SIP failures, with counters reset on success or when attempts run out.
 * Hang-up, close and unregister callbacks tear down both channels together, while headset and
 * network broadcasts adjust speaker mode or end the session.
 */
package net.jallanor.koinoavc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.portsip.PortSIPVideoRenderer;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the connection, headset and network-receiver callbacks itself, so both channels and
 * both broadcast receivers report into this one object, and its fields hold the shared session
 * state.
 */
public class JallanorAVCSDK implements  CallEventListener, ReceiverEvent, StateListener{


    private final String TAG = "JallanorAVCSDK";
    private static final String TEST_WAV_FILE = "test.wav";
    /**
     * Tags which of the two channels a callback came from; each connection is given its own type
     * through setListener in the constructor and in the connect methods.
     */
    public enum CallType {
        Audio, Video,
    }
    private JallanorAVCEvent jallanorEvent;
    private JallanorAVConnection audioChannel;
    private JallanorAVConnection videoChannel;
    private Context context;
    private String clientId;
    private String clientKey;
    private String clientToken;
    /**
     * Parallel lists indexed by audioRegisterIndex and videoRegisterIndex: entry i of
     * serverAddresses pairs with entry i of serverPorts, so serverPorts must be at least as long.
     */
    private ArrayList<String> serverAddresses;
    private ArrayList<Integer> serverPorts;
    /**
     * Channel name from connectAVC or connectVideoChannel; the audio call dials it unchanged, and
     * the video call uses it as the suffix of its target.
     */
    private String serverNum;
    private String rcServerAddress;
    private int rcServerPort;
    /**
     * Registration and connection flags are read by the timeout runnables to decide whether a
     * retry is still needed, and by the hang-up and close callbacks to decide whether to tear
     * down.
     */
    private boolean audioRegistered = false;
    private boolean videoRegistered = false;
    private boolean audioConnected = false;
    private boolean videoConnected = false;
    private String extensionHeaderName;
    private String extensionHeaderValue;

    private NotifyTask loginTask;
    private boolean extensionHeaderSet = false;
    private boolean videoOrientation;
    private boolean useNetworkCheck = false;
    private boolean receiverRegistered = false;
    /**
     * Set by transferCall; while true, both connect methods skip registration and dial directly,
     * and a successful video invite does not raise onConnect. It is cleared only when the video
     * channel unregisters.
     */
    private boolean transferring = false;
    private HeadsetStateReceiver headsetReceiver;

    /**
     * Register indices pick the server entry to register with; call indices count call attempts
     * and are compared against totalServers, which is independent of the server list size.
     */
    private int audioRegisterIndex = 0;
    private int videoRegisterIndex = 0;
    private int audioCallIndex = 0;
    private int videoCallIndex = 0;
    private int totalServers;
    /**
     * Counts ping timer ticks; it decides whether the tick sends PING_START or PING.
     */
    private int pingCount = 0;
    private Timer pingTimer;
    private TimerTask pingTask;
    private String videoPrefix = "008";
    private IntentFilter headsetFilter;
    private IntentFilter networkFilter;
    private Receiver networkReceiver;
    /**
     * Baseline network state for onReceiver; receiverRegistered records whether a baseline has
     * been taken yet.
     */
    private int lastReceiverState = 0;

    /**
     * Video communication setting
     */
    private int transport = 0;
    private int videoBitrate = 300;
    private int videoFramerate = 24;
    private int videoResolution = 2;

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so this
     * object must be built on a looper thread such as the main thread. mainHandler carries
     * register timeouts, connectHandler is where call timeouts are cancelled, and retryHandler
     * carries delayed video re-invites.
     */
    private Handler mainHandler = new Handler();
    private Handler connectHandler = new Handler();
    private Handler retryHandler = new Handler();
    private final int maxRetry = 20;
    private int retry404Count = 0;

    /**
     * Times in milliseconds: register timeout 5 s; pingPeriod is both the first ping delay and the
     * interval; retryDelay is the wait between video re-invite rounds.
     */
    private int registerTimeout = 5000;
    private int callTimeout = 10000;
    private int pingPeriod = 1 * 1000;
    private int retryDelay = 1 * 1000;

    /**
     * Fires registerTimeout ms after registerAudio unless onRegisterSuccess removes it. Example
     * with two servers: server 0 times out, the index becomes 1 and server 1 is tried. If that
     * also times out, the index becomes 2, which is not below 2, so it resets to 0 and stops
     * without notifying the listener.
     */
    Runnable audioRegisterTimeout = new Runnable() {
        public void run() {
            if (!audioRegistered) {
                Log.d(TAG, "registerTimeoutRunnable unregisterA");


                // Drops the unanswered registration with 503 before the next server is tried.
                audioChannel.terminate(503);
                audioRegisterIndex++;

                if(audioRegisterIndex < serverAddresses.size())
                {
                    /**
                     * It was timeout . retry one more time.
                     */
                    Log.d(TAG, "JallanorAVCSDK :: registerA re trying. ");

                    registerAudio();
                }
                else
                {
                    Log.d(TAG, "JallanorAVCSDK :: registerA fail. ");
                    audioRegisterIndex = 0;
                }
            }
        }
    };

    /**
     * Hangs up an unanswered audio call and places another attempt while audioCallIndex is still
     * below totalServers; otherwise it resets the count so a later connect starts from the first
     * attempt.
     */
    Runnable audioCallTimeout = new Runnable() {
        public void run() {
            if (!audioConnected) {
                audioChannel.hangUp(false);

                if(audioCallIndex < totalServers)
                {
                    startAudioCall();
                }
                else
                {
                    Log.d(TAG, "JallanorAVCSDK :: callA fail");
                    audioCallIndex = 0;
                }
            }
        }
    };

    /**
     * Posted on retryHandler by the 404/603 video path after the call index has been reset to 0,
     * so each run starts a new round from attempt 1. disconnectAVC and logout remove it.
     */
    Runnable retryVideoInvite = new Runnable() {
        public void run() {
            startVideoCall();
        }
    };

    /**
     * Same walk as the audio timeout, but on its own index, so the two channels move through the
     * server list independently.
     */
    Runnable videoRegisterTimeout = new Runnable() {
        public void run() {
            if (!videoRegistered) {
                Log.d(TAG, "registerTimeoutRunnable unregisterV");

                videoChannel.terminate(503);
                videoRegisterIndex++;

                if(videoRegisterIndex < serverAddresses.size())
                {
                    /**
                     * It was timeout . retry one more time.
                     */
                    Log.d(TAG, "JallanorAVCSDK :: registerV re trying. ");

                    registerVideo();
                }
                else
                {
                    Log.d(TAG, "JallanorAVCSDK :: registerV fail. ");
                    videoRegisterIndex = 0;
                }
            }
        }
    };

    Runnable videoCallTimeout = new Runnable() {
        public void run() {
            if (!videoConnected) {
                videoChannel.hangUp(false);

                if(videoCallIndex < totalServers)
                {
                    startVideoCall();
                }
                else
                {
                    Log.d(TAG, "JallanorAVCSDK :: callV fail");
                    videoCallIndex = 0;
                }
            }
        }
    };

    /**
     * Constructor
     *
     * @param context ActivityContext
     */
    public JallanorAVCSDK(Context context) {
        // Builds both channels up front and registers the headset receiver immediately, so headset
        // state can arrive before any connect.
        this.context = context;

        Log.d("KOINOVER","init JallanorAVCSDK [1.0.8] 2024-01-08.1");
        Log.d(TAG, "audio init before");
        audioChannel = new JallanorAVConnection(context, CallType.Audio);
        audioChannel.setListener(this, CallType.Audio);

        Log.d(TAG, "video init before");
        videoChannel = new JallanorAVConnection(context, CallType.Video);
        videoChannel.setListener(this, CallType.Video);

        registerHeadsetReceiver();
    }

    /**
     * Increments before dialing, so audioCallIndex equals the number of attempts made;
     * onInviteResult and audioCallTimeout compare it with totalServers. The audio target never
     * changes between attempts.
     */
    private void startAudioCall()
    {
        Log.d(TAG, "JallanorAVCSDK :: natserverCountA : " + audioCallIndex + ", totalServer : " + totalServers);
        audioCallIndex++;

        Log.d("JallanorAVCSDK", "JallanorAVCSDK :: start Audio makeCall : " + serverNum);
        audioChannel.makeCall(serverNum);
    }

    private void registerNetworkReceiver(Context context)
    {
        // Runs only when setUseNetworkCheck(true) was called. It is invoked on each successful
        // audio invite, and onReceiver unregisters the receiver when it ends the session.
        if (useNetworkCheck)
        {
            networkFilter = new IntentFilter();
            networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            networkFilter.addAction(Intent.ACTION_USER_PRESENT);
            networkFilter.addAction(Intent.ACTION_SCREEN_OFF);
            networkFilter.addAction(Intent.ACTION_SCREEN_ON);
            networkFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            networkFilter.addAction("android.net.wifi.SCAN_RESULTS");

            networkReceiver = new Receiver();
            networkReceiver.setReceiverEvent(this);
            this.context.registerReceiver(networkReceiver, networkFilter);
        }
    }

    /**
     * Video target is videoPrefix, then the attempt number, then serverNum. Example with channel
     * "ABC": attempt 1 dials "0081ABC" and attempt 2 dials "0082ABC", so each retry dials a
     * different target.
     */
    private void startVideoCall()
    {
        Log.d(TAG, "JallanorAVCSDK :: natserverCountV : " + videoCallIndex + ", totalServer : " + totalServers);
        videoCallIndex++;

        Log.d("JallanorAVCSDK", "JallanorAVCSDK :: start Video makeCall : " + videoPrefix + videoCallIndex + serverNum );
        videoChannel.makeCall(videoPrefix + videoCallIndex + serverNum);
        Log.d(TAG, "natServerCountV is " + videoPrefix + videoCallIndex + serverNum);
    }

    private void registerAudio()
    {
        Log.d(TAG, "JallanorAVCSDK :: dmzserverCountA : " + audioRegisterIndex + ", totalServer : " + serverAddresses.size());

        // Picks the server at audioRegisterIndex; the lists must be set and the index in range, or
        // the get call throws before any timeout is armed.
        audioChannel.registerClient(clientId, serverAddresses.get(audioRegisterIndex),
                serverPorts.get(audioRegisterIndex), transport, videoBitrate, videoFramerate,
                videoResolution, CallType.Audio);

        // Arms the timeout only after registerClient returns; onRegisterSuccess removes it on a
        // 200.
        mainHandler.postDelayed(audioRegisterTimeout, registerTimeout);
    }

    private void registerVideo()
    {
        Log.d(TAG, "JallanorAVCSDK :: dmzserverCountV : " + videoRegisterIndex + ", totalServer : " + serverAddresses.size());

        // The video channel registers as clientId plus "v", so the two registrations carry
        // distinct identities on the same server.
        videoChannel.registerClient(clientId + "v", serverAddresses.get(videoRegisterIndex),
                serverPorts.get(videoRegisterIndex), transport, videoBitrate, videoFramerate,
                videoResolution, CallType.Video);

        mainHandler.postDelayed(videoRegisterTimeout, registerTimeout);
    }

    /**
     * Listens for headset plug broadcasts; the receiver reports back to this object through
     * setListener(this), and onStateChanged applies the result.
     */
    private void registerHeadsetReceiver() {
        headsetFilter = new IntentFilter();
        headsetFilter.addAction(Intent.ACTION_HEADSET_PLUG);

        headsetReceiver = new HeadsetStateReceiver();
        headsetReceiver.setListener(this);
        context.registerReceiver(headsetReceiver, headsetFilter);
    }

    private void testAudioFiles() {
        try {
            URL testURL = this.getClass().getClassLoader().getResource(TEST_WAV_FILE);
            Log.d(TAG, "testURL : " + testURL);

            boolean isLoop = true;
            audioChannel.playAudioFile("/raw/test.wav", 16000, isLoop);
            audioChannel.playAudioFile("raw/test.wav", 16000, isLoop);
            audioChannel.playAudioFile("/test.wav", 16000, isLoop);
            audioChannel.playAudioFile("test.wav", 16000, isLoop);

            audioChannel.playAudioFile("/data/app/net.jallanor.koinoavc2chtest-2.apk!/test.wav", 16000, isLoop);
            audioChannel.playAudioFile("data/app/net.jallanor.koinoavc2chtest-2.apk!/test.wav", 16000, isLoop);

            audioChannel.playAudioFile("jar:file:/data/app/net.jallanor.koinoavc2chtest-2.apk!/test.wav", 16000, isLoop);
            audioChannel.playAudioFile("/jar:file:/data/app/net.jallanor.koinoavc2chtest-2.apk!/test.wav", 16000, isLoop);
        } catch(Exception e) {
            Log.d(TAG, "err");
        }
    }

    /**
     * Stores the headset state for the next connectAudioChannel and switches the live audio
     * channel to speaker only when the state is 0.
     */
    @Override
    public void onStateChanged(int state) {
        JallanorLogger.log(TAG,"JallanorAVCSDK onAudioReceiver : " + state);
        audioState = state;
        if(audioChannel != null) {
            audioChannel.setSpeaker(state == 0);
        } else {
            JallanorLogger.log(TAG,"JallanorAVCSDK onAudioReceiver is null.");
        }
    }

    /**
     * Acts only if the reporting channel was connected. A video hang-up terminates both channels
     * and raises onDisconnect; an audio hang-up terminates both channels without any listener
     * event.
     */
    @Override
    public void onHangUp(int statusCode, CallType channel) {
        Log.d(TAG,"JallanorAVCSDK :: onDisconnect " + statusCode + ", channel ::" + channel );
        if(channel == CallType.Video) {
            if (videoConnected) {
                Log.d(TAG, "onDisconnect unregisterV");
                videoChannel.terminate(0);

                if(audioChannel != null)
                {
                    audioChannel.terminate(0);
                }

                Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onDisconnect <statusCode : %d>", statusCode));
                jallanorEvent.onDisconnect(statusCode);
            }
        } else if(channel == CallType.Audio) {
            if (audioConnected) {
                Log.d(TAG, "onDisconnect unregisterA");
                audioChannel.terminate(0);

                if(videoChannel != null)
                {
                    videoChannel.terminate(0);
                }
            }
        }
    }

    /**
     * Screen-share events are forwarded for either channel, with no connection check.
     */
    @Override
    public void onScreenShareStart(String remoteUrl, JallanorAVCSDK.CallType channel)
    {
        jallanorEvent.onRecvStartScreenShare(remoteUrl);
    }

    @Override
    public void onScreenShareEnd(JallanorAVCSDK.CallType channel)
    {
        jallanorEvent.onRecvStopScreenShare();
    }


    /**
     * Add SIP invite extension header
     * sample:
     * addExtensionHeader("ENDPOINT","ABCDEFG");
     */
    public void addExtensionHeader(String name, String value) {
        // Only stores the pair and raises the flag; onUnregistered clears the flag for either
        // channel, so the header must be added again for each session.
        extensionHeaderName = name;
        extensionHeaderValue = value;
        extensionHeaderSet = true;
    }

    /**
     * Drops the channel reference so the next connect builds a fresh JallanorAVConnection. Video also
     * stops the ping timer, clears the transfer flag and reports onLogout. The extension-header
     * flag is cleared for either channel.
     */
    @Override
    public void onUnregistered(int statusCode, CallType channel) {

        Log.d(TAG,"JallanorAVCSDK :: onLogout :: , channel ::" + channel);
        if(channel == CallType.Video) {
            videoRegistered = false;
            videoConnected = false;
            // Nulling the channel makes the next connectVideoChannel build a fresh connection.
            videoChannel = null;
            pingCount = 0;

            videoCallIndex = 0;
            retry404Count = 0;
            transferring = false;

            // Stops the Timer thread so no more PING messages go out after unregistering.
            if(pingTimer != null) {
                pingTimer.cancel();
                pingTimer = null;
            }

            Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onLogout <statusCode : %d>", statusCode));
            jallanorEvent.onLogout(statusCode);
        } else if(channel == CallType.Audio) {
            audioRegistered = false;
            audioConnected = false;
            audioCallIndex = 0;

            audioChannel = null;
        }

        extensionHeaderSet = false;
    }


    /**
     * Called to request a video connection to the VCS.
     *
     * @param channelName _channelName is the channel value that the
     * customer manager assigned to the agent/user.
     */
    public void connectVideoChannel(String channelName, int serverCount)
    {
        // Overwrites the name and count that connectAVC stored; when called from the audio success
        // path, the values are the same ones.
        this.serverNum = channelName;
        this.totalServers = serverCount;

        if (videoChannel == null) {
            Log.d(TAG,"JallanorAVCSDK :: connect failV. Assume error on onitializing");
            videoChannel = new JallanorAVConnection(context, CallType.Video);
            videoChannel.setListener(this, CallType.Video);
        }

        // During a transfer the registration is still in place, so the call is placed directly;
        // otherwise registration comes first, and onRegisterSuccess dials.
        if(transferring) {
            startVideoCall();
        } else {
            registerVideo();
        }
    }

    /**
     * Last headset state from onStateChanged; 0 until the first broadcast arrives.
     */
    private int audioState = 0;
    /**
     * Runs on the thread pool only to post an empty message to callbackHandler, so the actual
     * connect starts on the main looper after connectAVC has returned; the params are ignored.
     */
    class NotifyTask extends AsyncTask<ArrayList<String>, Void, Void> {

        @Override
        protected Void doInBackground(ArrayList<String>... params) {
            try {
                callbackHandler.obtainMessage().sendToTarget();
            } catch (Exception e) {
                Log.e(TAG, "JallanorAVCTask exception : " +e);
            }

            return null;
        }
    }

    /**
     * Bound explicitly to the main looper. It reads serverNum and totalServers when the message is
     * handled, so the latest stored values are used.
     */
    Handler callbackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            connectAudioChannel(serverNum, totalServers);
        }
    };

    /**
     * Called to request a audio connection to the VCS.
     *
     * @param channelName _channelName is the channel value that the
     * customer manager assigned to the agent/user.
     */
    public void connectAudioChannel(String channelName, int serverCount)
    {
        JallanorLogger.log(TAG, "Call connectAC. : " + audioState);
        if (audioChannel == null) {
            Log.d(TAG,"JallanorAVCSDK :: connect failA. Assume error on onitializing");
            audioChannel = new JallanorAVConnection(context, CallType.Audio);
            audioChannel.setListener(this, CallType.Audio);
        }

        boolean speakerMode;
        if(audioState == 1) {
            speakerMode = false;
        } else {
            speakerMode = true;
        }
        audioChannel.setSpeaker(speakerMode);

        // Transfer skips registration exactly as in connectVideoChannel.
        if(transferring) {
            startAudioCall();
        } else {
            registerAudio();
        }
    }

    @Override
    public void onInviteResult(int statusCode, CallType channel) {
        Log.d(TAG,"JallanorAVCSDK :: onConnect " + statusCode + ", channel ::" + channel );

        // On success, audio and video form a chain: a connected audio call registers the network
        // receiver and then starts video, while a connected video call raises onConnect and starts
        // pinging.
        if(statusCode == 0) {
            if(channel == CallType.Video) {

                connectHandler.removeCallbacks(videoCallTimeout);
                if(transferring) {
                    Log.d(TAG,"JallanorAVCSDK :: call transfer ");
                } else {
                    Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onConnect <statusCode : %d>", statusCode));
                    jallanorEvent.onConnect(statusCode);
                }

                videoConnected = true;
                videoCallIndex = 0;
                retry404Count = 0;

                // Runs on the Timer thread. Ticks 0 to 2 send PING_START, once per second, then
                // every third tick (3, 6, 9...) sends PING. Past 10000 the count drops back to 3,
                // which keeps it out of the PING_START range.
                pingTask = new TimerTask() {
                    @Override
                    public void run() {

                        if (pingCount < 3) {
                            sendMessage("PING_START");
                        } else if (pingCount % 3 == 0) {
                            sendMessage("PING");
                        }
                        pingCount++;

                        // overflow reset number
                        if (pingCount > 10000)
                            pingCount = 3;
                    }
                };

                pingTimer = new Timer();
                // The first tick comes one pingPeriod after the video call connects.
                pingTimer.schedule(pingTask, pingPeriod, pingPeriod);

            }else if(channel == CallType.Audio) {
                connectHandler.removeCallbacks(audioCallTimeout);

                audioConnected = true;
                audioCallIndex = 0;

                registerNetworkReceiver(context);

                // Video is started only here, after audio has connected, so a failed audio call
                // never reaches the video channel.
                connectVideoChannel(serverNum, totalServers);
            }
        } else {

            // Retryable codes try the next attempt while attempts remain. Example with
            // totalServers 2: attempt 1 fails with 1 < 2, so attempt 2 is placed; that fails with
            // 2 < 2 false, so the index resets and the fallback below runs.
            if(statusCode == 404 || statusCode == 408
                    || statusCode == 486 || statusCode == 603) {
                if(channel == CallType.Video) {
                     if(videoCallIndex < totalServers) {
                        startVideoCall();
                        return;
                    } else {
                        videoCallIndex = 0;
                        connectHandler.removeCallbacks(videoCallTimeout);

                        // For video 404 or 603 only, an exhausted round is retried after
                        // retryDelay, up to 20 extra rounds. With totalServers 1, that is 21
                        // single invites before onConnectFail. The count resets on success, on any
                        // other failure code, in connectAVC and on video unregister.
                        if(statusCode == 404 || statusCode == 603) {
                            if(20 > retry404Count)
                            {
                                Log.d(TAG, String.format("[JallanorAVCSDK - 404 RETRY] Try video invite after 3 second."));
                                retry404Count++;
                                retryHandler.postDelayed(retryVideoInvite, retryDelay);
                                return;
                            }
                        }

                        Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onConnectFailV <statusCode : %d>", statusCode));
                        jallanorEvent.onConnectFail(statusCode);
                    }
                } else if(channel == CallType.Audio) {
                    if(audioCallIndex < totalServers) {
                        startAudioCall();
                        return;
                    } else {
                        audioCallIndex = 0;
                        connectHandler.removeCallbacks(audioCallTimeout);
                        Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onConnectFailA <statusCode : %d>", statusCode));
                        jallanorEvent.onConnectFail(statusCode);
                    }
                }
            } else {
                // when all error occur just reset index.

                if(channel == CallType.Video) {
                    videoCallIndex = 0;
                    retry404Count = 0;
                    connectHandler.removeCallbacks(videoCallTimeout);
                } else if(channel == CallType.Audio) {
                    audioCallIndex = 0;
                    connectHandler.removeCallbacks(audioCallTimeout);
                }
                Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onConnectFail <statusCode : %d>", statusCode));
                jallanorEvent.onConnectFail(statusCode);
            }
        }
    }

    @Override
    public void onMessage(String message, CallType channel) {
        Log.d(TAG,"JallanorAVCSDK :: onRecvMessage " + message + ", channel ::" + channel );
    }

    @Override
    public void onStartRemote(CallType channel) {
        Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onRecvStartRemote"));
        jallanorEvent.onRecvStartRemote();
    }

    /**
     * Raises onDisconnectByAgent before any check, so the listener hears it even when the channel
     * was not connected. Both channels are then terminated only if the reporting one was
     * connected.
     */
    @Override
    public void onClosed(int statusCode, CallType channel) {
        Log.d(TAG, "JallanorAVCSDK :: c " + statusCode + ", channel ::" + channel );
        Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onDisconnectByAgent <statusCode : %d>", statusCode));
        jallanorEvent.onDisconnectByAgent(statusCode);

        if(channel == CallType.Video) {
            if(!videoConnected) return;
            Log.d(TAG, "onDisconnectByAgent unregisterV");
            videoChannel.terminate(0);

            if(audioChannel == null) return;
            audioChannel.terminate(0);
        } else if(channel == CallType.Audio) {
            if (!audioConnected) return;
            Log.d(TAG, "onDisconnectByAgent unregisterA");
            audioChannel.terminate(0);

            if(videoChannel == null) return;
            videoChannel.terminate(0);
        }
    }

    public void reserved() { }

    /**
     * Clear local video view.
     */
    public void clearClientVideoView()
    {
        if (videoChannel != null)
        {
            videoChannel.clearLocalVideo();
        }
    }

    /**
     * Get local video view.
     */
    public SurfaceView setClientVideoView()
    {
        // Returns the local view of whichever video channel is current; the setter overload below
        // skips silently when there is no channel.
        return videoChannel.getLocalView();
    }

    /**
     * Set local video renderer.
     */
    public void setClientVideoView(PortSIPVideoRenderer videoRenderer)
    {
        if (videoChannel != null)
        {
            videoChannel.setLocalRenderer(videoRenderer);
        }
    }

    /**
     * Get remote video view.
     */
    public SurfaceView setAgentVideoView()
    {
        return videoChannel.getRemoteView();
    }

    /**
     * Set remote video renderer.
     */
    public void setAgentVideoView(PortSIPVideoRenderer videoRenderer)
    {
        if (videoChannel != null)
        {
            videoChannel.setRemoteRenderer(videoRenderer);
        }
    }

    /**
     * Clear remote video view.
     */
    public void clearAgentVideoView()
    {
        if (videoChannel != null)
        {
            videoChannel.clearRemoteVideo();
        }
    }

    /**
     * Restore agent video view.
     */
    public void restoreAgentVideoView(PortSIPVideoRenderer videoRenderer)
    {
        if (videoChannel != null)
        {
            videoChannel.attachRemoteView(videoRenderer);
        }
    }



    /**
     * Called to request a video connection to the VCS.
     *
     * @param channelName _channelName is the channel value that the
     * customer manager assigned to the agent/user.
     */
    public void connectAVC(String channelName, int serverCount)
    {
        this.serverNum = channelName;
        // Stored here so that callbackHandler can read them once the background task posts its
        // message.
        this.totalServers = serverCount;

        // Both CAMERA and RECORD_AUDIO must be granted; if either is missing, onConnectFail(500)
        // is raised on the calling thread and nothing is started.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        {
            Log.d(TAG,"JallanorAVCSDK :: checkSelfPermission error.");
            jallanorEvent.onConnectFail(500);
        }
        else
        {
            // Gives each new connect a fresh 404/603 retry budget.
            retry404Count = 0;
            loginTask = new NotifyTask();
            loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ArrayList[0]);
        }
    }

    /**
     * Hangs up the audio and video calls.
     */
    public void disconnectAVC()
    {
        if (audioChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: disconnect fail. Assume error on onitializing");
            return;
        }

        // Audio is hung up first; if the audio channel is null, the method returns early and
        // leaves video and any pending re-invite untouched.
        audioChannel.hangUp(false);

        try
        {
            // Cancels a pending 404/603 re-invite so that no new video call starts after the user
            // disconnects.
            retryHandler.removeCallbacks(retryVideoInvite);
        }
        catch (Exception e)
        {
            // do nothing
        }

        if (videoChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: disconnect fail. Assume error on onitializing");
            return;
        }

        videoChannel.hangUp(false);
    }

    /**
     * Hangs up the current calls and connects to the given channel.
     *
     * @param transferCall channel to connect to
     */
    public void transferCall(String transferCall)
    {
        if (audioChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: disconnect fail. Assume error on onitializing");
            return;
        }

        // Uses hangUp(true), unlike the false passed by disconnectAVC and the call timeouts.
        audioChannel.hangUp(true);

        if (videoChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: disconnect fail. Assume error on onitializing");
            return;
        }

        // Set only once both channels exist, so that the reconnect below skips registration and
        // the next successful video invite does not raise onConnect.
        transferring = true;
        videoChannel.hangUp(true);

        try
        {
            // Blocks the calling thread for 2 s between the hang-ups and the reconnect.
            Thread.sleep(2000);
        }
        catch (InterruptedException e)
        {
        }

        // A serverCount of 1 means each round makes a single call attempt with no fallback to
        // other attempts.
        connectAVC(transferCall, 1);
    }

    /**
     * Called with the result of a registration.
     */
    @Override
    public void onRegisterSuccess(int statusCode, CallType channel)
    {
        Log.d(TAG,"JallanorAVCSDK :: onLogin :: " + statusCode + ", channel :: " + channel);

        // Only 200 and 408 are acted on; other codes are ignored here. On 200 the timeout is
        // cancelled, the index reset and the call placed. Video also raises onLogin(0) right after
        // dialing, before the invite result is known.
        if (statusCode == 200)
        {
            if (channel == CallType.Video)
            {

                mainHandler.removeCallbacks(videoRegisterTimeout);
                videoRegistered = true;
                videoRegisterIndex = 0;

                startVideoCall();

                Log.d(TAG, String.format("[JallanorAVCSDK - 3rd party event] onLogin <statusCode : %d>", 0));
                jallanorEvent.onLogin(0);
            }
            else if (channel == CallType.Audio)
            {
                mainHandler.removeCallbacks(audioRegisterTimeout);
                audioRegistered = true;
                audioRegisterIndex = 0;

                startAudioCall();
            }
        }
        else if (statusCode == 408)
        {
            // A 408 re-registers with the same server, because the index is left unchanged, and
            // arms another timeout.
            if (channel == CallType.Video) {
                registerVideo();
            } else if (channel == CallType.Audio) {
                registerAudio();
            }
        }
    }

    /***
     * Called when a registration failed.
     */
    @Override
    public void onRegisterFailure(int errorCode, CallType channel)
    {
        Log.d(TAG,"JallanorAVCSDK :: onConnectFail " + errorCode + ", channel ::" + channel );

        // A 503 for either channel cancels the pending audio register timeout; every error code is
        // forwarded to onConnectFail.
        if (errorCode == 503)
        {
            mainHandler.removeCallbacks(audioRegisterTimeout);
        }

        jallanorEvent.onConnectFail(errorCode);
    }

    /***
     * Puts the video and audio calls on hold.
     */
    public void hold()
    {
        if (videoChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: hold fail. Assume error on onitializing");
            return;
        }

        // Video is held first; if the video channel is null, audio is not held either. unHold
        // follows the same order.
        videoChannel.hold();

        if (audioChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: hold fail. Assume error on onitializing");
            return;
        }

        audioChannel.hold();
    }

    /***
     * Resumes the video and audio calls.
     */
    public void unHold()
    {
        if (videoChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: unhold fail. Assume error on onitializing");
            return;
        }

        videoChannel.unhold();

        if (audioChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: unhold fail. Assume error on onitializing");
            return;
        }

        audioChannel.unhold();
    }

    /**
     * Unregisters the audio and video channels.
     */
    public void logout()
    {
        // Terminates audio and then video with code 0 and cancels any pending video re-invite; if
        // the audio channel is null, nothing happens.
        if (audioChannel == null)
        {
            return;
        }

        Log.d(TAG, "logout unregister Audio");
        audioChannel.terminate(0);

        try
        {
            retryHandler.removeCallbacks(retryVideoInvite);
        }
        catch (Exception e)
        {
        }

        if (videoChannel == null)
        {
            return;
        }

        Log.d(TAG, "logout unregister Video");
        videoChannel.terminate(0);
    }

    @Override
    public void onReceiver(int state)
    {
        // The first state after a (re)registration becomes the baseline. Example: with a baseline
        // of -100, a change to -101 or -102 is taken silently as the new baseline; from -101, any
        // change, including back to -100, ends the session.
        if(!receiverRegistered)
        {
            lastReceiverState = state;
            receiverRegistered = true;
        }
        else
        {
            if(lastReceiverState != state)
            {
                if(lastReceiverState == -100 && state == -102 ||
                        lastReceiverState == -100 && state == -101)
                {
                    lastReceiverState = state;
                }
                else
                {
                    // Ending the session here hides the local video, raises onDisconnect with the
                    // new state and stops listening for network broadcasts.
                    audioChannel.displayLocalVideo(false);
                    jallanorEvent.onDisconnect(state);
                    context.unregisterReceiver(networkReceiver);
                    // Clearing the flag means the next registration takes a fresh baseline instead
                    // of comparing against the old state.
                    receiverRegistered = false;
                }
            }
        }
    }

    /***
     * Sends a message over the video channel.
     * @param sender
     */
    public void sendMessage(String sender)
    {
        // Also called from the ping Timer thread; a null video channel skips the send, and an
        // encoding failure is only printed, not rethrown.
        if (videoChannel == null)
        {
            Log.d(TAG,"JallanorAVCSDK :: disconnect fail. Assume error on onitializing");
            return;
        }

        try
        {
            videoChannel.sendMessage(sender);
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }

    /*
     * start share desktop
     */
    public void startScreenShare(Context context, Class shareClass, int displayHeight)
    {
        // If no channel name is set yet, a fixed default is written into serverNum and stays there
        // for later calls.
        if(serverNum == null) {
            serverNum = "123456";
        }
        // Sending package Content
        Intent intent = new Intent(context, shareClass);
        // The receiving activity gets the RC server address, the port as a decimal string, the
        // channel name and displayHeight under the key ORIENTATION.
        intent.putExtra("SERVER_IP", rcServerAddress);
        intent.putExtra("SERVER_PORT", Integer.toString(rcServerPort));
        intent.putExtra("SERVER_NUM", serverNum);
        intent.putExtra("ORIENTATION", displayHeight);

        Log.d(TAG, String.format("JallanorAVCSDK :: startScreenShare <serverIP : %s>" +
                "<port : %s>" +
                "<servernum : %s>", rcServerAddress, Integer.toString(rcServerPort), serverNum));
        context.startActivity(intent);
    }


    /**
     * Setting supporting SIP Client.
     *
     * @param address server ip
     * @param port server port
     */
    public void setSIPServerAddress(String address, int port)
    {
        // Wraps one address and port into single-entry lists, so registration has only server 0 to
        // try.
        ArrayList<String> video = new ArrayList<String>();
        ArrayList<Integer> ports_video = new ArrayList<Integer>();
        video.add(address);
        ports_video.add(port);

        this.setVideoServerAddress(video, ports_video);
    }

    /**
     * Sets the video server addresses and ports.
     *
     * @param address server ip
     * @param port server port
     */
    public void setVideoServerAddress(ArrayList<String> address, ArrayList<Integer> port)
    {
        // Stores the caller's lists themselves, not copies, so later changes to them show up in
        // register attempts. They must be set before connecting, because registerAudio and
        // registerVideo index into them.
        serverAddresses = address;
        serverPorts = port;

        Log.d(TAG,"address Count : " + address.size());
    }

    /**
     * set rc server address
     * @param address server api
     * @param port server port
     */
    public void setRCServerAddress(String address, int port)
    {
        // Read only by startScreenShare.
        rcServerAddress = address;
        rcServerPort = port;
    }

    public void setClientId(String clientId, String clientKey, String clientToken)
    {
        // Only clientId is used in this class, for registration; clientKey and clientToken are
        // just stored.
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.clientToken = clientToken;
    }

    /**
     * Setting video transport.
     *
     * @param transport transport mode
     */
    public void setTransport(int transport)
    {
        // Passed to registerClient on the next registration; a live registration keeps the
        // transport it was made with.
        this.transport = transport;
    }

    /**
     * Use network available checker.
     *  sample:
     *  setUseNetworkCheck(true);
     * @param bool true/false.
     */
    public void setUseNetworkCheck(boolean bool)
    {
        // Read when an audio invite succeeds, so it must be set before connecting for the network
        // receiver to be registered.
        this.useNetworkCheck = bool;
    }

    public void setVideoOrientation(boolean landscape) {
        videoOrientation = landscape;
    }

    public void setDebugMode(boolean on)
    {
        // JallanorLogger.debugMode is static, so the flag applies to every instance in the
        // process.
        JallanorLogger.debugMode = on;
    }

    public void setVideoBitrate(int videoBitrate) {
        // Bitrate, frame rate and resolution are passed to registerClient for both channels at the
        // next registration; the defaults are 300, 24 and 2.
        this.videoBitrate = videoBitrate;
    }

    public void setVideoFramerate(int videoFramerate) {
        this.videoFramerate = videoFramerate;
    }

    public void setVideoResolution(int videoResolution) {
        this.videoResolution = videoResolution;
    }

    public void setJallanorAVCEvent(JallanorAVCEvent JallanorAvcEvent)
    {
        // Must be set before connecting and before any callback arrives, because the callbacks
        // invoke the listener directly.
        this.jallanorEvent = JallanorAvcEvent;
    }
}
