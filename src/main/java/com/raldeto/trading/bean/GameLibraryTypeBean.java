/*
 * Holds one id and tagName pair, both Strings that stay null until set and are returned unchanged.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class GameLibraryTypeBean implements Serializable {

    public String id;
    public String tagName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
