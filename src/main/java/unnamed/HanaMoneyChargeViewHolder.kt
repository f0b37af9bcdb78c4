package unnamed

/**
 * Reuses the parent binding and behaviour unchanged and only replaces the card-kind flag.
 */
class HanaMoneyChargeViewHolder(binding: AccountBinding) : ChargeViewHolder(binding) {
    override fun isHanaMoneyCard() =
        Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(38), 1164750686, 1608277378, 222138867, false)) > 0
}
