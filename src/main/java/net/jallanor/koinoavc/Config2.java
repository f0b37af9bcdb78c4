/*
 * Compile-time constants that name the package and mark a release build with debug mode off.
 */
package net.jallanor.koinoavc;

public final class Config2 {
  public static final String PACKAGE_NAME = "net.jallanor.koinoavc";
  public static final boolean DEBUG_MODE = false;
  public static final String BUILD_TYPE = "release";
}
