/*
 * Carries a set of integer score fields alongside order, transport, weight, location, address and
 * creator fields as a mutable bean. Every getter returns its field unchanged and every setter only
 * stores its argument, with no null substitution, validation or link between fields. Until set,
 * int and long fields read as 0 and object fields as null.
 */
package com.brarara.driver.network.response;

/**
 * Only the implicit no-arg constructor exists, so an instance starts with all scores at 0 and all
 * references null.
 */
public class EvaluateResponse
{


    /**
     * Score accessors return the raw int; a score never assigned reads 0, the same as a real score
     * of 0.
     */
    public int getCoincidenceGoods() {
        return coincidenceGoods;
    }

    public void setCoincidenceGoods(int coincidenceGoods) {
        this.coincidenceGoods = coincidenceGoods;
    }

    public int getServiceGoods() {
        return serviceGoods;
    }

    public void setServiceGoods(int serviceGoods) {
        this.serviceGoods = serviceGoods;
    }

    public int getLoadGoods() {
        return loadGoods;
    }

    public void setLoadGoods(int loadGoods) {
        this.loadGoods = loadGoods;
    }

    public int getDischangeGoods() {
        return dischangeGoods;
    }

    public void setDischangeGoods(int dischangeGoods) {
        this.dischangeGoods = dischangeGoods;
    }

    public int getSpeedGoods() {
        return speedGoods;
    }

    public void setSpeedGoods(int speedGoods) {
        this.speedGoods = speedGoods;
    }

    /**
     * Declared after its accessors; like the other score fields it is an int with no range check
     * in its setter.
     */
    private int coincidenceGoods;

    public int getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(int scoreContent) {
        this.scoreContent = scoreContent;
    }

    /**
     * scoreContent is an int too, so it cannot be null.
     */
    private int scoreContent;

    private int serviceGoods;
    private int loadGoods;
    private int dischangeGoods;
    private int speedGoods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private  int id;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    private  int orderId;

    public int getTransportId() {
        return transportId;
    }

    public void setTransportId(int transportId) {
        this.transportId = transportId;
    }

    private  int transportId;

    /**
     * Weights are Object, so a caller must check the runtime type before doing arithmetic on them.
     */
    public Object getLoadingWeight() {
        return loadingWeight;
    }

    public void setLoadingWeight(Object loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    private Object loadingWeight;

    public Object getUnloadWeight() {
        return unloadWeight;
    }

    public void setUnloadWeight(Object unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    private Object unloadWeight;



    public String getCorporatePositiveAddressOne() {
        return corporatePositiveAddressOne;
    }

    public void setCorporatePositiveAddressOne(String corporatePositiveAddressOne) {
        this.corporatePositiveAddressOne = corporatePositiveAddressOne;
    }

    private String corporatePositiveAddressOne;

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }

    private int receiptType;



    /**
     * createId is a String here but an Object in DriverInfoResponse, so moving the value between
     * the two classes needs a conversion.
     */
    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    private  String createId;
    private  Object companyId;
    private  String createName;

    /**
     * createTime is a long; 0 means either an explicit 0 or never set.
     */
    private  long createTime;

    private  int deleteState;

    /**
     * Times and coordinates in this block are Object and are returned without any parsing or
     * conversion.
     */
    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getSignTime() {
        return signTime;
    }

    public void setSignTime(Object signTime) {
        this.signTime = signTime;
    }

    public Object getLoadingCoordinate() {
        return loadingCoordinate;
    }

    public void setLoadingCoordinate(Object loadingCoordinate) {
        this.loadingCoordinate = loadingCoordinate;
    }

    public Object getUnloadCoordinate() {
        return unloadCoordinate;
    }

    public void setUnloadCoordinate(Object unloadCoordinate) {
        this.unloadCoordinate = unloadCoordinate;
    }

    public Object getDriverCoordinate() {
        return driverCoordinate;
    }

    public void setDriverCoordinate(Object driverCoordinate) {
        this.driverCoordinate = driverCoordinate;
    }

    public Object getCarCoordinate() {
        return carCoordinate;
    }

    public void setCarCoordinate(Object carCoordinate) {
        this.carCoordinate = carCoordinate;
    }

    public Object getLoadingAddress() {
        return loadingAddress;
    }

    public void setLoadingAddress(Object loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public Object getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(Object unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getDriverCarAddress() {
        return driverCarAddress;
    }

    public void setDriverCarAddress(String driverCarAddress) {
        this.driverCarAddress = driverCarAddress;
    }

    public Object getIsOffLine() {
        return isOffLine;
    }

    public void setIsOffLine(Object isOffLine) {
        this.isOffLine = isOffLine;
    }

    private Object startTime;

    private Object signTime;
    private Object loadingCoordinate;
    private Object unloadCoordinate;
   private Object driverCoordinate;
    private Object carCoordinate;
    private Object loadingAddress;
    private Object unloadAddress;

    /**
     * driverCarAddress is the only String among the address fields; loadingAddress and
     * unloadAddress are Object.
     */
    private String driverCarAddress;
    /**
     * isOffLine is an Object, so it is null rather than false until set.
     */
    private Object isOffLine;


}
