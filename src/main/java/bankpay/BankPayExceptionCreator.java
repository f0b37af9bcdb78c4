package bankpay;

import android.os.Parcel;
import android.os.Parcelable;

import kr.or.alvivik.api.bankpay.BankPayException;

/** Parcelable.Creator of {@link BankPayException}: rebuilds it from a Parcel. */
public final class BankPayExceptionCreator implements Parcelable.Creator<BankPayException> {

    @Override
    public BankPayException createFromParcel(Parcel in) {
        return new BankPayException(in);
    }

    @Override
    public BankPayException[] newArray(int size) {
        return new BankPayException[size];
    }
}
