/*
 * Holds seven mutable values, each read and written through its own plain getter and setter, plus
 * a toString that reports four of them. Each field starts at its Java default (zero, false or
 * null) until its setter runs, and no setter checks its argument.
 */
package app.res;

import app.overlay.StringDecoder;

public class ThemeValues {

    private float alpha;
    private float offsetX;
    private float scale;
    private boolean enabled;
    private int count;
    private int mode;
    /**
     * getValues and setValues pass this reference through unchanged, so callers share, and can
     * alter, the same array. getValues returns null until setValues has run.
     */
    private int[] values;

    public float getAlpha() {
        return this.alpha;
    }

    public int getCount() {
        return this.count;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getScale() {
        return this.scale;
    }

    public int[] getValues() {
        return this.values;
    }

    public int getMode() {
        return this.mode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setValues(int[] values) {
        this.values = values;
    }

    /**
     * Joins scale, offsetX, alpha and mode in that order, with each value placed between two
     * results of StringDecoder.decode. Count, enabled and values are left out of the result.
     */
    @Override
    public String toString() {
        String str = new String();
        str = str + StringDecoder.decode("") + this.scale + StringDecoder.decode("");
        str = str + StringDecoder.decode("") + this.offsetX + StringDecoder.decode("");
        str = str + StringDecoder.decode("") + this.alpha + StringDecoder.decode("");
        return str + StringDecoder.decode("") + this.mode + StringDecoder.decode("");
    }
}
