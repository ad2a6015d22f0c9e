package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult, whose library needs Google's app on the device: the
 * outcome code of a Play services check or connection.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
