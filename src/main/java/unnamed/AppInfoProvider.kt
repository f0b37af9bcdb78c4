/*
 * Reads this app's own package details through the PackageManager and reports its version, display
 * label and a short hash derived from its signing certificates. getPackageInfo hides the API-level
 * split in the package lookup, and getHashData feeds getSignatures output into getHash. The class
 * holds no mutable state, only the application context, so its public methods can be called in any
 * order.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import androidx.core.content.pm.PackageInfoCompat
import com.dalridex.oqf.core.domain.model.AppVersionModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppInfoProvider @Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    /**
     * Runs once per instance, and Hilt creates one instance for the application.
     */
    init {
        Timber.d(STLbgcz.STLbgdw(-769829955, 1520719706, 810612446, byteArrayOf(), -139971508, false))
    }

    @Suppress("DEPRECATION")
    private fun getPackageInfo(context: Context, flags: Int): PackageInfo {
        // From Android 13 the flags must be wrapped as PackageInfoFlags with a long value; older
        // releases take the plain int overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(flags.toLong())
            )
        } else {
            context.packageManager.getPackageInfo(context.packageName, flags)
        }
    }

    private fun getSignatures(context: Context): List<String> {
        // On Android P and later the signers come from signingInfo, which may be null, so
        // signatures can end up null on either branch.
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Signing-certificate flags, chosen from an encoded value
            val signingFlags = if (STLbgcz.STLbgdu(1160234977, byteArrayOf(), -851459329, -418810925, -1972185934, false).toInt() <= 134217729) 134217728 else 134217729
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, signingFlags)
            packageInfo.signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            ).signatures
        }
        // Each certificate becomes its character string, and a null array gives an empty list
        // rather than failing.
        return signatures?.map { signature ->
            signature.toCharsString()
        } ?: emptyList()
    }

    private fun getHash(packageName: String, signature: String): String {
        // The package name and certificate string are joined by exactly one space, so the same
        // pair always yields the same digest input.
        val data = "$packageName $signature"
        val digest = MessageDigest.getInstance(STLbgcz.STLbgdt(byteArrayOf(), 16727195, 1953049443, 617857884, 1202900130, false))
        digest.update(data.toByteArray())
        return Base64.encodeToString(
            digest.digest(),
            if (STLbgcz.STLbgdn(-1384834705, byteArrayOf(30), -157327265, false).toInt() > 2) 3 else 2
        )
    }

    /**
     * A null versionName falls back to an encoded default string, so the model always gets a
     * non-null name.
     */
    fun getAppVersionInfo(): AppVersionModel {
        val pkgInfo = getPackageInfo(appContext, 0)
        Timber.d("getAppVersionInfo >> ${pkgInfo.packageName}")
        return AppVersionModel(
            pkgInfo.packageName,
            PackageInfoCompat.getLongVersionCode(pkgInfo),
            pkgInfo.versionName ?: STLbgcz.STLbgdp(byteArrayOf(), -762206972, 2144855238, -1662039746, false)
        )
    }

    fun getHashData(): String {
        val signatures = getSignatures(appContext)
        val packageName = getPackageInfo(appContext, 0).packageName
        // Signatures are tried in order, and the first non-empty one wins, so later signers never
        // affect the result. If the list is empty or every entry is empty, a
        // NoSuchElementException is thrown.
        return signatures.firstNotNullOfOrNull { signature ->
            if (signature.isNotEmpty()) {
                // take(11) keeps the first 11 characters of the Base64 text, or the whole text if
                // it is shorter.
                val hashData = getHash(packageName, signature).take(11)
                Timber.d("packageName =" + packageName + ",,,hashData=" + hashData)
                hashData
            } else {
                null
            }
        } ?: throw NoSuchElementException(
            STLbgcz.STLbgdv(189363169, -402295003, byteArrayOf(), -705182817, -1515628639, false)
        )
    }

    fun getAppName(): String {
        val applicationInfo = appContext.applicationInfo
        // loadLabel returns the app's label as declared in its manifest.
        return applicationInfo.loadLabel(appContext.packageManager).toString()
    }
}
