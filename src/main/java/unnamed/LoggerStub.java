package unnamed;

// Logging stubs that discard their input and always return 0.
public final class LoggerStub {
    public static int logVerbose(String tag, String message) {
        return 0;
    }

    public static int logVerboseWithError(String tag, String message, Throwable throwable) {
        return 0;
    }

    public static int logDebug(String tag, String message) {
        return 0;
    }

    public static int logDebugWithError(String tag, String message, Throwable throwable) {
        return 0;
    }

    public static int logInfo(String tag, String message) {
        return 0;
    }

    public static int logInfoWithError(String tag, String message, Throwable throwable) {
        return 0;
    }

    public static int logWarn(String tag, String message) {
        return 0;
    }

    public static int logWarnWithError(String tag, String message, Throwable throwable) {
        return 0;
    }

    public static int logError(String tag, String message) {
        return 0;
    }

    public static int logErrorWithError(String tag, String message, Throwable throwable) {
        return 0;
    }

    public static int logLevelMessage(int priority, String tag, String message) {
        return 0;
    }

    public static int logThrowable(String tag, Throwable throwable) {
        return 0;
    }

    public static int logWtfWithError(String tag, String message, Throwable throwable) {
        return 0;
    }
}
