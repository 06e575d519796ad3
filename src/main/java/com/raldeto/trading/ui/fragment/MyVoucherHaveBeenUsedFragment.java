/*
 * Reuses the voucher list tab unchanged, except that it requests and displays voucher type "2".
 */
package com.raldeto.trading.ui.fragment;

/**
 * 我的代金券：已使用
 */
public class MyVoucherHaveBeenUsedFragment extends MyVoucherUsableFragment {

    @Override
    protected String getVoucherType() {
        return "2";
    }
}
