/*
 * Holds six public fields with pass-through accessors: three Strings, two ints and one boolean,
 * all null, 0 or false until set.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public String content;
    public String url;
    /**
     * An int, so versions compare numerically and 10 > 9 holds, whereas the String versions
     * elsewhere would order "10" before "9".
     */
    public int version;
    public String react_url;
    public int isJumpOpen;

    public boolean is_must_update;

    /**
     * Uses the JavaBeans is-prefix, so introspection names the property is_must_update.
     */
    public boolean isIs_must_update() {
        return is_must_update;
    }

    public void setIs_must_update(boolean is_must_update) {
        this.is_must_update = is_must_update;
    }

    public void setIsJumpOpen(int isJumpOpen) {
        this.isJumpOpen = isJumpOpen;
    }

    public int getIsJumpOpen() {
        return isJumpOpen;
    }

    public String getReact_url() {
        return react_url;
    }

    public void setReact_url(String react_url) {
        this.react_url = react_url;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
