/*
 * Holds three driver-licence QR fields and does not extend QrText.
 */
package com.dalleria.omnione.wallet.data.model.vc.qr;

public class QrTextDriverLicence {
    String dlNo;
    String lcnsExmrChargerId;
    String lcnsExmrCd;
}
