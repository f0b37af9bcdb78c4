/*
 * Java proxy for a native object, identified only by its reference number. The public constructor
 * allocates the object through __New; the package-private constructor adopts a number that already
 * exists. Both constructors register with Seq.trackGoRef.
 */
package sfilter;

public final class ServerCert implements go.Seq.Proxy
{
    static { Sfilter.touch(); }

    /**
     * Never reassigned, so every call made through this proxy targets the same native object.
     */
    private final int refnum;

    @Override public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }

    ServerCert(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public ServerCert() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ServerCert)) {
            return false;
        }
        ServerCert that = (ServerCert)o;
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("ServerCert").append("{");
        return b.append("}").toString();
    }
}
