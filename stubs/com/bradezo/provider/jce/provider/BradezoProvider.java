// Stand-in for the vendor's JCE provider com.bradezo.provider.jce.provider.BradezoProvider (a repackaged
// BouncyCastle provider that no registry serves): registers every algorithm of BouncyCastle's provider
// (served) under this provider, so the same implementations do the work.
package com.bradezo.provider.jce.provider;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class BradezoProvider extends Provider {
    public BradezoProvider() {
        super("Bradezo", 1.0, "Bradezo JCE provider (BouncyCastle algorithms)");
        putAll(new BouncyCastleProvider());
    }
}
