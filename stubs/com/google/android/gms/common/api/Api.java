package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Api, whose library needs Google's app on the device: names a Play
 * services API that a GoogleApiClient is built with, such as LocationServices.API.
 */
public final class Api {
}
