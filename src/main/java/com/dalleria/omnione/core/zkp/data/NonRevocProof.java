/*
 * Pairs the x list and the c list of a NonRevocProof, which Gson maps to the JSON keys x_list and
 * c_list; both are fixed at construction, with no setters.
 */
package com.dalleria.omnione.core.zkp.data;

import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.zkp.revoc.data.NonRevocProofCList;
import com.dalleria.omnione.core.zkp.revoc.data.NonRevocProofXList;

public class NonRevocProof {
    @SerializedName("x_list")
    private NonRevocProofXList xList;
    @SerializedName("c_list")
    private NonRevocProofCList cList;

    public NonRevocProof(NonRevocProofXList xList, NonRevocProofCList cList) {
        this.xList = xList;
        this.cList = cList;
    }

    public NonRevocProofCList getCList() {
        return this.cList;
    }

    public NonRevocProofXList getXList() {
        return this.xList;
    }
}
