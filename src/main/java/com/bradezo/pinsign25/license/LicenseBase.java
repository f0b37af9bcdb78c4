/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package com.bradezo.pinsign25.license;

public abstract class LicenseBase {

}
