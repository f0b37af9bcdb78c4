/*
 * Checked exception whose errorCode is -1 when built without arguments and -2 when wrapping
 * another exception.
 */
package com.unboundid.cmp;

final public class CmpException extends Exception{
	public final int errorCode;
	
	public CmpException() {
		super("지원하지 않는 CA");
		errorCode = -1;
	}
	
	public CmpException(String what, Exception e) {
		super(what, e);
		errorCode = -2;
	}
	
	public CmpException(Exception e) {
		super(e);
		errorCode = -2;
	}
}
