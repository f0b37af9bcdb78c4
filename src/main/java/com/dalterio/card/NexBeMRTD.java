/*
 * Reads an electronic passport chip over an Android IsoDep link and checks what it reads, using
 * the jmrtd library. readMRTD opens the card with a key built from the document number, birth date
 * and expiry date, then hands the reading to a background thread through call. call runs the steps
 * in a fixed order: access control (PACE when the card offers it, otherwise BAC), the COM file,
 * chip authentication from DG14, and passive authentication over DG1, DG2 and DG14 against the
 * SOD. The card service, the data-group fields and the PACE/BAC flags are shared across these
 * steps. Progress and most errors go to an optional listener, and the final result goes to the
 * ResultHandler.
 */
package com.dalterio.card;

import android.nfc.tech.IsoDep;

import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.CardAccessFile;
import org.jmrtd.lds.ChipAuthenticationInfo;
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo;
import org.jmrtd.lds.DataGroup;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG3File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceInfo;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACCAResult;
import org.jmrtd.protocol.PACEResult;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.util.Hex;
import com.dalterio.ufacenfcpassport.UFaceMrtdLogger;
import com.dalterio.ufacenfcpassport.UFaceNFCListener;
import com.dalterio.ufacenfcpassport.UFaceNFCPassportError;
import com.dalterio.ufacenfcpassport.UFaceReadState;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Runs itself as a Callable: readMRTD submits this instance, so call runs on the executor thread
 * and not on the thread that opened the card.
 */
public class NexBeMRTD implements Callable<MRTDResult> {
    /**
     * Gets onComplete only when all four required files are present, and onError when the read
     * task fails or is interrupted.
     */
    private final ResultHandler resultHandler;

