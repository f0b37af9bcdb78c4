/*
 * Forwards every call to the singleton returned by LauncherPririRa.getInstance(), so the linker
 * keeps no state of its own and all linkers share one backing object. Construction passes the
 * context and listener to that singleton's init. The shorter constructors chain down to the
 * three-argument one, filling in null for the missing activity and listener. The activity argument
 * is accepted but neither used nor stored.
 */
package com.pririra.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pririra.util.PririraDebugListener;

public class LauncherLinker {

    /**
     * Each construction calls init again on the same singleton, so a second linker hands its own
     * context and listener to the instance the first one used.
     */
    public LauncherLinker(Context context, Activity activity, LauncherListener listener) {
        LauncherPririRa.getInstance().init(context, listener);
    }

    public LauncherLinker(Context context, LauncherListener listener) {
        this(context, null, listener);
    }

    public LauncherLinker(Context context) {
        this(context, null);
    }

    /**
     * The result comes straight from isCloudMessageForPririRaService on the singleton; nothing
     * here checks the intent first.
     */
    public boolean isCloudMessageForFCC(Intent intent) {
        return LauncherPririRa.getInstance().isCloudMessageForPririRaService(intent);
    }

    public void requestDeleteUser() {
        LauncherPririRa.getInstance().requestDeleteUser();
    }

    public void requestDeleteUser(String vtsNumber) {
        LauncherPririRa.getInstance().requestDeleteUser(vtsNumber);
    }

    public void setDebugListener(PririraDebugListener listener) {
        LauncherPririRa.getInstance().setDebugListener(listener);
    }

    public void setProductionCapture(boolean enable) {
        LauncherPririRa.getInstance().setProductionCapture(enable);
    }

    public void setPririRaBoinenServer(String address) {
        LauncherPririRa.getInstance().setPririRaBoinenServer(address);
    }

    /**
     * Returns whatever the singleton's startService reports, whereas runPririraService below calls
     * a different method, runPririRaService, and returns nothing.
     */
    public boolean runService(Intent intent) {
        return LauncherPririRa.getInstance().startService(intent);
    }

    public void setServiceListener(LauncherServiceListener listener) {
        LauncherPririRa.getInstance().setServiceListener(listener);
    }

    public void setServiceAgreement(String serviceName,String agreeVersion,boolean isAgree){
        LauncherPririRa.getInstance().setServiceAgreement(serviceName,agreeVersion,isAgree);
    }

    public void initPririraSDK(String appCode , String appKey){
        LauncherPririRa.getInstance().initPririRaSDK(appCode,appKey);
    }

    public void runPririraService(Intent intent) {
        LauncherPririRa.getInstance().runPririRaService(intent);
    }
}
