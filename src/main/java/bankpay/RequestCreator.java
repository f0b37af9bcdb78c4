package bankpay;

import android.os.Parcel;
import android.os.Parcelable;

import kr.or.alvivik.api.bankpay.net.data.Request;

/** Parcelable.Creator of {@link Request}: rebuilds it from a Parcel. */
public final class RequestCreator implements Parcelable.Creator<Request> {

    @Override
    public Request createFromParcel(Parcel in) {
        return new Request(in);
    }

    @Override
    public Request[] newArray(int size) {
        return new Request[size];
    }
}
