/*
 * Plain child entry of an AssortBean children list, holding an icon, a value label, an int key and
 * a selected flag.
 */
package com.daltaza.core.bean;

public class SmallAssortBean {
    public String icon;
    public String value;
    public int key;
    /**
     * Starts false and changes only through setSelected or a direct write to the public field.
     */
    public boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(int key) {
        this.key = key;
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
}
