package unnamed

class ItemCompactMainAccountViewHolder(binding: ItemCompactMainAccountBinding) : BaseBindingViewHolder(binding) {

    // The flag comes from an encoded numeric constant.
    override fun isEnabled(): Boolean {
        return StringDecoder.decodeString(-466214819, byteArrayOf(20), -826763679, false).toInt() > 0
    }
}