    public NexBeMRTD(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Optional listener. Every use is null-checked, so leaving it unset only silences progress and
     * error reports.
     */
    public UFaceNFCListener uFaceNFCListener;

    /**
     * A single worker thread, so the read task and the task that waits for its result run one
     * after the other in submission order.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Set by readMRTD before call is submitted. Every read and protocol step in call and its
     * helpers goes through this one instance.
     */
    private PassportService service = null;
    /**
     * Filled by doAccessControl. It stays null when the card has no readable CardAccess file.
     */
    CardAccessFile cardAccessFile;
    COMFile comFile;
    /**
     * Data-group and SOD fields are cleared at the start of each call and refilled by doChipAuth
     * and doPassiveAuth, so a result never carries files from an earlier read.
     */
    DG1File dg1File;
    DG2File dg2File;
    DG3File dg3File;
    DG14File dg14File;
    SODFile sodFile;

    /**
     * Set by doAccessControl to show which protocol succeeded. At most one is true, and both are
     * false after a failed attempt.
     */
    boolean isPACE = false;
    boolean isBAC = false;

    /**
     * Built from the MRZ fields in readMRTD. It is the secret for both doBAC and doPACE.
     */
    private BACKey bacKey;

    /**
     * Does the card setup on the calling thread and returns as soon as the read is queued. The
     * outcome arrives later through resultHandler or uFaceNFCListener. Card-service and argument
     * errors during setup go to the listener and are logged instead of being thrown.
     */
    public void readMRTD(IsoDep isoDep, String documentNo, String birth, String validUntil) {
        try {

            // Building the key first means bad MRZ input fails before the card is touched. An
            // IllegalArgumentException from here is caught below and reported as
            // ILLEGAL_EXCEPTION.
            bacKey = new BACKey(documentNo, birth, validUntil);
            CardService cardService = CardService.getInstance(isoDep);
            // Ten seconds per exchange, which leaves room for the slow key-agreement and signature
            // steps on the chip.
            isoDep.setTimeout(10 * 1000);
            cardService.open();
            // An already registered BouncyCastle provider is removed first, because
            // Security.addProvider does nothing when a provider of the same name is installed.
            // Re-adding afterwards makes sure the bundled library instance is the one used for the
            // passport cryptography.
            if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
                UFaceMrtdLogger.INSTANCE.info("SET BC");
            } else {
                UFaceMrtdLogger.INSTANCE.info("Remove BC");
                Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
            }

            Security.addProvider(new BouncyCastleProvider());

            // The two numbers and two flags are passed straight to the jmrtd PassportService
            // constructor and control how it sizes and checks its exchanges with the chip.
            service = new PassportService(cardService
                    , 256
                    , 223
                    , false
                    , true);

            // Poll until the passport service reports that it is open
            try {
                // Checks every 100 ms with no upper limit. An interrupt is rethrown as a
                // RuntimeException, which the catch blocks below do not handle, so it reaches the
                // caller of readMRTD.
                do {

                    UFaceMrtdLogger.INSTANCE.info("wait for open : ---");
                    Thread.sleep(100);
                }
                while (!service.isOpen());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            // The reading itself happens in call on the executor thread.
            Future<MRTDResult> future = executorService.submit(this);

            // Queued behind the read task on the same single thread, so future.get only returns
            // once call has finished and does not block any other work.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        MRTDResult result = future.get();
                        // A result that is missing DG1, DG2, DG14 or the SOD reaches neither
                        // onComplete nor onError. The listener has already been told the reason by
                        // the step that failed.
                        if (result.dg1File != null &&
                                result.dg2File != null &&
                                result.dg14File != null &&
                                result.sodFile != null) {
                            resultHandler.onComplete(result);
                        }
                    } catch (ExecutionException |
                             InterruptedException e) {
                        // Any RuntimeException thrown inside call, such as a data-group hash
                        // mismatch in doHashCompare or a card error in doChipAuth, arrives here
                        // wrapped in an ExecutionException.
                        resultHandler.onError(e);
                    }

                }
            });

        } catch (CardServiceException e) {
            // Errors from opening the card or creating the service end the attempt here, and
            // nothing is submitted to the executor.
            if (uFaceNFCListener != null) {
                uFaceNFCListener.onFailed(
                        new UFaceNFCPassportError(
                                UFaceNFCPassportError.ErrorCode.CARD_SERVICE_EXCEPTION
                                , e.getMessage()
                        )
                );
            }
            UFaceMrtdLogger.INSTANCE.error(e);

        } catch (IllegalArgumentException e) {
            if (uFaceNFCListener != null) {
                uFaceNFCListener.onFailed(
                        new UFaceNFCPassportError(
                                UFaceNFCPassportError.ErrorCode.ILLEGAL_EXCEPTION
                                , e.getMessage()
                        )
                );
            }
            UFaceMrtdLogger.INSTANCE.error(e);
        }

    }


    /**
     * Runs the whole read on the executor thread and returns an MRTDResult in every case except a
     * RuntimeException. When access control fails, no files are read and the result holds only
     * what MRTDResult starts with.
     */
    @Override
    public MRTDResult call() throws Exception {

        MRTDResult resultInner = new MRTDResult();

        // Cleared so that the completeness check in readMRTD sees only files read during this
        // call.
        dg1File                             =   null;
        dg2File                             =   null;
        dg3File                             =   null;
        dg14File                            =   null;
        sodFile                             =   null;

        if(uFaceNFCListener!=null){
            uFaceNFCListener.onReadState(UFaceReadState.STARTED);
        }

        try {
            // A CardServiceException from BAC or PACE is caught here rather than thrown out of
            // call, so the task finishes normally and leaves accessControl unset.
            boolean ac = doAccessControl();
            resultInner.setAccessControl(ac);

        }catch (CardServiceException e){
            if(uFaceNFCListener!=null){
                // These two status words from the chip are reported as a wrong MRZ key. Any other
                // card error is reported as a general card-service failure.
                if(e.getSW() == 25344 ||
                        e.getSW() == 27013) {
                    uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                            UFaceNFCPassportError.ErrorCode.INVALID_MRZ_KEY,
                            e.getMessage()
                    ));
                }else{
                    uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                            UFaceNFCPassportError.ErrorCode.CARD_SERVICE_EXCEPTION,
                            e.getMessage()
                    ));
                }
            }

            UFaceMrtdLogger.INSTANCE.error(e);
        }

        // Every later read needs the secure channel that access control opened, so the rest of the
        // steps only run after it succeeds.
        if(resultInner.isAccessControl()){

            if(uFaceNFCListener!=null){
                uFaceNFCListener.onReadState(UFaceReadState.READ_COMPILE);
            }
            // The stream for file id 0x011e is parsed as the COM file, which lists the data groups
            // the chip holds. It is only logged, and a read error here is not caught inside call.
            comFile = new COMFile(service.getInputStream((short) 0x011e, 1024));
            logCOMFileInfo(comFile);


            resultInner.setPACE(isPACE);
            resultInner.setBAC(isBAC);

            // Runs before doPassiveAuth. doChipAuth reads DG14 because call has just cleared that
            // field, and doPassiveAuth then reads DG14 again.
            boolean ca = doChipAuth();
            resultInner.setChipAuth(ca);

            // Fills dg1File, dg2File, dg14File and sodFile as a side effect, so the setters below
            // must come after it.
            boolean pa = doPassiveAuth();
            resultInner.setPassiveAuth(pa);
            resultInner.setDg1File(dg1File);
            resultInner.setDg2File(dg2File);
            resultInner.setDg3File(dg3File);
            resultInner.setDg14File(dg14File);
            resultInner.setSodFile(sodFile);

            // logDG2FileInfo hashes with the SOD's digest algorithm, so it needs sodFile, which
            // doPassiveAuth has already read.
            logDG1FileInfo(dg1File);
            logDG2FileInfo(dg2File);
        }


        return resultInner;
    }

    /**
     * Logs the COM file's versions and, for each tag in its tag list, the data-group number that
     * LDSFileUtil maps it to. A null file logs nothing.
     */
    private void logCOMFileInfo(COMFile comFile) {

        if (comFile != null) {

            UFaceMrtdLogger.INSTANCE.info("[KISA_COMFile] COMFile read:{}", comFile);
            UFaceMrtdLogger.INSTANCE.info("[KISA_COMFile] LDS Version:{}", comFile.getLDSVersion());
            UFaceMrtdLogger.INSTANCE.info("[KISA_COMFile] Unicode Version:{}", comFile.getUnicodeVersion());
            UFaceMrtdLogger.INSTANCE.info("[KISA_COMFile] Tag List:{}", Arrays.toString(comFile.getTagList()));

            for (int tag : comFile.getTagList()) {

                int dg = LDSFileUtil.lookupDataGroupNumberByTag(tag);
                // The tag is printed as two or more upper-case hex digits, so tag 97 prints as 61.
                UFaceMrtdLogger.INSTANCE.info("[KISA_COMFile] Data Group:{} (Tag {}): Present", dg, String.format("%02X", tag));

            }

        }

    }

    /**
     * Logs the MRZ fields of DG1. It does nothing when the file or its MRZ info is null.
     */
    private void logDG1FileInfo(DG1File dg1File) {

        if (dg1File != null) {

            UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] DG1File read:{}", dg1File);
            MRZInfo     mrzInfo = dg1File.getMRZInfo();
            if (mrzInfo != null) {
                UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] MRZ Info:{}", mrzInfo);

                UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] Document Number:{}", mrzInfo.getDocumentNumber());
                UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] Date of Expiry:{}", mrzInfo.getDateOfExpiry());
                UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] Date of Birth:{}", mrzInfo.getDateOfExpiry());
                UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] Nationality:{}", mrzInfo.getDateOfExpiry());
                UFaceMrtdLogger.INSTANCE.info("[KISA_DG1] Name:{} {}", mrzInfo.getDateOfExpiry(), mrzInfo.getSecondaryIdentifier());

            }

        }

    }


    /**
     * Logs how many face records DG2 holds and a digest of each record's encoding, made with the
     * algorithm named in the SOD.
     */
    private void logDG2FileInfo(DG2File dg2File) {

        if (dg2File != null) {

            UFaceMrtdLogger.INSTANCE.info("[KISA_DG2] DG2File read:{}", dg2File);
            UFaceMrtdLogger.INSTANCE.info("[KISA_DG2] Number of FaceInfos {} ", dg2File.getFaceInfos().size() );

            for(FaceInfo faceInfo : dg2File.getFaceInfos()){

                try {

                    // A digest algorithm the provider cannot supply is reported to the listener
                    // once per face record, and the loop then moves on to the next record.
                    MessageDigest md    =   MessageDigest.getInstance(sodFile.getDigestAlgorithm());
                    byte[] hash         =   md.digest(faceInfo.getEncoded());
                    UFaceMrtdLogger.INSTANCE.info("[KISA_DG2] Number of FaceInfos Hash : {} ", Hex.bytesToHexString(hash));
                } catch (NoSuchAlgorithmException e) {
                    if(uFaceNFCListener!=null){
                        uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                                UFaceNFCPassportError.ErrorCode.NO_SUCH_ALGORITHM_EXCEPTION,
                                e.getMessage()
                        ));
                    }
                    UFaceMrtdLogger.INSTANCE.error(e);
                }

            }

        }

    }

    /**
     * Reads DG1, DG2, DG14 and the SOD, compares each of the three data-group digests with the
     * SOD, then checks the SOD signature with its document-signing certificate. Returns true only
     * when that signature verifies. Checked exceptions are reported to the listener, leave the
     * result false, and may leave some data-group fields unread.
     */
    private boolean doPassiveAuth() {
        boolean result = false;

        // Data Group Hashes와 SOD(Security Object) 파일을 읽어옴
        // SOD 파일은 문서 서명 인증서를 사용한 서명값을 포함하고 있음

        if(uFaceNFCListener!=null){
            uFaceNFCListener.onReadState(UFaceReadState.READ_PA);
        }

        try {
            // Each short file id is read as the data-group type that parses it. The field is set
            // as soon as its file is parsed, so a later failure keeps the files read so far.
            dg1File = new DG1File(service.getInputStream((short) 257, 1024));  // Document Number
            dg2File = new DG2File(service.getInputStream((short) 258, 1024));  // Biometric Data
            dg14File = new DG14File(service.getInputStream((short) 270, 1024));// DG14
            sodFile = new SODFile(service.getInputStream((short) 285, 1024)); // SOD Data

            UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] SODFile read");
            UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Digest Algorithm: " + sodFile.getDigestAlgorithm());
            UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Digest Encryption Algorithm: " + sodFile.getDigestEncryptionAlgorithm());

            if (sodFile.getLDSVersion() != null) {

                UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] LDS Version: " + sodFile.getLDSVersion());

            }
            if (sodFile.getUnicodeVersion() != null) {

                UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Unicode Version: " + sodFile.getUnicodeVersion());

            }

            X509Certificate docSigningCert = sodFile.getDocSigningCertificate();
            if (docSigningCert != null) {

                UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Document Signing Certificate Issuer: " + docSigningCert.getIssuerX500Principal().getName());
                UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Document Signing Certificate Serial Number: " + docSigningCert.getSerialNumber());

            } else {

                UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Document Signing Certificate not found");

            }


            // One MessageDigest serves all three comparisons, because digest() resets it after
            // each call.
            MessageDigest md = MessageDigest.getInstance(sodFile.getDigestAlgorithm());
            for (Map.Entry<Integer, byte[]> entry : sodFile.getDataGroupHashes().entrySet()) {

                int number = entry.getKey();
                byte[] value = entry.getValue();
                UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Data Group " + number + " Hash: " + Hex.bytesToHexString(value));

            }


            // SOD 인증서 디버깅 코드
            byte[] encryptedDigest = sodFile.getEncryptedDigest();

            UFaceMrtdLogger.INSTANCE.info("[KISA_SOD] Encrypted Digest: " + Hex.bytesToHexString(encryptedDigest));

            // SOD 인증서의 security signature를 통해 각 data group의 위조 여부 검사,
            // 개별 data group hash의 값 비교 및 각 data group의 hash를 바탕으로 security signature 진위 확인
            doHashCompare(1, dg1File, md); // Document Number
            doHashCompare(2, dg2File, md); // Biometric Data
            doHashCompare(14, dg14File, md); // Security  Info

            // The signature algorithm comes from the certificate. The signed content is the SOD's
            // eContent, and the value checked is the encrypted digest stored in the SOD.
            Signature sig = Signature.getInstance(sodFile.getDocSigningCertificate().getSigAlgName());
            sig.initVerify(sodFile.getDocSigningCertificate());
            sig.update(sodFile.getEContent());
            result = sig.verify(sodFile.getEncryptedDigest());

            UFaceMrtdLogger.INSTANCE.info("[KISA_PA] Signature Algorithm: " + sig.getAlgorithm());
            UFaceMrtdLogger.INSTANCE.info("[KISA_PA] Signature Provider: " + sig.getProvider().getName());
            UFaceMrtdLogger.INSTANCE.info("[KISA_PA] Document Signing Certificate Public Key Algorithm: " + docSigningCert.getPublicKey().getAlgorithm());
            UFaceMrtdLogger.INSTANCE.info("[KISA_PA] EContent : " + Hex.bytesToHexString(sodFile.getEContent()));
            UFaceMrtdLogger.INSTANCE.info("[KISA_PA] Encrypted Digest: " + Hex.bytesToHexString(sodFile.getEncryptedDigest()));
            UFaceMrtdLogger.INSTANCE.info("[KISA_PA] Signature Verification Result: " + result);

        } catch (SignatureException e) {
            // Each checked exception maps to its own listener error code, and the method returns
            // false.
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.SIGNATURE_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e, "Authentication Error : {}", e.getMessage());

        } catch (NoSuchAlgorithmException e) {
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.NO_SUCH_ALGORITHM_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e, "Authentication Error : {}", e.getMessage());
        } catch (InvalidKeyException e) {
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.INVALID_KEY_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e, "Authentication Error : {}", e.getMessage());
        } catch (CardServiceException e) {
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.CARD_SERVICE_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e, "Read Error : {}", e.getMessage());
        } catch (IOException e) {
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.IO_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e, "Read Error : {}", e.getMessage());
        }
        return result;
    }


    /**
     * Compares the SOD's stored digest for one data-group number with a fresh digest of the file's
     * encoding. A mismatch is reported to the listener and then thrown as an unchecked exception,
     * which no catch in doPassiveAuth or call handles, so the read task fails and readMRTD passes
     * the failure to onError.
     */
    private void doHashCompare(Integer index, DataGroup file, MessageDigest md){


        // When the SOD has no entry for this number the map returns null, and Arrays.equals of
        // null and a computed digest is false. For example, passing 14 to a SOD without a DG14
        // hash takes the mismatch path.
        byte[] dg1Hash = sodFile.getDataGroupHashes().get(index);
        byte[] recomputedDG1Hash = md.digest(file.getEncoded());
        UFaceMrtdLogger.INSTANCE.info("[KISA_PA] DG " + index + " SOD Digest: " + Hex.bytesToHexString(dg1Hash));
        UFaceMrtdLogger.INSTANCE.info("[KISA_PA] DG " + index + " Gen Digest: " + Hex.bytesToHexString(recomputedDG1Hash));
        if (!Arrays.equals(dg1Hash, recomputedDG1Hash)) {
            String errorMsg = "DataGroup hash not present or didn't match DG "+index;
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.PASSIVE_AUTH_DATA_GROUP_HASH_NOT_MACTH,
                        errorMsg
                ));
            }
            throw new RuntimeException("");
        }
    }

    /**
     * Reads DG14, collects its SecurityInfo entries, and runs chip authentication when a
     * ChipAuthenticationPublicKeyInfo is present. Returns true when the protocol yields a
     * secure-messaging wrapper. It returns false when no such key is found or when dg14File was
     * already set. Card and I/O errors are reported and then rethrown unchecked, which fails the
     * read task.
     */
    private boolean doChipAuth() {
        boolean result = false;
        ChipAuthenticationPublicKeyInfo matchingInfo = null;

        try {
            // call clears dg14File first, so this branch runs on every read. A DG14 already
            // present skips chip authentication entirely and leaves the result false.
            if(dg14File == null){
                dg14File = new DG14File(service.getInputStream((short) 270, 1024));
                if(uFaceNFCListener!=null){
                    uFaceNFCListener.onReadState(UFaceReadState.READ_CA);
                }
                UFaceMrtdLogger.INSTANCE.info("[KISA_CA] DG14File read");
        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] Available SecurityInfos: " + dg14File.getSecurityInfos());


            boolean supportsPACE = false;
                // When DG14 holds more than one public-key entry, the last one wins, because
                // matchingInfo is overwritten on each match.
                for (SecurityInfo securityInfo : dg14File.getSecurityInfos()) {
                    String protocolOID = securityInfo.getObjectIdentifier();
                    UFaceMrtdLogger.INSTANCE.info("[KISA_CA] SecurityInfo: protocolOID=" + protocolOID);


                    if (securityInfo instanceof ChipAuthenticationPublicKeyInfo) {

                        matchingInfo = (ChipAuthenticationPublicKeyInfo) securityInfo;

                        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] ChipAuthenticationPublicKeyInfo: keyId=" + matchingInfo.getKeyId() + ", publicKey=" + matchingInfo.getSubjectPublicKey());

                    } else if (securityInfo instanceof ChipAuthenticationInfo) {

                        ChipAuthenticationInfo chipAuthInfo = (ChipAuthenticationInfo) securityInfo;

                        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] ChipAuthenticationInfo: version=" + chipAuthInfo.getVersion() + ", keyId=" + chipAuthInfo.getKeyId());

                    } else if (securityInfo instanceof PACEInfo) {

                        PACEInfo paceInfo = (PACEInfo) securityInfo;
                        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] PACEInfo: version=" + paceInfo.getVersion() + ", parameterId=" + paceInfo.getParameterId());
                        // Any PACEInfo inside DG14 changes which protocol identifier is passed to
                        // doEACCA below.
                        supportsPACE = true;

                    } else if (securityInfo instanceof ActiveAuthenticationInfo) {

                        ActiveAuthenticationInfo activeAuthInfo = (ActiveAuthenticationInfo) securityInfo;
                        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] ActiveAuthenticationInfo: version="
                                + activeAuthInfo.getVersion()
                                + ", signatureAlgorithmOID="
                                + activeAuthInfo.getVersion(), activeAuthInfo.getSignatureAlgorithmOID());

                    }

                }


                if (matchingInfo != null) {

                    UFaceMrtdLogger.INSTANCE.info("[KISA_CA]1 =" + supportsPACE);
                    UFaceMrtdLogger.INSTANCE.info("[KISA_CA]2 =" + matchingInfo.getKeyId());
                    UFaceMrtdLogger.INSTANCE.info("[KISA_CA]3 =" + matchingInfo.getProtocolOIDString());

                    EACCAResult eaccaResult;

                    // With PACE listed in DG14 a fixed identifier string is used. Otherwise the
                    // library's ECDH/3DES chip-authentication constant is used. In both cases the
                    // key id, key OID and public key come from the chosen entry.
                    if (supportsPACE) {
                        eaccaResult = service.doEACCA(matchingInfo.getKeyId(), "0.4.0.127.0.7.2.2.3.2.4", matchingInfo.getObjectIdentifier(), matchingInfo.getSubjectPublicKey());
                    } else {
                        eaccaResult = service.doEACCA(matchingInfo.getKeyId(), SecurityInfo.ID_CA_ECDH_3DES_CBC_CBC, matchingInfo.getObjectIdentifier(), matchingInfo.getSubjectPublicKey());
                    }

                    // A null wrapper counts as failure. A non-null wrapper is logged by type and
                    // counts as success.
                    if (eaccaResult.getWrapper() != null) {
                        UFaceMrtdLogger.INSTANCE.info("{}", eaccaResult.getWrapper().getType());
                        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] Chip Authentication {}", eaccaResult);
                        return true;
                    } else {
                        UFaceMrtdLogger.INSTANCE.info("[KISA_CA] Chip Authentication failed");
                        return false;
                    }

                }
            }



        } catch (CardServiceException e) {
            // Unlike doPassiveAuth, this step does not return false on error. It rethrows, so the
            // future fails and onError is called.
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.CARD_SERVICE_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e);
            throw new RuntimeException(e);

        }
        catch (IOException e) {
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onFailed(new UFaceNFCPassportError(
                        UFaceNFCPassportError.ErrorCode.IO_EXCEPTION,
                        e.getMessage()
                ));
            }
            UFaceMrtdLogger.INSTANCE.error(e);
            throw new RuntimeException(e);

        }

        return result;
    }

    /**
     * Returns the chip's identifier when it equals one of the two accepted strings, and otherwise
     * returns the first of them. An entry whose identifier is the ".2.2" string gets that string
     * back. Any other identifier, null included, gets the ".2.4" string.
     */
    private String selectChipAuthenticationOID(ChipAuthenticationPublicKeyInfo chipAuthInfo) {
        String selectedOID = null;
        String preferredOID = "0.4.0.127.0.7.2.2.3.2.4";

        String chipAuthOID = chipAuthInfo.getObjectIdentifier();

        if (preferredOID.equals(chipAuthOID)) {
            selectedOID = preferredOID;
        } else if ("0.4.0.127.0.7.2.2.3.2.2".equals(chipAuthOID)) {
            selectedOID = "0.4.0.127.0.7.2.2.3.2.2";
        }

        return selectedOID != null ? selectedOID : "0.4.0.127.0.7.2.2.3.2.4";
    }

    /**
     * Chooses PACE when the CardAccess file offers a PACEInfo and BAC otherwise, runs that one
     * protocol, and records which one succeeded in isPACE and isBAC. A failed PACE returns false
     * without trying BAC. Card errors from either protocol are logged and rethrown to call.
     */
    private boolean doAccessControl() throws CardServiceException {


        // Reset first, so a CardAccess file from an earlier read cannot choose the protocol for
        // this card.
        cardAccessFile = null;
        PACEInfo paceInfo = null;
        try {

            // The stream for file id 0x011c is parsed as the CardAccess file.
            cardAccessFile = new CardAccessFile(service.getInputStream((short) 0x011c, 1024));
            if(uFaceNFCListener!=null){
                uFaceNFCListener.onReadState(UFaceReadState.READ_CARDACCESS);
            }
            UFaceMrtdLogger.INSTANCE.info("[KISA_ACL] CardAccessFile read");
            UFaceMrtdLogger.INSTANCE.info("[KISA_ACL] Available SecurityInfos: " + cardAccessFile.getSecurityInfos());

        } catch (IOException | CardServiceException e) {
            // A missing or unreadable CardAccess file is not an error here. It leaves
            // cardAccessFile null, which leads to BAC below.
            UFaceMrtdLogger.INSTANCE.info("[KISA_ACL] CardAccessFile read failed - LDS v1.7");
        }

        if (cardAccessFile != null) {

            Collection<SecurityInfo> securityInfos = cardAccessFile.getSecurityInfos();
            for (SecurityInfo securityInfo : securityInfos) {

                if (securityInfo instanceof PACEInfo) {

                    paceInfo = (PACEInfo) securityInfo;
                    String paceInfoMessage = String.format("[KISA_PACE] PACEInfo: protocolOID=%s, version=%d, parameterId=%s", paceInfo.getObjectIdentifier(), paceInfo.getVersion(), paceInfo.getParameterId());
                    UFaceMrtdLogger.INSTANCE.info(paceInfoMessage);
                    // The first PACEInfo found is used, and any entries after it are neither
                    // logged nor considered.
                    break;

                } else {
                    UFaceMrtdLogger.INSTANCE.info("[KISA_BAC] BACInfo: protocolOID=" + securityInfo.getObjectIdentifier());

                }

            }

        }

        try {

            boolean success = false;
            if (paceInfo != null) {

                // The flags are set from the outcome, so a failed PACE leaves both isPACE and
                // isBAC false.
                success = doPACE(paceInfo);
                isPACE = success;
                isBAC = false;

            } else {
                success = doBAC();
                isPACE = false;
                isBAC = success;

            }

            return success;


        } catch (CardServiceException e) {
            UFaceMrtdLogger.INSTANCE.error(e);
            throw e;

        }

    }

    /**
     * Selects the passport applet without secure messaging, then runs BAC with the MRZ key.
     * Success means the service now holds a secure-messaging wrapper.
     */
    private boolean doBAC() throws CardServiceException {

        service.sendSelectApplet(false);
        if(uFaceNFCListener!=null){
            uFaceNFCListener.onReadState(UFaceReadState.READ_BAC);
        }
        BACResult bacResult = service.doBAC(bacKey);

        // A null result or a result with no wrapper is treated as a wrong key, without throwing.
        if (bacResult == null || bacResult.getWrapper() == null) {

            UFaceMrtdLogger.INSTANCE.info("[KISA_BAC] BAC authentication failed");
            return false;

        }

        UFaceMrtdLogger.INSTANCE.info("[KISA_BAC] BAC authentication successful");
        return true;

    }


    /**
     * Runs PACE with the MRZ key, using the domain parameters named by the chip's parameter id.
     * The applet is selected after PACE on both outcomes, so later file reads address the passport
     * application.
     */
    private boolean doPACE(PACEInfo paceInfo) throws CardServiceException {
        // Turns the parameter id from the CardAccess file into the key-agreement parameters that
        // PACE needs.
        AlgorithmParameterSpec paceParams = PACEInfo.toParameterSpec(paceInfo.getParameterId());
        if(uFaceNFCListener!=null){
            uFaceNFCListener.onReadState(UFaceReadState.READ_PACE);
        }
        PACEResult paceResult = service.doPACE(bacKey, paceInfo.getObjectIdentifier(), paceParams, null);
        if (paceResult == null || paceResult.getWrapper() == null) {
            service.sendSelectApplet(true);
            UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE authentication failed");
            return false;
        }

        // On success the applet is selected with the flag set to true, that is, after the PACE
        // channel has been established.
        service.sendSelectApplet(true);

        UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE authentication successful");

        UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE Mapping Type: "+ paceResult.getMappingType());
        UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE Agreement Algorithm: "+ paceResult.getAgreementAlg());
        UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE Cipher Algorithm: "+ paceResult.getCipherAlg());
        UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE Digest Algorithm: "+ paceResult.getDigestAlg());
        UFaceMrtdLogger.INSTANCE.info("[KISA_PACE] PACE Key Length: "+ paceResult.getKeyLength());

        return true;
    }


}
