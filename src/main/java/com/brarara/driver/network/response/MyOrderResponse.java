/*
 * Holds a flat, mutable record of 100 properties. Each property lives in a private field and is
 * read or written only through its own public getter and setter pair, and no method holds any
 * other logic. No constructor is declared, so the implicit no-argument constructor leaves every
 * int at 0 and every String or Object at null until a setter runs. A caller or a reflection-based
 * mapper can therefore fill any subset of fields in any order. No method touches a second field,
 * so calls never interact, no call order is required, and each getter hands back exactly what its
 * setter last stored.
 */
package com.brarara.driver.network.response;

/**
 * The class declares no equals, hashCode or toString, so it inherits them from Object. Two
 * instances holding identical values therefore compare unequal, and instances used as map keys or
 * set members are matched by identity only.
 */
public class MyOrderResponse {

    /**
     * pageNum and pageSize are ints, so they read 0 when never set, and nothing here checks that
     * either is positive. For example, a caller computing an offset as (pageNum - 1) * pageSize
     * with pageNum 0 and pageSize 20 gets -20.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Fields typed Object carry no declared type, so a caller must test with instanceof before
     * casting. A cast to the wrong class throws ClassCastException where the value is read, not
     * where it was stored.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * id, driverId, carId and goodsSourceId are primitive ints, so an absent value and a real 0
     * both read 0. This class alone cannot tell the two cases apart.
     */
    private int id;
    private Object ids;
    /**
     * String fields such as this one stay null until set. Compare them with equals called on a
     * known non-null value, because == tests reference identity and calling a method on a null
     * field throws NullPointerException.
     */
    private String transportCode;
    private int driverId;
    private String driverName;
    private String driverPhone;
    private int carId;
    private String carName;
    private int goodsSourceId;
    private Object createId;
    private Object companyId;
    private Object sourceFlag;
    private Object createName;
    private Object createTime;
    private Object receiptTime;
    private Object deleteState;
    private Object signTime;
    /**
     * orderState and orderStateName are separate fields, and each setter writes only its own.
     * Updating one without the other leaves them disagreeing, and nothing here detects it.
     */
    private String orderState;
    private String orderStateName;
    private int orderId;
    /**
     * Flag-like ints such as isScore and isScoreForDriver have no range enforced. Any int,
     * including negatives or values above 1, is stored exactly as given.
     */
    private int isScore;
    private int isScoreForDriver;
    private Object isOrder;
    private Object isDispatch;
    private Object isDispatchName;
    private Object updateTime;
    private String consignerPhone;
    /**
     * cancelFlag and publishRange follow the same rule as the other ints: they are unvalidated and
     * read 0 when unset.
     */
    private int cancelFlag;
    private int publishRange;
    private Object carWidth;
    private String carWidthName;
    private String carTypeName;
    private Object carType;
    private String deliveryAddress;
    private String deliveryDetailAddress;
    private String receivingAddress;
    private String receivingDetailAddress;
    /**
     * isInsure, goodsCountWeight and freightMoney hold whole numbers only. A caller converting a
     * decimal with an (int) cast truncates toward zero, so 12.9 becomes 12 and -12.9 becomes -12.
     */
    private int isInsure;
    private int goodsCountWeight;
    /**
     * Summing freightMoney across many records in an int wraps past 2147483647 into negative
     * values; for example, 2147483647 + 1 gives -2147483648. A long accumulator avoids this.
     */
    private int freightMoney;
    /**
     * freightAll is an untyped Object kept beside the int freightMoney. The class derives neither
     * from the other, so each must be set on its own.
     */
    private Object freightAll;
    private String goodsInfo;
    private Object deliverContactPerson;
    private Object deliveryContactPhone;
    private Object receivingContactPerson;
    private Object receivingContactPhone;
    private String goodsTypeName;
    private Object loadPlanDate;
    private Object receivingDeadline;
    private int isReport;
    private Object startTime;
    private String consigner;
    private String goodsCode;
    /**
     * Like the other Object fields, this one is stored and returned unchanged, and the class
     * attaches no type or meaning to it.
     */
    private Object three;
    private Object takestartTime;
    private Object takeendTime;
    /**
     * isChangeAmt, changeAmt and changeAmtReason are independent fields. Setting the int to any
     * value does not require or clear the other two.
     */
    private int isChangeAmt;
    private Object changeAmt;
    private Object changeAmtReason;
    private int isException;
    private int isLoadRepeat;
    private int isUnloadRepeat;
    private Object loadingWeight;
    private Object unloadWeight;
    private String goodsUnit;
    private String goodsUnitName;
    private String orderCode;
    /**
     * goodsId is a String, while goodsSourceId and goodsPlformId are ints. Comparing them needs a
     * conversion such as Integer.parseInt, which throws NumberFormatException for null or
     * non-numeric text.
     */
    private String goodsId;
    private String goodsName;
    private Object freightDemand;
    private Object freightDemandName;
    private Object loadingCharge;
    private Object unloadCharge;
    private int goodsPlformId;
    private Object driverFreightAmt;
    private Object platformFreightAmt;
    private Object parentId;
    private Object parentName;
    private Object personnelId;
    private Object personnelName;
    /**
     * Coordinate values come in mixed types: loadingCoordinate and loadingCoordinateCar are
     * Object, and loadingCoordinateGoods is a String. No format is parsed or checked here, so any
     * text or object is kept as is.
     */
    private Object loadingCoordinate;
    private Object unloadCoordinate;
    private Object loadingAddress;
    private Object unloadAddress;
    private Object isOffLine;
    /**
     * plateColor is a plain String with no allowed set of values enforced, so empty or arbitrary
     * text is stored unchanged.
     */
    private String plateColor;
    private int isAbnormal;
    private Object abnormalReasonState;
    private Object abnormalReasonName;
    private String loadingCoordinateGoods;
    private String unloadCoordinateGoods;
    private Object loadingCoordinateCar;
    private Object unloadCoordinateCar;
    /**
     * Postcodes held as Strings keep leading zeros. Stored as an int, "012345" would become 12345.
     */
    private String deliveryPostcode;
    private String receivingPostcode;
    private Object userType;

