package io.selvedex.sdk.domain.model;

/**
 * Outcome of an SDK job: a Success or an Error.
 */
public abstract class Result {
}
