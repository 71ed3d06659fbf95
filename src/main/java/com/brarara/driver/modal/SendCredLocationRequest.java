/*
 * Plain holder for an order id, a receipt type and the driver's and car's coordinates, all stored
 * as strings with getters and setters.
 */
package com.brarara.driver.modal;

public class SendCredLocationRequest  {
    private String carCoordinate;
    private String driverCoordinate;
    private String orderId;
    private String receiptType;

    /**
     * The argument order differs from the field order: driver coordinate, order id, car
     * coordinate, then receipt type. A call that swaps car and driver still compiles.
     */
    public SendCredLocationRequest(String driverCoordinate, String orderId, String carCoordinate, String receiptType) {
        this.driverCoordinate = driverCoordinate;
        this.orderId = orderId;
        this.carCoordinate = carCoordinate;
        this.receiptType = receiptType;
    }

    public String getDriverCoordinate() {
        return driverCoordinate;
    }

    public void setDriverCoordinate(String driverCoordinate) {
        this.driverCoordinate = driverCoordinate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCarCoordinate() {
        return carCoordinate;
    }

    public void setCarCoordinate(String carCoordinate) {
        this.carCoordinate = carCoordinate;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }
}
