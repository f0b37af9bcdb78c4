package com.samsung.android.ssiframework.sdk.internal.repository;

/** Companion of [StoreSupportCode]. */
public final class StoreSupportCodeCompanion {
}
