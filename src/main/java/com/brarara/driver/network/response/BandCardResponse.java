/*
 * One class shared by two kinds of answer. A company account fills companyName, openBank and
 * accountNumber; a saved card fills cardType, isDefault, cardNumber and logo.
 */
package com.brarara.driver.network.response;

/**
 * A company's account (getCompanyInfo) or one of the user's saved cards (CardItem rows).
 */
public class BandCardResponse {
    /**
     * A String here, unlike the int id of BankCardResponseBean.
     */
    private String id;
    private String companyName;
    private String openBank;
    private String accountNumber;
    private String cardType;
    /**
     * An int flag; when the record is a company account, it stays at its unset value 0.
     */
    private int isDefault;
    private String cardNumber;
    private String logo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
