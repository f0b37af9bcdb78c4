/*
 * Builds a revocation registry key pair from a credential revocation public key and a maximum
 * credential count. The private key wraps the group order element h. The public key is a Pair made
 * from the key's g and gDash, raised to h to the power maxCredNum + 1.
 */
package com.dalleria.omnione.core.zkp.revoc.generator;

import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.revoc.CredentialRevocationPublicKey;
import com.dalleria.omnione.core.zkp.revoc.RevocationPrivateKey;
import com.dalleria.omnione.core.zkp.revoc.RevocationPublicKey;
import com.dalleria.omnione.core.zkp.revoc.data.GroupOrderElement;
import com.dalleria.omnione.core.zkp.revoc.data.Pair;
import com.dalleria.omnione.core.zkp.revoc.utils.AMCLUtils;
import com.dalleria.omnione.core.zkp.revoc.utils.acml.BN254.BIG;
import com.dalleria.omnione.core.zkp.revoc.utils.acml.BN254.PAIR;
import com.dalleria.omnione.core.zkp.revoc.utils.acml.BN254.ROM;

public class RevocationRegistryKeys {
    private RevocationPublicKey revocPublicKey;
    private RevocationPrivateKey revocPrivateKey;

    public RevocationRegistryKeys(CredentialRevocationPublicKey pk, int maxCredNum) throws ZkpException {

        GroupOrderElement h = new GroupOrderElement();
        Pair y = new Pair(pk.getG(), pk.getGDash());

        /** y = y^(h^(maxCredNum+1)) */
        BIG i = GroupOrderElement.from_bytes(AMCLUtils.transform_i32_to_array_of_i8(maxCredNum + 1));
        // h to that power is reduced modulo the curve order, keeping the exponent within the group
        // order.
        i = h.getBn().powmod(i, new BIG(ROM.CURVE_Order));
        // The powered value is copied into y's own pair, so the y passed to the public key carries
        // the result.
        y.getPair().copy(PAIR.GTpow(y.getPair(), i));

        revocPublicKey = new RevocationPublicKey(y);
        revocPrivateKey = new RevocationPrivateKey(h);
    }

    public RevocationPublicKey getRevocPublicKey() {
        return revocPublicKey;
    }

    public RevocationPrivateKey getRevocPrivateKey() {
        return revocPrivateKey;
    }
}
