package com.priroren.timeplan.entity;

/**
 * A picture resource with an optional name: a background or a category icon.
 */
public class BGEntity {
    private int ico;
    private String name;

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
