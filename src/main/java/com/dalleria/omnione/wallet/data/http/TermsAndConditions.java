/*
 * Holds one agreement entry: a code, an app id, and a selection that is reduced to its string
 * value at construction. The three values are read back through getters.
 */
package com.dalleria.omnione.wallet.data.http;

import com.dalleria.omnione.wallet.data.model.vc.AgreeSelection;

public class TermsAndConditions {

    String code;
    String agreeYn;
    String appId;

    public TermsAndConditions(String code, AgreeSelection agreeYn, String appId) {
        this.code = code;
        // Only the string from getValue is kept, not the AgreeSelection itself; a null selection
        // throws NullPointerException here.
        this.agreeYn = agreeYn.getValue();
        this.appId = appId;
    }

    public String getAgreeYn() {
        return this.agreeYn;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getCode() {
        return this.code;
    }
}
