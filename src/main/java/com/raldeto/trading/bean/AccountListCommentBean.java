/*
 * Holds one page of listed accounts as a paging block plus a list of ItemsBean entries, each a
 * flat set of text fields and a picture list. AllUserAccountsBean and
 * GameLibraryGameAccountNumberBean extend the outer class, so they carry the same paginated and
 * items fields, and any change here reaches them too. Every value is passed in and read back
 * unchanged: there is no validation, parsing or derived field.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Accounts for sale. ItemsBean is the one account shape, also used by GameLibraryGameAccountNumberBean and AllUserAccountsBean.
 */
public class AccountListCommentBean implements Serializable {

    /**
     * Stays null until set, like items below, and nothing here gives either one a default, so a
     * reader must check both before use.
     */
    public PaginatedBean paginated;
    /**
     * Java serialization of this object also writes each element, which is why ItemsBean
     * implements Serializable; a list type or element that did not would fail with
     * NotSerializableException.
     */
    public List<ItemsBean> items;

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Belongs to this class only: the other beans declare their own PaginatedBean with the same
     * three fields, and those are distinct types that can't be assigned to one another. Each int
     * reads 0 until set.
     */
    public static class PaginatedBean implements Serializable {
        public int count;
        public int total;
        public int more;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMore() {
            return more;
        }

        public void setMore(int more) {
            this.more = more;
        }
    }

    /**
     * Carries ids, names and text as String, including price, value and ratio, so any arithmetic
     * on them needs parsing first, and parsing text that is not a number throws.
     */
    public static class ItemsBean implements Serializable {
        public String id;
        /**
         * game_id and raldeto_gameid are two separate fields with separate accessors, and the
         * accessor names keep the underscores as they stand.
         */
        public String game_id;
        public String raldeto_gameid;
        public String gameName;
        public String logo;
        public String type;
        public String title;
        public String content;
        public String price;
        public String value;
        public String ratio;
        public String time;
        public String platform;
        public String server;
        public String versionCode;
        public String version;
        /**
         * Null until set; an empty list and null are different states here, and nothing converts
         * one into the other.
         */
        public List<String> pics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getRaldeto_gameid() {
            return raldeto_gameid;
        }

        public void setRaldeto_gameid(String raldeto_gameid) {
            this.raldeto_gameid = raldeto_gameid;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}
