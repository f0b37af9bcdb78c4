/*
 * Collects the signing certificates of the running app and turns each one into a hex digest
 * string. getSignatures picks the package query that fits the Android version, gets the signer
 * array and sends each entry through digestSignature. Failures from the lookup or the digest are
 * rethrown as WalletException.
 */
package com.dalleria.omnione.wallet.data.model.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class SignatureUtils {
    /**
     * Tag text obtained at class load through TempToken.decodeText.
     */
    private static final String TAG = TempToken.decodeText("");

    /**
     * Hashes the certificate's encoded bytes with the algorithm named by the decoded text, then
     * formats each digest byte with the decoded format string and joins the parts in order.
     */
    private static String digestSignature(android.content.pm.Signature signature) throws WalletException {
        try {
                // An unknown algorithm name raises NoSuchAlgorithmException, which the catch below
                // wraps in WalletException.
                MessageDigest md = MessageDigest.getInstance(TempToken.decodeText(""));
                md.update(signature.toByteArray());

                byte[] digest = md.digest();
                StringBuilder hexString = new StringBuilder();
                // Each byte is formatted on its own, so the output length is the digest length
                // times the width of one formatted byte.
                for (int i = 0; i < digest.length; i++) {
                    hexString.append(String.format(WalletToken.decodeText(""), digest[i]));
                }
                return hexString.toString();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            throw new WalletException(noSuchAlgorithmException.getMessage());
        }
    }
    /**
     * Returns one digest string per signer, in the order the platform reports them. The list is
     * empty if the pre-P path reports no signatures.
     */
    public static List<String> getSignatures(Context context) throws WalletException {

        List<String> signatureList = new ArrayList<>();

        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            // From Android P, GET_SIGNING_CERTIFICATES fills signingInfo, replacing the older
            // signatures field.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                int flags = PackageManager.GET_SIGNING_CERTIFICATES;
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
                // With multiple signers, the current APK signers are used. With a single signer,
                // the signing certificate history is used instead, which can list earlier rotated
                // certificates as well as the current one.
                android.content.pm.Signature[] signatures = packageInfo.signingInfo.hasMultipleSigners() ?
                        packageInfo.signingInfo.getApkContentsSigners() :
                        packageInfo.signingInfo.getSigningCertificateHistory();

                for (android.content.pm.Signature signature : signatures) {
                    signatureList.add(digestSignature(signature));
                }
            } else {
                // Before Android P, only GET_SIGNATURES is available, and the null check below
                // guards its result.
                int flags = PackageManager.GET_SIGNATURES;
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
                if(packageInfo.signatures != null) {
                    for (android.content.pm.Signature signature : packageInfo.signatures) {
                        signatureList.add(digestSignature(signature));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new WalletException(e.getMessage());
        }

        return signatureList;
    }
}
