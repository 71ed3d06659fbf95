/*
 * Mutable holder for one wallet transaction. It carries the amount with its channel and state, two
 * times, bank details and a balance, plus waybill, goods, car, people and address fields for a
 * shipment. Every field is text except the two times, so amounts and balances are neither parsed
 * nor rounded here. Values are only stored and returned, with no checks.
 */
package com.brarara.driver.user;

/**
 * One wallet transaction, as the list row (TransactionItem) and the detail page read it.
 */
public class TransactionDetailResponseBean {
    private String id;
    /**
     * The amount is text and returned exactly as set, including any sign or formatting it came
     * with.
     */
    private String changeAmt;
    private String changeChannel;
    /**
     * The state is text too; this class defines no list of allowed values.
     */
    private String state;
    /**
     * The two times are longs that read 0 until set, so a 0 cannot be told apart from a missing
     * time.
     */
    private long createTime;
    private long successTime;
    /**
     * The three bank fields are kept separately and returned as stored; nothing here masks, joins
     * or validates them.
     */
    private String bankName;
    private String bankAccount;
    private String bankNumber;
    /**
     * The balance is text like the amount, so no arithmetic happens in this class.
     */
    private String platformBalance;
    /**
     * The fields from here on describe a shipment and stay null when not set.
     */
    private String transportCode;
    private String goodsOwner;
    private String goodsName;
    private String goodsWeight;
    private String carCode;
    private String driverName;
    private String handlePersonName;
    private String deliveryAddress;
    private String receivingAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
    }

    public String getChangeChannel() {
        return changeChannel;
    }

    public void setChangeChannel(String changeChannel) {
        this.changeChannel = changeChannel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getPlatformBalance() {
        return platformBalance;
    }

    public void setPlatformBalance(String platformBalance) {
        this.platformBalance = platformBalance;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public String getGoodsOwner() {
        return goodsOwner;
    }

    public void setGoodsOwner(String goodsOwner) {
        this.goodsOwner = goodsOwner;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getHandlePersonName() {
        return handlePersonName;
    }

    public void setHandlePersonName(String handlePersonName) {
        this.handlePersonName = handlePersonName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }
}
