/*
 * Masks a passport number for display: the wrapped text keeps its length and subSequence, but
 * charAt returns a dot at indices 6, 7 and 8.
 */
package com.torverix.nf.ocr;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class TransformationMethod4PassportNumber implements TransformationMethod {

    private static final char DOT = '●';

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PassportNumberCharSequence(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

    }

    static class PassportNumberCharSequence implements CharSequence {

        CharSequence source;
        public PassportNumberCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int i) {
            // For example, M12345678 shows as M12345●●●; text of six characters or fewer is never
            // masked.
            if (i == 6 || i == 7 || i == 8) return DOT;
            return source.charAt(i);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }
    }
}
