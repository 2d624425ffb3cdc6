/*
 * Plain in-memory category node, not a Realm object: an icon, a value label, an int key, a banner
 * and a list of SmallAssortBean children, each set and read exactly as given.
 */
package com.daltaza.core.bean;

import java.util.List;

public class AssortBean {
    public String icon;
    public String value;
    public int key;
    public String banner;
    public List<SmallAssortBean> children;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setChildren(List<SmallAssortBean> children) {
        this.children = children;
    }

    public String getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    public int getKey() {
        return key;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Returns the list passed to setChildren, not a copy, so changes made through it show up in
     * this object; null until set.
     */
    public List<SmallAssortBean> getChildren() {
        return children;
    }
}
