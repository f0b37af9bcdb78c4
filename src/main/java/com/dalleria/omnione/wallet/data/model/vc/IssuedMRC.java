/*
 * Read-only holder for a finger credential, a main credential, its zkp form and extra info, set
 * only through field access.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class IssuedMRC {
    String fingerVc;
    MoreInfo mrcInfo;
    String mrcVc;
    String zkpVc;


    public String getFingerVc() {
        return fingerVc;
    }

    public MoreInfo getMrcInfo() {
        return mrcInfo;
    }

    public String getMrcVc() {
        return mrcVc;
    }

    public String getZkpVc() {
        return zkpVc;
    }
}
