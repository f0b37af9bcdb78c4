package unnamed

class BannerStateCollector(private val banner: Banner) :
    CollectAction {
    override fun run() {
        banner.viewModel.publishNLogger(PageAction.Refresh)
        val handler = banner.eventHandler
        val event = AccountActions.GoLogin()
        // Calls go through the method table; array sizes and slots come from encoded constants
        val eventArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgds(828103026, 441844088, -1145129230, byteArrayOf(90), false).toInt() > 0) 1 else 0)
        eventArgs[if (STLbgcz.STLbgds(1401212741, 971574027, -1985406582, byteArrayOf(38), false).toInt() <= 1) 0 else 1] = event
        MethodInvoker.invoke(handler, MethodInvoker.FUNCTION_INVOKE, eventArgs)
    }

}
