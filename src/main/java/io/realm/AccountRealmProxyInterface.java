/*
 * Declares matching realmGet$/realmSet$ accessors for the thirteen fields of an account record.
 * Every getter's return type equals its setter's parameter type, so renaming or retyping one side
 * requires the other to follow.
 */
package io.realm;

public interface AccountRealmProxyInterface {
    public long realmGet$id();
    public long realmGet$member_id();
    public String realmGet$name();
    public String realmGet$mobile();
    public String realmGet$email();
    public String realmGet$type();
    /**
     * is_purchased is an int, not a boolean, so callers compare numeric values.
     */
    public int realmGet$is_purchased();
    public String realmGet$member_cash();
    /**
     * balance and member_cash are String here, while the customer accessors type balance as long.
     */
    public String realmGet$balance();
    public int realmGet$num_visits();
    public String realmGet$token();
    public String realmGet$created_at();
    public String realmGet$updated_at();
    public void realmSet$id(long value);
    public void realmSet$member_id(long value);
    public void realmSet$name(String value);
    public void realmSet$mobile(String value);
    public void realmSet$email(String value);
    public void realmSet$type(String value);
    public void realmSet$is_purchased(int value);
    public void realmSet$member_cash(String value);
    public void realmSet$balance(String value);
    public void realmSet$num_visits(int value);
    public void realmSet$token(String value);
    public void realmSet$created_at(String value);
    public void realmSet$updated_at(String value);
}
