/*
 * Holds six Strings: an error text and the claimed game name, username, password, nameRemark and
 * card. All are null until set and passed through unchanged.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;

/**
 * A claimed account, gift code or voucher; a non-empty err is a refusal carried in a success response.
 */
public class ReceiveAccountNumberBean implements Serializable {

    /**
     * Null when never set, so a test for a non-empty err must treat null as empty too, or calling
     * isEmpty on it throws NullPointerException.
     */
    public String err;
    public String gameName;
    public String gameUsername;
    public String gamePassword;
    public String nameRemark;
    /**
     * Nothing here ties card to the username and password fields; any of them may be null.
     */
    public String card;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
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

    public String getNameRemark() {
        return nameRemark;
    }

    public void setNameRemark(String nameRemark) {
        this.nameRemark = nameRemark;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
