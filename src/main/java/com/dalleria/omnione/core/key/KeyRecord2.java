/*
 * Holds three mutable string fields, id, name and value, with no behavior.
 */
package com.dalleria.omnione.core.key;

final class KeyRecord2 {
    String id;

    String name;

    String value;
}
