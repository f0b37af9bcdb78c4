package com.dalleria.omnione.core;

import com.dalleria.omnione.core.util.DateFormatChecker;
import com.dalleria.omnione.core.util.http.HttpException;

/**
 * 
 * AppConstants 클래스
 * 애플리케이션 전반에서 사용되는 상수들을 정의합니다.
 *
 */
public final class AppConstants {
    /** key length */
    public static final int KEY_SIZE = 16;

    /** date pattern */
    public static final String DATE_PATTERN = DateFormatChecker.decode("");

    /** mode */
    public static final String LICENSE_MODE = HttpException.decodeString("");

    /** Date Format */
    public static final String DATE_FORMAT = DateFormatChecker.decode("");

    /** debug enable */
    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean(HttpException.decodeString(""));
}
