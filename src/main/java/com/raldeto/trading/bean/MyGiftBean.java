/*
 * Holds one page of ItemsBeanX entries plus an isShowlink int. Each entry carries game details, a
 * game username and password, status and server text, and its own nested list of packname and card
 * pairs. The data is two levels deep, outer page then each entry's items, and each level is a
 * separate Serializable class so the whole tree can go through Java serialization. Values are
 * stored as given with no checks.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class MyGiftBean implements Serializable {

    public PaginatedBean paginated;
    /**
     * The element type is ItemsBeanX; the name ItemsBean is taken by the class nested inside it,
     * which outside code reaches as MyGiftBean.ItemsBeanX.ItemsBean.
     */
    public List<ItemsBeanX> items;
    /**
     * An int, so it reads 0 until set; nothing here restricts it to particular values.
     */
    public int isShowlink;

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public List<ItemsBeanX> getItems() {
        return items;
    }

    public void setItems(List<ItemsBeanX> items) {
        this.items = items;
    }

    public int getIsShowlink() {
        return isShowlink;
    }

    public void setIsShowlink(int isShowlink) {
        this.isShowlink = isShowlink;
    }

    /**
     * Separate from every other PaginatedBean despite matching fields; each int reads 0 until set.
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
     * All fields are Strings, including status and addtime, so comparisons on them are text
     * comparisons unless they are parsed first.
     */
    public static class ItemsBeanX implements Serializable {
        public String addtime;
        public String android;
        public String content;
        public String game_id;
        public String game_name;
        /**
         * game_password and game_username are held as plain Strings and are written out with
         * everything else when this object is serialized, since neither is marked transient.
         */
        public String game_password;
        public String game_username;
        public String logo;
        public String server;
        public String status;
        public String nameRemark;
        public String versionCode;
        public String version;
        /**
         * Each entry holds its own list, null until set, and two entries share one only if the
         * same list is passed to both setters.
         */
        public List<ItemsBean> items;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getAndroid() {
            return android;
        }

        public void setAndroid(String android) {
            this.android = android;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public String getGame_password() {
            return game_password;
        }

        public void setGame_password(String game_password) {
            this.game_password = game_password;
        }

        public String getGame_username() {
            return game_username;
        }

        public void setGame_username(String game_username) {
            this.game_username = game_username;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNameRemark() {
            return nameRemark;
        }

        public void setNameRemark(String nameRemark) {
            this.nameRemark = nameRemark;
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

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * The inner packname and card pair; it implements Serializable too, since serializing the
         * outer bean reaches these objects through the list.
         */
        public static class ItemsBean implements Serializable {
            public String packname;
            public String card;

            public String getPackname() {
                return packname;
            }

            public void setPackname(String packname) {
                this.packname = packname;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }
        }
    }
}
