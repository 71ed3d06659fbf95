/*
 * Mutable holder for an order's loading details: address, coordinates, weight, car coordinate,
 * order and transport ids, receipt type, and creator id and name, all stored as strings. The class
 * declares no constructor, so every field is null until its setter is called. Each field is read
 * and written only through its own getter and setter.
 */
package com.brarara.driver.modal;

public class SendCredLocationSubmitRequest  {
    private String loadingAddress;
    private String loadingCoordinate;
    private String loadingWeight;
    private String orderId;
    private String receiptType;
    private String transportId;

    public String getLoadingWeight() {
        return loadingWeight;
    }

    public void setLoadingWeight(String loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getCorporatePositiveAddressOne() {
        return corporatePositiveAddressOne;
    }

    public void setCorporatePositiveAddressOne(String corporatePositiveAddressOne) {
        this.corporatePositiveAddressOne = corporatePositiveAddressOne;
    }

    /**
     * These fields are declared between the accessors, but their position has no effect on how
     * they behave.
     */
    private String  corporatePositiveAddressOne;
    private String createId;
    private String createName;
    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }



    public String getCarCoordinate() {
        return carCoordinate;
    }

    public void setCarCoordinate(String carCoordinate) {
        this.carCoordinate = carCoordinate;
    }

    /**
     * The car coordinate is kept as a single string, and its format is left to the caller.
     */
    private String  carCoordinate;

    public String getLoadingCoordinate() {
        return loadingCoordinate;
    }

    public void setLoadingCoordinate(String loadingCoordinate) {
        this.loadingCoordinate = loadingCoordinate;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }


}
