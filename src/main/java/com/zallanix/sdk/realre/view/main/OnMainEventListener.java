/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.zallanix.sdk.realre.view.main;

public interface OnMainEventListener {

}
