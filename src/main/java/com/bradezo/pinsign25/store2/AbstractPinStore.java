/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.bradezo.pinsign25.store2;

public abstract class AbstractPinStore {
}
