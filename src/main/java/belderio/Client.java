/*
 * Holds a native object by integer reference number; the static block loads Belderio first so
 * native setup runs before any reference is made.
 */
package belderio;

import go.Seq;

import java.util.Arrays;

public final class Client implements Seq.Proxy {
    static { Belderio.touch(); }

    private final int refnum;

    /**
     * Raises the native count before handing the number out, so the object stays alive while the
     * other side holds it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Client(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Client() {
        this.refnum = __New();
        Seq.trackGoRef(this.refnum, this);
    }

    /**
     * No state is compared, so any two Client instances are equal, matching the constant hash.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Client)) {
            return false;
        }
        Client that = (Client)o;
        return true;
    }

    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Client").append("{");
        return b.append("}").toString();
    }
    private static native int __New();
}
