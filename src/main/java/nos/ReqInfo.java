/*
 * A Java proxy for a native object known only by its reference number. Seq tracks each instance,
 * so the two sides can count references to the same object.
 */
package nos;

import go.Seq;

import java.util.Arrays;

public final class ReqInfo implements Seq.Proxy {
    static {
        Nos.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps an object that already exists on the native side; the public constructor creates a new
     * one through __New.
     */
    ReqInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public ReqInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    /**
     * Any two ReqInfo instances compare equal, because the class exposes no fields to compare;
     * hashCode is therefore the same constant for every instance.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof ReqInfo)) {
            return false;
        }
        ReqInfo that = (ReqInfo)o;

        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ReqInfo").append("{");
        b.append("}");
        return b.toString();
    }

    private static native int __New();

}
