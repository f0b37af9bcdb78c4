/*
 * Carries an account setting's type, bank name, account number and four flags through a Parcel,
 * which AccountSettingArgsCreator reads back field by field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingType

data class AccountSettingArgs(
    val type: AccountSettingType,
    val bankName: String,
    val accountNo: String,
    val isSalaryAccount: Boolean = false,
    val isPrimeRateAccount: Boolean = false,
    val isPrimeRateSituationAccount: Boolean = false,
    val isWithdrawalEnabled: Boolean = false
) : Parcelable {

    /**
     * Write order must match the read order in AccountSettingArgsCreator.createFromParcel, or
     * fields would shift. The type goes first and is read back through AccountSettingType.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(bankName)
        parcel.writeString(accountNo)
        // Booleans travel as ints: true writes 1 and false writes 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isSalaryAccount) 1 else 0)
        parcel.writeInt(if (isPrimeRateAccount) 1 else 0)
        parcel.writeInt(if (isPrimeRateSituationAccount) 1 else 0)
        parcel.writeInt(if (isWithdrawalEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSettingArgs> = AccountSettingArgsCreator()
    }
}
