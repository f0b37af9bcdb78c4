/*
 * Encrypts a plain string with the given public key through NFilter's getLocalEncdata in "char"
 * mode on its UTF-8 bytes. It returns null when the input or the key is empty, or when encryption
 * throws.
 */
package kr.co.callevio.mini.view.nfilter

import android.content.Context
import android.text.TextUtils

import com.melvivio.nfilter.NFilter

import kr.co.callevio.mini.util.HsMinUtils

 class HsMinNfilterEncode(context: Context) : NFilter(context) {


     fun getEncodeData(publicKey:String?, input:String):String?{

         if(TextUtils.isEmpty(input) || TextUtils.isEmpty(publicKey)) return null

         try {
             return getLocalEncdata(publicKey,"char",input.toByteArray(Charsets.UTF_8))
         }catch (e:Exception ){
             HsMinUtils.getInstance().printLog( e.toString())

         }
         return null
     }


}
