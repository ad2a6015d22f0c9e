/*
 * Accessor pairs for a winner: a name and about text in both languages, a phone, an email, an
 * is_winner int flag and timestamps.
 */
package io.realm;

public interface WinnerRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$en_name();
    public String realmGet$ar_name();
    public String realmGet$phone();
    public String realmGet$email();
    public int realmGet$is_winner();
    public String realmGet$en_about_us();
    public String realmGet$ar_about_us();
    public String realmGet$created_at();
    public String realmGet$updated_at();
    /**
     * gift holds a single WinnerGift object rather than a list, so each winner links to at most
     * one gift.
     */
    public app.pririlor.entities.WinnerGift realmGet$gift();
    public void realmSet$id(long value);
    public void realmSet$en_name(String value);
    public void realmSet$ar_name(String value);
    public void realmSet$phone(String value);
    public void realmSet$email(String value);
    public void realmSet$is_winner(int value);
    public void realmSet$en_about_us(String value);
    public void realmSet$ar_about_us(String value);
    public void realmSet$created_at(String value);
    public void realmSet$updated_at(String value);
    public void realmSet$gift(app.pririlor.entities.WinnerGift value);
}
