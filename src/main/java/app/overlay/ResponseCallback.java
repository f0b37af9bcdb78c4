/*
 * Callback for FeedbackSender requests that logs responses and completion.
 */
package app.overlay;

import com.pririra.network.dto.ResponseModelData;
import com.pririra.util.PririRaLog;

public class ResponseCallback implements ApiCallback {
    public final FeedbackSender owner;

    public ResponseCallback(FeedbackSender feedbackSender) {
        this.owner = feedbackSender;
    }

    @Override
    public void onError(String request, int code, String message) {
    }

    @Override
    public void onResponse(ResponseModelData responseModelData, String request) {
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onComplete() {
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
