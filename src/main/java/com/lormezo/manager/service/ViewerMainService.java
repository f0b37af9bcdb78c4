/*
 * Bound service that clients reach through a Messenger. onCreate calls initInstance, which builds
 * the handler and the Messenger whose binder onBind returns, so binding depends on onCreate having
 * run, as the Android lifecycle ensures. HandleServiceMessage receives each incoming message on
 * the handler's thread. A what of 1 or 2 adds or removes the sender's replyTo Messenger in the
 * client list, and 100 and 102 read values from the shared LmmProperties instance.
 */
package com.lormezo.manager.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.lormezo.manager.util.LmmProperties;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ViewerMainService extends Service {


    /**
     * Holds the service only through a WeakReference, so a queued message does not keep a
     * destroyed service in memory; messages that arrive after the service is collected are
     * dropped.
     */
    private static class ServiceMessageHandler extends Handler
    {
        private final WeakReference<ViewerMainService> mService;

        public ServiceMessageHandler(ViewerMainService target)
        {
            mService = new WeakReference<ViewerMainService>(target);
        }

        @Override
        public void handleMessage(Message msg) {

            ViewerMainService target = mService.get();
            if(target != null)
            {
                target.HandleServiceMessage(msg);
            }
        }
    }

    private Context mContext;
    private LmmProperties mLmmProperties;

    /**
     * Only HandleServiceMessage changes this list, and it runs on one looper thread, so the list
     * is not locked.
     */
    private ArrayList<Messenger> mClients;
    private ServiceMessageHandler mServiceMessageHandler;
    private Messenger mServiceMessenger;

    private void HandleServiceMessage(Message msg) {


        // A null message is ignored; a what value that matches no case falls through the switch
        // and does nothing.
        if (msg == null) return;

        switch (msg.what) {


            case 1:
                Log.d("Harlow", "[ViewerMain] register client!");
                // Registering the same Messenger twice adds it twice; ArrayList.remove drops only
                // the first match, so it then takes two unregister messages. A null replyTo is
                // stored as null.
                mClients.add(msg.replyTo);
                break;

            case 2:
                Log.d("Harlow", "[ViewerMain] unregister client!");
                mClients.remove(msg.replyTo);
                break;



            case 100:


                Log.d("Harlow", "[ViewerMain] CONN_AP2P_SUCCESS client! ["+mLmmProperties.getUserToken()+"]["+mLmmProperties.getCompanyFk()+"]");
                break;

            case 102:

                mLmmProperties.getRemoteHistoryApiEndFlag();
                break;
        }
    }

    private void initInstance()
    {
        mContext = this;

        mLmmProperties = LmmProperties.getInstance();

        mClients = new ArrayList<Messenger>();

        // A Handler built without a Looper uses the looper of the calling thread, which here is
        // the main thread that onCreate runs on.
        mServiceMessageHandler = new ServiceMessageHandler(this);
        mServiceMessenger = new Messenger(mServiceMessageHandler);
    }

    private void destroyInstance()
    {

    }

    @Override
    public IBinder onBind(Intent intent) {

        return mServiceMessenger.getBinder();
    }



    @Override
    public void onCreate() {
        Log.e("Harlow", "[Main] Viewer Service Create");
        initInstance();
        super.onCreate();
    }



    @Override
    public void onDestroy() {
        Log.e("Harlow", "[Main] Viewer Service Destroy");
        destroyInstance();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }



}
