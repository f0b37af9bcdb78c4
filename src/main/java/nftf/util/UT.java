/*
 * Byte-array, char-array and Bitmap helpers: converting to bytes, overwriting arrays in place,
 * scaling and stacking bitmaps, and an empty-text check. toByte(char[]) wipes its input, so the
 * char array cannot be reused afterward.
 */
package nftf.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class UT {
  public static byte[] toByte(char[] cs) {
    byte[] bs = new byte[cs.length];
    for (int i = 0; i < cs.length; i++) {
      // Keeps only the low 8 bits of each char: 'A' (0x41) stays 0x41, but '€' (0x20AC) becomes
      // 0xAC.
      bs[i] = (byte) (cs[i] & 0xff);
    }
    clear(cs);
    return bs;
  }

  public static byte[] toByte(Bitmap cs, Bitmap.CompressFormat cf) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    cs.compress(cf, 95, baos);
    return baos.toByteArray();
  }

  public static void clear(byte[] ary) {
    if (ary != null) {
      // Overwrites every element with one fixed value so the previous contents are gone from this
      // array; null is ignored.
      Arrays.fill(ary, (byte) 96);
    }
  }

  public static void clear(char[] ary) {
    if (ary != null) {
      Arrays.fill(ary, '`');
    }
  }

  public static void clear(Bitmap c) {
  }

  public static Bitmap resize(Bitmap src, int maxW, int maxH) {
    if (maxW > 0 && maxH == 0 && src.getWidth() <= maxW) return Bitmap.createBitmap(src);
    if (maxH > 0 && maxW == 0 && src.getHeight() <= maxH) return Bitmap.createBitmap(src);
    if (maxH > 0 && maxW > 0 && src.getHeight() <= maxH && src.getWidth() <= maxW) {
      return Bitmap.createBitmap(src);
    }

    // A zero limit is derived from the other to keep the aspect ratio, e.g. 800x600 with maxW 400
    // and maxH 0 gives maxH 600*400/800 = 300; with both limits set, the image is stretched to
    // exactly maxW x maxH.
    if (maxW == 0 && maxH > 0) {
      maxW = (int) ((float) src.getWidth() * maxH / src.getHeight());
    }
    if (maxW > 0 && maxH == 0) {
      maxH = (int) ((float) src.getHeight() * maxW / src.getWidth());
    }

    Bitmap dst = Bitmap.createBitmap(maxW, maxH, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(dst);
    Rect srcRect = new Rect();
    Rect desRect = new Rect();
    srcRect.set(0, 0, src.getWidth(), src.getHeight());
    desRect.set(0, 0, maxW, maxH);
    canvas.drawBitmap(src, srcRect, desRect, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG));
    return dst;
  }
  public static Bitmap mergeImg(Bitmap up, Bitmap below) {
    // Output is up's width and twice its height, with below drawn from y = up's height, so a
    // 100x50 up yields 100x100 and any part of below outside that area is clipped.
    Bitmap newBitmap = Bitmap.createBitmap(up.getWidth(), up.getHeight() * 2, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(newBitmap);
    Paint paint = new Paint();
    canvas.drawBitmap(up, 0, 0, paint);
    canvas.drawBitmap(below, 0, up.getHeight(), paint);
    return newBitmap;
  }

  public static boolean isEmpty(CharSequence cc) {
    return cc == null || cc.length() <= 0;
  }
}
