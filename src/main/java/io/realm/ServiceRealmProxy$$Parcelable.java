/*
 * Wraps a ServiceRealmProxy by passing it to the Service$$Parcelable constructor.
 */
package io.realm;

import app.pririlor.entities.Service$$Parcelable;

public class ServiceRealmProxy$$Parcelable extends Service$$Parcelable {
	public ServiceRealmProxy$$Parcelable(ServiceRealmProxy service) { super(service); }
}
