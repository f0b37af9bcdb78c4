package ralvanex;

import go.Seq;

import util.Util;

public abstract class Ralvanex {
    static {
        Seq.touch();
        Util.touch();
        _init();
    }

    private Ralvanex() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();
}
