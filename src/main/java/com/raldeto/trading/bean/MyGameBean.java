/*
 * Holds one page of game entries next to a paging block, each entry a game id, name, logo,
 * versionCode and version; nothing is derived or checked.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class MyGameBean implements Serializable {

    public PaginatedBean paginated;
    /**
     * Null until set, so a reader must test it before iterating; Java serialization of this bean
     * writes each element, hence Serializable on ItemsBean.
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
     * A type of its own even though its fields match the other beans' PaginatedBean; all three
     * ints read 0 until set.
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
     * Uses game_id and game_name with underscores where AccountListCommentBean.ItemsBean uses
     * gameName, so mapping one entry shape to the other means copying field by field.
     */
    public static class ItemsBean implements Serializable {
        public String game_id;
        public String game_name;
        public String logo;
        public String versionCode;
        public String version;

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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
    }
}
