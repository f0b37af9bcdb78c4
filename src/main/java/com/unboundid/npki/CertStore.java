package com.unboundid.npki;

/**
 * Common type of certificate stores.
 */
public interface CertStore
{
}
