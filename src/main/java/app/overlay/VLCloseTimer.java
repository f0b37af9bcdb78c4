package app.overlay;

import android.os.CountDownTimer;

import com.pririra.service.callquest.visualLink.VLWebView;

/**
 * Closes its VLWebView through VLWebView.requestClose when time runs out; ticks are ignored, so
 * only the total duration counts.
 */
public class VLCloseTimer extends CountDownTimer {
   
   public final VLWebView view;
   
   public VLCloseTimer(VLWebView owner, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      view = owner;
   }

   @Override
   public void onFinish() {
      VLWebView.requestClose(view);
   }

   @Override
   public void onTick(long millisUntilFinished) {

   }

}