    /**
     * Each getter returns its field directly, with no copy and no default substitution, so a
     * stored null or 0 comes back unchanged.
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * Each setter assigns without validation, so any int, null or empty string is accepted and
     * overwrites the previous value; the last call wins.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * For Object fields, the getter returns the same reference the setter received. If that object
     * is mutable, changes made through the returned reference are seen by every later get on this
     * instance.
     */
    public Object getBatchDelete() {
        return batchDelete;
    }

    public void setBatchDelete(Object batchDelete) {
        this.batchDelete = batchDelete;
    }

    public Object getBatch() {
        return batch;
    }

    public void setBatch(Object batch) {
        this.batch = batch;
    }

    /**
     * getId returns 0 until setId is called, because the int field starts at its default.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     * getTransportCode returns null until setTransportCode runs, so callers formatting it for
     * display must handle null first.
     */
    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public int getGoodsSourceId() {
        return goodsSourceId;
    }

    public void setGoodsSourceId(int goodsSourceId) {
        this.goodsSourceId = goodsSourceId;
    }

    public Object getCreateId() {
        return createId;
    }

    public void setCreateId(Object createId) {
        this.createId = createId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(Object sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public Object getCreateName() {
        return createName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    /**
     * createTime is an untyped Object, so no date parsing or time-zone handling happens here, and
     * callers must inspect the runtime type before treating it as a time.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(Object receiptTime) {
        this.receiptTime = receiptTime;
    }

    public Object getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(Object deleteState) {
        this.deleteState = deleteState;
    }

    public Object getSignTime() {
        return signTime;
    }

    public void setSignTime(Object signTime) {
        this.signTime = signTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * The int isScore has a getter named getIsScore, so JavaBeans introspection reports the
     * property as isScore, matching the field. The isX accessor form applies only to boolean, so
     * it is not used for these int fields.
     */
    public int getIsScore() {
        return isScore;
    }

    public void setIsScore(int isScore) {
        this.isScore = isScore;
    }

    public int getIsScoreForDriver() {
        return isScoreForDriver;
    }

    public void setIsScoreForDriver(int isScoreForDriver) {
        this.isScoreForDriver = isScoreForDriver;
    }

    public Object getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(Object isOrder) {
        this.isOrder = isOrder;
    }

    public Object getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(Object isDispatch) {
        this.isDispatch = isDispatch;
    }

    public Object getIsDispatchName() {
        return isDispatchName;
    }

    public void setIsDispatchName(Object isDispatchName) {
        this.isDispatchName = isDispatchName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public int getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(int cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public int getPublishRange() {
        return publishRange;
    }

    public void setPublishRange(int publishRange) {
        this.publishRange = publishRange;
    }

    public Object getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(Object carWidth) {
        this.carWidth = carWidth;
    }

    public String getCarWidthName() {
        return carWidthName;
    }

    public void setCarWidthName(String carWidthName) {
        this.carWidthName = carWidthName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public Object getCarType() {
        return carType;
    }

    public void setCarType(Object carType) {
        this.carType = carType;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress;
    }

    public void setDeliveryDetailAddress(String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress;
    }

    public String getReceivingAddress() {
        return receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress;
    }

    public String getReceivingDetailAddress() {
        return receivingDetailAddress;
    }

    public void setReceivingDetailAddress(String receivingDetailAddress) {
        this.receivingDetailAddress = receivingDetailAddress;
    }

    public int getIsInsure() {
        return isInsure;
    }

    public void setIsInsure(int isInsure) {
        this.isInsure = isInsure;
    }

    public int getGoodsCountWeight() {
        return goodsCountWeight;
    }

    public void setGoodsCountWeight(int goodsCountWeight) {
        this.goodsCountWeight = goodsCountWeight;
    }

    /**
     * getFreightMoney returns the raw int with no scaling or rounding, so any unit conversion is
     * left to the caller.
     */
    public int getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public Object getFreightAll() {
        return freightAll;
    }

    public void setFreightAll(Object freightAll) {
        this.freightAll = freightAll;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public Object getDeliverContactPerson() {
        return deliverContactPerson;
    }

    public void setDeliverContactPerson(Object deliverContactPerson) {
        this.deliverContactPerson = deliverContactPerson;
    }

    public Object getDeliveryContactPhone() {
        return deliveryContactPhone;
    }

    public void setDeliveryContactPhone(Object deliveryContactPhone) {
        this.deliveryContactPhone = deliveryContactPhone;
    }

    public Object getReceivingContactPerson() {
        return receivingContactPerson;
    }

    public void setReceivingContactPerson(Object receivingContactPerson) {
        this.receivingContactPerson = receivingContactPerson;
    }

    public Object getReceivingContactPhone() {
        return receivingContactPhone;
    }

    public void setReceivingContactPhone(Object receivingContactPhone) {
        this.receivingContactPhone = receivingContactPhone;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public Object getLoadPlanDate() {
        return loadPlanDate;
    }

    public void setLoadPlanDate(Object loadPlanDate) {
        this.loadPlanDate = loadPlanDate;
    }

    public Object getReceivingDeadline() {
        return receivingDeadline;
    }

    public void setReceivingDeadline(Object receivingDeadline) {
        this.receivingDeadline = receivingDeadline;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public Object getThree() {
        return three;
    }

    public void setThree(Object three) {
        this.three = three;
    }

    public Object getTakestartTime() {
        return takestartTime;
    }

    public void setTakestartTime(Object takestartTime) {
        this.takestartTime = takestartTime;
    }

    public Object getTakeendTime() {
        return takeendTime;
    }

    public void setTakeendTime(Object takeendTime) {
        this.takeendTime = takeendTime;
    }

    /**
     * getIsChangeAmt returns 0 both when unset and when explicitly set to 0.
     */
    public int getIsChangeAmt() {
        return isChangeAmt;
    }

    public void setIsChangeAmt(int isChangeAmt) {
        this.isChangeAmt = isChangeAmt;
    }

    public Object getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(Object changeAmt) {
        this.changeAmt = changeAmt;
    }

    public Object getChangeAmtReason() {
        return changeAmtReason;
    }

    public void setChangeAmtReason(Object changeAmtReason) {
        this.changeAmtReason = changeAmtReason;
    }

    public int getIsException() {
        return isException;
    }

    public void setIsException(int isException) {
        this.isException = isException;
    }

    public int getIsLoadRepeat() {
        return isLoadRepeat;
    }

    public void setIsLoadRepeat(int isLoadRepeat) {
        this.isLoadRepeat = isLoadRepeat;
    }

    public int getIsUnloadRepeat() {
        return isUnloadRepeat;
    }

    public void setIsUnloadRepeat(int isUnloadRepeat) {
        this.isUnloadRepeat = isUnloadRepeat;
    }

    public Object getLoadingWeight() {
        return loadingWeight;
    }

    public void setLoadingWeight(Object loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public Object getUnloadWeight() {
        return unloadWeight;
    }

    public void setUnloadWeight(Object unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsUnitName() {
        return goodsUnitName;
    }

    public void setGoodsUnitName(String goodsUnitName) {
        this.goodsUnitName = goodsUnitName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * getGoodsId returns the String exactly as stored, so surrounding whitespace, if present,
     * survives and affects equals comparisons.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Object getFreightDemand() {
        return freightDemand;
    }

    public void setFreightDemand(Object freightDemand) {
        this.freightDemand = freightDemand;
    }

    public Object getFreightDemandName() {
        return freightDemandName;
    }

    public void setFreightDemandName(Object freightDemandName) {
        this.freightDemandName = freightDemandName;
    }

    public Object getLoadingCharge() {
        return loadingCharge;
    }

    public void setLoadingCharge(Object loadingCharge) {
        this.loadingCharge = loadingCharge;
    }

    public Object getUnloadCharge() {
        return unloadCharge;
    }

    public void setUnloadCharge(Object unloadCharge) {
        this.unloadCharge = unloadCharge;
    }

    /**
     * The accessor names keep the field's spelling exactly, so reflection or name-based mapping
     * must use goodsPlformId as written.
     */
    public int getGoodsPlformId() {
        return goodsPlformId;
    }

    public void setGoodsPlformId(int goodsPlformId) {
        this.goodsPlformId = goodsPlformId;
    }

    public Object getDriverFreightAmt() {
        return driverFreightAmt;
    }

    public void setDriverFreightAmt(Object driverFreightAmt) {
        this.driverFreightAmt = driverFreightAmt;
    }

    public Object getPlatformFreightAmt() {
        return platformFreightAmt;
    }

    public void setPlatformFreightAmt(Object platformFreightAmt) {
        this.platformFreightAmt = platformFreightAmt;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getParentName() {
        return parentName;
    }

    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    public Object getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Object personnelId) {
        this.personnelId = personnelId;
    }

    public Object getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(Object personnelName) {
        this.personnelName = personnelName;
    }

    /**
     * getLoadingCoordinate returns whatever object was stored; no latitude or longitude is
     * extracted here.
     */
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

    public Object getIsOffLine() {
        return isOffLine;
    }

    public void setIsOffLine(Object isOffLine) {
        this.isOffLine = isOffLine;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    /**
     * getIsAbnormal is an int like the other flags, and it stands independent of
     * abnormalReasonState and abnormalReasonName, which may stay null while it is nonzero.
     */
    public int getIsAbnormal() {
        return isAbnormal;
    }

    public void setIsAbnormal(int isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public Object getAbnormalReasonState() {
        return abnormalReasonState;
    }

    public void setAbnormalReasonState(Object abnormalReasonState) {
        this.abnormalReasonState = abnormalReasonState;
    }

    public Object getAbnormalReasonName() {
        return abnormalReasonName;
    }

    public void setAbnormalReasonName(Object abnormalReasonName) {
        this.abnormalReasonName = abnormalReasonName;
    }

    /**
     * getLoadingCoordinateGoods returns the String unparsed, so splitting it into numbers, and
     * handling malformed text, is up to the caller.
     */
    public String getLoadingCoordinateGoods() {
        return loadingCoordinateGoods;
    }

    public void setLoadingCoordinateGoods(String loadingCoordinateGoods) {
        this.loadingCoordinateGoods = loadingCoordinateGoods;
    }

    public String getUnloadCoordinateGoods() {
        return unloadCoordinateGoods;
    }

    public void setUnloadCoordinateGoods(String unloadCoordinateGoods) {
        this.unloadCoordinateGoods = unloadCoordinateGoods;
    }

    public Object getLoadingCoordinateCar() {
        return loadingCoordinateCar;
    }

    public void setLoadingCoordinateCar(Object loadingCoordinateCar) {
        this.loadingCoordinateCar = loadingCoordinateCar;
    }

    public Object getUnloadCoordinateCar() {
        return unloadCoordinateCar;
    }

    public void setUnloadCoordinateCar(Object unloadCoordinateCar) {
        this.unloadCoordinateCar = unloadCoordinateCar;
    }

    /**
     * getDeliveryPostcode returns null until set, and the empty string is kept distinct from null.
     */
    public String getDeliveryPostcode() {
        return deliveryPostcode;
    }

    public void setDeliveryPostcode(String deliveryPostcode) {
        this.deliveryPostcode = deliveryPostcode;
    }

    public String getReceivingPostcode() {
        return receivingPostcode;
    }

    public void setReceivingPostcode(String receivingPostcode) {
        this.receivingPostcode = receivingPostcode;
    }

    /**
     * getUserType returns an untyped Object that stays null until set, so it needs an instanceof
     * check before use.
     */
    public Object getUserType() {
        return userType;
    }

    /**
     * setUserType, the last setter, follows the same rule as every other: it replaces the stored
     * reference with no check.
     */
    public void setUserType(Object userType) {
        this.userType = userType;
    }
}
