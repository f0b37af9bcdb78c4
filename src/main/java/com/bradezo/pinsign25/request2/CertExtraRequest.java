/*
 * Pairs a subject DER with a map of extra certificate information and exposes both as request
 * parameters through toParams.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

final public class CertExtraRequest
        implements Request2 {
   public final String subjectDer;
   public final HashMap certExtraInfos;


   public CertExtraRequest(String subjectDer, HashMap certExtraInfos) {
      new HashMap();
      this.subjectDer = subjectDer;
      // The caller's map is kept by reference.
      this.certExtraInfos = certExtraInfos;
   }


   @Override
   public HashMap toParams() {
      HashMap params = new HashMap();

      params.put("subjectDer", subjectDer);
      // The whole map goes in as one nested value under a single key.
      params.put("certExtraInfos", certExtraInfos);

      String json = JsonUtil.toJson(params);

      return params;
   }
}
