/*
 * Collects install attribution data from the install referrer service and records it both in a
 * parameter map and in storage. fetchReferrer starts an asynchronous connection, and its
 * InstallReferrerListener calls processReferrer when setup succeeds. Every path, including
 * failures, marks the referrer step complete and hands the map to the callback. processReferrer
 * reads the referrer string, the click and install-begin timestamps, the package's first install
 * time and the current time, and stores each under its own key.
 */
package io.selvedex.sdk.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.data.AbxEvent;
import io.selvedex.sdk.data.ConfigKey;
import io.selvedex.sdk.storage.DeviceInfoProvider;
import io.selvedex.sdk.utils.CommonUtils;

import java.net.URLDecoder;
import java.util.HashMap;

public final class InstallReferrerFetcher {
    public final Context context;
    public final ComponentsFactory componentsFactory;

    public InstallReferrerClient referrerClient;

    /**
     * The client is built from the DefaultComponentsFactory context, not from the context
     * argument, so a factory of any other type fails the cast here.
     */
    public InstallReferrerFetcher(Context context, ComponentsFactory componentsFactory) {
        this.context = context;
        this.componentsFactory = componentsFactory;

        referrerClient = InstallReferrerClient.newBuilder(((DefaultComponentsFactory) componentsFactory).context).build();
    }

    /**
     * Static so the listener can call it with the fetcher's client; the map is filled in place.
     * Stored timestamps are in seconds, and -1 marks a missing click or install-begin time. A
     * RemoteException from getInstallReferrer skips every map and store write below it.
     */
    public static void processReferrer(InstallReferrerFetcher fetcher, HashMap params, InstallReferrerClient referrerClient) {
        String name, referrerName = null;
        String clickAd = null;
        long clickTime = -1;
        long beginTime = -1;
        ReferrerDetails response;

        try {
            response = referrerClient.getInstallReferrer();
            // A null response still stores defaults: -1 for both times, a null referrer and a null
            // click key.
            if (response != null) {
                referrerName = response.getInstallReferrer();

                if (!CommonUtils.isNullOrEmpty(referrerName)) {
                    Uri uri;
                    // The referrer is a query string; a dummy base URL lets Uri parse it.
                    try {
                        uri = Uri.parse("http://referrer.example" + "?" + referrerName);
                        name = uri.getQueryParameter("abx_tid");
                        // Tries the raw referrer first, and only if abx_tid is absent there tries
                        // a URL-decoded copy. For example, "abx_tid%3Dabc" yields nothing raw but
                        // "abc" after decoding. A parse error leaves clickAd null, and the
                        // timestamps are still read.
                        if ( !CommonUtils.isNullOrEmpty( name) ) {
                            clickAd = name;
                        } else {
                            uri = Uri.parse("http://referrer.example" + "?" +
                                    URLDecoder.decode(referrerName));

                            name   = uri.getQueryParameter("abx_tid");
                            if ( !CommonUtils.isNullOrEmpty( name) ) {
                                clickAd = name;
                            }
                        }
                    } catch (Exception e) {
                        AbxLog.e(e, true);
                    }
                }

                clickTime = response.getReferrerClickTimestampSeconds();
                // A zero timestamp becomes -1, the same value used when there is no response.
                if (clickTime == 0) {
                    clickTime = -1;
                }

                beginTime = response.getInstallBeginTimestampSeconds();
                if(beginTime == 0) {
                    beginTime = -1;
                }
            } else {
                referrerName = null;
            }

            DeviceInfoProvider store = ((DefaultComponentsFactory) fetcher.componentsFactory).storage;
            params.put("abx:market_install_btn_clicked", clickTime);
            AbxEvent asmEvent = new AbxEvent(ConfigKey.LONG_MARKET_INSTALL_BTN_CLICKED, clickTime, 5, InstallReferrerFetcher.class.getName(), true);
            store.insert(asmEvent);

            params.put("abx:app_install_start", beginTime);
            asmEvent = new AbxEvent(ConfigKey.LONG_APP_INSTALL_START, beginTime, 5, InstallReferrerFetcher.class.getName(), true);
            store.insert(asmEvent);

            // firstInstallTime is in milliseconds; it is divided to seconds and narrowed to int. A
            // NameNotFoundException records 0.
            long install_completed = 0;
            try {
                PackageInfo pInfo = fetcher.context.getPackageManager().getPackageInfo(fetcher.context.getPackageName(), 0);
                install_completed = pInfo.firstInstallTime / (long) 1000;
                params.put("abx:app_install_completed", (int) install_completed);
            } catch (PackageManager.NameNotFoundException e) {
                install_completed = 0;
                params.put("abx:app_install_completed", 0);
            }
            asmEvent = new AbxEvent(ConfigKey.INT_APP_INSTALL_COMPLETED, (int) install_completed, 5, InstallReferrerFetcher.class.getName(), true);
            store.insert(asmEvent);

            params.put("abx:referrer", referrerName);
            asmEvent = new AbxEvent(ConfigKey.STRING_REFERRER, referrerName, 5, InstallReferrerFetcher.class.getName(), true);
            store.insert(asmEvent);

            // Records the time of this processing run as the first-open time, in seconds narrowed
            // to int.
            long app_first_open = (long) (System.currentTimeMillis() / (long) 1000);
            params.put("abx:app_first_open", (int) app_first_open);
            asmEvent = new AbxEvent(ConfigKey.INT_APP_FIRST_OPEN, (int) app_first_open, 5, InstallReferrerFetcher.class.getName(), true);
            store.insert(asmEvent);

            params.put("abx:click_adkey", clickAd);
            asmEvent = new AbxEvent(ConfigKey.STRING_CLICK_ADKEY, clickAd, 5, InstallReferrerFetcher.class.getName(), true);
            store.insert(asmEvent);
        } catch (RemoteException e) {
            AbxLog.e(e, true);
        }
    }

    /**
     * Every end of a fetch calls this with true, failures included, so the flag is set even when
     * no referrer data was obtained.
     */
    public final void sendReferrerCompleted(boolean isComplete) {
        DeviceInfoProvider store = ((DefaultComponentsFactory) componentsFactory).storage;
        AbxEvent event = new AbxEvent(ConfigKey.BOOLEAN_IS_INSTALL_REFERRER_COMPLETED, isComplete, 5, InstallReferrerFetcher.class.getName(), true);
        store.insert(event);
    }

    /**
     * The two null checks and the catch each report an empty map at once. Otherwise the result
     * arrives later through the listener.
     */
    public final void fetchReferrer(InstallReferrerCallback callback) {
        HashMap params = new HashMap();
        if(componentsFactory == null) {
            AbxLog.w("ComponentsFactory is null", true);
            sendReferrerCompleted(true);
            callback.onReferrerResult(params, this);
            return;
        }

        if(CommonUtils.isNull(context)) {
            AbxLog.w("Context is null", true);
            sendReferrerCompleted(true);
            callback.onReferrerResult(params, this);
            return;
        }

        try {
            InstallReferrerListener listener = new InstallReferrerListener(this, params, callback);
            referrerClient.startConnection(listener);
        } catch (Exception e) {
            AbxLog.w(e, true);
            sendReferrerCompleted(true);
            callback.onReferrerResult(params, this);
        }
    }
}
