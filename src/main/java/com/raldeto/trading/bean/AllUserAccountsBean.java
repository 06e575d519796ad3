package com.raldeto.trading.bean;

/**
 * One account for sale, and a page of the other accounts of its game.
 */
public class AllUserAccountsBean extends AccountListCommentBean {

    public ItemsBean account;

    public ItemsBean getAccount() {
        return account;
    }

    public void setAccount(ItemsBean account) {
        this.account = account;
    }
}
