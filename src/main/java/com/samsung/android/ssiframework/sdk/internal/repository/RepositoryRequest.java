/*
 * An abstract class with no members, usable only as a base type.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

public abstract class RepositoryRequest {
}
