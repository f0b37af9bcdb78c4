package unnamed

class LoginScreenAdapter(private val receiver: DefaultNavHost) : () -> Unit {

    fun openLogin() {
        // Either every argument takes its default, or both are passed explicitly as null
        if (StringDecoder.decode(-1019258999, 685270835, byteArrayOf(-100), -631631724, false).toInt() <= 4) {
            receiver.observeResultDefaults()
        } else {
            receiver.observeResultDefaults(null, null)
        }
    }

    override fun invoke() {
        openLogin()
    }
}
