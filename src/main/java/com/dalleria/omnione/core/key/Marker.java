/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dalleria.omnione.core.key;

class Marker {}
