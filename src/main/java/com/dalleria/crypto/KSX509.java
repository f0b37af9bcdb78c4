/*
 * Parses a DER X.509 certificate by moving a byte cursor through its fields and storing each piece
 * in a field. The byte[] constructor checks the ASN.1 prefix. CerificateStructure then reads the
 * outer SEQUENCE and calls dTBSCertificate, dSignatureAlgorithm and dSignatureValue in order, and
 * dTBSCertificate calls the per-field parsers in certificate order. Each d* parser takes an
 * absolute start position and returns the bytes it consumed, which the caller adds to its cursor,
 * so the calls must follow the encoded order. Names go to KSX501Name, extensions to
 * KSX509Extension, and both validity times are rewritten by normalizeTime.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWUtils;

/**
 * ASN1 X509 Parser Class
 */
public class KSX509 {
    public static final String SignatureAlgorithmMd5Rsa = "";
    public static final String SignatureAlgorithmShaRsa = "";
    public static final String SignatureAlgorithmSha256Rsa = "";

    /**
     * 1 when TBSCertificate has no [0] tag; otherwise the encoded integer plus one.
     */
    protected int version;
    /**
     * serialNumberValue and serialNumberLength come from dINTEGER's dest and num, while
     * serialNumberBytes holds the complete encoded INTEGER.
     */
    protected byte[] serialNumberValue;
    protected int serialNumberLength;
    protected byte[] serialNumberBytes;
    /**
     * Raw encoded issuer Name, sized by KSX501Name.getNameLen.
     */
    protected byte[] issuerBytes;

    protected String signatureAlgorithm = "";

    protected byte[] publicKeyOid;
    protected byte[] publicKeyBits;

    private byte[] issuerUniqueIdBytes;
    private byte[] subjectUniqueIdBytes;

    private byte[] signatureValue;

    protected KSX501Name issuer;
    public KSX501Name subject;
    protected byte[] subjectBytes;

    protected KSX509Extension extensions;

    /**
     * notBefore and notAfter hold the normalized text from normalizeTime, shifted by nine hours,
     * not the raw encoded values.
     */
    protected byte[] notBefore;
    public byte[] notAfter;

    /**
     * Parses nothing and leaves every field at its default.
     */
    public KSX509() {
    }

