/*
 * Inline extension helpers for DomainResult that unwrap, branch on, chain and transform its
 * values. Each helper matches the sealed Success and Failure cases, so map and flatMap pass a
 * Failure through unchanged and mapError leaves a Success untouched.
 */
@file:JvmName("DomainResultKt")

package com.dalridex.oqf.core.domain.model

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult.Failure
import com.dalridex.oqf.core.domain.model.DomainResult.Success

inline fun <T, E : DomainError> DomainResult<T, E>.getOrNull(): T? {
    return when (this) {
        is Success -> data
        is Failure -> null
    }
}

/**
 * The action returns Nothing, so on Failure the caller must throw or return non-locally, for
 * example getOrReturn { return it }.
 */
inline fun <T, E : DomainError> DomainResult<T, E>.getOrReturn(action: (E) -> Nothing): T {
    return when (this) {
        is Success -> data
        is Failure -> action(error)
    }
}

/**
 * Runs the action only on Success and returns the same instance, so it can be chained with
 * onFailure.
 */
inline fun <T, E : DomainError> DomainResult<T, E>.onSuccess(
    action: (T) -> Unit,
): DomainResult<T, E> {
    if (this is Success) action(this.data)
    return this
}

inline fun <T, E : DomainError> DomainResult<T, E>.onFailure(
    action: (E) -> Unit,
): DomainResult<T, E> {
    if (this is Failure) action(this.error)
    return this
}

inline fun <R, T, E : DomainError> DomainResult<T, E>.fold(
    onSuccess: (T) -> R,
    onFailure: (E) -> R,
): R = when (this) {
    is Success -> onSuccess(data)
    is Failure -> onFailure(error)
}

inline fun <R, T, E : DomainError> DomainResult<T, E>.map(
    transform: (T) -> R,
): DomainResult<R, E> = when (this) {
    is Success -> Success(transform(data))
    is Failure -> Failure(error)
}

/**
 * Unlike map, the transform itself returns a DomainResult, so a Success can become a Failure
 * without nesting.
 */
inline fun <R, T, E : DomainError> DomainResult<T, E>.flatMap(
    transform: (T) -> DomainResult<R, E>,
): DomainResult<R, E> = when (this) {
    is Success -> transform(data)
    is Failure -> Failure(error)
}

inline fun <R : DomainError, T, E> DomainResult<T, E>.mapError(
    transform: (E) -> R,
): DomainResult<T, R> where E : DomainError = when (this) {
    is Success -> Success(data)
    is Failure -> Failure(transform(error))
}

inline fun <T, E : DomainError> DomainResult<T, E>.isSuccess(): Boolean {
    return this is Success
}
