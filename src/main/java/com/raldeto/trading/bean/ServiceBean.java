/*
 * Holds two public String fields, items and text, each with a plain getter and setter; both start
 * null and are stored unchecked.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    public String items;
    public String text;

    public String getItems() {
        return items;
    }

    public String getText() {
        return text;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setText(String text) {
        this.text = text;
    }
}
