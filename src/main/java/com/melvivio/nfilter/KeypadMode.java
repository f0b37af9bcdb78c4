package com.melvivio.nfilter;

public enum KeypadMode {
	PRIMARY,
	SECONDARY
}