    /**
     * @param x509
     * @param pos
     */
    public int dVersion(byte[] x509, int pos) throws RSKSWException {
        // Returns the [0] header size plus the full INTEGER size; for a 2-byte header and a 3-byte
        // INTEGER the result is 5. An encoded value of 2 sets version to 3.
        int l = 0;

        KSDerType del = KSDer.dCONTEXTSPECIFIC(x509, pos);

        // Only context tag number 0 is accepted here.
        if (del.spec != 0) {
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        l = del.ret + pos;

        del = KSDer.dINTEGER(x509, l);
        version = del.num + 1;

        l += del.ret - pos;

        return l;
    }

    /**
     * @param data TBSCertificate Tag parse
     * @param pos index
     */
    public int dTBSCertificate(byte[] data, int pos) throws RSKSWException {
        // l is an absolute cursor; alllen is the SEQUENCE content length.
        int l = 0;

        KSDerType del = KSDer.dSEQUENCE(data, pos);
        l += del.ret + pos;
        int alllen = del.len;

        // 0xA0 is the constructed context tag [0] that marks an explicit version; without it the
        // certificate is treated as version 1.
        if (data[l] == (byte) 0xA0) {
            l += dVersion(data, l);
        } else {
            // x509 V1
            version = 1;
        }

        // Fixed field order; each call returns the bytes it consumed from l.
        l += dSerialNumber(data, l);
        l += dSignature(data, l);
        l += dIssuer(data, l);
        l += dValidity(data, l);
        l += dSubject(data, l);
        l += dSubjectPublicKeyInfo(data, l);

        // Up to three optional blocks are read while l - pos is below alllen; l - pos counts the
        // SEQUENCE header plus the fields parsed so far.
        if (l - pos < alllen) {
            l += dOptional(data, l);
        }

        if (l - pos < alllen) {
            l += dOptional(data, l);
        }

        if (l - pos < alllen) {
            l += dOptional(data, l);
        }
        // The result includes the SEQUENCE header, so CerificateStructure can add it directly to
        // its cursor.
        return l - pos;
    }

    /**
     * @param data Optional Item parse
     * @param pos index
     */
    public int dOptional(byte[] data, int pos) throws RSKSWException {
        int l = 0;

        // Skips the context-specific header, then dispatches on its tag number; any tag other than
        // 1, 2 or 3 throws.
        KSDerType del = KSDer.dCONTEXTSPECIFIC(data, pos);
        l += del.ret + pos;

        if (del.spec == 1) {
            l += dIssuerUniqueID(data, l);
        } else if (del.spec == 2) {
            l += dSubjectUniqueID(data, l);
        } else if (del.spec == 3) {
            // KSX509Extension parses from the content start and reports the bytes it consumed
            // through its ret field.
            extensions = new KSX509Extension(data, l);
            l += extensions.ret;
        } else {
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        return l - pos;
    }

    /**
     * @param x509 x509 서명부 포함 DER 형태
     * @throws RSKSWException .
     */
    public KSX509(byte[] x509) throws RSKSWException {
        // 1. Check Prefix of x509 data
        if (!RSKSWUtils.isAsnPrefix(x509)) {
            // Fails with code -8041 before any parsing when the prefix check rejects the data.
            throw new RSKSWException(-8041);
        }
        // 2. parse x509 block
        this.CerificateStructure(x509);
    }

    /**
     * @param data serialNumber block parse
     * @param pos index
     */
    public int dSerialNumber(byte[] data, int pos) throws RSKSWException {
        // For an INTEGER, del.ret is the full encoded size, so the whole tag, length and value are
        // copied into serialNumberBytes.
        KSDerType del = KSDer.dINTEGER(data, pos);
        serialNumberValue = del.dest;
        serialNumberLength = del.num;

        int len = del.ret + pos - pos;

        serialNumberBytes = new byte[len];
        System.arraycopy(data, pos, serialNumberBytes, 0, len);

        return len;
    }

    /**
     * @param data Signature Block parse
     * @param pos index
     */
    public int dSignature(byte[] data, int pos) throws RSKSWException {

        // Compares whole encoded algorithm-identifier constants and, on a match, consumes exactly
        // the constant's length; anything else is skipped as a generic SEQUENCE, header plus
        // content, so unknown algorithms do not stop the parse.
        if (KSDer.byteCompare(KSOid.SHA1WithRSAEncryption, 0, data, pos,
                KSOid.SHA1WithRSAEncryption.length) == 0) {
            signatureAlgorithm = "";
            return KSOid.SHA1WithRSAEncryption.length;
        } else if (KSDer.byteCompare(KSOid.SHA256WithRSAEncryption, 0, data,
                pos, KSOid.SHA256WithRSAEncryption.length) == 0) {
            signatureAlgorithm = "";
            return KSOid.SHA256WithRSAEncryption.length;
        } else if (KSDer.byteCompare(KSOid.MD5WithRSAEncryption, 0, data, pos,
                KSOid.MD5WithRSAEncryption.length) == 0) {
            signatureAlgorithm = "";
            return KSOid.MD5WithRSAEncryption.length;
        } else {
            signatureAlgorithm = "";
            KSDerType del = KSDer.dSEQUENCE(data, pos);
            return del.ret + del.len;
        }
    }

    /**
     * @param data Issuer parse
     * @param pos index
     */
    public int dIssuer(byte[] data, int pos) throws RSKSWException {
        // KSX501Name parses the Name and reports its size, which is used to keep a copy of the raw
        // encoded issuer next to the parsed attributes.
        issuer = new KSX501Name(data, pos);
        int len = issuer.getNameLen();
        issuerBytes = new byte[len];
        System.arraycopy(data, pos, issuerBytes, 0, len);
        return issuer.getNameLen();
    }


    /**
     * @param data Validity parse
     * @param pos index
     */
    public int dValidity(byte[] data, int pos) throws RSKSWException {
        int l = 0;

        KSDerType del = KSDer.dSEQUENCE(data, pos);
        l += del.ret + pos;

        byte[] buffer = null;
        // 23: UTCTime, 24: GeneralizedTime
        if (data[l] == 23) {
            buffer = dUTCTime(data, l);
        } else if (data[l] == 24) {
            buffer = dGeneralizedTime(data, l);
        } else {
            // DATETIME FORMAT ERROR
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        notBefore = normalizeTime(buffer);
        // The cursor moves past the tag, the one-byte length and the normalized value, so this
        // step depends on normalizeTime returning a string as long as the raw value.
        l += notBefore.length + 2;

        if (data[l] == 23) {
            buffer = dUTCTime(data, l);
        } else if (data[l] == 24) {
            buffer = dGeneralizedTime(data, l);
        } else {
            // DATETIME FORMAT ERROR
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        notAfter = normalizeTime(buffer);
        l += notAfter.length + 2;
        // Turns the absolute cursor back into a consumed-byte count.
        l -= pos;

        return l;
    }

    /**
     * @brief Time Normalize
     */
    private byte[] normalizeTime(byte[] datetime) {
        String ndatetime = new String(datetime);

        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;

        // Exactly 15 characters are read as a four-digit year; any other length is read as a
        // two-digit year prefixed with a string from ReqInfoBean.decode.
        if (ndatetime.length() == 15) {
            year = Integer.parseInt(ndatetime.substring(0, 4));
            month = Integer.parseInt(ndatetime.substring(4, 6));
            day = Integer.parseInt(ndatetime.substring(6, 8));
            hour = Integer.parseInt(ndatetime.substring(8, 10));
            minute = Integer.parseInt(ndatetime.substring(10, 12));
            second = Integer.parseInt(ndatetime.substring(12, 14));
        } else {
            year = Integer.parseInt(ReqInfoBean
                    .decode("")
                    + ndatetime.substring(0, 2));
            month = Integer.parseInt(ndatetime.substring(2, 4));
            day = Integer.parseInt(ndatetime.substring(4, 6));
            hour = Integer.parseInt(ndatetime.substring(6, 8));
            minute = Integer.parseInt(ndatetime.substring(8, 10));
            second = Integer.parseInt(ndatetime.substring(10, 12));
        }

        int neday = 0;

        // shift the time by +9 hours
        hour += 9;

        // Only one day of carry is possible, since hour is at most 23 + 9.
        if (hour >= 24) {
            hour -= 24;
            neday = 1;
        }

        int lastDay;

        // February has 29 days when the year is divisible by 400, or by 4 but not by 100; for
        // example 2000 gives 29, 1900 gives 28 and 2024 gives 29.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
                || month == 10 || month == 12) {
            lastDay = 31;
        } else if (month == 2) {
            if (((year % 4 == 0) && (year % 100 == 0) && (year % 400 == 0))
                    || ((year % 4 == 0) && (year % 100 != 0))) {
                // 윤년
                lastDay = 29;
            } else {
                lastDay = 28;
            }
        } else {
            lastDay = 30;
        }

        // Carries cascade once each: 2023-12-31 20:00 becomes hour 29 → 5, day 32 > 31 → 1, month
        // 13 → 1, year 2024.
        day += neday;

        int neMonth = 0;

        if (day - lastDay > 0) {
            day -= lastDay;
            neMonth = 1;
        }

        month += neMonth;

        int neYear = 0;

        if (month - 12 > 0) {
            month = 1;
            neYear = 1;
        }

        year += neYear;

        // The output keeps the input form: a full year for 15-character input, otherwise year %
        // 100 (2024 → 24), with a prefix added to single-digit results.
        if (ndatetime.length() == 15) {
            ndatetime = Integer.toString(year);
        } else {
            ndatetime = Integer.toString(year % 100);

            if (ndatetime.length() == 1) {
                ndatetime = ""
                        + ndatetime;
            }
        }


        String mixstr = Integer.toString(month);

        if (mixstr.length() == 1) {
            mixstr = "" + mixstr;
        }

        ndatetime += mixstr;

        mixstr = Integer.toString(day);

        if (mixstr.length() == 1) {
            mixstr = "" + mixstr;
        }

        ndatetime += mixstr;

        mixstr = Integer.toString(hour);

        if (mixstr.length() == 1) {
            mixstr = "" + mixstr;
        }

        ndatetime += mixstr;

        mixstr = Integer.toString(minute);

        if (mixstr.length() == 1) {
            mixstr = "" + mixstr;
        }

        ndatetime += mixstr;

        mixstr = Integer.toString(second);
        if (mixstr.length() == 1) {
            mixstr = "" + mixstr;
        }

        ndatetime += mixstr + 'Z';


        return ndatetime.getBytes();
    }

    /**
     * @param data Subject Name parse
     * @param pos
     */
    public int dSubject(byte[] data, int pos) throws RSKSWException {
        // Same as dIssuer but for the subject Name, whose raw bytes go to subjectBytes.
        subject = new KSX501Name(data, pos);

        int len = subject.getNameLen();

        subjectBytes = new byte[len];

        System.arraycopy(data, pos, subjectBytes, 0, len);

        return subject.getNameLen();
    }

    /**
     * @param data SubjectPublicKeyInfo parse
     * @param pos index
     */
    public int dSubjectPublicKeyInfo(byte[] data, int pos) throws RSKSWException {
        int len = 0;

        // len starts as an absolute cursor after the outer SEQUENCE header, then moves past the
        // algorithm SEQUENCE header.
        KSDerType del = KSDer.dSEQUENCE(data, pos);
        len += del.ret + pos;

        del = KSDer.dSEQUENCE(data, len);
        len += del.ret;
        int algorithmLen = del.len;

        // The OID is read at the start of the algorithm content, but the cursor then jumps over
        // the whole content, parameters included, to reach the BIT STRING.
        del = KSDer.dOBJECTIDENTIFIER(data, len);

        len += algorithmLen;

        publicKeyOid = new byte[del.len];
        System.arraycopy(del.dest, 0, publicKeyOid, 0, del.len);

        del = KSDer.dBITSTRING(data, len);
        publicKeyBits = new byte[del.len];
        System.arraycopy(del.dest, 0, publicKeyBits, 0, del.len);

        // The returned count is the outer header, the inner header, the algorithm content and the
        // full BIT STRING.
        len += del.ret - pos;

        return len;
    }

    /**
     * @param data IssuerUniqueID parser
     * @param pos index
     */
    public int dIssuerUniqueID(byte[] data, int pos) throws RSKSWException {
        // Copies del.len bytes of the BIT STRING from del.dest and returns del.ret, the full
        // encoded size.
        KSDerType del = KSDer.dBITSTRING(data, pos);

        issuerUniqueIdBytes = new byte[del.len];

        System.arraycopy(del.dest, 0, issuerUniqueIdBytes, 0, del.len);

        return del.ret + pos - pos;
    }

    /**
     * @param data SubjectUniqueID parse
     * @param pos index
     */
    public int dSubjectUniqueID(byte[] data, int pos) throws RSKSWException {
        KSDerType del = KSDer.dBITSTRING(data, pos);

        subjectUniqueIdBytes = new byte[del.len];

        System.arraycopy(del.dest, 0, subjectUniqueIdBytes, 0, del.len);

        return del.ret + pos - pos;
    }

    /**
     * @param data SignatureValue parse
     * @param pos index
     */
    public int dSignatureValue(byte[] data, int pos) throws RSKSWException {
        KSDerType del = KSDer.dBITSTRING(data, pos);

        signatureValue = new byte[del.len];

        System.arraycopy(del.dest, 0, signatureValue, 0, del.len);

        return del.ret + pos - pos;
    }

    /**
     * @param x509 X.509 Certificate
     */
    public void CerificateStructure(byte[] x509) throws RSKSWException {
        int l = 0;

        // Parsing starts at offset 0; only the outer SEQUENCE header is skipped before the three
        // parts are read.
        KSDerType del = KSDer.dSEQUENCE(x509, 0);
        l = del.ret;

        l += dTBSCertificate(x509, l);
        l += dSignatureAlgorithm(x509, l);
        l += dSignatureValue(x509, l);
    }

    /**
     * @param data Signature Algorithm parse
     * @param pos index
     */
    public int dSignatureAlgorithm(byte[] data, int pos) throws RSKSWException {
        // Only the SHA-1 with RSA constant is matched exactly; any other algorithm is skipped as a
        // SEQUENCE, and no field is set here.
        if (KSDer.byteCompare(KSOid.SHA1WithRSAEncryption, 0, data, pos,
                KSOid.SHA1WithRSAEncryption.length) == 0) {
            return KSOid.SHA1WithRSAEncryption.length;
        }

        KSDerType del = KSDer.dSEQUENCE(data, pos);

        return del.ret + del.len;
    }

    /**
     * @param data
     * @param pos
     * @return GeneralizedTime parsing
     */
    public byte[] dGeneralizedTime(byte[] data, int pos)
            throws RSKSWException {
        byte[] buf = null;

        // Same bounds and one-byte signed length rules as dRdnVal, so value lengths 0 to 127 are
        // accepted; only tag 24 is allowed.
        if (pos < 0 || pos + 1 >= data.length) {
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        if (data[pos] == 24) {
            int valueLen = data[pos + 1];
            if (valueLen < 0 || valueLen > data.length - (pos + 2)) {
                throw new RSKSWException(ReqInfoBean
                        .decode(""));
            }
            buf = new byte[valueLen];
            System.arraycopy(data, pos + 2, buf, 0, buf.length);
        } else {
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        return buf;
    }

    /**
     * @param data UTCTime
     * @param pos index
     * @return UTCTime value
     */
    public byte[] dUTCTime(byte[] data, int pos) throws RSKSWException {
        byte[] buf = null;

        // Same rules as dGeneralizedTime, but only tag 23 is allowed.
        if (pos < 0 || pos + 1 >= data.length) {
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        if (data[pos] == 23) {
            int valueLen = data[pos + 1];
            if (valueLen < 0 || valueLen > data.length - (pos + 2)) {
                throw new RSKSWException(ReqInfoBean
                        .decode(""));
            }
            buf = new byte[valueLen];
            System.arraycopy(data, pos + 2, buf, 0, buf.length);
        } else {
            throw new RSKSWException(ReqInfoBean
                    .decode(""));
        }

        return buf;
    }
}
