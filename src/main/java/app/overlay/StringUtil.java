package app.overlay;

/**
 * 문자열 유틸 (Strings2 의 검사와 같음)
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return Strings2.isEmpty(s);
    }
}
