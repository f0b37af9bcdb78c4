package com.bradezo.delfino.android;

/**
 * Holds secret material that clear() wipes.
 */
public interface WClearable {
	void clear();
}
