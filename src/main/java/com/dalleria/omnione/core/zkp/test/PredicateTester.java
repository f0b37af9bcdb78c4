/*
 * Sets only the predicate type, GE, on an otherwise empty PredicateInfo, round-trips it through
 * GsonWrapper JSON and prints the parsed type's value, showing whether the enum survives
 * serialization.
 */
package com.dalleria.omnione.core.zkp.test;

import com.dalleria.omnione.core.util.json.GsonWrapper;
import com.dalleria.omnione.core.zkp.data.proofrequest.PredicateInfo;
import com.dalleria.omnione.core.zkp.enums.PredicateType;

public class PredicateTester {

    public static void main(String[] args){
        PredicateInfo predicate = new PredicateInfo();
        predicate.setPType(PredicateType.GE);
        String predicateJson = GsonWrapper.getGsonPrettyPrinting().toJson(predicate);
        System.out.println(predicateJson);
        PredicateInfo predicateResult = GsonWrapper.getGson().fromJson(predicateJson,PredicateInfo.class);
        System.out.println(predicateResult.getPType().getValue());

    }
}
