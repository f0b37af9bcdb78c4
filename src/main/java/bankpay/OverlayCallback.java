package bankpay;

/** Error of the cipher engine that {@link CipherContext} drives: its error code and message. */
public class OverlayCallback extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public OverlayCallback(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public OverlayCallback(String message) {
		this(0, message);
	}

	public int getErrorCode() {
		return errorCode;
	}
}
