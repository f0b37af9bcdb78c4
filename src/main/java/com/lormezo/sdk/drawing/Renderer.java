/*
 * Base class for drawing decoded framebuffer rectangles, where subclasses provide each drawing
 * primitive. Pixel colours come from a ColorDecoder built for the session's PixelFormat. That
 * decoder also supplies the pixel byte widths the decoders read. initColorDecoder must run before
 * any colour or byte-width method, because those methods call the decoder field and a null decoder
 * throws NullPointerException.
 */
package com.lormezo.sdk.drawing;

import com.lormezo.sdk.exceptions.TransportException;
import com.lormezo.sdk.rfb.encoding.PixelFormat;
import com.lormezo.sdk.rfb.encoding.decoder.FramebufferUpdateRectangle;
import com.lormezo.sdk.transport.Transport;

import java.util.concurrent.locks.ReentrantLock;

public abstract class Renderer {

    protected int width;
    protected int height;

    protected SoftCursor cursor;

    /**
     * Shared with subclasses so they can hold the same lock that guards replacing the colour
     * decoder.
     */
    protected final ReentrantLock lock = new ReentrantLock();

    protected ColorDecoder colorDecoder;

    public abstract void drawBytes(byte[] bitmapData, int x, int y, int rectWidth, int rectHeight);

    public abstract void drawBytesWithPalette(byte[] buffer, FramebufferUpdateRectangle rect, int[] palette,
                                              int bytesPerPixel);

    public abstract int drawCompactBytes(byte[] bytes, int offset, int x, int y, int rectWidth, int rectHeight);

    public abstract void drawColoredBitmap(int[] pixels, int x, int y, int l, int h);

    /**
     * The parameter color is the start index and cl is the value written: count consecutive
     * entries from that index are set to cl. For example, color=5, count=3 and cl=7 sets
     * pixels[5], pixels[6] and pixels[7] to 7. A count of zero or less writes nothing, and a run
     * past the array end throws ArrayIndexOutOfBoundsException.
     */
    public void fillColorBitmapWithColor(int[] pixels, int color, int count, int cl) {
        int currentCount = count;
        int index = color;
        while (true) {
            int currentCount2 = currentCount - 1;
            // The count is tested before it is decremented, so the loop writes exactly count
            // entries.
            if (currentCount <= 0) {
                return;
            }
            pixels[index] = cl;
            currentCount = currentCount2;
            index++;
        }
    }

    public abstract void drawJpegImage(byte[] bitmapData, int offset, int length, FramebufferUpdateRectangle rect);

    public abstract int drawTightBytes(byte[] bytes, int offset, int x, int y, int rectWidth, int rectHeight);

    public abstract void drawUncaliberedRGBLine(byte[] bytes, int x, int y, int lineWidth);

    /**
     * Replaces the decoder while holding the lock, so the swap cannot overlap other code holding
     * the same lock.
     */
    public void initColorDecoder(PixelFormat pixelFormat) {
        lock.lock();
        this.colorDecoder = new ColorDecoder(pixelFormat);
        lock.unlock();
    }

    public ColorDecoder getColorDecoder() {
        return this.colorDecoder;
    }

    public int readPixelColor(Transport tp) throws TransportException {
        return colorDecoder.readColor(tp);
    }

    public int getPixelColor(byte[] data, int offset) {
        return colorDecoder.getColor(data, offset);
    }

    public int getCompactPixelColor(byte[] data, int offset) {
        return colorDecoder.getCompactColor(data, offset);
    }

    public int readTightPixelColor(Transport tp) throws TransportException {
        return colorDecoder.readTightColor(tp);
    }

    /**
     * Each of these byte widths is read from the current decoder, so it changes whenever
     * initColorDecoder installs a new one.
     */
    public int getBytesPerPixel() {
        return colorDecoder.bytesPerPixel;
    }

    public int getBytesPerCPixel() {
        return colorDecoder.bytesPerCPixel;
    }

    public int getBytesPerPixelTight() {
        return colorDecoder.bytesPerPixelTight;
    }

    public abstract void fillRect(int color, int x, int y, int rectWidth, int rectHeight);

    public abstract void fillRect(int color, FramebufferUpdateRectangle rect);

    public abstract void copyRect(int destinationX, int destinationY, FramebufferUpdateRectangle rect);

    public int getWidth() {
        return this.width;

    }

    public int getHeight() {
        return this.height;
    }
}
