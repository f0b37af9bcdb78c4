/*
 * Proxies a native object that carries three byte-array fields, RN0, RN1 and RN2, each read and
 * written through a native getter and setter pair. Only the reference number lives on the Java
 * side, so equals, hashCode and toString fetch the field values from the native object on every
 * call. The public constructor creates a fresh native object; the package-private one wraps an
 * existing reference number.
 */
package solnero;

public final class Seed implements go.Seq.Proxy
{
    static { Solnero.touch(); }

    /**
     * Identifies the native object that holds the three fields; it is fixed once a constructor has
     * run.
     */
    private final int refnum;

    @Override public final int incRefnum() { go.Seq.incGoRef(refnum, this); return refnum; }

    Seed(int refnum) { this.refnum = refnum; go.Seq.trackGoRef(refnum, this); }

    public Seed() {
        this.refnum = __New();
        go.Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Reads the field from the native object on each call; nothing is cached in this class.
     */
    public final native byte[] getRN0();
    public final native void setRN0(byte[] v);

    public final native byte[] getRN1();
    public final native void setRN1(byte[] v);

    public final native byte[] getRN2();
    public final native void setRN2(byte[] v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Seed)) {
            return false;
        }
        Seed that = (Seed)o;
        byte[] this_RN0 = getRN0();
        byte[] that_RN0 = that.getRN0();
        // A null field on this side matches only a null field on the other; the same check repeats
        // for RN1 and RN2.
        if (this_RN0 == null) {
            if (that_RN0 != null) {
                return false;
            }
        } else if (!this_RN0.equals(that_RN0)) {
            return false;
        }
        byte[] this_RN1 = getRN1();
        byte[] that_RN1 = that.getRN1();
        if (this_RN1 == null) {
            if (that_RN1 != null) {
                return false;
            }
        } else if (!this_RN1.equals(that_RN1)) {
            return false;
        }
        byte[] this_RN2 = getRN2();
        byte[] that_RN2 = that.getRN2();
        if (this_RN2 == null) {
            if (that_RN2 != null) {
                return false;
            }
        } else if (!this_RN2.equals(that_RN2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{getRN0(), getRN1(), getRN2()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Seed").append("{");
        b.append("RN0:").append(getRN0()).append(",");
        b.append("RN1:").append(getRN1()).append(",");
        b.append("RN2:").append(getRN2()).append(",");
        return b.append("}").toString();
    }
}
