// Stand-in for Google Play services (not available here): the failure of a sign-in task,
// with its status code (e.g. 12501 cancelled, 4 sign-in required).
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode) {
        super("Google Play services call failed with status " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
