package com.norrovan.library.http.exception;

/**
 * A failed request as the app shows it: a code (a server ret code, an HTTP status or one of
 * ExceptionHandler's codes) and a message for the user.
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
