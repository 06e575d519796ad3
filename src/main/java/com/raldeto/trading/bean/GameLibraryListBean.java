/*
 * Holds one page of games beside a paging block, each game with an id, a name, a tags string, a
 * logo and a nameRemark; values pass through unchanged.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class GameLibraryListBean implements Serializable {

    public PaginatedBean paginated;
    /**
     * Null until set; serializing this bean writes each element, so ItemsBean implements
     * Serializable.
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
     * Independent of the same-shaped PaginatedBean in the other beans; count, total and more read
     * 0 until set.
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
     * Its id and gameName share names with AccountListCommentBean.ItemsBean, but the two classes
     * are unrelated, so one can't stand in for the other.
     */
    public static class ItemsBean implements Serializable {
        public String id;
        public String gameName;
        /**
         * tags is one String, not a list, and any split into parts is left to whoever reads the
         * value.
         */
        public String tags;
        public String logo;
        public String nameRemark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNameRemark() {
            return nameRemark;
        }

        public void setNameRemark(String nameRemark) {
            this.nameRemark = nameRemark;
        }
    }
}
