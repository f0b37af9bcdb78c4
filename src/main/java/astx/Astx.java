package astx;

import go.Seq;

import util.Util;

public abstract class Astx {
    static {
        Seq.touch();
        Util.touch();
        _init();
    }

    private Astx() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();
}
