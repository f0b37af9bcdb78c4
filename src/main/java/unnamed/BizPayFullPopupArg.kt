/*
 * Carries a popup type and a query parameter string through a Parcel. writeToParcel stores the
 * enum name first and then the string, and CREATOR reads them back in that same order. Equality,
 * hashing and text all use both fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.contract.BizPayFullPopupType

data class BizPayFullPopupArg(
    val bizPayFullPopupType: BizPayFullPopupType,
    val queryParamString: String
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BizPayFullPopupArg> = object : Parcelable.Creator<BizPayFullPopupArg> {
            override fun createFromParcel(parcel: Parcel): BizPayFullPopupArg {
                // valueOf throws if the stored name matches no BizPayFullPopupType constant, and
                // !! throws on a null read. The read order must match writeToParcel.
                val type = BizPayFullPopupType.valueOf(parcel.readString()!!)
                val param = parcel.readString()!!
                
                return BizPayFullPopupArg(type, param)
            }
            
            override fun newArray(size: Int): Array<BizPayFullPopupArg?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum by name rather than by ordinal, so renaming a constant makes parcels
        // written under the old name fail to read.
        parcel.writeString(bizPayFullPopupType.name)
        parcel.writeString(queryParamString)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BizPayFullPopupArg) return false
        
        return bizPayFullPopupType == other.bizPayFullPopupType && 
               queryParamString == other.queryParamString
    }
    
    override fun hashCode(): Int {
        var result = bizPayFullPopupType.hashCode()
        result = 31 * result + queryParamString.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "BizPayFullPopupArg(bizPayFullPopupType=$bizPayFullPopupType, queryParamString=$queryParamString)"
    }
}
