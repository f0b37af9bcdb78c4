/*
 * Declares a final class with no members, so it holds no state and offers no behaviour.
 */
package com.zallanix.sdk.realre.web;

public final class WebEventHelper {

}
