/*
 * Read-only holder for a credential, its zkp form and extra info, with no constructor to set them.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class IssuedMDC {
    MoreInfo mdcInfo;
    String mdcVc;
    String zkpVc;

    public MoreInfo getMdcInfo() {
        return mdcInfo;
    }

    public String getMdcVc() {
        return mdcVc;
    }

    public String getZkpVc() {
        return zkpVc;
    }
}
