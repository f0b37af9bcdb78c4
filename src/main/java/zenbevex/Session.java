/*
 * Java proxy for a native object held by reference number; loading Zenbevex in the static block
 * runs native setup before __New.
 */
package zenbevex;

import go.Seq;

import java.util.Arrays;

public final class Session implements Seq.Proxy {
    static { Zenbevex.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Used when the native side already owns the object; tracking the number ties its lifetime to
     * this proxy.
     */
    Session(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Session() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Only the type is tested, so any two Session objects compare equal, consistent with the
     * constant hashCode.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        }
        Session that = (Session)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Session").append("{");
        return b.append("}").toString();
    }
    private static native int __New();
}
