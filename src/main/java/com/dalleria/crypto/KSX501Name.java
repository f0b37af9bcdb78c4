/*
 * Parses a DER-encoded X.509 Name into one byte array per known attribute, then builds a
 * comma-joined text form from some of them. The constructor reads the outer SEQUENCE header and
 * passes its content length to dRelativeDistinguishedName. That method calls dRdnSequence once per
 * SET until the content is used up. Each call matches the attribute OID, stores the value read by
 * dRdnVal into the matching field, and returns how many bytes it advanced. After parsing,
 * nameLength holds the full encoded size, and encodeDn fills dn from cn, the ou entries, o and c.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWSidManager;

public final class KSX501Name {
    /**
     * Capacity of ou; the check in dRdnSequence throws as soon as ouCount reaches this value, so a
     * Name with ten or more organizational units fails to parse.
     */
    public static final int OUMAX = 10;

    /**
     * Each attribute field holds the raw string bytes from dRdnVal, stays null when its attribute
     * is absent, and is overwritten if the attribute appears again.
     */
    public byte[] c;
    public byte[] o;
    public byte[] cn;
    public byte[] st;
    public byte[] l;
    public byte[] s;
    public byte[] street;
    public byte[] e;
    public byte[] dc;
    public byte[] rdn;

    /**
     * Organizational units in the order they are met; only the first ouCount slots are filled and
     * the rest stay null.
     */
    public byte[][] ou;
    public int ouCount;

    /**
     * Encoded size of the whole Name, outer SEQUENCE header included; dIssuer and dSubject in
     * KSX509 use it to copy the raw bytes and move their cursor.
     */
    private int nameLength;
    /**
     * Text built by encodeDn, or null when building it failed.
     */
    private byte[] dn;

    /**
     * Distinguished Designation Name Structure
     */
    public byte[] getDn() {
        return dn;
    }

    public void setNameLen(int len) {
        nameLength = len;
    }

    /**
     * @brief X509 Name Parse
     * @param data X509 Name Structure
     * @param pos position of data
     */
    public KSX501Name(byte[] data, int pos)
            throws RSKSWException {
        // Allocated before parsing because dRdnSequence writes into ou.
        this.ou = new byte[OUMAX][];

        KSDerType del = null;
        int len;

        // For a SEQUENCE, del.ret is the header size and del.len the content length; the content
        // length bounds the RDN loop.
        del = KSDer.dSEQUENCE(data, pos);
        len = del.len;

        // 4-1 RELATIVEDISTINGUISHEDNAME
        setNameLen(del.ret + pos + dRelativeDistinguishedName(data, pos + del.ret, len) - pos);
        // Must run after parsing because it reads the fields filled above.
        this.encodeDn();
    }

    /**
     * @brief RDN Parse sequence
     * @param data RDNSequence[] byte array
     * @param pos 1-level block index
     * @return RET END POS based on 1-Level block
     */
    public int dRdnSequence(byte[] data, int pos)
            throws RSKSWException {
        // start marks where this SET begins, so the result is the advance from that point.
        int start = pos;
        int len = 0;

        // len becomes the SET's full size, header plus content, and is returned only for an
        // unknown attribute type so the whole SET is skipped.
        KSDerType del = KSDer.dSET(data, pos);
        len += del.ret;
        len += del.len;
        pos += del.ret;

        // Skips the inner SEQUENCE header so pos sits on the attribute-type bytes compared below.
        pos += KSDer.dSEQUENCE(data, pos).ret;
        // Each branch compares a whole KSOid constant and skips it, so pos lands on the value's
        // tag byte; it then advances by the value length plus two bytes for the tag and the
        // one-byte length that dRdnVal accepts.
        if (KSDer.byteCompare(KSOid.country, 0, data, pos, KSOid.country.length)
                == 0) {
            pos += KSOid.country.length;
            c = dRdnVal(data, pos);
            pos += c.length + 2;
        } else if (KSDer.byteCompare(KSOid.organizationName, 0, data, pos,
                KSOid.organizationName.length) == 0) {
            pos += KSOid.organizationName.length;
            o = dRdnVal(data, pos);
            pos += o.length + 2;
        } else if (KSDer.byteCompare(KSOid.organizationalUnit, 0, data, pos,
                KSOid.organizationalUnit.length) == 0) {
            pos += KSOid.organizationalUnit.length;
            // Stored at the current count before the increment below.
            ou[ouCount] = dRdnVal(data, pos);
            pos += ou[ouCount].length + 2;
            // Checked after storing, so the array is never written past its end; reaching OUMAX
            // stops the parse with an exception.
            if (++ouCount >= OUMAX) {
                throw new RSKSWException(KSPkcs5
                        .decode(""));
            }
        } else if (KSDer.byteCompare(KSOid.commonName, 0, data, pos,
                KSOid.commonName.length) == 0) {
            pos += KSOid.commonName.length;
            cn = dRdnVal(data, pos);
            pos += cn.length + 2;
        } else if (KSDer.byteCompare(KSOid.serialNumber, 0, data, pos,
                KSOid.serialNumber.length) == 0) {
            pos += KSOid.serialNumber.length;
            s = dRdnVal(data, pos);
            pos += s.length + 2;
        } else if (KSDer.byteCompare(KSOid.localityName, 0, data, pos,
                KSOid.localityName.length) == 0) {
            pos += KSOid.localityName.length;
            l = dRdnVal(data, pos);
            pos += l.length + 2;
        } else if (KSDer.byteCompare(KSOid.stateOrProvinceName, 0,
                data, pos, KSOid.stateOrProvinceName.length) == 0) {
            pos += KSOid.stateOrProvinceName.length;
            st = dRdnVal(data, pos);
            pos += st.length + 2;

        } else if (KSDer.byteCompare(KSOid.streetAddress, 0, data, pos,
                KSOid.streetAddress.length) == 0) {
            pos += KSOid.streetAddress.length;
            street = dRdnVal(data, pos);
            pos += street.length + 2;
        } else if (KSDer.byteCompare(KSOid.dnQualifier, 0, data, pos,
                KSOid.dnQualifier.length) == 0) {
            pos += KSOid.dnQualifier.length;
            rdn = dRdnVal(data, pos);
            pos += rdn.length + 2;
        } else if (KSDer.byteCompare(KSOid.domainComponent, 0, data, pos,
                KSOid.domainComponent.length) == 0) {
            pos += KSOid.domainComponent.length;
            dc = dRdnVal(data, pos);
            pos += dc.length + 2;
        } else if (KSDer.byteCompare(KSOid.emailAddress, 0, data, pos,
                KSOid.emailAddress.length) == 0) {
            pos += KSOid.emailAddress.length;
            e = dRdnVal(data, pos);
            pos += e.length + 2;
        } else {
            // unknown attribute type: skip the whole SET
            return len;
        }
        // For known attributes, the advance is measured from the pieces actually read rather than
        // from the SET's declared length.
        return pos - start;
    }


    /**
     * @brief RDN Parse sequence
     */
    public int dRelativeDistinguishedName(byte[] data, int pos, int totallen)
            throws RSKSWException {
        int relativelen = 0;

        // Being a do-while, the loop reads at least one SET even when totallen is 0; it stops once
        // the summed advance reaches totallen, and the sum it returns can exceed totallen if the
        // last SET runs past it.
        do {
            relativelen += this.dRdnSequence(data, pos + relativelen);
        } while ((relativelen < totallen) && (relativelen >= 0));

        return relativelen;
    }


    /**
     * @param data DER Encoding데이터
     * @param pos 인덱스
     * @return 값을 포함한 byte array
     * @brief RDN value Parse
     */
    public byte[] dRdnVal(byte[] data, int pos)
            throws RSKSWException {
        byte[] buf = null;

        // Both the tag byte and the length byte must lie inside data.
        if (pos < 0 || pos + 1 >= data.length) {
            throw new RSKSWException(RSKSWSidManager
                    .decode(""));
        }

        // PrintableString, UTF8String, IA5String, TeletexString
        if ((data[pos] == 19)
                || (data[pos] == 12)
                || (data[pos] == 22)
                || (data[pos] == 20)) {
            // The byte is signed, so length bytes 0x80 and above read as negative and are refused;
            // only short-form lengths up to 127 that fit inside data pass.
            int valueLen = data[pos + 1];
            if (valueLen < 0 || valueLen > data.length - (pos + 2)) {
                throw new RSKSWException(RSKSWSidManager
                        .decode(""));
            }
            buf = new byte[valueLen];
            System.arraycopy(data, pos + 2, buf, 0, buf.length);
        } else {
            throw new RSKSWException(RSKSWSidManager
                    .decode(""));
        }

        return buf;
    }

    // ================================== Setter & Getter
    // ====================================

    /**
     * @return CN
     */
    public byte[] getCn() {
        return cn;
    }

    /**
     * @return OU
     */
    public byte[][] getOu() {
        // Returns the whole array, unused null slots included; read only the first ouCount
        // entries.
        return ou;
    }

    /**
     * @return O
     */
    public byte[] getO() {
        return o;
    }

    /**
     * @return C
     */
    public byte[] getC() {
        return c;
    }

    /**
     * @return L
     */
    public byte[] getL() {
        return l;
    }

    /**
     * @return ST
     */
    public byte[] getSt() {
        return st;
    }

    /**
     * @return S
     */
    public byte[] getS() {
        return s;
    }

    /**
     * @return EMAILADDRESS
     */
    public byte[] getE() {
        return e;
    }

    /**
     * @return STREET
     */
    public byte[] getStreet() {
        return street;
    }

    /**
     * @return DOMAIN
     */
    public byte[] getDc() {
        return dc;
    }

    /**
     * @return RDN
     */
    public byte[] getRdn() {
        return rdn;
    }

    /**
     * @return name Length
     */
    public int getNameLen() {
        return nameLength;
    }

    /**
     * distinguishedName encode
     */
    public void encodeDn()
            throws RSKSWException {
        // Appends cn, each ou entry, o and c in that order; if cn, o or c is null, the String
        // constructor throws and the catch leaves dn null.
        try {
            StringBuffer sb = new StringBuffer();

            {
                sb.append("");
                sb.append(new String(cn));
                sb.append(',');
            }

            for (int i = 0; i < this.ouCount; i++) {
                sb.append("");
                sb.append(new String(ou[i]));
                sb.append(',');
            }

            {
                sb.append("");
                sb.append(new String(o));
                sb.append(',');
            }

            {
                sb.append("");
                sb.append(new String(c));
            }

            // Encoded with the platform default charset, as are the String constructions above.
            dn = sb.toString().getBytes();
        } catch (Exception e) {
            dn = null;
        }
    }
}
