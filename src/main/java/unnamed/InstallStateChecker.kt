/*
 * Makes this holder's enabled state depend on an integer parsed from a decoded string.
 */
package unnamed

class InstallStateChecker(view: MoimMemberView) : MainAccountSectionHolder(view) {

    /**
     * 解码出的数值大于 0 时返回 true
     */
    override fun isEnabled(): Boolean =
        (StringDecoder.decode(byteArrayOf(81),-1677921456,-1521617363,833203775,1962477791,false).toInt()>0)
}
