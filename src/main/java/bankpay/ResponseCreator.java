package bankpay;

import android.os.Parcel;
import android.os.Parcelable;

import kr.or.alvivik.api.bankpay.net.data.Response;

/** Parcelable.Creator of {@link Response}: rebuilds it from a Parcel. */
public final class ResponseCreator implements Parcelable.Creator<Response> {

    @Override
    public Response createFromParcel(Parcel in) {
        return new Response(in);
    }

    @Override
    public Response[] newArray(int size) {
        return new Response[size];
    }
}
