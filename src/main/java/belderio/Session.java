/*
 * Java proxy for a native object identified by a reference number; loading Belderio first
 * guarantees native initialization precedes any construction.
 */
package belderio;

import go.Seq;

import java.util.Arrays;

public final class Session implements Seq.Proxy {
    static { Belderio.touch(); }

    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Session(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Asks the native side for a new object, then tracks its number so the native object is kept
     * while this proxy is reachable.
     */
    public Session() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    /**
     * Checks only the type, so every Session equals every other Session.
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
