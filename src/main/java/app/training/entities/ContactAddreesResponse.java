/*
 * Gson fills these beans by field name, nesting OthersBean objects in the others list and an
 * AboutUsBean inside an entry. The getters return what was parsed, so absent keys come back null.
 */
package app.training.entities;

import java.util.List;

/**
 * Answer of v1/contact_addresses: the facebook page address and the list of contact entries.
 * Field names are the JSON keys.
 */
public class ContactAddreesResponse {

    private String facebook;
    /**
     * Null if the key is absent; ContactActivity hands it to AddressAdapter unchanged.
     */
    private List<OthersBean> others;

    public String getFacebook() {
        return facebook;
    }

    public List<OthersBean> getOthers() {
        return others;
    }

    /**
     * One contact entry: key is the address itself (a phone number, an e-mail, ...) and the
     * ar/en/ku values name it. The list shows the about_us text above its first entry.
     */
    public static class OthersBean {

        private String key;
        private String ar_value;
        private String en_value;
        private String ku_value;
        /**
         * Nested object, null when the entry has no about_us key.
         */
        private AboutUsBean about_us;

        public String getKey() {
            return key;
        }

        public String getAr_value() {
            return ar_value;
        }

        public String getEn_value() {
            return en_value;
        }

        public String getKu_value() {
            return ku_value;
        }

        public AboutUsBean getAbout_us() {
            return about_us;
        }
    }

    /**
     * The about-us text in the three languages, reached through an entry's getAbout_us.
     */
    public static class AboutUsBean {

        private String ar_value;
        private String en_value;
        private String ku_value;

        public String getAr_value() {
            return ar_value;
        }

        public String getEn_value() {
            return en_value;
        }

        public String getKu_value() {
            return ku_value;
        }
    }
}
