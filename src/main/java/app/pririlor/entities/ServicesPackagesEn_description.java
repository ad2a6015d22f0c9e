/*
 * Realm entity holding one key string and one value string, used as an entry in the en_description
 * list of ServicesPackages and parcelled by Parceler through its getters and setters.
 */
package app.pririlor.entities;

import io.realm.RealmObject;
import io.realm.ServicesPackagesEn_descriptionRealmProxy;

import org.parceler.Parcel;

@Parcel(value = Parcel.Serialization.BEAN, analyze = {ServicesPackagesEn_description.class}, implementations = {ServicesPackagesEn_descriptionRealmProxy.class})
public class ServicesPackagesEn_description extends RealmObject {

    private String key ;
    private String value ;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
