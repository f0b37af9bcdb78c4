/*
 * Assembles the SDK's api client from its internal parts and caches it on the builder. build()
 * creates one shared-preference store and one connection helper. It wires them into the GLD,
 * app-version and stub repositories and into each feature client. It then passes those clients,
 * together with api levels read from manifest meta-data, to SsiApiClientImpl. The result is logged
 * and kept in apiClient, so later build() calls on the same builder return that instance. A
 * private helper compares a given support level with the highest level declared for SsiApiClient
 * and throws when they differ.
 */
package com.samsung.android.ssiframework.sdk.api

import android.content.Context

import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.annotation.SsiApiLevel
import com.samsung.android.ssiframework.sdk.api.internal.SsiApiClientImpl
import com.samsung.android.ssiframework.sdk.commonsdk.frameworkinterface.FrameworkInterfaceHolder
import com.samsung.android.ssiframework.sdk.config.SsiServerLevel
import com.samsung.android.ssiframework.sdk.data.SimInfo
import com.samsung.android.ssiframework.sdk.internal.AddressVCClient
import com.samsung.android.ssiframework.sdk.internal.BiometricApiClient
import com.samsung.android.ssiframework.sdk.internal.DidApiClient
import com.samsung.android.ssiframework.sdk.internal.FaceTokenClient
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference
import com.samsung.android.ssiframework.sdk.internal.VCInfoDisplayClient
import com.samsung.android.ssiframework.sdk.internal.VcApiClient
import com.samsung.android.ssiframework.sdk.internal.WalletApiClient
import com.samsung.android.ssiframework.sdk.internal.repository.AppVersionLocalDataSource
import com.samsung.android.ssiframework.sdk.internal.repository.AppVersionRemoteDataSource
import com.samsung.android.ssiframework.sdk.internal.repository.AppVersionRepositoryImpl
import com.samsung.android.ssiframework.sdk.internal.repository.GldLocalDataSource
import com.samsung.android.ssiframework.sdk.internal.repository.GldRemoteDataSource
import com.samsung.android.ssiframework.sdk.internal.repository.GldRepositoryImpl
import com.samsung.android.ssiframework.sdk.internal.repository.StubLocalDataStore
import com.samsung.android.ssiframework.sdk.internal.repository.StubRemoteDataSource
import com.samsung.android.ssiframework.sdk.internal.repository.StubRepositoryImpl

/**
 * The builder of the ssi api client.
 *
 * @property context The context of the host app.
 */
class SsiApiClientBuilder
/**
 * The constructor of the [SsiApiClientBuilder]. [serverLevel] defaults to [SsiServerLevel.PRD] and
 * [skipCheckingFwAppSignature] defaults to false.
 *
 * @param context The context of the host app.
 */
