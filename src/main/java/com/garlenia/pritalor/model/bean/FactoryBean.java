package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One public-facility category on the facility list page, built by the app: its name and the map
 * page that lists it.
 */
public class FactoryBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public FactoryBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
