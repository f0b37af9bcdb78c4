/*
 * Read-only holder for a credential, its zkp form and extra info, with no constructor to set them.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class IssuedMDL {
    MoreInfo mdlInfo;
    String mdlVc;
    String zkpVc;

    public MoreInfo getMdlInfo() {
        return mdlInfo;
    }

    public String getMdlVc() {
        return mdlVc;
    }

    public String getZkpVc() {
        return zkpVc;
    }
}
