/*
 * Holds one bank card record in plain fields, each read and written only through its getter and
 * setter. There are no checks: an unset field reads as 0 for numbers and null for strings,
 * whichever answer filled it.
 */
package com.brarara.driver.cash;

/**
 * A bank card of the user (also the bank-name check of a card number).
 */
public class BankCardResponseBean {
    /**
     * An int here, whereas BandCardResponse keeps its id as a String, so the two card records' ids
     * cannot be used interchangeably.
     */
    private int id;
    private String cardType;
    /**
     * Kept as text, so leading zeros and numbers longer than a long survive unchanged.
     */
    private String cardNumber;
    private String openBankName;
    private String logo;
    /**
     * An int flag rather than a boolean; the values it takes are set outside this class.
     */
    private int isDefault;
    private String accountName;
    private String userCode;
    private String cellphone;
    private String accountType;
    /**
     * A separate field from openBankName, with nothing here linking the two values.
     */
    private String formatBankName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getFormatBankName() {
        return formatBankName;
    }

    public void setFormatBankName(String formatBankName) {
        this.formatBankName = formatBankName;
    }
}
