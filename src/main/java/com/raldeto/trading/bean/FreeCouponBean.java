/*
 * Holds one page of per-game entries beside a paging block. Each entry gives a game id and name, a
 * logo, version fields and amount-related text (size, amount, total, meet_amount). Nothing is
 * computed: every value is stored as given and returned as is.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class FreeCouponBean implements Serializable {

    public PaginatedBean paginated;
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
     * Has the same three int fields as every other bean's PaginatedBean yet is a separate type;
     * all three read 0 until set.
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
     * Every field is a String, so amount, total, meet_amount and size must be parsed before any
     * comparison or sum; compared as Strings they order by text, where "9" sorts after "10".
     */
    public static class ItemsBean implements Serializable {
        public String game_id;
        public String game_name;
        public String size;
        public String amount;
        /**
         * This total is a String inside each item and is separate from the int total in
         * PaginatedBean; the two share only a name.
         */
        public String total;
        /**
         * nameRemark, versionCode and version also appear in other game beans under the same
         * names, each declared anew in its own class.
         */
        public String nameRemark;
        public String versionCode;
        public String logo;
        public String version;
        public String meet_amount;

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

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMeet_amount() {
            return meet_amount;
        }

        public void setMeet_amount(String meet_amount) {
            this.meet_amount = meet_amount;
        }
    }
}
