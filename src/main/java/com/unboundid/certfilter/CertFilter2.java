/*
 * Empty abstract type whose class name serves as a filter-map key that CertFilterConfig can
 * remove.
 */
package com.unboundid.certfilter;

public abstract class CertFilter2 {
}
