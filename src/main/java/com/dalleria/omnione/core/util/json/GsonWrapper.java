/*
 * Wraps one Gson instance built with HTML escaping off and pretty printing only on request, and
 * passes toJson and fromJson straight to it; each static factory call returns a new wrapper. A
 * static helper undoes a per-character XOR, and main round-trips a SignatureCorrectnessProof
 * through JSON and prints its two fields.
 */
package com.dalleria.omnione.core.util.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.dalleria.omnione.core.key.store.KeyStoreGuard;
import com.dalleria.omnione.core.WipeableByteStream;
import com.dalleria.omnione.core.zkp.data.credential.SignatureCorrectnessProof;

import java.math.BigInteger;

public class GsonWrapper {
    private Gson gson;

    public GsonWrapper(boolean isBeatify) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Keeps characters such as < and = literal in the output rather than turning them into
        // unicode escapes.
        gsonBuilder.disableHtmlEscaping();

        if (isBeatify)
            gsonBuilder.setPrettyPrinting();

        this.gson = gsonBuilder.create();

    }

    public GsonWrapper() {
        this.gson = new GsonBuilder().disableHtmlEscaping().create();
    }

    public static GsonWrapper getGsonPrettyPrinting() {

        return new GsonWrapper(true);
    }

    public static GsonWrapper getGson() {

        return new GsonWrapper();
    }

    public String toJson(Object ro) {
        return this.gson.toJson(ro);
    }

    public <T> T fromJson(String rawStr, Class<T> clazz) throws JsonSyntaxException {
        return this.gson.fromJson(rawStr, clazz);
    }

    // Decodes a string by XOR-ing characters from the end, alternating 0x56 and 0x64
    public static String decode(Object o) {
        String dd = (String) o;
        char[] fff = new char[dd.length()];
        for (int i = dd.length() - 1; i >= 0 ; i--) {
            // The i-- here makes each pass handle two characters from the end, the last with 'V'
            // and the one before it with 'd'; for an odd length, index 0 gets 'V' and the break
            // ends the loop.
            fff[i] = (char) (dd.charAt(i--) ^ 'V');
            if (i < 0)
                break;
            fff[i] = (char) (dd.charAt(i) ^ 'd');
        }
        return new String(fff);
    }

    public static void main(String[] args) {
        SignatureCorrectnessProof temp = new SignatureCorrectnessProof();
        temp.setC(new BigInteger(KeyStoreGuard.decodeString("")));
        temp.setSe(new BigInteger(WipeableByteStream.decodeXor("")));

        String payload = GsonWrapper.getGson().toJson(temp);
        System.out.println(payload);

        System.out.printf(getGson().fromJson(payload, SignatureCorrectnessProof.class).getSe().toString());
        System.out.printf(getGson().fromJson(payload, SignatureCorrectnessProof.class).getC().toString());
    }

}
