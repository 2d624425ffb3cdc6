/*
 * Accessors for a stored ware record: the getters come first, then the setters in the same
 * alphabetical order. It holds every field of the message accessors except date and state, plus
 * the flags browsed and collected, and couponInfo, ctoken, stoken and salerid.
 */
package app.message.db;

/**
 * Row accessors of WareBean, one realmGet$/realmSet$ pair per stored field.
 */
public interface WareBeanRealmProxyInterface {
    /**
     * browsed and collected are the only boolean fields, and each has its own setter below.
     */
    boolean realmGet$browsed();

    String realmGet$cllink();

    boolean realmGet$collected();

    float realmGet$coupon();

    /**
     * couponInfo is text held beside the float coupon amount; the two are set separately, and
     * nothing here keeps them in step.
     */
    String realmGet$couponInfo();

    String realmGet$crllink();

    String realmGet$crslink();

    String realmGet$crtoken();

    String realmGet$ctoken();

    int realmGet$mtype();

    String realmGet$provcity();

    String realmGet$salerid();

    int realmGet$sales();

    String realmGet$shopTitle();

    String realmGet$sicon();

    String realmGet$sid();

    String realmGet$simgs();

    String realmGet$sllink();

    String realmGet$sname();

    float realmGet$sprice();

    String realmGet$stoken();

    float realmGet$syprice();

    void realmSet$browsed(boolean browsed);

    void realmSet$cllink(String cllink);

    void realmSet$collected(boolean collected);

    void realmSet$coupon(float coupon);

    void realmSet$couponInfo(String couponInfo);

    void realmSet$crllink(String crllink);

    void realmSet$crslink(String crslink);

    void realmSet$crtoken(String crtoken);

    void realmSet$ctoken(String ctoken);

    void realmSet$mtype(int mtype);

    void realmSet$provcity(String provcity);

    void realmSet$salerid(String salerid);

    void realmSet$sales(int sales);

    void realmSet$shopTitle(String shopTitle);

    void realmSet$sicon(String sicon);

    void realmSet$sid(String sid);

    void realmSet$simgs(String simgs);

    void realmSet$sllink(String sllink);

    void realmSet$sname(String sname);

    void realmSet$sprice(float sprice);

    void realmSet$stoken(String stoken);

    void realmSet$syprice(float syprice);
}
