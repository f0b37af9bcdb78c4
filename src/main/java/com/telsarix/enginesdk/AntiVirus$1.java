/*
 * Observes one list scan for AntiVirus. prepare opens command 34 and, when asked, waits for the
 * ATSC policy to tag the scan element. send may upload threat permissions for a result. done logs,
 * reports failures and tears down state. The captured arguments and the command created in prepare
 * are shared across the three callbacks, so done expects prepare to have run first so that it
 * destroys the command it opened.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import com.telsarix.enginesdk.atsc.ATSCPolicy;
import com.telsarix.enginesdk.av.ListScanElement;
import com.telsarix.enginesdk.av.ListScanResult;
import com.telsarix.enginesdk.av.ListScanTaskObserver;

class AntiVirus$1 implements ListScanTaskObserver {
   /**
    * Command opened in prepare and handed back to the command manager in done.
    */
   SDKCommandManager.CommandInfo commandInfo;
   final AntiVirus this$0;
   final boolean val$doGetPolicySync;
   final ListScanElement val$scanElement;
   final SDKCommandManager.CommandInfo val$virtualCommandInfo;

   AntiVirus$1(AntiVirus antiVirus, boolean doGetPolicySync, ListScanElement scanElement, SDKCommandManager.CommandInfo virtualCommandInfo) {
      this.this$0 = antiVirus;
      this.val$doGetPolicySync = doGetPolicySync;
      this.val$scanElement = scanElement;
      this.val$virtualCommandInfo = virtualCommandInfo;
   }

   @Override
   public void prepare() {
      this.commandInfo = this.this$0.commandManager.createCommand(34);
      // When a synchronous policy fetch is requested, a downloaded policy sets the element's
      // service number and blind purpose 2. With no policy, purpose 1 is set only if the element
      // has no original requestor, and any purpose already on the element is left as it is.
      if (this.val$doGetPolicySync) {
         ATSCPolicyManager policyManager = ATSCPolicyManager.getInstance();
         if (policyManager != null) {
            SDKLogger.normalLog("AV", "wait until policy download ..");
            ATSCPolicy policy = policyManager.getPolicy();
            if (policy != null) {
               SDKLogger.normalLog("AV", "[ATSC] serviceNumber(new): " + policy.getServiceNumber());
               this.val$scanElement.setMdtiServiceNumber(policy.getServiceNumber());
               this.val$scanElement.setBlindPurpose(2);
               return;
            }

            if (this.val$scanElement.getOriginalRequestor() == null) {
               this.val$scanElement.setBlindPurpose(1);
            }
         }

      }
   }

   @Override
   public void send(ListScanResult result) {
      Context context = this.val$scanElement.getContext();
      int networkType = SDKUtils.getConnectedNetworkType(context);
      // Threat permission data is sent only when the connected network type is 1 and the manager
      // reports sending as available; otherwise nothing is sent for this result.
      if (networkType == 1 && this.this$0.mmsvManager.getThreatPermissionSendAvailability()) {
         SDKLogger.normalLog("AV", "start Threat Permission send");
         this.this$0.sendThreatPermission(result, this.this$0.TP_SEND_TIME_PATH, context);
      }

   }

   @Override
   public void done(int resultCode) {
      SDKLogger.normalLog("AV", "scan List done.");
      // Store info is collected only when both the MDTI scan flag and the collection flag are on.
      if (this.val$scanElement.isMdtiScanOn()) {
         if (this.val$scanElement.isStoreInfoCollectionEnabled()) {
            Context context = this.val$scanElement.getContext();
            StringBuilder message = new StringBuilder("Collection task assigned : ");
            message.append(this.this$0.storeInfoCollector.collectStoreInfo(context));
            SDKLogger.normalLog("AV", message.toString());
         }

      }
      // Any nonzero result code is reported before cleanup, tagged with the requestor name limited
      // by the argument 20.
      if (resultCode != 0) {
         AHLOHAClient.sendError(1, 9, resultCode, this.val$scanElement.getOriginalRequestorName(20));
      }

      // Cleanup releases the per-scan command, then task state 1, then the virtual command passed
      // in by the caller.
      this.this$0.commandManager.destroyCommand(this.commandInfo);
      this.this$0.releaseTaskState(1);
      SDKCommandManager.destroyStaticCommand(this.val$virtualCommandInfo);
   }
}
