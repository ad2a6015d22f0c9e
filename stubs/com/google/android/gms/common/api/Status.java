package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Status, whose library needs Google's app on the device: the outcome
 * code of a Play services call, 0 for success.
 */
public class Status {

    public static final Status RESULT_SUCCESS = new Status(0);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
