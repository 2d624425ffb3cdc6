/*
 * Declares the accessor pairs of a stored message record, one realmGet$ and one realmSet$ per
 * field, with each setter taking its getter's type. The coupon and prices are float; type, sales
 * and state are int; the links, tokens, names and date are strings.
 */
package app.message.db;

public interface MessageBeanRealmProxyInterface {
    int realmGet$mtype();

    void realmSet$mtype(int value);

    float realmGet$coupon();

    void realmSet$coupon(float value);

    float realmGet$sprice();

    void realmSet$sprice(float value);

    float realmGet$syprice();

    void realmSet$syprice(float value);

    String realmGet$cllink();

    void realmSet$cllink(String value);

    String realmGet$sname();

    void realmSet$sname(String value);

    String realmGet$sicon();

    void realmSet$sicon(String value);

    String realmGet$simgs();

    void realmSet$simgs(String value);

    int realmGet$sales();

    void realmSet$sales(int value);

    String realmGet$sllink();

    void realmSet$sllink(String value);

    String realmGet$provcity();

    void realmSet$provcity(String value);

    String realmGet$crllink();

    void realmSet$crllink(String value);

    String realmGet$crslink();

    void realmSet$crslink(String value);

    String realmGet$crtoken();

    void realmSet$crtoken(String value);

    String realmGet$shopTitle();

    void realmSet$shopTitle(String value);

    String realmGet$sid();

    void realmSet$sid(String value);

    /**
     * The date is stored as text, so it sorts and compares as a string, not as a time.
     */
    String realmGet$date();

    void realmSet$date(String value);

    int realmGet$state();

    void realmSet$state(int value);
}
