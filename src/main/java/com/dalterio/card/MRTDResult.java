/*
 * Holds what one passport chip read produced: the data group and security object files, plus flags
 * for which access and authentication protocols passed. The reader fills it through the setters.
 * The files are read through their public fields, and clearFile drops them.
 */
package com.dalterio.card;

import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG3File;

/**
 * What one passport read gave: the data groups and security object read from the chip, and which
 * protocols succeeded.
 */
public class MRTDResult {
    /**
     * These fields are public as well as settable, so callers may assign them directly without the
     * setters.
     */
    public DG1File dg1File;
    public DG2File dg2File;
    public DG3File dg3File;
    public DG14File dg14File;
    public SODFile sodFile;

    /**
     * Every flag starts false, so a step that was never set reads as not passed.
     */
    private boolean accessControl;
    private boolean PACE;
    private boolean BAC;
    private boolean chipAuth;
    private boolean passiveAuth;

    public void setDg1File(DG1File dg1File) { this.dg1File = dg1File; }

    public void setDg2File(DG2File dg2File) { this.dg2File = dg2File; }

    public void setDg3File(DG3File dg3File) { this.dg3File = dg3File; }

    public void setDg14File(DG14File dg14File) { this.dg14File = dg14File; }

    public void setSodFile(SODFile sodFile) { this.sodFile = sodFile; }

    public boolean isAccessControl() { return accessControl; }

    public void setAccessControl(boolean accessControl) { this.accessControl = accessControl; }

    public boolean isPACE() { return PACE; }

    public void setPACE(boolean PACE) { this.PACE = PACE; }

    public boolean isBAC() { return BAC; }

    public void setBAC(boolean BAC) { this.BAC = BAC; }

    public boolean isChipAuth() { return chipAuth; }

    public void setChipAuth(boolean chipAuth) { this.chipAuth = chipAuth; }

    public boolean isPassiveAuth() { return passiveAuth; }

    public void setPassiveAuth(boolean passiveAuth) { this.passiveAuth = passiveAuth; }

    /** Drops the personal data read from the chip once it has been handed on. */
    public void clearFile() {
        // Only the files are cleared; the protocol flags keep their values, so a cleared result
        // still reports which checks passed.
        dg1File = null;
        dg2File = null;
        dg3File = null;
        dg14File = null;
        sodFile = null;
    }
}
