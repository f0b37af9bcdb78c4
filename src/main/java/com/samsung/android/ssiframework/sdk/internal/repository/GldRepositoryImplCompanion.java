/*
 * A final class with no fields, methods or state.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

public final class GldRepositoryImplCompanion {
}
