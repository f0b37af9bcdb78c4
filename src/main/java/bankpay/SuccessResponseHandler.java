/*
 * On a successful receive, sets the stored response's code and message to fixed decoded values and
 * passes it to the BankPay's listener. The call is skipped when no listener is set.
 */
package bankpay;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.net.data.Response;

public class SuccessResponseHandler implements BankPayCipher.OnReceiveSuccessListner {
    public final BankPay pay;
    public final Response response;
    public SuccessResponseHandler(BankPay pay, Response response) {
        this.pay = pay;
        this.response = response;
    }
    @Override
    public void OnReceiveSuccessListner() {
        response.setCode(StringDecoder.decode(""));
        response.setMessage(StringDecoder.decode(""));

        if(BankPay.getListener(pay) != null) {
            BankPay.getListener(pay).OnResponseListner(response);
        }
    }
}
