/*
 * Configures and drives an NFilter keypad view. The constructor applies fixed display options,
 * registers the receiver and sets the public key. showNfilter picks a field name from mType,
 * installs the key listener, applies the maximum length and displays the pad. Each key event
 * either reports an emptied field through mInitKeypad or decodes the plain data and forwards it to
 * mKeyClickListener. closeNfitelr unregisters the receiver and clears the pad, and it ignores any
 * exception.
 */
package kr.co.callevio.mini.view.nfilter

import android.content.Context

import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.util.NFilterLOG
import com.melvivio.nfilter.util.NFilterUtils

import kr.co.callevio.mini.util.HsMinUtils

class HsMinNfilter (context: Context?,  val mType:Long, publicKey: String?,  val mInitKeypad:() -> Unit, private val mKeyClickListener:(text:String, justData:String, encDada: String, length: Int) -> Unit)   :
    NFilter(context){
    init{
        NFilterLOG.debug = false
        setNoPadding(true)
        registerReceiver()
        setBackgroundColor("#ffffff")


        setPadOption(1)

        setCharKeyMode(0)
        setFunctionBar(4634733121445232331L)

        setPlainDataEnable(true)
        setViewTopLayoutable(false)
        setToolTipVisible(false)
        setBottomDoneButtonVisible(true)
        setPublicKey(publicKey)
    }

    fun showNfilter(maxLength:Int){
        // character keypad type
        if(6868156910171058480L == mType)
            setFieldName("hms_char_nfilter")
        else
            setFieldName("hms_num_nfilter")

        setOnClickListener { nfilterTo ->
            if(mKeyClickListener != null){
                // A length of 0 means the field was emptied, so the owner resets its state instead
                // of receiving characters.
                if (nfilterTo.plainLength == 0) {
                    mInitKeypad()
                } else if (nfilterTo.plainLength > 0) {
                    try {
                        val btPlain = NFilterUtils.getInstance()
                            .nSaferDecryptWithBase64(nfilterTo.plainData)

                        HsMinUtils.getInstance().printLog("HsMinNfilter", "${nfilterTo.plainLength}")


                        // Only the last decoded byte is sent as text. For a 3-byte buffer this is
                        // offset 2 and length 1, so only the newest character is passed on with
                        // the encoded and encrypted strings.
                        mKeyClickListener(String(btPlain, btPlain.size - 1, 1, Charsets.UTF_8), nfilterTo.plainData, nfilterTo.encData, nfilterTo.plainLength)

                        // wipe the decrypted input
                        for (index in btPlain.indices) {
                            btPlain[index] = 0
                        }
                    } catch (e: Exception) {
                        HsMinUtils.getInstance().printLog( e.toString())

                    }
                }
            }
        }

        setMaxLength(maxLength)
        onViewNFilter(mType)
    }

    fun clearNfilter(length: Int){
        // Clearing is done by showing the pad again, which reinstalls the listener and applies the
        // new maximum length.
        showNfilter(length)
    }

    fun closeNfitelr(){
        try{
            unregisterReceiver()
            nFilterClear()
        }catch(e:Exception){}

    }

}
