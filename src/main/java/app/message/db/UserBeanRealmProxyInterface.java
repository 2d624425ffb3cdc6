/*
 * Covers identity and login fields: sex and coins are int, the three time fields are long, and the
 * rest are strings.
 */
package app.message.db;

/**
 * Row accessors of UserBean, one realmGet$/realmSet$ pair per stored field.
 */
public interface UserBeanRealmProxyInterface {
    int realmGet$sex();

    void realmSet$sex(int sex);

    String realmGet$userid();

    void realmSet$userid(String userid);

    String realmGet$nick();

    void realmSet$nick(String nick);

    String realmGet$phone();

    void realmSet$phone(String phone);

    String realmGet$psw();

    void realmSet$psw(String psw);

    int realmGet$coins();

    void realmSet$coins(int coins);

    /**
     * The times are long, wide enough for epoch milliseconds; their unit is whatever the writer
     * stores.
     */
    long realmGet$createTime();

    void realmSet$createTime(long createTime);

    long realmGet$loginTime();

    void realmSet$loginTime(long loginTime);

    long realmGet$logoutTime();

    void realmSet$logoutTime(long logoutTime);
}
