/*
 * Declares the Kotlin side of JNI bindings. The constructor stores the license key and site id and
 * loads the "evvatec" library, and each external method is then resolved against that library when
 * it is called. Every method takes an Android Context. The payload builders take strings, string
 * lists or MstAppItem lists, while validateLicenseKey, collectRepackCandidates and
 * decryptWhitelistEntry return a Boolean, a string list and a string.
 */
package com.evvatec.android.sdk.internal

import android.content.Context
import com.evvatec.android.sdk.base.model.FakeFinderPayload
import com.evvatec.android.sdk.base.model.fake_app.MstAppItem

/**
 * Kotlin front for the native "evvatec" library. Every generate* call returns a
 * FakeFinderPayload built in native code, ready to post through EvvatecApi.
 */
class EvvatecInternalCore(
    licenseKey: String,
    siteId: String,
) {
    private var licenseKey: String
    private var siteId: String

    /**
     * Loading in init puts the library in place before any external method on this instance can
     * run; if loading fails, loadLibrary throws from the constructor and no instance is created.
     */
    init {
        this.licenseKey = licenseKey
        this.siteId = siteId
        // The native library is loaded on every construction
        System.loadLibrary("evvatec")
    }

    external fun validateLicenseKey(
        context: Context,
    ): Boolean

    external fun collectRepackCandidates(
        context: Context,
    ): List<String>

    /**
     * Takes one encrypted string per call and returns one string, so a list of entries must be
     * passed entry by entry.
     */
    external fun decryptWhitelistEntry(
        context: Context,
        encrypted: String,
    ): String

    external fun generateCheckInPayload(
        context: Context,
    ): FakeFinderPayload

    external fun generateRepackCandidatePayload(
        context: Context,
        items: List<String>,
    ): FakeFinderPayload

    external fun generateFraudAppIntegrityPayload(
        context: Context,
        packageItems: List<MstAppItem>,
    ): FakeFinderPayload

    /**
     * All four counters cross the boundary as strings, not numbers, so the caller does any number
     * formatting first.
     */
    external fun generateFraudAppSyncPayload(
        context: Context,
        lastPackageInstalledTime: String,
        totalPackageCount: String,
        inProgressCount: String,
        resultScore: String,
    ): FakeFinderPayload

    external fun generateFoundRemoteAppPayload(
        context: Context,
        items: List<String>,
    ): FakeFinderPayload

    external fun generateNotFoundRemoteAppPayload(
        context: Context,
        items: List<String>,
    ): FakeFinderPayload

    external fun generateFoundRemoteAppDaPayload(
        context: Context,
    ): FakeFinderPayload

    external fun generateFakeAppPayload(
        context: Context,
        packageItems: List<String>,
    ): FakeFinderPayload

    external fun generateFakeAppSyncPayload(
        context: Context,
        completedPackageItems: List<String>,
        removedAppInfoJsonList: List<String>,
    ): FakeFinderPayload

    /**
     * ut is the only Int parameter among these methods; pk, hash and status go over as strings.
     */
    external fun generateApkInfoReportPayload(
        context: Context,
        pk: String,
        hash: String,
        status: String,
        ut: Int,
    ): FakeFinderPayload

    external fun generateExtendedReportPayload(
        context: Context,
        type: String,
        result: Boolean,
    ): FakeFinderPayload
}
