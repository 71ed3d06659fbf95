/*
 * Holds one order record as plain mutable state: each private field has a public getter and
 * setter, no field is computed from another, and no method depends on the order of calls. Values
 * enter only through the setters and leave through the getters, so an instance reflects whatever
 * its last writes were. Four getters, for the two freight amounts and the two weights, turn a null
 * String into an empty string. Every other getter returns the stored value as is: null for String
 * and Object fields that were never set, and 0 for numeric ones.
 */
package com.brarara.driver.network.response;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every int and long at
 * 0 and every String and Object at null until a setter runs. Setters do no validation, conversion
 * or synchronization, so the class gives no guarantee when one instance is written and read from
 * different threads.
 */
public class OrderDetailResponse {

    /**
     * The paging values share the object with the order data but nothing here ties them to it. As
     * plain ints they read 0 when unset, so an unset page and page zero look the same.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Object-typed fields such as this one accept a value of any type, and their getters return
     * exactly what was set. A reader must test the runtime type before casting, and null is the
     * unset state.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * The id here and orderId further down are separate ints, both 0 when unset. Nothing in this
     * class keeps them equal or derives one from the other.
     */
    private int id;
    private Object ids;
    /**
     * Codes such as this one are Strings, so two values must be compared with equals rather than
     * ==, and a missing code reads as null.
     */
    private String transportCode;
    /**
     * Driver and car identity is split between int ids, which cannot be null and read 0 when
     * unset, and String names and phone numbers, which read null when unset.
     */
    private int driverId;
    private String driverName;
    private String driverPhone;
    private int carId;
    private String carName;
    /**
     * goodsSourceId is an int while goodsId below is a String, so the two goods identifiers cannot
     * be compared directly without a conversion outside this class.
     */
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
     * The state code and its display name are two independent Strings. Setting one never updates
     * the other, so a caller that changes the code must also set the name to keep them in step.
     */
    private String orderState;
    private String orderStateName;
    private int orderId;
    /**
     * Flags named is... come in two forms. The int ones, like these two, default to 0 and are
     * compared numerically. The Object ones (isOrder, isDispatch, isOffLine, isAbnormal) default
     * to null and hold whatever type was set, so one check cannot serve both kinds.
     */
    private int isScore;
    private int isScoreForDriver;
    private Object isOrder;
    private Object isDispatch;
    private Object isDispatchName;
    private Object updateTime;
    private String consignerPhone;
    private int cancelFlag;
    private int publishRange;
    private Object carWidth;
    private String carWidthName;
    private String carTypeName;
    private Object carType;
    /**
     * The delivery and receiving sides each keep a general address and a detail address as
     * separate Strings. No getter joins them, so a full address must be assembled by the caller.
     */
    private String deliveryAddress;
    private String deliveryDetailAddress;
    private String receivingAddress;
    private String receivingDetailAddress;
    private int isInsure;
    /**
     * This weight is an int, while loadingWeight and unloadWeight are Strings. Only the String
     * weights get the empty-string fallback on read; this one reads 0 when unset.
     */
    private int goodsCountWeight;
    /**
     * Money values here are Strings, so this class does no parsing, rounding or currency handling.
     * The exact text that was set is the text returned, apart from the null fallback in the two
     * freight getters.
     */
    private String freightMoney;
    private String freightAll;
    private String goodsInfo;
    private String deliverContactPerson;
    private String deliveryContactPhone;
    private String receivingContactPerson;
    private String receivingContactPhone;
    private String goodsTypeName;
    /**
     * The only long field. It is stored and returned unchanged, reads 0 when never set, and is not
     * converted to any date type here.
     */
    private long loadPlanDate;
    /**
     * Unlike loadPlanDate, this deadline is kept as a String, so the two time-like values need
     * different handling by callers.
     */
    private String receivingDeadline;
    private int isReport;
    private Object startTime;
    private String consigner;
    private String goodsCode;
    private Object three;
    private Object takestartTime;
    private Object takeendTime;
    /**
     * The int flag and the Object amount and reason beside it are independent. Setting the flag
     * does not require or clear changeAmt or changeAmtReason.
     */
    private int isChangeAmt;
    private Object changeAmt;
    private Object changeAmtReason;
    private int isException;
    private int isLoadRepeat;
    private int isUnloadRepeat;
    private String loadingWeight;
    private String unloadWeight;
    private String goodsUnit;
    private String goodsUnitName;
    private String orderCode;
    private String goodsId;
    private String goodsName;
    private String freightDemand;
    private String freightDemandName;
    /**
     * Loading and unloading charges are ints, unlike the String freight amounts, so these cannot
     * carry fractional values.
     */
    private int loadingCharge;
    private int unloadCharge;
    private int goodsPlformId;
    private Object driverFreightAmt;
    private Object platformFreightAmt;
    private Object parentId;
    private Object parentName;
    private Object personnelId;
    private Object personnelName;
    private Object loadingCoordinate;
    private Object unloadCoordinate;
    private Object loadingAddress;
    private Object unloadAddress;
    private Object isOffLine;
    private Object plateColor;
    private Object isAbnormal;
    private Object abnormalReasonState;
    private Object abnormalReasonName;
    private Object loadingCoordinateGoods;
    private Object unloadCoordinateGoods;
    private Object loadingCoordinateCar;
    private Object unloadCoordinateCar;
    private Object deliveryPostcode;
    private Object receivingPostcode;
    private Object userType;
    /**
     * The price type has an int code and a String text kept side by side with no mapping between
     * them. Setting priceTypeCode to 2 leaves priceType as it was.
     */
    private int priceTypeCode;
    private String priceType;
    /**
     * Unlike freightMoney and freightAll, this String has no null fallback in its getter.
     */
    private String freightUnitPrice;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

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

