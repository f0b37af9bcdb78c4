/*
 * Masks part of a license number shown in a TextView. The wrapped CharSequence keeps the source's
 * length and subSequence, but charAt turns a counted character at index 4 or later into a dot when
 * 4 to 9 counted characters come before it. Counted means a digit or one of the Hangul characters
 * listed in inside.
 */
package com.torverix.nf.ocr;

import android.graphics.Rect;
import android.log.Log;
import android.text.method.TransformationMethod;
import android.view.View;

public class TransformationMethod4LicenseNumber implements TransformationMethod {

    private static final char DOT = '●';

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {

        return new LicenseNumberCharSequence(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

    }

    public static class LicenseNumberCharSequence implements CharSequence {

        CharSequence source;

        public LicenseNumberCharSequence(CharSequence source) {

            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        /**
         * For example, with 12 digits, index 4 has 4 counted characters before it and index 9 has
         * 9, so indices 4 to 9 become dots and index 10 onward shows again.
         */
        @Override
        public char charAt(int index) {

            char current = source.charAt(index);
            String source = this.source.toString();
            String before = source.substring(0, index);

            if (index < 4) return current;
            if (inside(current) == false) return current;
            if (isDot(before) == true) return DOT;
            return this.source.charAt(index);
        }

        /**
         * Counts the digits and listed Hangul characters in the prefix before the index being
         * drawn.
         */
        private boolean isDot(String t) {

            Log.e(t);
            int length = t.length();
            int ch = 0;
            for (int i = 0; i < length; ++i) {
                if (inside(t.charAt(i))) ++ch;
            }
            return 4 <= ch && ch <= 9;
        }

        /**
         * subSequence returns the unmasked source, so only charAt applies the mask.
         */
        @Override
        public CharSequence subSequence(int start, int end) {

            return source.subSequence(start, end);
        }

        /**
         * Characters outside this set, such as hyphens, are never masked and don't add to the
         * count.
         */
        private boolean inside(char c) {

            return '0' <= c && c <= '9'  // 숫자
                    || '서' == c
                    || '울' == c
                    || '부' == c
                    || '산' == c
                    || '경' == c
                    || '기' == c
                    || '강' == c
                    || '원' == c
                    || '충' == c
                    || '북' == c
                    || '충' == c
                    || '남' == c
                    || '전' == c
                    || '북' == c
                    || '전' == c
                    || '남' == c
                    || '경' == c
                    || '북' == c
                    || '경' == c
                    || '남' == c
                    || '제' == c
                    || '주' == c
                    || '대' == c
                    || '구' == c
                    || '인' == c
                    || '천' == c
                    || '광' == c
                    || '주' == c
                    || '대' == c
                    || '전' == c
                    || '울' == c
                    || '산' == c
                    ;
        }
    }
}
