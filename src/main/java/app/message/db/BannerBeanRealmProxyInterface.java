/*
 * Declares getter and setter pairs for BannerBean's seven persisted fields: bname, bicon, btype,
 * links, shops, bean and date. BannerBeanRealmProxy implements them to read and write a table row.
 */
package app.message.db;

import com.daltaza.core.bean.BannerBean;

public interface BannerBeanRealmProxyInterface {

    public BannerBean realmGet$bean();

    public String realmGet$bicon();

    public String realmGet$bname();

    public int realmGet$btype();

    public String realmGet$date();

    public String realmGet$links();

    public String realmGet$shops();

    public void realmSet$bean(BannerBean value);

    public void realmSet$bicon(String value);

    public void realmSet$bname(String value);

    public void realmSet$btype(int value);

    public void realmSet$date(String value);

    public void realmSet$links(String value);

    public void realmSet$shops(String value);
}
