package com.calleza.duoduo.test;

/**
 * Envelope of every ApiService response: {code, data, message}. Success is code 200, except for the
 * watermark calls, whose callers treat code 0 as success.
 */
public class Result<T> {

    private int code;

    /**
     * There is no initializer, so data and message stay null unless the envelope sets them.
     */
    private T data;

    private String message;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
