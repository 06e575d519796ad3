/*
 * Holds a title and a content String, each null until set and returned exactly as stored, with no
 * other logic.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
