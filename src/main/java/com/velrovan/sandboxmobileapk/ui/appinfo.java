/*
 * Immutable holder for one promoted app's name, package name and icon string, built by
 * HomeFragment from the stored "more" JSON and read by the carousel pages.
 */
package com.velrovan.sandboxmobileapk.ui;

public class appinfo {
    private final String name,packageName,icon;

    public appinfo(String name, String packageName, String icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIcon() {
        return icon;
    }
}
