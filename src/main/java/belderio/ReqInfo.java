/*
 * Java handle to a native object kept by integer reference number; touching Belderio in the
 * static block makes native setup run before __New is called.
 */
package belderio;

import go.Seq;

import java.util.Arrays;

public final class ReqInfo implements Seq.Proxy {
    static { Belderio.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a reference number the native side already made; tracking it keeps that object alive
     * for as long as this proxy exists.
     */
    ReqInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ReqInfo() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ReqInfo)) {
            return false;
        }
        ReqInfo that = (ReqInfo)o;
        return true;
    }

    /**
     * Arrays.hashCode of an empty array always yields 1, so every ReqInfo shares one hash,
     * consistent with equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ReqInfo").append("{");
        return b.append("}").toString();
    }
    private static native int __New();
}
