package com.dalleria.ksw;

import android.content.Context;

import com.dalleria.crypto.KSBigInt;
import com.dalleria.crypto.KSICRProtocolTools;
import com.dalleria.crypto.KSNet;
import com.dalleria.crypto.KSNetException;
import com.dalleria.crypto.ReqInfoBean;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Client for the ICRP protocol.
 *
 * @see RSKSWLibrary
 */
public final class RSKSWICRProtocol extends KSICRProtocolTools {

    static final int RESPONSE_HEADER_LENGTH = 44;
    static final int LENGTH_FIELD_SIZE = 4;

    private byte[] sessionToken = null;
    public String userRandomValue = null;
    private byte[] encryptionKey = new byte[16];
    private byte[] macKey = new byte[16];
    private byte[] defaultIdentifier = {48, 48, 48, 48, 48};
    KSNet primaryNet = null;
    KSNet secondaryNet = null;
    KSNet exportNet = null;
    Hashtable result = null;
    private Context ctx = null;
    private String host = null;
    private int port = 0;

    /**
     * Constructor
     *
     * @param ctx  : The current Context of the Activity.
     * @param host : ICRP Server IP
     * @param port : ICRP Server Port
     *             <p>
     *             remark: The constructor verifies that KSICRP is initialized
     *             and throws an exception if initialization fails.
     *             </p>
     * @throws RSKSWException
     */
    public RSKSWICRProtocol(Context ctx, String host, int port)
            throws RSKSWException {
        this(ctx, host, port, null);
    }

