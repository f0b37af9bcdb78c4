/*
 * A final class with no members and no state.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

public final class GldRemoteDataSourceCompanion {
}
