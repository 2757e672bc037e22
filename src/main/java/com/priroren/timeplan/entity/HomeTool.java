package com.priroren.timeplan.entity;

/**
 * A tool tile's icon resource.
 */
public class HomeTool {
    private int res;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
