/*
 * Builds request parameters from a subject DER and an optional text message.
 */
package com.bradezo.pinsign25.request2;

import android.text.TextUtils;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

final public class SubjectMessageRequest
        implements Request2 {
   public final String subjectDer;
   public final String message;

   public SubjectMessageRequest(String subjectDer, String message) {
      this.subjectDer = subjectDer;
      this.message = message;
   }

   @Override
   public HashMap toParams() {
      HashMap params = new HashMap();

      params.put("subjectDer", subjectDer);

      // An empty or null message is omitted, so the request then carries only subjectDer.
      if (!TextUtils.isEmpty(message)) {
         params.put("message", message);
      }

      String json = JsonUtil.toJson(params);

      return params;
   }
}
