/*
 * Java proxy for a native object identified by an integer refnum. Both constructors register it
 * with go.Seq.trackGoRef: one takes a refnum from its caller, and the public one gets a new refnum
 * from the native __New.
 */
package ralvanex;

import go.Seq;

import java.util.Arrays;

public final class Session implements Seq.Proxy {
    static {
        // Forces ralvanex.Ralvanex to initialize before any Session in this package is built.
        Ralvanex.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        // Increments the native reference count through go.Seq and returns the same refnum.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Session(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public Session() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        }
        Session that = (Session) o;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Session").append("{");
        return b.append("}").toString();
    }

    private static native int __New();
}
