/*
 * Holds a single true constant inside a nested interface, where fields are implicitly public,
 * static and final.
 */
package net.jallanor.koinoavc;

public class FeatureFlags {
  public interface Toggles {

    boolean ENABLED = true;
  }
}
