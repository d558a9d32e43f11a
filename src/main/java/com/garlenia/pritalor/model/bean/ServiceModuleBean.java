package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the service page, with its services.
 */
public class ServiceModuleBean implements Serializable {
    private String name;
    private List<ServiceModuleItemBean> children;

    public String getName() {
        return name;
    }

    public List<ServiceModuleItemBean> getChildren() {
        return children;
    }
}
