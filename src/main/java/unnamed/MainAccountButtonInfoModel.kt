/*
 * Holds a button count and up to two account buttons, where only the first may be null; the
 * getters return the stored fields unchanged.
 */
package unnamed

data class MainAccountButtonInfoModel(
    @JvmField val buttonCount: Int,
    @JvmField val accountButton1: AccountButtonModel? = null,
    @JvmField val accountButton2: AccountButtonModel
) {
    fun getFirstAccountButton(): AccountButtonModel? {
        return accountButton1
    }
    fun getSecondAccountButton(): AccountButtonModel {
        return accountButton2
    }
    fun getCount(): Int {
        return buttonCount
    }
}
