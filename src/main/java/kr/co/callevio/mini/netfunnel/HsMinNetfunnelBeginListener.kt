/*
 * Four no-argument callbacks that the controller below invokes to report how a begin request
 * ended.
 */
package kr.co.callevio.mini.netfunnel

interface HsMinNetfunnelBeginListener {
    fun onSuccess()
    fun onBlocking()
    fun onStop()
    fun onError()
}
