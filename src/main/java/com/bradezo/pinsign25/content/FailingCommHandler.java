/*
 * Implements every overload of the request-sending interface by reporting failure at once: each
 * call hands the listener a FAIL status, a null response map and a message asking for a real
 * implementation. Nothing is sent and all arguments except the listener are ignored.
 */
package com.bradezo.pinsign25.content;

import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;

import java.util.Map;

public final class FailingCommHandler implements ICommHandler {
   @Override
   public final void sendRequest(String url, Map header, ICompleteListener listener) {
      // The listener is called synchronously, before sendRequest returns to its caller.
      listener.OnComplete(RequestStatus.FAIL, (Map)null, "You must implement ICommHandler");
   }

   @Override
   public final void sendRequest(String url, Map data, Map header, ICompleteListener listener) {
      listener.OnComplete(RequestStatus.FAIL, (Map)null, "You must implement ICommHandler");
   }

   @Override
   public final void sendRequest(Map data, Map header, ICompleteListener listener) {
      listener.OnComplete(RequestStatus.FAIL, (Map)null, "You must implement ICommHandler");
   }

   @Override
   public final void sendRequest(Map header, ICompleteListener listener) {
      listener.OnComplete(RequestStatus.FAIL, (Map)null, "You must implement ICommHandler");
   }
}