internal constructor(
    context: Context,
    private val serverLevel: SsiServerLevel = SsiServerLevel.PRD,
    skipCheckingFwAppSignature: Boolean = false,
    private val simInfo: SimInfo?,
    private val samsungAccountCountryCode: String?
) {

    /**
     * The api client which is going to be built.
     */
    private var apiClient: SsiApiClientImpl? = null

    // Only the application context is kept, so the builder and every client it creates hold no
    // reference to a shorter-lived context such as an Activity.
    private val context: Context = context.applicationContext

    /**
     * It throws an exception if the [sdkSupportApiLevel] value,
     * com.samsung.android.ssiframework.sdk.SUPPORT_API_LEVEL in AndroidManifest.xml of SDK, differs from the
     * actual maximum value of [SsiApiLevel.getMaxApiLevel].
     */
    private fun checkSdkSupportApiLevelValidationThenThrowException(sdkSupportApiLevel: Int) {
        // The check is exact equality: a meta-data value of 15 against a maximum of 16 throws, and
        // so does a value above the maximum.
        val sdkMaxApiLevel = getSdkMaxApiLevel()
        if (sdkSupportApiLevel != sdkMaxApiLevel) {
            throw Exception(
                "Invalid SDK Support API Level. " +
                        "Please set value as $sdkMaxApiLevel to the meta-data, " +
                        "com.samsung.android.ssiframework.sdk.SUPPORT_API_LEVEL, " +
                        "in AndroidManifest.xml of SDK."
            )
        }
    }

    /**
     * It returns Sdk Max Api Level.
     */
    private fun getSdkMaxApiLevel(): Int {
        val listOfApiRequiresHostApp = mutableListOf<Int>()
        // The list holds a single entry, so the result is simply the maximum level declared on
        // SsiApiClient.
        listOfApiRequiresHostApp.add(SsiApiLevel.getMaxApiLevel(SsiApiClient::class))

        // The fallback of 0 applies only to an empty list, which cannot occur with the single add
        // above.
        return listOfApiRequiresHostApp.maxOrNull() ?: 0
    }

    /**
     * It builds and returns api client which has the built components of the [SsiApiClientImpl].
     *
     * @return The built [SsiApiClient]
     */
    fun build(): SsiApiClient {
        // Both branches below assign this value before it is returned, so it is never read
        // uninitialised.
        lateinit var buildApiClient: SsiApiClientImpl

        // Reuse the api client once it has been built.
        val currentApiClient = apiClient
        // A second build() on the same builder returns the first instance, so repeated calls share
        // one set of clients and one preference store.
        if (currentApiClient != null) {
            buildApiClient = currentApiClient
        } else {
            // This single preference instance backs the connection helper, all three local data
            // sources and the wallet client, so they all read and write the same stored values.
            val sdkSharedPreference = SsiSdkSharedPreference(context)
            val connectionHelper = ConnectionHelper(context, sdkSharedPreference)
            val apiInterface = FrameworkInterfaceHolder.getApiInterface(context)
            // The GLD repository is built first because the app-version remote source depends on
            // it.
            val gldRepositoryImpl = GldRepositoryImpl(
                GldRemoteDataSource(), GldLocalDataSource(sdkSharedPreference)
            )
            val appVersionRepositoryImpl = AppVersionRepositoryImpl(
                remote = AppVersionRemoteDataSource(
                    gldRepositoryImpl, SsiServerLevel.PRD
                ),
                local = AppVersionLocalDataSource(sdkSharedPreference)
            )
            // The SIM info and account country code are optional, and null values are passed to
            // the stub remote source as they are.
            val stubRepositoryImpl = StubRepositoryImpl(
                remote = StubRemoteDataSource(simInfo, samsungAccountCountryCode),
                local = StubLocalDataStore(sdkSharedPreference)
            )
            val walletApiClient = WalletApiClient(
                connectionHelper,
                sdkSharedPreference,
                appVersionRepositoryImpl,
                stubRepositoryImpl,
                apiInterface
            )
            // These clients take only the shared connection helper, so they all use the same
            // connection.
            val didApiClient = DidApiClient(connectionHelper)
            val vcApiClient = VcApiClient(connectionHelper)
            val vcInfoDisplayClient = VCInfoDisplayClient(connectionHelper)
            val addressVcClient = AddressVCClient(connectionHelper)
            val faceTokenClient = FaceTokenClient(connectionHelper)
            val biometricApiClient = BiometricApiClient(connectionHelper)

            // The support level is read here and also passed to the implementation, alongside the
            // framework's support and minimum levels.
            val sdkSupportApiLevel = SsiApiLevel.getSdkSupportApiLevelFromMetaData(context)

            buildApiClient = SsiApiClientImpl(
                context,
                sdkSupportApiLevel,
                SsiApiLevel.getFwSupportApiLevelFromMetaData(context),
                SsiApiLevel.getFwMinApiLevelFromMetaData(context),
                false,
                walletApiClient,
                biometricApiClient,
                didApiClient,
                vcApiClient,
                vcInfoDisplayClient,
                addressVcClient,
                faceTokenClient
            )
            // The log line carries the built client's version name plus a fixed suffix.
            val message = "versionName: ${buildApiClient.getVersionName()} (e63b3d74-api16-official-release)"
            InfoLogger.logInfo(message, "message", "SsiApiClientBuilder", message, "SSIFramework_SDK")
            // The client is cached only after construction and logging finish. If any step above
            // throws, nothing is stored and the next build() starts over.
            apiClient = buildApiClient
        }
        return buildApiClient
    }
}
