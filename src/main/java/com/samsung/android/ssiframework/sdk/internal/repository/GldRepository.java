/*
 * Declares suspending lookups for the GLD configuration and for the app version URL of a server
 * level. Both follow Kotlin's coroutine calling convention: they take a Continuation and return
 * Object, which is either the result or the suspension marker.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

import com.samsung.android.ssiframework.sdk.config.SsiServerLevel;

import kotlin.coroutines.Continuation;

/**
 * Repository for the GLD configuration and the app version URL.
 */
public interface GldRepository {
    @org.jetbrains.annotations.Nullable()
    public Object getGld(boolean forceRefresh, @org.jetbrains.annotations.NotNull()
    Continuation $completion);

    @org.jetbrains.annotations.Nullable()
    public Object getAppVersionUrl(@org.jetbrains.annotations.NotNull()
    SsiServerLevel level, @org.jetbrains.annotations.NotNull()
    Continuation $completion);
}
