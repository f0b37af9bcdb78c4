/*
 * Proxy for a native-side record of seventeen string fields, each read and written through a
 * native getter and setter pair keyed by refnum. ReqInfo holds one of these and delegates its
 * equals and hashCode here. A change to the field set therefore has to be made in equals, hashCode
 * and toString together. Each getter call crosses the bridge, so one equals call can make up to
 * thirty-four native calls and stops at the first field that differs.
 */
package astx;

import go.Seq;

public final class TransInfo implements Seq.Proxy {
    static {
        Astx.touch();
    }

    /**
     * Reference number of the native-side record, registered with Seq in both constructors.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Wraps a native record that already exists, given its reference number.
     */
    TransInfo(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    /**
     * Creates a fresh native record through __New and registers its number.
     */
    public TransInfo() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Each accessor is a native call on the record named by refnum. Nothing is kept in Java, so a
     * read after a set returns whatever the native side stored.
     */
    public final native String getAlg();
    public final native void setAlg(String v);

    public final native String getCert1();
    public final native void setCert1(String v);

    public final native String getCert2();
    public final native void setCert2(String v);

    public final native String getIpaddr();
    public final native void setIpaddr(String v);

    public final native String getKey();
    public final native void setKey(String v);

    public final native String getNcert();
    public final native void setNcert(String v);

    public final native String getNlog();
    public final native void setNlog(String v);

    public final native String getNorsa();
    public final native void setNorsa(String v);

    public final native String getNoenc();
    public final native void setNoenc(String v);

    public final native String getResult();
    public final native void setResult(String v);

    public final native String getSvr();
    public final native void setSvr(String v);

    public final native String getUniq();
    public final native void setUniq(String v);

    public final native String getUtime();
    public final native void setUtime(String v);

    public final native String getValg();
    public final native void setValg(String v);

    public final native String getVer();
    public final native void setVer(String v);

    public final native String getVers();
    public final native void setVers(String v);

    public final native String getSalt();
    public final native void setSalt(String v);

    /**
     * Walks the fields in declaration order and returns false at the first mismatch. For example,
     * two records that differ only in Salt pass all sixteen earlier checks before failing on the
     * last.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof TransInfo)) {
            return false;
        }
        TransInfo that = (TransInfo)o;
        String this_Alg = this.getAlg();
        String that_Alg = that.getAlg();
        // Null-safe comparison used for every field: both null matches, one null fails, otherwise
        // String.equals decides.
        if (this_Alg == null) {
            if (that_Alg != null) { return false; }
        } else if (!this_Alg.equals(that_Alg)) { return false; }
        String this_Cert1 = this.getCert1();
        String that_Cert1 = that.getCert1();
        if (this_Cert1 == null) {
            if (that_Cert1 != null) { return false; }
        } else if (!this_Cert1.equals(that_Cert1)) { return false; }
        String this_Cert2 = this.getCert2();
        String that_Cert2 = that.getCert2();
        if (this_Cert2 == null) {
            if (that_Cert2 != null) { return false; }
        } else if (!this_Cert2.equals(that_Cert2)) { return false; }
        String this_Ipaddr = this.getIpaddr();
        String that_Ipaddr = that.getIpaddr();
        if (this_Ipaddr == null) {
            if (that_Ipaddr != null) { return false; }
        } else if (!this_Ipaddr.equals(that_Ipaddr)) { return false; }
        String this_Key = this.getKey();
        String that_Key = that.getKey();
        if (this_Key == null) {
            if (that_Key != null) { return false; }
        } else if (!this_Key.equals(that_Key)) { return false; }
        String this_Ncert = this.getNcert();
        String that_Ncert = that.getNcert();
        if (this_Ncert == null) {
            if (that_Ncert != null) { return false; }
        } else if (!this_Ncert.equals(that_Ncert)) { return false; }
        String this_Nlog = this.getNlog();
        String that_Nlog = that.getNlog();
        if (this_Nlog == null) {
            if (that_Nlog != null) { return false; }
        } else if (!this_Nlog.equals(that_Nlog)) { return false; }
        String this_Norsa = this.getNorsa();
        String that_Norsa = that.getNorsa();
        if (this_Norsa == null) {
            if (that_Norsa != null) { return false; }
        } else if (!this_Norsa.equals(that_Norsa)) { return false; }
        String this_Noenc = this.getNoenc();
        String that_Noenc = that.getNoenc();
        if (this_Noenc == null) {
            if (that_Noenc != null) { return false; }
        } else if (!this_Noenc.equals(that_Noenc)) { return false; }
        String this_Result = this.getResult();
        String that_Result = that.getResult();
        if (this_Result == null) {
            if (that_Result != null) { return false; }
        } else if (!this_Result.equals(that_Result)) { return false; }
        String this_Svr = this.getSvr();
        String that_Svr = that.getSvr();
        if (this_Svr == null) {
            if (that_Svr != null) { return false; }
        } else if (!this_Svr.equals(that_Svr)) { return false; }
        String this_Uniq = this.getUniq();
        String that_Uniq = that.getUniq();
        if (this_Uniq == null) {
            if (that_Uniq != null) { return false; }
        } else if (!this_Uniq.equals(that_Uniq)) { return false; }
        String this_Utime = this.getUtime();
        String that_Utime = that.getUtime();
        if (this_Utime == null) {
            if (that_Utime != null) { return false; }
        } else if (!this_Utime.equals(that_Utime)) { return false; }
        String this_Valg = this.getValg();
        String that_Valg = that.getValg();
        if (this_Valg == null) {
            if (that_Valg != null) { return false; }
        } else if (!this_Valg.equals(that_Valg)) { return false; }
        String this_Ver = this.getVer();
        String that_Ver = that.getVer();
        if (this_Ver == null) {
            if (that_Ver != null) { return false; }
        } else if (!this_Ver.equals(that_Ver)) { return false; }
        String this_Vers = this.getVers();
        String that_Vers = that.getVers();
        if (this_Vers == null) {
            if (that_Vers != null) { return false; }
        } else if (!this_Vers.equals(that_Vers)) { return false; }
        String this_Salt = this.getSalt();
        String that_Salt = that.getSalt();
        if (this_Salt == null) {
            if (that_Salt != null) { return false; }
        } else if (!this_Salt.equals(that_Salt)) { return false; }
        return true;
    }

    /**
     * Arrays.hashCode counts a null element as 0. A record with every field null still gets a
     * fixed nonzero hash, 31 to the seventeenth power wrapped to int.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getAlg(), getCert1(), getCert2(), getIpaddr(), getKey(), getNcert(), getNlog(), getNorsa(), getNoenc(), getResult(), getSvr(), getUniq(), getUtime(), getValg(), getVer(), getVers(), getSalt()});
    }

    /**
     * Emits Name:value pairs separated by commas, with a comma left before the closing brace.
     * StringBuilder.append prints null fields as the text null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TransInfo").append("{");
        b.append("Alg:").append(getAlg()).append(",");
        b.append("Cert1:").append(getCert1()).append(",");
        b.append("Cert2:").append(getCert2()).append(",");
        b.append("Ipaddr:").append(getIpaddr()).append(",");
        b.append("Key:").append(getKey()).append(",");
        b.append("Ncert:").append(getNcert()).append(",");
        b.append("Nlog:").append(getNlog()).append(",");
        b.append("Norsa:").append(getNorsa()).append(",");
        b.append("Noenc:").append(getNoenc()).append(",");
        b.append("Result:").append(getResult()).append("");
        b.append(getSvr()).append(",");
        b.append("Uniq:").append(getUniq()).append(",");
        b.append("Utime:").append(getUtime()).append(",");
        b.append("Valg:").append(getValg()).append("");
        b.append(getVer()).append(",");
        b.append("Vers:").append(getVers()).append(",");
        b.append("Salt:").append(getSalt()).append(",");
        b.append("}");
        return b.toString();
    }
}
