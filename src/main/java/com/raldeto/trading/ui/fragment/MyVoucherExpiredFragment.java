/*
 * Reuses the voucher list tab unchanged, except that it requests and displays voucher type "3".
 */
package com.raldeto.trading.ui.fragment;

/**
 * 我的代金券：已过期
 */
public class MyVoucherExpiredFragment extends MyVoucherUsableFragment {

    @Override
    protected String getVoucherType() {
        return "3";
    }
}
