package com.briroria.ruyue.lib_common.base.bean;

import java.io.Serializable;

/**
 * Base of the app's data beans. Beans are passed in Bundles and stored through Java
 * serialisation, so they are Serializable.
 */
public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    public BaseEntity() {
    }

    @Override
    public String toString() {
        return "BaseEntity{}";
    }
}
