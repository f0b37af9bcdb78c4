/*
 * Holds the mutable settings for one scan: scanner and edge mode, the input image bytes with their
 * size and encoding, flags for continuous runs and release after completion, a list of named extra
 * option groups and a separate mask option group. Fields are public and may be written directly or
 * through set, setBuffer and setEdgeType. setBuffer loads an image file as JPG bytes, while
 * clearBuffer zero-fills the array before dropping it.
 */
package com.dalvebex.idcr.data;

import com.dalvebex.idcr.EngineUtil;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanConfig {
    public long handle = 0;
    public ScannerType scannerType = ScannerType.ID;
    public EdgeType edgeType = EdgeType.CARD;
    public byte[] imageBuffer = null;
    public int width = 0;
    public int height = 0;
    public BufferType bufferType = BufferType.JPG;
    public boolean continuous = false;
    public boolean releaseIfDone = false;
    public List<ExtraOptions> extraOptionsList = new ArrayList<>();
    public int outputImageQuality = 95;

    /**
     * Built with all-null sets, so the default mask group carries no entries until setMaskOptions
     * replaces it.
     */
    private MaskOptions maskOptions = new MaskOptions(null, null, null, null, null, null, null);

    public void set(byte[] buf, int width, int height, BufferType type, boolean continuous, boolean releaseIfDone) {
        this.imageBuffer = buf;
        this.width = width;
        this.height = height;
        this.bufferType = type;
        this.continuous = continuous;
        this.releaseIfDone = releaseIfDone;
    }

    public void setBuffer(String cardPath) {
        this.imageBuffer = EngineUtil.readFileBinary(cardPath);
        // Width and height are reset to zero along with the JPG buffer type, so dimensions from an
        // earlier raw frame don't carry over to the file bytes.
        this.width = 0;
        this.height = 0;
        this.bufferType = BufferType.JPG;
    }

    public void clearBuffer() {
        if (this.imageBuffer != null) {
            // Zero-filling wipes the image content in the array itself, so any other holder of the
            // same array also sees zeros afterwards.
            Arrays.fill(this.imageBuffer, (byte) 0);
            this.imageBuffer = null;
        }
    }

    public void setEdgeType(EdgeType type) {
        this.edgeType = type;
    }

    public void clearExtraOptions() {
        extraOptionsList.clear();
    }

    public void addExtraOption(ExtraOptions opt) {
        // Names match case-insensitively and the first option with a name wins; adding
        // "EXTRA_MASK_OPTIONS" after "extra_mask_options" is silently ignored.
        for (int i = 0; i < extraOptionsList.size(); i++) {
            if (extraOptionsList.get(i).name.equalsIgnoreCase(opt.name)) {
                return;
            }
        }

        extraOptionsList.add(opt);
    }

    public void setMaskOptions(MaskOptions opt) {
        this.maskOptions = opt;
    }

    public MaskOptions getMaskOptions() {
        return this.maskOptions;
    }
}
