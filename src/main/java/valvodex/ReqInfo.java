/*
 * Java handle for a native request object known by an integer reference number; Seq tracks each
 * handle, and with no exposed fields, equality, hashing and printing hold no state.
 */
package valvodex;

import go.Seq;

import java.util.Arrays;

public final
class ReqInfo implements Seq.Proxy {
	static {
		// Forces Valvodex's static block, so the package's natives are registered before __New can
		// be called.
		Valvodex.touch();
	}
	
	private final int refnum;
	
	/**
	 * Runs when the handle is passed back to native code: raises the native count for refnum and
	 * returns the same number.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum, while the public constructor asks __New for a new one; both
	 * register with Seq.
	 */
	ReqInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ReqInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ReqInfo)) {
			return false;
		}
		ReqInfo that = (ReqInfo)o;
		
		return true;
	}
	
	@Override public int hashCode() {
		// Hashing an empty array yields 1 for every ReqInfo.
		return Arrays.hashCode(new Object[] {
		});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ReqInfo").append("{");
		return b.append("}").toString();
	}
}
