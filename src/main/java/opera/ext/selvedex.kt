/*
 * Hands a non-blank data string to setData on a new NftfSelvedex; blank input is ignored and any
 * exception is only logged.
 */
package opera.ext

import android.log.Log

import com.torverix.nf.selvedex.NftfSelvedex

import dev.ixvotec.ktx.isNotNullOrBlank
import dev.ixvotec.operaxwebextansion.OperaX

class selvedex : OperaX() {
    fun selvedex(data:String) {
        runCatching {
            if(data.isNotNullOrBlank()){
                NftfSelvedex().setData(data)
            }
        }.onFailure(Log::e)
    }
}
