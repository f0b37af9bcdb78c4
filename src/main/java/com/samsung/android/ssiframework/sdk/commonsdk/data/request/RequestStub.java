/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request;

public final class RequestStub {
}