    public int getId() {
        return id;
    }

    /**
     * No range check is applied, so negative or zero ids are stored like any other value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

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

    /**
     * Stored as given and not checked against id. The two can hold any pair of values.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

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

    public String getFreightMoney() {
        // Maps null to an empty string so callers can display or concatenate the value without a
        // null check. For example, an unset field returns "" while a field set to "350.00" returns
        // "350.00". An explicitly set empty string also returns "", so this getter cannot tell the
        // two cases apart.
        return freightMoney == null ? "" : freightMoney;
    }

    /**
     * Stores the argument as given, null included. The null-to-empty mapping happens only on read,
     * so the field itself can still be null, and code reading it directly rather than through the
     * getter sees that null.
     */
    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getFreightAll() {

        // Same fallback as getFreightMoney: a null total reads as "", and any other String,
        // including whitespace, is returned unchanged without trimming.
        return freightAll == null ? "" : freightAll;
    }

    public void setFreightAll(String freightAll) {
        this.freightAll = freightAll;
    }

    /**
     * Returns null when unset; there is no empty-string fallback here.
     */
    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getDeliverContactPerson() {
        return deliverContactPerson;
    }

    public void setDeliverContactPerson(String deliverContactPerson) {
        this.deliverContactPerson = deliverContactPerson;
    }

    public String getDeliveryContactPhone() {
        return deliveryContactPhone;
    }

    public void setDeliveryContactPhone(String deliveryContactPhone) {
        this.deliveryContactPhone = deliveryContactPhone;
    }

    public String getReceivingContactPerson() {
        return receivingContactPerson;
    }

    public void setReceivingContactPerson(String receivingContactPerson) {
        this.receivingContactPerson = receivingContactPerson;
    }

    public String getReceivingContactPhone() {
        return receivingContactPhone;
    }

