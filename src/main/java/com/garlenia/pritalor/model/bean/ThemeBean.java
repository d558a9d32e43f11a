/*
 * Holds two theme values as Strings behind plain accessors, and toString renders both.
 */
package com.garlenia.pritalor.model.bean;

public class ThemeBean {
    private String theme;
    private String app_theme;//主题颜色

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getApp_theme() {
        return app_theme;
    }

    public void setApp_theme(String app_theme) {
        this.app_theme = app_theme;
    }

    @Override
    public String toString() {
        // Prints app_theme before theme, each in single quotes, and a null field appears as the
        // text null, e.g. ThemeBean{app_theme='x', theme='null'}.
        return "ThemeBean{" +
                "app_theme='" + app_theme + '\'' +
                ", theme='" + theme + '\'' +
                '}';
    }
}
