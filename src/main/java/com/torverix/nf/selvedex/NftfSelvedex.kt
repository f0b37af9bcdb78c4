package com.torverix.nf.selvedex

/**
 * Hands the event data that a page sends through the selvedex plug-in to the listener that the app
 * set at start; without a listener the data is dropped.
 */
class NftfSelvedex {

    interface OnSelvedexListener {
        fun set(data: String)
    }

    fun setData(data: String) {
        listener?.set(data)
    }

    companion object {
        private var listener: OnSelvedexListener? = null

        @JvmStatic
        fun setListener(listener: OnSelvedexListener?) {
            this.listener = listener
        }
    }
}
