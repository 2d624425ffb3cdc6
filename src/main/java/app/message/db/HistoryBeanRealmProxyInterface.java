/*
 * Getter and setter pair for each of HistoryBean's two persisted fields.
 */
package app.message.db;

public interface HistoryBeanRealmProxyInterface {
    String realmGet$keyword();

    void realmSet$keyword(String value);

    String realmGet$date();

    void realmSet$date(String value);
}
