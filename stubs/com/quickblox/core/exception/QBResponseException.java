// Stand-in for QuickBlox (not served by any registry here): an error answer of the chat server,
// with its HTTP status code.
package com.quickblox.core.exception;

public class QBResponseException extends Exception {

    private final int httpStatusCode;

    public QBResponseException(int httpStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
