package com.velrovan.sandboxmobileapk.ui;

/**
 * Immutable entry for one app in the carousel, built from one element of the stored "more" JSON
 * array.
 */
public class appinfo {
    private final String name,packagen,icon;

    public appinfo(String name, String packagen, String icon) {
        this.name = name;
        this.packagen = packagen;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getpackagen() {
        return packagen;
    }

    public String geticon() {
        return icon;
    }
}
