package com.dalleria.omnione.wallet.data.model.vc;

/**
 * Extra display data of an issued VC: the issuing office's seal image and the display option.
 */
public class MoreInfo {
    String locpaOffcsImage;
    String dispOpt;

    public String getLocpaOffcsImage() {
        return locpaOffcsImage;
    }

    public String getDispOpt() {
        return dispOpt;
    }
}
