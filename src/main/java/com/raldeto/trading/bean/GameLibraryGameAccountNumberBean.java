package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class GameLibraryGameAccountNumberBean implements Serializable {

    public PaginatedBean paginated;
    public List<AccountListCommentBean.ItemsBean> items;

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public List<AccountListCommentBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<AccountListCommentBean.ItemsBean> items) {
        this.items = items;
    }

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
}
