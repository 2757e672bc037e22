package com.priroren.timeplan.entity;

/**
 * One event row: date is "yyyy-MM-dd HH:mm:ss", type the category name, resGif the background's
 * resource id as text ("0" for none).
 */
public class Evententity {
    private String name;
    private String date;
    private String type;
    private String resGif;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResGif() {
        return resGif;
    }

    public void setResGif(String resGif) {
        this.resGif = resGif;
    }
}
