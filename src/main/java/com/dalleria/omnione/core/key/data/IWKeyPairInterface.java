/*
 * Untyped key-pair contract; each implementation casts the arguments to its own key classes.
 */
package com.dalleria.omnione.core.key.data;

public interface IWKeyPairInterface {
    public Object getPriKey();
    public Object getPubKey();
    public void setPubKey(Object pub);
    public void setPriKey(Object pri);
}
