/*
 * Proxy for a native-side session object that exposes no fields to Java. It only creates or wraps
 * that object and registers its reference number with go.Seq.
 */
package astx;

import go.Seq;

public final class Session implements Seq.Proxy {
    static {
        Astx.touch();
    }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Session(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Session() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * With no exposed fields to compare, any two Session instances are equal whatever their
     * refnum.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        }
        Session that = (Session)o;
        return true;
    }

    /**
     * Hash of an empty array, a constant, which matches the rule in equals that all sessions are
     * equal.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Session").append("{");
        b.append("}");
        return b.toString();
    }
}
