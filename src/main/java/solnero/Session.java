/*
 * Proxy holding only a reference number for a native object, created through __New by the public
 * constructor and registered with Seq.trackGoRef by both constructors.
 */
package solnero;

public final class Session implements go.Seq.Proxy
{
    static { Solnero.touch(); }

    private final int refnum;

    /**
     * Increments the native reference count for this number before it is handed across the bridge.
     */
    @Override public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }

    Session(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public Session() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Session)) {
            return false;
        }
        Session that = (Session)o;
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Session").append("{");
        return b.append("}").toString();
    }
}
