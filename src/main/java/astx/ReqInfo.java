/*
 * Java handle for a native-side record holding a TransInfo and a certificate byte array, reached
 * through the go.Seq bridge. Every field read or write is a native call keyed by refnum. There are
 * no Java fields, so equals, hashCode and toString fetch fresh values from the native side on each
 * call.
 */
package astx;

import go.Seq;

public final class ReqInfo implements Seq.Proxy {
    static {
        Astx.touch();
    }

    /**
     * Reference number of the native-side object. It is registered with Seq at construction, so
     * the bridge ties that object to this proxy.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a native object that already exists, given its reference number.
     */
    ReqInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Asks the native side for a new object through __New and registers the number it returns.
     */
    public ReqInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public final native TransInfo getTII();
    public final native void setTII(TransInfo v);

    public final native byte[] getB64Cert();
    public final native void setB64Cert(byte[] v);

    /**
     * Compares the two fields in turn through the native getters, and a null on both sides counts
     * as a match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ReqInfo)) {
            return false;
        }
        ReqInfo that = (ReqInfo)o;
        TransInfo this_TII = this.getTII();
        TransInfo that_TII = that.getTII();
        if (this_TII == null) {
            if (that_TII != null) { return false; }
        } else if (!this_TII.equals(that_TII)) { return false; }
        byte[] this_B64Cert = this.getB64Cert();
        byte[] that_B64Cert = that.getB64Cert();
        if (this_B64Cert == null) {
            if (that_B64Cert != null) { return false; }
        } else if (!this_B64Cert.equals(that_B64Cert)) { return false; }
        return true;
    }

    /**
     * Combines the two getter results through Arrays.hashCode, fetching both again from the native
     * side.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getTII(), getB64Cert()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ReqInfo").append("{");
        b.append("TII:").append(getTII()).append(",");
        b.append("B64Cert:").append(getB64Cert()).append(",");
        b.append("}");
        return b.toString();
    }
}
