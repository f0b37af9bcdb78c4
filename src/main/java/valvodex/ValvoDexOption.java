/*
 * Java handle for a native options record holding two numbers and two byte arrays, each read and
 * written through native accessors. Encoding, CharSet and Idn have the same types as the encoding,
 * charset and idn parameters of Valvodex.sign. Each accessor call crosses into native code, so
 * equals, hashCode and toString fetch every value afresh.
 */
package valvodex;

import go.Seq;

import java.util.Arrays;

public final
class ValvoDexOption implements Seq.Proxy {
	static {
		// Loads Valvodex first, so its static block registers the natives before __New or any
		// accessor runs.
		Valvodex.touch();
	}
	
	private final int refnum;
	
	/**
	 * Raises the native count for refnum when the handle is passed back, then returns that number.
	 */
	@Override public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}
	
	/**
	 * Wraps an existing refnum; the public constructor asks __New for a fresh one. Both register
	 * with Seq.
	 */
	ValvoDexOption(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public ValvoDexOption() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	/**
	 * Values live on the native side, so a set here is seen by every handle with this refnum.
	 */
	public final native void setEncoding(long v);
	public final native long getEncoding();
	
	public final native void setCharSet(long v);
	public final native long getCharSet();
	
	public final native void setIdn(byte[] v);
	public final native byte[] getIdn();
	
	public final native void setServerCert(byte[] v);
	public final native byte[] getServerCert();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof ValvoDexOption)) {
			return false;
		}
		ValvoDexOption that = (ValvoDexOption)o;
		// Numbers compare by value first; any mismatch returns false before the arrays are
		// fetched.
		if (getEncoding() != that.getEncoding()) {
			return false;
		}
		if (getCharSet() != that.getCharSet()) {
			return false;
		}
		byte[] thisIdn = getIdn();
		byte[] thatIdn = that.getIdn();
		if (thisIdn == null) {
			if (thatIdn != null) {
				return false;
			}
		} else if (!thisIdn.equals(thatIdn)) {
			return false;
		}
		byte[] thisServerCert = getServerCert();
		byte[] thatServerCert = that.getServerCert();
		if (thisServerCert == null) {
			if (thatServerCert != null) {
				return false;
			}
		} else if (!thisServerCert.equals(thatServerCert)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		return Arrays.hashCode(new Object[] {
			Long.valueOf(getEncoding()),
			Long.valueOf(getCharSet()),
			getIdn(),
			getServerCert()
		});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("ValvoDexOption").append("{");
		// Each field ends with a comma, the last included, before the closing brace.
		b.append("Encoding:").append(getEncoding()).append(",");
		b.append("CharSet:").append(getCharSet()).append(",");
		b.append("Idn:").append(getIdn()).append(",");
		b.append("ServerCert:").append(getServerCert()).append(",");
		return b.append("}").toString();
	}
}
