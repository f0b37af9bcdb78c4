/*
 * Carries the InAppShowRunnable that created it to the insets listener installed on the parent
 * view.
 */
package io.selvedex.sdk.inapp;

public final class InsetsHolder {
  public final InAppShowRunnable runnable;

  public InsetsHolder(InAppShowRunnable runnable) {
    this.runnable = runnable;
  }
}
