package com.telsarix.enginesdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Holder of the symbol-index annotation that SymTable and RCSymTable read by reflection. */
public class SymIndex {

    /** Marks a field or method with its index in the symbol table. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
    public @interface STIndex {
        int index();
    }
}
