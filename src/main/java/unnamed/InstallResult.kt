/*
 * Models an install outcome as a closed set of three cases, so a when expression over
 * InstallResult can cover each one without an else branch.
 */
package unnamed

/**
 * 安装结果
 */
sealed class InstallResult {
    /**
     * 成功时带有 ICCID、IMSI、IMEI
     */
    data class Success2(val iccid: String, val imsi: String, val imei: String) : InstallResult() {
        /**
         * Replaces the data-class default label, so this prints as SUCCESS rather than as
         * Success2.
         */
        override fun toString(): String {
            return "SUCCESS(iccid=$iccid, imsi=$imsi, imei=$imei)"
        }
    }

    /**
     * 失败时带有 resultCode
     */
    data class Failed(val resultCode: String) : InstallResult() {
        override fun toString(): String {
            return "FAILED(resultCode=$resultCode)"
        }
    }

    /**
     * 需要安装应用，此时带有 resultCode、packageName
     */
    data class NeedToInstallApp(val resultCode: String, val packageName: String) : InstallResult() {
        override fun toString(): String {
            return "NeedToInstallApp(resultCode=$resultCode, packageName=$packageName)"
        }
    }
}
