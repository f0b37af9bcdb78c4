package com.nf4.utils

/**
 * Centralized constants for NetFUNNEL SDK.
 * All hardcoded values should be defined here for maintainability.
 */
object Constants {
    
    // ========== API Endpoints ==========
    const val API_NETFUNNEL = "ts.wseq"
    
    // ========== Parameter Keys ==========
    const val PARAM_KEY = "key"
    const val PARAM_USER_DATA = "user_data"
    const val PARAM_STICKY = "sticky"
    
    // ========== Response Field Keys ==========
    const val PARAM_SID = ""
    const val PARAM_AID = ""
    const val PARAM_OPCODE = "opcode"
    
    // ========== Prefixes ==========
    const val PREFIX_NF4 = ""
    
    // ========== Retry Configuration ==========
    const val RETRY_COUNT_DEFAULT = 0
    const val RETRY_COUNT_MIN = 0
    const val RETRY_COUNT_MAX = 10
    
    // ========== Timeout Configuration ==========
    const val NETWORK_TIMEOUT_DEFAULT = 3000L
    const val NETWORK_TIMEOUT_MIN = 100L
    const val NETWORK_TIMEOUT_MAX = 10000L
    
    // ========== Timers ==========
    const val COUNTDOWN_PERIOD = 1000L        // Countdown timer tick period (1 second)
    const val SETTING_PERIOD = 60000L         // Setting call interval (1 minute)
    
    // ========== WebView Resources ==========
    const val VWR_CONTENT_HANDLER_JS = "file:///android_asset/vwrContentHandler.js"
    
    // ========== Logging ==========
    const val TAG = "NetFUNNEL"
    const val NF4_VERSION = "4.2.7.4"
}
