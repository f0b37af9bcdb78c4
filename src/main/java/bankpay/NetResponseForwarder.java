/*
 * Forwards each network response bundle to BankPay.deliverResult, together with the BankPay given
 * at construction.
 */
package bankpay;

import android.os.Bundle;

import kr.or.alvivik.api.bankpay.BankPay;

public class NetResponseForwarder implements NetClient.OnNetResponseListner {
    public final BankPay pay;
    public NetResponseForwarder(BankPay pay) { this.pay = pay; }
    @Override
    public void OnNetResponseListner(Bundle bundle) {
        BankPay.deliverResult(pay, bundle);
    }
}
