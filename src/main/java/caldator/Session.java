/*
 * Java handle for a native session object known by an integer reference number; Seq tracks each
 * handle, and with no exposed fields, equals, hashCode and toString hold no state.
 */
package caldator;

import go.Seq;

import java.util.Arrays;

public final
class Session implements Seq.Proxy {
	static {
		// Forces Caldator's static block, so its natives are registered before __New is called.
		Caldator.touch();
	}
	
	private final int refnum;
	
	/**
	 * Runs when the handle is handed back to native code: raises the native count for refnum and
	 * returns that number unchanged.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum, while the public constructor gets a new one from __New; both
	 * register the handle with Seq.
	 */
	Session(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public Session() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof Session)) {
			return false;
		}
		Session that = (Session)o;
		
		return true;
	}
	
	@Override public int hashCode() {
		// Hashing an empty array yields 1 for every Session.
		return Arrays.hashCode(new Object[] {
		});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Session").append("{");
		return b.append("}").toString();
	}
}
