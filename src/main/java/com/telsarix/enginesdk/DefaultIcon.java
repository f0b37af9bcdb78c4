package com.telsarix.enginesdk;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/** The icon shown for a package whose own icon can't be loaded: a plain grey square, as PNG bytes. */
public class DefaultIcon {

    private static final int SIZE = 48;

    public static final byte[] blob = render();

    private static byte[] render() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
