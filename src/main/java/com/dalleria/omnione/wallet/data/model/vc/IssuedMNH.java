/*
 * Read-only holder for an image data string, a result credential and a type string, set only
 * through field access.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class IssuedMNH {
    String mpvaOfceImgData;
    String resultVc;
    String type;

    public String getMpvaOfceImgData() {
        return mpvaOfceImgData;
    }

    public String getResultVc() {
        return resultVc;
    }

    public String getType() {
        return type;
    }

}
