package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting.AccountSettingType

class AccountSettingArgsCreator() :
    Parcelable.Creator<AccountSettingArgs> {

    /**
     * Parcel 로부터 AccountSettingArgs 를 생성
     * @param parcel parcel
     * @return AccountSettingArgs
     */
    override fun createFromParcel(parcel: Parcel): AccountSettingArgs {
        return AccountSettingArgs(
            AccountSettingType.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    /**
     * AccountSettingArgs 배열 생성
     * @param size size
     * @return Array<AccountSettingArgs?>
     */
    override fun newArray(size: Int): Array<AccountSettingArgs?> {
        return arrayOfNulls(size)
    }

}
