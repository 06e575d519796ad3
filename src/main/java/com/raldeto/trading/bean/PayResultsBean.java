/*
 * Carries one int status from a payment check, which reads 0 until set.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

/**
 * status 1 means paid.
 */
public class PayResultsBean implements Serializable {

    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
