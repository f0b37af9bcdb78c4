/*
 * Signs data at an index, returning a StringPair or throwing IWException.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.exception.IWException;

interface Signer {
   StringPair sign(int index, byte[] data) throws IWException;
}
