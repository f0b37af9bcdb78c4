package com.telsarix.enginesdk.store_info;

import android.content.Context;

import com.telsarix.enginesdk.MMSVManager;
import com.telsarix.enginesdk.SDKLogger;

import java.util.Map;

/**
 * Scans one package synchronously, with no progress callback, and turns the per-package map into a
 * single status code.
 */
public class StoreInfoScannerSync {

    private static final String TAG = "StoreInfoScannerSync";

    /**
     * 진행률 콜백 없이 패키지 1건을 동기적으로 검사한다.
     * 호출 스레드를 block한다.
     *
     * @param context Application Context
     * @param pkg     검사할 패키지 명
     * @return 3 : mmsvManager is null, or store app scan is not activated
     * -39 : result is null or empty
     * -23 : requested package doesn't exist in the result
     * else : scan result of the requested package
     */
    public int scan(Context context, final String pkg) {
        MMSVManager mmsvManager = MMSVManager.getInstance();
        if (mmsvManager == null) {
            SDKLogger.normalLog(TAG, "mmsvManager is null");
            return 3;
        }

        String baseUrl = mmsvManager.getStoreAppScanBaseUrl();
        boolean enabled = mmsvManager.getStoreAppScanPupActivation();

        // A disabled scan and a missing base URL give the same code 3 as a missing manager.
        if (!enabled || baseUrl == null) {
            SDKLogger.normalLog(TAG, "StoreAppScanPupActivation : " + enabled);
            return 3;
        }

        SDKLogger.normalLog(TAG, "Start synchronous ADS scan for single package : " + pkg);
        // The configured base URL has no scheme, so https is prefixed here.
        String url = "https://" + baseUrl;
        int ttl = mmsvManager.getStoreAppScanCacheTTL();
        int batch = mmsvManager.getStoreAppScanMaxBatchSize();

        // ttl, batch 가 -1이면 각각 default 적용
        ttl = (ttl == -1) ? 30 : ttl;
        batch = (batch == -1) ? 200 : batch;

        Map<String, Integer> ret = new StoreInfoScannerTask(context, null)
                .scan(url, ttl, batch, false, null, null, pkg, false);

        if (ret == null || ret.isEmpty()) {
            SDKLogger.normalLog(TAG, "ADS failed : result is null");
            return -39;
        }

        Integer score = ret.get(pkg);

        // 요청한 패키지가 결과에 없으면 결과에 포함된 패키지 목록을 남김
        if (score == null) {
            StringBuilder sb = new StringBuilder();
            for (String key : ret.keySet()) {
                sb.append(key).append('\n');
            }
            // ret is non-empty here, so sb ends in at least one '\n' and this only drops that
            // trailing newline.
            String keys = sb.substring(0, sb.length() - 1);
            SDKLogger.normalLog(TAG, "ADS failed : requested package doesn't exists. results : " + keys);
            return -23;
        }

        // score is non-null here, so unboxing cannot fail.
        return score;
    }
}
