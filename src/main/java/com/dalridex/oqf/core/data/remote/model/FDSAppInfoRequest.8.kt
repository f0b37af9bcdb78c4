/*
 * Holds a flat set of device, network, SIM and installed-app readings as one request body that
 * kotlinx.serialization can encode, with every value carried as a String.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class FDSAppInfoRequest(

    val wlanMacAddress: String,

    val cellId: String,

    val lacId: String,

    val networkOperator: String,

    val mcc: String,

    val mnc: String,

    val dDetection: String,

    val simOperator: String,

    val androidId: String,

    val osVersion: String,

    val backgroundProcess: String,

    val telephonyManagerInfo: String,

    val wifiInfo: String,

    val ipAddr: String,

    val locale: String,

    val numActiveSims: String,

    val simSerialNumber: String,

    val simState: String,

    val networkCountryIso: String,

    val developmentSettingsEnabled: String,

    val installedPackages: String,

    val adbEnabled: String,

    val fingerprint: String,

    val timeZone: String,

    val cpuModel: String,

    val gps: String,

    val imei: String,

    val multiBootable: String,

    val mutex: String,

    val callerAppCount: String,

    val callerAppInfo: String,

    val resultHns: String,

    val resultBrowserSecModule: String,

    val resultMmUpdateApp: String,

    val resultNaver: String,

    val resultTelsarixClient: String,

    val resultTelsarixV3Mobile: String,

    val resultPcSecurityPreview: String,

    val resultPcSecurityNewthreat: String,

    val resultPcSecurityCallme: String,

    val resultPcSecurityRemoteControlSecurity: String,

    val resultPcSecurityRemoteSecurity: String,

    val resultSecuworker: String,

    val resultV3MobilePlus: String,

    val isPcap: String,

    val isCadt: String,

)
