package com.google.android.gms.gcm;

/**
 * Stand-in for Play services' GoogleCloudMessaging, Google's push service, which can't be had
 * here: only the scope that InstanceID tokens for GCM are asked for with.
 */
public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
