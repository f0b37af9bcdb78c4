package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class ResponseHandler extends Handler {
   public final OverlayController owner;

   @Override
   public void handleMessage(Message msg) {
      if (msg.what == 2000) {
         Toast.makeText(OverlayController.getContext(this.owner), (String)msg.obj, 1).show();
         OverlayController.stopOverlay(this.owner);
      } else if (OverlayController.isOverlayShown(this.owner)) {
         FeedbackReporter.report(OverlayController.getContext(this.owner), StringDecoder.decode(""), null, OverlayController.getPayload(this.owner));
         OverlayController.setOverlayShown(this.owner, false);
      } else {
         PreferenceStore prefs = PreferenceStore.getInstance();
         prefs.init(OverlayController.getContext(this.owner));
         if (!prefs.hasCompleteProfile()) {
            return;
         }

         String securedSerial = prefs.getSecureSerial() ;
         String payloadTag = OverlayController.getPayload(this.owner).getTag();
         String phoneNumber = DeviceEnvironment.findMatchingPhoneNumber(OverlayController.getContext(this.owner), payloadTag);
         if (Strings2.isEmpty(phoneNumber)) {
            phoneNumber = DeviceEnvironment.getSimPhoneNumber(OverlayController.getContext(this.owner));
         }

         // Restart the session when the stored serial, the payload and the phone number disagree.
         if (!StringDecoder.decode("").equals(phoneNumber)) {
            if (securedSerial != null && !securedSerial.equals(payloadTag) || phoneNumber != null && !phoneNumber.equals(securedSerial) || payloadTag != null && !payloadTag.equals(phoneNumber)) {
               PririRaSession session = PririRaSession.getInstance();
               session.startWithAction(OverlayController.getContext(this.owner), BroadcastAction.DEFAULT);
               session.dispatch();
               return;
            }
         } else if (securedSerial != null && payloadTag != null && !securedSerial.equals(payloadTag)) {
            PririRaSession session = PririRaSession.getInstance();
            session.startWithAction(OverlayController.getContext(this.owner), BroadcastAction.DEFAULT);
            session.dispatch();
            return;
         }

         if (!OverlayController.canShowOverlay(this.owner)) {
            OverlayController.stopOverlay(this.owner);
         }
      }

   }

   public ResponseHandler(OverlayController owner, Looper looper) {
      super(looper);
      this.owner = owner;
   }
}
