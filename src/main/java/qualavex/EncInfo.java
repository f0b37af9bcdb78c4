/*
 * Java handle for a native record with two string fields and three byte-array fields, each read
 * and written through native accessors rather than Java fields. Every getter call crosses into
 * native code, so equals, hashCode and toString each fetch all five values afresh from the native
 * side. Seq tracks the handle by its refnum.
 */
package qualavex;

import go.Seq;

import java.util.Arrays;

public final
class EncInfo implements Seq.Proxy {
	static {
		// Loads Qualavex first, so its static block registers the natives before __New or any
		// accessor runs.
		Qualavex.touch();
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
	 * Wraps an existing refnum; the public constructor gets a new one from __New. Both register
	 * the handle with Seq.
	 */
	EncInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
	
	public EncInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
	
	private static native int __New();
	
	/**
	 * The value lives on the native side, so a set here is seen by every handle that shares this
	 * refnum.
	 */
	public final native void setSt01(String v);
	public final native String getSt01();
	
	public final native void setSt02(String v);
	public final native String getSt02();
	
	public final native void setRN(byte[] v);
	public final native byte[] getRN();
	
	public final native void setSt03(byte[] v);
	public final native byte[] getSt03();
	
	public final native void setSt04(byte[] v);
	public final native byte[] getSt04();
	
	@Override public boolean equals(Object o) {
		if (o == null || !(o instanceof EncInfo)) {
			return false;
		}
		EncInfo that = (EncInfo)o;
		// Strings compare by value; a null on one side matches only a null on the other, so two
		// unset St01 values count as equal.
		String thisSt01 = getSt01();
		String thatSt01 = that.getSt01();
		if (thisSt01 == null) {
			if (thatSt01 != null) {
				return false;
			}
		} else if (!thisSt01.equals(thatSt01)) {
			return false;
		}
		String thisSt02 = getSt02();
		String thatSt02 = that.getSt02();
		if (thisSt02 == null) {
			if (thatSt02 != null) {
				return false;
			}
		} else if (!thisSt02.equals(thatSt02)) {
			return false;
		}
		byte[] thisRN = getRN();
		byte[] thatRN = that.getRN();
		if (thisRN == null) {
			if (thatRN != null) {
				return false;
			}
		} else if (!thisRN.equals(thatRN)) {
			return false;
		}
		byte[] thisSt03 = getSt03();
		byte[] thatSt03 = that.getSt03();
		if (thisSt03 == null) {
			if (thatSt03 != null) {
				return false;
			}
		} else if (!thisSt03.equals(thatSt03)) {
			return false;
		}
		byte[] thisSt04 = getSt04();
		byte[] thatSt04 = that.getSt04();
		if (thisSt04 == null) {
			if (thatSt04 != null) {
				return false;
			}
		} else if (!thisSt04.equals(thatSt04)) {
			return false;
		}
		return true;
	}
	
	@Override public int hashCode() {
		// The fields are put into an Object array because Arrays.hashCode takes one; each element
		// adds its own hashCode in order.
		return Arrays.hashCode(new Object[] {
			getSt01(),
			getSt02(),
			getRN(),
			getSt03(),
			getSt04()
		});
	}
	
	@Override public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("EncInfo").append("{");
		// Each field is followed by a comma, the last one included, before the closing brace.
		b.append("St01:").append(getSt01()).append(",");
		b.append("St02:").append(getSt02()).append(",");
		b.append("RN:").append(getRN()).append(",");
		b.append("St03:").append(getSt03()).append(",");
		b.append("St04:").append(getSt04()).append(",");
		return b.append("}").toString();
	}
}
