/*
 * Unchecked exception that carries a numeric error code together with its message.
 */
package com.example.Shuaicai.util;

public class ApiException extends RuntimeException {

    /**
     * 功能：控制返回的错误码和错误信息
     */

    private String mErrorMessage;
    private int mErrorCode;

    public ApiException(int code, String errorMessage) {
        super(errorMessage);
        this.mErrorCode = code;
        this.mErrorMessage = errorMessage;
    }

    public int getCode() {
        return mErrorCode;
    }

    @Override
    public String getMessage() {
        return mErrorMessage;
    }
}
