/*
 * After layout, reads the bottom view's y position in the window and passes it with the configured
 * keypad height to the NFilterNum keypad view's setInputWeights.
 */
package com.melvivio.nfilter;

public class ShowKeypadPopupRunnable implements Runnable {
   public ShowKeypadPopupRunnable(NFilterNum activity) {   
      this.activity = activity;
   }

   public final NFilterNum activity;
   @Override
   public void run() {
      int[] location = new int[2];
      // location[1] is the window y coordinate; it is valid only once the view has been laid out.
      NFilterNum.getBottomView(activity).getLocationInWindow(location); 
      NFilterNum.getKeypadView(activity).setInputWeights(ReturnCodeStrings.decodeString(""), NFilterNum.getKeyboardConfig(activity).getKeypadHeight(), location[1]);  
   }

}
