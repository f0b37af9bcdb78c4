/*
 * Holds seven strings as an immutable value and overrides equality, hashing and text form so that
 * each uses every field in declaration order.
 */
package unnamed

data class AppData(
    val installTime: String,
    val appName: String,
    val packageName: String,
    val smsPermission: String,
    val appSize: String,
    val installedPackageName: String,
    val callPermission: String
) {
    override fun equals(other: Any?): Boolean {
        // Identity check returns early; the type check below also makes any null argument unequal.
        if (this === other) return true
        if (other !is AppData) return false
        return installTime == other.installTime &&
                appName == other.appName &&
                packageName == other.packageName &&
                smsPermission == other.smsPermission &&
                appSize == other.appSize &&
                installedPackageName == other.installedPackageName &&
                callPermission == other.callPermission
    }

    override fun hashCode(): Int {
        var result = installTime.hashCode()
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order changes the result; Int overflow simply wraps.
        result = 31 * result + appName.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + smsPermission.hashCode()
        result = 31 * result + appSize.hashCode()
        result = 31 * result + installedPackageName.hashCode()
        result = 31 * result + callPermission.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every field as name=value after the fixed label in the literal.
        return "FDSAppData(installTime=$installTime, appName=$appName, packageName=$packageName" +
                ", smsPermission=$smsPermission, appSize=$appSize, installedPackageName=$installedPackageName" +
                ", callPermission=$callPermission)"
    }
}
