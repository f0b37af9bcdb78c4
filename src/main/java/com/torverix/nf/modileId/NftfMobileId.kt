/*
 * Relays a string from any caller to one process-wide listener held in the companion object.
 * Setting a listener replaces the previous one, and with none set, sendData does nothing.
 */
package com.torverix.nf.modileId

class NftfMobileId {
    companion object {
        var mobileidListener: OnMobileIdListener? = null

        fun setOnMobileIdListener(onMobileIdListener: OnMobileIdListener?) {
            mobileidListener = onMobileIdListener
        }

        fun deleteMobileIdListener() {
            mobileidListener = null
        }
    }

    fun sendData(setData:String){
        mobileidListener?.sendData(setData)
    }

    interface OnMobileIdListener {
        fun sendData(data:String)
    }

}
