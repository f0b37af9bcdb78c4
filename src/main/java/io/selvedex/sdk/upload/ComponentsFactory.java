/*
 * Empty marker interface; code here casts it to DefaultComponentsFactory to reach its context and
 * storage.
 */
package io.selvedex.sdk.upload;

public interface ComponentsFactory {
}
