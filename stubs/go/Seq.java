/*
 * Stand-in for go.Seq, the runtime of the gomobile-bound engines (astx, belderio, caldator, lannero,
 * normevex, nos, qualavex, ralvanex, sfilter, solnero, valvodex, zenbevex, util). The real class loads
 * the engines' native library and counts the references that Java holds on Go-side objects; this one
 * keeps that reference count on the Java side only. The engines themselves are native and not rebuilt.
 */
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {

    /** A Java handle on a Go-side object, named by its reference number. */
    public interface Proxy {
        int incRefnum();
    }

    private static final Map<Integer, Integer> goRefCounts = new HashMap<>();
    private static final Map<Integer, Proxy> trackedProxies = new HashMap<>();

    private Seq() {
    }

    /** Called by the bound packages to force this class's initialization before their own. */
    public static void touch() {
        synchronized (goRefCounts) {
            goRefCounts.size();
        }
    }

    /** Counts one more Java-side reference on the Go object refnum, held through obj. */
    public static void incGoRef(int refnum, Proxy obj) {
        synchronized (goRefCounts) {
            Integer count = goRefCounts.get(refnum);
            goRefCounts.put(refnum, count == null ? 1 : count + 1);
            trackedProxies.put(refnum, obj);
        }
    }

    /** Registers obj as the Java handle of the Go object refnum. */
    public static void trackGoRef(int refnum, Proxy obj) {
        synchronized (goRefCounts) {
            trackedProxies.put(refnum, obj);
            if (!goRefCounts.containsKey(refnum)) {
                goRefCounts.put(refnum, 1);
            }
        }
    }
}
