package com.lorvadex.secure.exception;

/**
 * Object which occurs exception during the Secure Module.
 *
 */
public class SecureException extends Exception
{
    private static final long serialVersionUID = -3031749869009723804L;

    private String mStrErrorCode = "";
    private String mStrErrorMessage = "";

    /**
     * The message becomes "code : message", e.g. ("E1", "denied") gives "E1 : denied". Both parts
     * are also kept for the getters.
     */
    public SecureException(String strErrorCode, String strErrorMessage)
    {
        super(String.format("%s : %s", strErrorCode, strErrorMessage));

        this.mStrErrorCode = strErrorCode;
        this.mStrErrorMessage = strErrorMessage;
    }

    /**
     * Exception Constructor
     *
     * @param strErrorMessage
     *              Exception error message.
     */
    public SecureException(String strErrorMessage) {
        // Code and message stay empty strings here, so the text is only available through
        // getMessage().
        super (strErrorMessage);
    }

    /**
     * It returns the Exception Error Code.
     *
     * @return Exception Error Code
     */
    public String getErrorCode() {
        return mStrErrorCode;
    }

    /**
     * It returns the Exception Error Message.
     *
     * @return Exception Error Message
     */
    public String getErrorMessage() {
        return mStrErrorMessage;
    }
}
