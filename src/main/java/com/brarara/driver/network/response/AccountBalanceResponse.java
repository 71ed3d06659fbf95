/*
 * Carries the balance as a BigDecimal, which UserFragment rounds to two places for display.
 */
package com.brarara.driver.network.response;

import java.math.BigDecimal;

/**
 * The wallet balance of the user.
 */
public class AccountBalanceResponse {
    private BigDecimal walletAmt;

    public BigDecimal getWalletAmt() {
        return walletAmt;
    }

    public void setWalletAmt(BigDecimal walletAmt) {
        this.walletAmt = walletAmt;
    }
}
