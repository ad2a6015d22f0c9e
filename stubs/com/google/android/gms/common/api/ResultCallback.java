package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' ResultCallback, whose library needs Google's app on the device: told
 * the result of a PendingResult.
 */
public interface ResultCallback<R> {

    void onResult(R result);
}
