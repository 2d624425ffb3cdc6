package app.message.db;

/**
 * Row accessors of ActiveBean, one realmGet$/realmSet$ pair per stored field.
 */
public interface ActiveBeanRealmProxyInterface {
    /**
     * vscode is the only int field; its setter is declared last, apart from its getter.
     */
    int realmGet$vscode();

    String realmGet$imei();

    void realmSet$imei(String imei);

    String realmGet$cid();

    void realmSet$cid(String cid);

    String realmGet$token();

    void realmSet$token(String token);

    String realmGet$date();

    void realmSet$date(String date);

    void realmSet$vscode(int vscode);
}
