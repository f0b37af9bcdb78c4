/*
 * Java handle for a native session object known by an integer reference number; Seq tracks each
 * handle, and since no fields are exposed, equals, hashCode and toString carry no state.
 */
package valvodex;

import go.Seq;

import java.util.Arrays;

public final
class Session implements Seq.Proxy {
	static {
		// Forces Valvodex's static block, so the package's natives are registered before __New
		// runs.
		Valvodex.touch();
	}
	
	private final int refnum;
	
	/**
	 * Runs when the handle is passed back to native code: raises the native count for refnum and
	 * returns that number.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum, while the public constructor gets a fresh one from __New; both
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
		// An empty array always hashes to 1, so each Session shares that hash.
		return Arrays.hashCode(new Object[] {
		});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("Session").append("{");
		return b.append("}").toString();
	}
}
