/*
 * Wraps a single subject DER and exposes it as the only request parameter through toParams.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

final public class SubjectRequest
        implements Request2 {
   public final String subjectDer;


   public SubjectRequest(String subjectDer) {
      this.subjectDer = subjectDer;
   }


   @Override
   public HashMap toParams() {
      HashMap params = new HashMap();

      params.put("subjectDer", subjectDer);

      String json = JsonUtil.toJson(params);

      return params;
   }
}
