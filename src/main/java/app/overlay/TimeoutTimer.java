package app.overlay;

import android.os.CountDownTimer;

/**
 * Forwards each tick's remaining milliseconds to the owner's countdownListener; at the end marks
 * the owner finished before calling onFinish, so the listener already sees that state.
 */
public class TimeoutTimer extends CountDownTimer {
   public final CountdownHost owner;
   
   public TimeoutTimer(CountdownHost owner, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.owner = owner;
   }

   @Override
   public void onFinish() {
      CountdownHost.setFinished(owner, true);
      owner.countdownListener.onFinish();
   }
      
   @Override
   public void onTick(long millisUntilFinish) {
      owner.countdownListener.onTick(millisUntilFinish);
   }
}
