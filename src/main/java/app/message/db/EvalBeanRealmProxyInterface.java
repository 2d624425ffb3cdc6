/*
 * Declares getter and setter pairs for nine string-valued fields: level, its background and text
 * colours and text, the tmall level background and text colours, score, title and type. Each
 * getter returns the same type its setter takes.
 */
package app.message.db;

public interface EvalBeanRealmProxyInterface {
    String realmGet$level();

    void realmSet$level(String level);

    String realmGet$levelBackgroundColor();

    void realmSet$levelBackgroundColor(String levelBackgroundColor);

    String realmGet$levelTextColor();

    void realmSet$levelTextColor(String levelTextColor);

    String realmGet$levelText();

    void realmSet$levelText(String levelText);

    String realmGet$tmallLevelBackgroundColor();

    void realmSet$tmallLevelBackgroundColor(String tmallLevelBackgroundColor);

    String realmGet$tmallLevelTextColor();

    void realmSet$tmallLevelTextColor(String tmallLevelTextColor);

    String realmGet$score();

    void realmSet$score(String score);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$type();

    void realmSet$type(String type);
}