    public void setReceivingContactPhone(String receivingContactPhone) {
        this.receivingContactPhone = receivingContactPhone;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public long getLoadPlanDate() {
        // Returns the raw long, so an unset value reads as 0 and is indistinguishable from a value
        // explicitly set to 0.
        return loadPlanDate;
    }

    public void setLoadPlanDate(long loadPlanDate) {
        this.loadPlanDate = loadPlanDate;
    }

    public String getReceivingDeadline() {
        return receivingDeadline;
    }

    public void setReceivingDeadline(String receivingDeadline) {
        this.receivingDeadline = receivingDeadline;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    /**
     * Time-like fields typed Object, such as this one, hold whatever representation was set. A
     * caller needing a number or a string must check and convert it.
     */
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
     * Reads 0 when unset. The value is returned as stored, with no check that it is 0 or 1.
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

    public String getLoadingWeight() {
        // Returns "" when the weight was never set or was set to null. A caller parsing the result
        // as a number must therefore handle the empty string as well as the stored text.
        return loadingWeight == null ? "" :loadingWeight ;
    }

    public void setLoadingWeight(String loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public String getUnloadWeight() {
        // Mirrors getLoadingWeight. If the loading weight is set to "12.5" and the unload weight
        // is never set, the two getters return "12.5" and "" respectively, and neither one returns
        // null.
        return unloadWeight == null ? "" : unloadWeight;
    }

    public void setUnloadWeight(String unloadWeight) {
        this.unloadWeight = unloadWeight;
    }

    public String getGoodsUnit() {
        // Unit code and unit name are separate Strings with no null fallback. Either can read null
        // on its own.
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

    public String getFreightDemand() {
        return freightDemand;
    }

    public void setFreightDemand(String freightDemand) {
        this.freightDemand = freightDemand;
    }

    public String getFreightDemandName() {
        return freightDemandName;
    }

    public void setFreightDemandName(String freightDemandName) {
        this.freightDemandName = freightDemandName;
    }

    /**
     * Returns the stored int directly; an unset charge reads 0, the same as a charge of zero.
     */
    public int getLoadingCharge() {
        return loadingCharge;
    }

    public void setLoadingCharge(int loadingCharge) {
        this.loadingCharge = loadingCharge;
    }

    public int getUnloadCharge() {
        return unloadCharge;
    }

    public void setUnloadCharge(int unloadCharge) {
        this.unloadCharge = unloadCharge;
    }

    public int getGoodsPlformId() {
        // Returned as stored; 0 means either unset or an actual zero, since an int cannot be null.
        return goodsPlformId;
    }

    public void setGoodsPlformId(int goodsPlformId) {
        this.goodsPlformId = goodsPlformId;
    }

    public Object getDriverFreightAmt() {
        // driverFreightAmt and platformFreightAmt are Objects, unlike the String freight amounts
        // above, so their runtime type must be checked before any arithmetic.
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

    public Object getLoadingCoordinate() {
        // Coordinate fields hold whatever object was set. This class does not parse, validate or
        // pair them with the matching address fields.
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

    public Object getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(Object plateColor) {
        this.plateColor = plateColor;
    }

    public Object getIsAbnormal() {
        // This Object-typed flag defaults to null, so a check such as equality with an Integer
        // must handle null first.
        return isAbnormal;
    }

    public void setIsAbnormal(Object isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public Object getAbnormalReasonState() {
        return abnormalReasonState;
    }

    public void setAbnormalReasonState(Object abnormalReasonState) {
        this.abnormalReasonState = abnormalReasonState;
    }

    public Object getAbnormalReasonName() {
        // The reason state and reason name are independent Objects. Setting one leaves the other
        // unchanged.
        return abnormalReasonName;
    }

    public void setAbnormalReasonName(Object abnormalReasonName) {
        this.abnormalReasonName = abnormalReasonName;
    }

    public Object getLoadingCoordinateGoods() {
        return loadingCoordinateGoods;
    }

    public void setLoadingCoordinateGoods(Object loadingCoordinateGoods) {
        this.loadingCoordinateGoods = loadingCoordinateGoods;
    }

    public Object getUnloadCoordinateGoods() {
        return unloadCoordinateGoods;
    }

    public void setUnloadCoordinateGoods(Object unloadCoordinateGoods) {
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

    public Object getDeliveryPostcode() {
        // Postcodes are Object-typed and returned as set, with no formatting, so numeric and text
        // forms may both reach callers.
        return deliveryPostcode;
    }

    public void setDeliveryPostcode(Object deliveryPostcode) {
        this.deliveryPostcode = deliveryPostcode;
    }

    public Object getReceivingPostcode() {
        return receivingPostcode;
    }

    public void setReceivingPostcode(Object receivingPostcode) {
        this.receivingPostcode = receivingPostcode;
    }

    public Object getUserType() {
        // Returned as stored, with null when unset; nothing here restricts which values or types
        // are allowed.
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public int getPriceTypeCode() {
        // Returns 0 when unset. No code here checks whether it agrees with getPriceType.
        return priceTypeCode;
    }

    public void setPriceTypeCode(int priceTypeCode) {
        this.priceTypeCode = priceTypeCode;
    }

    public String getPriceType() {
        // Returns the stored text or null. It is not derived from priceTypeCode, so the two can
        // disagree if only one is set.
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getFreightUnitPrice() {
        // Returns null when never set, unlike getFreightAll and getFreightMoney. Callers
        // concatenating or parsing the result must check for null themselves.
        return freightUnitPrice;
    }

    public void setFreightUnitPrice(String freightUnitPrice) {
        // Stores the argument unchanged, null included. Reading it back returns the same value,
        // with no fallback applied.
        this.freightUnitPrice = freightUnitPrice;
    }
}
