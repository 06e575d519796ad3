/*
 * Holds a tree of plain values: one InfoBean, one PaginatedBean and a list of ItemsBeanX, each of
 * which carries its own list of the nested ItemsBean. Every getter returns its field as stored and
 * every setter overwrites it, with no checks, copies or computed values, so lists passed in stay
 * shared with whoever built them. No serialVersionUID is declared, so the serial form tracks the
 * current field set, and the static nested types serialize without an outer instance.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Like HomeBean, it and every nested type implement Serializable, so a filled instance can be
 * written with Java serialization.
 */
public class MessageBean implements Serializable{

    /**
     * Null until set, so info.getQq() on an unfilled MessageBean throws NullPointerException.
     */
    public InfoBean info;
    /**
     * A separate object from items; nothing here checks its counts against items.size().
     */
    public PaginatedBean paginated;
    /**
     * Kept by reference; the serializable-list rule from HomeBean applies to this field and to
     * ItemsBeanX.items.
     */
    public List<ItemsBeanX> items;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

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

    public static class InfoBean implements Serializable {

        public String kefu_weixin_url;
        public String qiyeid;
        public String qq;
        public String wechat;

        public String getKefu_weixin_url() {
            return kefu_weixin_url;
        }

        public void setKefu_weixin_url(String kefu_weixin_url) {
            this.kefu_weixin_url = kefu_weixin_url;
        }

        public String getQiyeid() {
            return qiyeid;
        }

        public void setQiyeid(String qiyeid) {
            this.qiyeid = qiyeid;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Three primitive ints, each 0 until set, so an unset PaginatedBean and one filled with zeros
     * read the same. None is derived from another.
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
     * Named ItemsBeanX while its own nested type is ItemsBean; inside this class the simple name
     * ItemsBean resolves to ItemsBeanX.ItemsBean, not HomeBean.ListBean.ItemsBean, and the two
     * types are not interchangeable.
     */
    public static class ItemsBeanX implements Serializable {

        public String addtime;
        public String android;
        public String content;
        public String game_id;
        public String game_name;
        public String game_password;
        public String game_username;
        public String ios;
        public String logo;
        public String raldeto_gameid;
        public String mid;
        public String mpid;
        public String server;
        public String status;
        /**
         * Null until set and returned live by getItems, so changes made through the result show in
         * this bean.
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

        public String getIos() {
            return ios;
        }

        public void setIos(String ios) {
            this.ios = ios;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getRaldeto_gameid() {
            return raldeto_gameid;
        }

        public void setRaldeto_gameid(String raldeto_gameid) {
            this.raldeto_gameid = raldeto_gameid;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getMpid() {
            return mpid;
        }

        public void setMpid(String mpid) {
            this.mpid = mpid;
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

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Four String fields with pass-through accessors, no parsing, and Object's identity
         * equality.
         */
        public static class ItemsBean implements Serializable {

            public String addressnum;
            public String card;
            public String dateline;
            public String packname;

            public String getAddressnum() {
                return addressnum;
            }

            public void setAddressnum(String addressnum) {
                this.addressnum = addressnum;
            }

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public String getPackname() {
                return packname;
            }

            public void setPackname(String packname) {
                this.packname = packname;
            }
        }
    }
}
