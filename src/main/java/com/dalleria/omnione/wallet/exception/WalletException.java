/*
 * Exception for wallet failures that carries either a WalletErrorCode or a numeric server code,
 * depending on the constructor used. Each constructor builds its message differently.
 */
package com.dalleria.omnione.wallet.exception;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;

public class WalletException extends Exception {
    private WalletErrorCode errorCode;
    public WalletException(String s) {
        super(s);
    }
    /**
     * Only the (int, String) constructor sets code, so every other constructor leaves it at 0.
     */
    private int code;
    public int getCode(){
        return this.code;
    }
    /**
     * The message is a decoded prefix, the error code, a decoded separator and the error message,
     * in that order.
     */
    public WalletException(WalletErrorCode errorCode){
        super(FaceRegisterTempTokenInfoEntity.xorDecode("") + errorCode.getCode() +
                FaceRegisterTempTokenInfoEntity.xorDecode("") + errorCode.getMsg());
        this.errorCode = errorCode;
    }

    /**
     * Here errorCode stays null, so callers checking getErrorCode must handle null.
     */
    public WalletException(int serverCode, String msg){
        super(FaceRegisterTempTokenInfoEntity.xorDecode("") + serverCode +
                FaceRegisterTempTokenInfoEntity.xorDecode("") + msg);
        this.code = serverCode;
    }

    public WalletException(WalletErrorCode code, String msg){
        // The code's message is used as a format pattern and msg is substituted into it. A pattern
        // with unmatched specifiers makes String.format throw.
        super(String.format(code.getMsg(), msg));
        this.errorCode = code;
    }

    public WalletErrorCode getErrorCode(){
        return errorCode;
    }
}
