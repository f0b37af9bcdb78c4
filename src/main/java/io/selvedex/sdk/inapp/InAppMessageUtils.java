/*
 * An empty final class in the in-app package with no members.
 */
package io.selvedex.sdk.inapp;

public final class InAppMessageUtils {
}
