/*
 * Holds one page of entries next to a paging block. Each entry has a title, amount and meetAmount
 * text, a game id and name, a nameRemark, a useDate, and a game username and password. Values go
 * in and come back unchanged.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class MyVoucherBean implements Serializable {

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
     * Its own PaginatedBean type, matching the others field for field; each int reads 0 until set.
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
     * Names here are camelCase (meetAmount, gameName) where FreeCouponBean.ItemsBean uses
     * meet_amount and game_name, so moving data between the two needs an explicit copy of each
     * field.
     */
    public static class ItemsBean implements Serializable {
        public String title;
        /**
         * amount and meetAmount are Strings, so compare them only after parsing, since as text
         * "50" sorts after "100".
         */
        public String amount;
        public String meetAmount;
        public String gameid;
        public String gameName;
        public String nameRemark;
        /**
         * useDate is kept as raw text, with no parsing or format check.
         */
        public String useDate;
        public String gameUsername;
        /**
         * Stored as a plain String and written out with the rest of the entry on serialization, as
         * it is not transient.
         */
        public String gamePassword;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMeetAmount() {
            return meetAmount;
        }

        public void setMeetAmount(String meetAmount) {
            this.meetAmount = meetAmount;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getNameRemark() {
            return nameRemark;
        }

        public void setNameRemark(String nameRemark) {
            this.nameRemark = nameRemark;
        }

        public String getUseDate() {
            return useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public String getGameUsername() {
            return gameUsername;
        }

        public void setGameUsername(String gameUsername) {
            this.gameUsername = gameUsername;
        }

        public String getGamePassword() {
            return gamePassword;
        }

        public void setGamePassword(String gamePassword) {
            this.gamePassword = gamePassword;
        }
    }
}
