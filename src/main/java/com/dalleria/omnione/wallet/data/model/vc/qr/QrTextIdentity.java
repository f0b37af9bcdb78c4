/*
 * Adds three identity QR fields to the fields inherited from QrText.
 */
package com.dalleria.omnione.wallet.data.model.vc.qr;

public class QrTextIdentity extends QrText {
    String swcCd;
    String swcChargerId;
    String vrifyChrctr;
}