    /**
     * Constructor
     *
     * @param ctx  : The current Context of the Activity.
     * @param host : ICRP Server IP
     * @param port : ICRP Server Port
     * @param d    : Default identification code
     *             <p>
     *             remark: The constructor verifies that KSICRP is initialized
     *             and throws an exception if initialization fails.
     *             </p>
     * @throws RSKSWException
     */
    public RSKSWICRProtocol(Context ctx, String host, int port, byte[] d)
            throws RSKSWException {
        this.ctx = ctx;
        this.host = host;
        this.port = port;

        RSKSWLibrary.getInstance(ctx);
        int ret = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagIcrp);
        if (ret < 0)
            throw new RSKSWException(ret);
        if (d != null && d.length > 0)
            this.defaultIdentifier = d;
    }

    /**
     * Get library status
     *
     * @param ctx : The current Context of the Activity.
     * @see RSKSWLibrary
     */
    public static int getLibraryState(Context ctx) {
        RSKSWLibrary.getInstance(ctx);
        return RSKSWLibrary.getLibraryState(RSKSWLibrary.flagIcrp);
    }

    /**
     * Constructor
     *
     * @param host : ICRP Server IP
     * @param port : ICRP Server Port
     * @see #RSKSWICRProtocol(String host, int port, byte[] d)
     * @deprecated Use the
     * {@link #RSKSWICRProtocol(Context, String, int, byte[])}.
     */
    @Deprecated
    public RSKSWICRProtocol(String host, int port) {
        this(host, port, null);
    }

    /**
     * Constructor
     *
     * @param host : ICRP Server IP
     * @param port : ICRP Server Port
     * @param d    : Default Identification Code
     * @see #RSKSWICRProtocol(String host, int port, byte[] d)
     * @deprecated Use the
     * {@link #RSKSWICRProtocol(Context, String, int, byte[])}.
     */
    @Deprecated
    public RSKSWICRProtocol(String host, int port, byte[] d) {
        if (RSKSWLibrary.getLibraryState(RSKSWLibrary.flagIcrp) < 0) {
            RSKSWLog.e(KSBigInt.decodeString(""), ReqInfoBean.decodeString(""));
            return;
        }

        this.host = host;
        this.port = port;

        if (d != null && d.length > 0)
            this.defaultIdentifier = d;
    }

    /**
     * This method returns the generated number from the last response.
     *
     * @return Return generated number
     */
    public String generatedNumber() {
        return (String) this.result.get(ReqInfoBean.decodeString(""));
    }

    /**
     * This method is used to get the certificate information of the user who perform the import or export.
     *
     * @return Return user certificate
     */
    public byte[] getCert() {
        if (this.result == null)
            return null;
        return (byte[]) this.result.get("");
    }

    /**
     * This method is used to get the private key information of the user who perform the import or export.
     *
     * @return Return user private key
     */
    public byte[] getKey() {
        if (this.result == null)
            return null;
        return (byte[]) this.result.get(KSBigInt.decodeString(""));
    }

    /**
     * This method is used to get the KM certificate information.
     *
     * @return Return KM certificate
     */
    public byte[] getKmCert() {

        if (this.result == null)
            return null;
        return (byte[]) this.result.get(ReqInfoBean.decodeString(""));
    }


    /**
     * This method is used to get the KM private key information.
     *
     * @return Return KM private key
     */
    public byte[] getKmKey() {

        if (this.result == null)
            return null;
        return (byte[]) this.result.get(KSBigInt.decodeString(""));
    }

    public Hashtable import1() {

        result = new Hashtable();
        Hashtable hash = createSessionInfo();

        sessionToken = buildSessionToken(hash);
        userRandomValue = (String) hash.get(KSBigInt.decodeString(""));
        macKey = (byte[]) hash.get(ReqInfoBean.decodeString(""));
        encryptionKey = (byte[]) hash.get(KSBigInt.decodeString(""));

        byte[] data = null;
        try {
            data = buildImportRequest(ReqInfoBean.decodeString(""),
                    sessionToken, defaultIdentifier);
        } catch (RSKSWException ksice) {
            return getErrorMSG("");
        }

        try {
            primaryNet = new KSNet(host, port);
        } catch (KSNetException e) {
            return getErrorMSG("");
        }

        try {
            primaryNet.write(data);
        } catch (IOException e) {
            result.put(KSBigInt.decodeString(""), "");
            result.put(
                    ReqInfoBean.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            try {
                primaryNet.close();
            } catch (KSNetException e1) {
            }

            return result;
        }
        result = readResponse(primaryNet);

        String resHead = (String) result.get(KSBigInt.decodeString(""));
        resHead = resHead.substring(0, 2);

        if (!resHead.equals(ReqInfoBean.decodeString(""))) {

            try {
                primaryNet.close();
            } catch (KSNetException e1) {
            }
            return result;
        }

        result.put(KSBigInt.decodeString(""), userRandomValue);

        try {
            primaryNet.close();
        } catch (KSNetException e) {
        }

        return result;
    }

    private Hashtable getErrorMSG(String errCode) {
        Hashtable errRes = new Hashtable();
        errRes.put(KSBigInt.decodeString(""), errCode);
        errRes.put(ReqInfoBean.decodeString(""),
                RSKSWUtils.getTranslator().TranslateICRPErrorMessage(errCode));
        return errRes;
    }

    /**
     * This method is used to disconnect a connection with the server.
     */
    public void close() {
        try {
            if (primaryNet != null)
                primaryNet.close();
            if (secondaryNet != null)
                secondaryNet.close();
            if (exportNet != null)
                exportNet.close();
        } catch (KSNetException ksne) {
        }
    }

    /**
     * This method generates a token from the session created by import1()
     * and communicates with the server for the import operation.
     *
     * @return Result
     */

    public Hashtable import2() {
        result = new Hashtable();
        byte[] data = null;

        try {
            data = buildImportRequest(KSBigInt.decodeString(""), sessionToken,
                    defaultIdentifier);
        } catch (RSKSWException ksice) {
            result.put(ReqInfoBean.decodeString(""), "");
            result.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return result;
        }

        try {
            secondaryNet = new KSNet(host, port);

        } catch (KSNetException e) {
            result.put(ReqInfoBean.decodeString(""), "");
            result.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));

            return result;
        }

        try {
            secondaryNet.write(data);
        } catch (IOException e) {
            result.put(ReqInfoBean.decodeString(""), "");
            result.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));

            try {
                secondaryNet.close();
            } catch (KSNetException e1) {
            }
            return result;
        }
        result = readResponse(secondaryNet);

        String resHead = (String) result.get(ReqInfoBean.decodeString(""));
        resHead = resHead.substring(0, 1);
        if (!resHead.equals(KSBigInt.decodeString(""))) {
            try {
                secondaryNet.close();// close
            } catch (KSNetException e) {
            }
            return result;
        }

        try {
            secondaryNet.close();// close
        } catch (KSNetException e) {
        }
        return result;
    }

    /**
     * This method executes EXPORT.
     *
     * @param cert   The user certificate value in bytes for the issue while taking into account the action on the server.
     * @param key    The user private key for the issue included actions on the server.
     * @param kmCert The KM certificate, or null
     * @param kmKey  The KM private key
     * @param caType CA type
     * @return Return result
     */
    public Hashtable export1(byte[] cert, byte[] key, byte[] kmCert,
                             byte[] kmKey, String caType) {
        Hashtable send = new Hashtable();

        if (cert == null) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        } else if (key == null) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        } else if (!RSKSWUtils.isAsnPrefix(cert)) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        } else if (!RSKSWUtils.isAsnPrefix(key)) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        }
        int optionMode;
        byte[] p7bExportPacket = null;
        byte[] token = null;

        if (kmCert == null) {
            p7bExportPacket = buildKeyPairPacket(cert, key);
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            optionMode = 0;
        } else {
            if (!RSKSWUtils.isAsnPrefix(kmCert)) {
                send.put(ReqInfoBean.decodeString(""), "");
                send.put(
                        KSBigInt.decodeString(""),
                        RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
                return send;
            }
            if (!RSKSWUtils.isAsnPrefix(kmKey)) {
                send.put(ReqInfoBean.decodeString(""), "");
                send.put(
                        KSBigInt.decodeString(""),
                        RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
                return send;
            }
            p7bExportPacket = buildKmKeyPairPacket(cert, key, kmCert, kmKey);
            optionMode = 1;
        }

        if (securityLevel == RSKSWConstCRSecLevel_SHA256) {
            optionMode += 2;
        }

        try {
            RSKSWCertificate rsksw = new RSKSWCertificate(cert, null);
            String subjectDn = rsksw.getSubjectDn();
            token = buildExportRequest(ReqInfoBean.decodeString(""), caType, defaultIdentifier,
                    optionMode, subjectDn.getBytes(KSBigInt.decodeString("")), p7bExportPacket);

        } catch (RSKSWException ksice) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        } catch (Exception e) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(
                    KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        }

        try {
            exportNet = new KSNet(host, port);
        } catch (KSNetException e) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(KSBigInt.decodeString(""), RSKSWUtils.getTranslator()
                    .TranslateICRPErrorMessage(""));

            return send;
        }

        try {
            exportNet.write(token);
        } catch (IOException e) {
            send.put(KSBigInt.decodeString(""), "");
            send.put(
                    ReqInfoBean.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));

            try {
                exportNet.close();
            } catch (KSNetException e1) {
            }
            return send;
        }

        Hashtable response = readResponse(exportNet);

        try {
            exportNet.close();
        } catch (KSNetException e) {
        }

        return response;
    }

    private Hashtable readResponse(KSNet net) {
        // Fixed-size header, followed by a body of the length it gives
        byte[] header = new byte[RESPONSE_HEADER_LENGTH];
        Hashtable response = new Hashtable();
        try {
            net.read(header);
        } catch (IOException e) {
            response.put(ReqInfoBean.decodeString(""), "");
            response.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return response;
        }
        String type = parseResponseType(header);
        if (!type.equals(ReqInfoBean.decodeString("")) && !type.equals(KSBigInt.decodeString(""))
                && !type.equals(ReqInfoBean.decodeString(""))
                && !type.equals(KSBigInt.decodeString(""))) {
            response.put(ReqInfoBean.decodeString(""), "");
            response.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return response;
        }
        int bodyLength;
        try {
            bodyLength = parseBodyLength(header);
        } catch (RSKSWException e) {
            response.put(ReqInfoBean.decodeString(""), "");
            response.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return response;
        }
        byte[] body = new byte[bodyLength];
        try {
            net.readFully(body);
        } catch (IOException e) {
            response.put(ReqInfoBean.decodeString(""), "");
            response.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return response;
        }
        String code = parseResponseCode(body);
        String message = parseResponseMessage(body);
        response.put(ReqInfoBean.decodeString(""), code);
        response.put(KSBigInt.decodeString(""), message);
        if (type.equals(ReqInfoBean.decodeString(""))) {
            if (code.equals(KSBigInt.decodeString(""))) {
                byte[] plain;
                try {
                    plain = decryptResponseBody(body, encryptionKey, macKey);
                } catch (Exception e) {
                    return getErrorMSG("");
                }
                byte[] cert;
                try {
                    cert = extractCertificate(plain);
                } catch (Exception e) {
                    return getErrorMSG(Integer.toString(-8841));
                }
                byte[] key;
                try {
                    key = extractPrivateKey(plain);
                } catch (Exception e) {
                    return getErrorMSG(Integer.toString(-8842));
                }
                response.put("", cert);
                response.put(ReqInfoBean.decodeString(""), key);
                return response;
            }
            if (code.equals(KSBigInt.decodeString(""))) {
                byte[] plain;
                try {
                    plain = decryptResponseBody(body, encryptionKey, macKey);
                } catch (Exception e) {
                    return getErrorMSG("");
                }
                byte[] cert;
                try {
                    cert = extractCertificate(plain);
                } catch (Exception e) {
                    return getErrorMSG(Integer.toString(-8841));
                }
                byte[] key;
                try {
                    key = extractPrivateKey(plain);
                } catch (Exception e) {
                    return getErrorMSG(Integer.toString(-8842));
                }
                byte[] kmCert;
                try {
                    kmCert = extractKmCertificate(plain);
                } catch (Exception e) {
                    return getErrorMSG(Integer.toString(-8843));
                }
                byte[] kmKey;
                try {
                    kmKey = extractKmPrivateKey(plain);
                } catch (Exception e) {
                    return getErrorMSG(Integer.toString(-8844));
                }
                response.put("", cert);
                response.put(ReqInfoBean.decodeString(""), key);
                response.put(KSBigInt.decodeString(""), kmCert);
                response.put(ReqInfoBean.decodeString(""), kmKey);
            }
        }
        return response;
    }

    /**
     * This method executes EXPORT with the user certificate and private key.
     *
     * @param cert   The user certificate value in bytes for the issue while taking into account the action on the server.
     * @param key    The user private key for the issue included actions on the server.
     * @param caType CA type
     * @return Return result
     */
    public Hashtable export1(byte[] cert, byte[] key, String caType) {
        Hashtable send = new Hashtable();
        byte[] p7bExportPacket = buildKeyPairPacket(cert, key);
        byte[] token = null;

        try {
            token = buildSimpleExportRequest(KSBigInt.decodeString(""), caType, p7bExportPacket);
        } catch (RSKSWException ksice) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        }

        try {
            exportNet = new KSNet(host, port);
        } catch (KSNetException e) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));
            return send;
        }

        try {
            exportNet.write(token);
        } catch (IOException e) {
            send.put(ReqInfoBean.decodeString(""), "");
            send.put(KSBigInt.decodeString(""),
                    RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));

            try {
                exportNet.close();
            } catch (KSNetException e1) {
            }
            return send;
        }

        Hashtable response = readResponse(exportNet);

        try {
            exportNet.close();
        } catch (KSNetException e) {
        }

        return response;
    }

    /**
     * This method executes EXPORT after checking the password of the private key.
     *
     * @param cert    The user certificate value in bytes for the issue while taking into account the action on the server.
     * @param key     The user private key for the issue included actions on the server.
     * @param caType  CA type
     * @param userpwd Password of the private key
     * @return Return result
     */
    public Hashtable export1(byte[] cert, byte[] key, String caType, byte[] userpwd) {

        Hashtable send = new Hashtable();
        RSKSWCertificate rsksw = null;
        try {
            RSKSWCertManager certManager = RSKSWCertManager
                    .getInstance(ctx);
            rsksw = new RSKSWCertificate(cert, key, null);
			if (!certManager.checkPassword(rsksw, userpwd)) {
                send.put(KSBigInt.decodeString(""), Integer
						.toString(-8501));
                send
						.put(
								ReqInfoBean.decodeString(""),
								RSKSWUtils
										.getTranslator()
										.TranslateKSExceptionErrorMessage(
												-8501));
                return send;
            }
        } catch (RSKSWException e) {
            RSKSWLog.printStackTrace(e);
            send.put(KSBigInt.decodeString(""), Integer.toString(e.errorCode));
            send.put(ReqInfoBean.decodeString(""), e.getMessage());
            return send;
        }

        return export1(cert, key, caType);

    }

    /**
     * This method executes EXPORT with the KM certificate after checking the password of the private key.
     *
     * @param cert    The user certificate value in bytes for the issue while taking into account the action on the server.
     * @param key     The user private key for the issue included actions on the server.
     * @param kmCert  The KM certificate, or null
     * @param kmKey   The KM private key
     * @param caType  CA type
     * @param userpwd Password of the private key
     * @return Return result
     */
    public Hashtable export1(byte[] cert, byte[] key, byte[] kmCert,
                             byte[] kmKey, String caType, byte[] userpwd) {

        Hashtable send = new Hashtable();
        RSKSWCertificate rsksw = null;
        try {
            RSKSWCertManager certManager = RSKSWCertManager
                    .getInstance(ctx);
            rsksw = new RSKSWCertificate(cert, key, null);
			if (!certManager.checkPassword(rsksw, userpwd)) {
                send.put(KSBigInt.decodeString(""), Integer
						.toString(-8501));
                send
						.put(
								ReqInfoBean.decodeString(""),
								RSKSWUtils
										.getTranslator()
										.TranslateKSExceptionErrorMessage(
												-8501));
                return send;
            }
        } catch (RSKSWException e) {
            RSKSWLog.printStackTrace(e);
            send.put(KSBigInt.decodeString(""), Integer.toString(e.errorCode));
            send.put(ReqInfoBean.decodeString(""), e.getMessage());
            return send;
        }

        return export1(cert, key, kmCert, kmKey, caType);

    }

}
