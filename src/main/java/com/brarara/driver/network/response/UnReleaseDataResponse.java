/*
 * Stores one flat record of values in private fields, each with its own getter and setter that
 * reads or writes only that one field. No method touches a second field, so there is no shared
 * state between members and no order of calls to keep: any setter may run before or after any
 * getter. Until a setter runs, int, long and double fields read as zero and String or Object
 * fields read as null. Nothing checks, converts or links the values stored, so any rule that ties
 * fields together must be kept by the calling code.
 */
package com.brarara.driver.network.response;

/**
 * 未发货Response 数据
 */
public class UnReleaseDataResponse {

    /**
     * Both paging values are plain ints that start at 0. No method relates pageNum to pageSize or
     * checks that either is positive, so a record built without them reports page 0 with a size of
     * 0.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Fields typed Object, like this one, accept a value of any class, or null. A reader must test
     * the runtime type with instanceof before casting what the getter returns, because a wrong
     * cast throws ClassCastException.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * As a primitive int, id reads 0 both when it was never set and when it was set to 0, so zero
     * cannot mark a missing id. The same holds for every other int, long and double field in this
     * class.
     */
    private int id;
    /**
     * String fields such as this one start as null, and their setters store whatever reference
     * they receive, including null, without trimming or checking it.
     */
    private String orderCode;
    private String goodsInfo;
    private String goodsUnitName;
    private Object receivingDeadline;
    /**
     * goodsCountWeight is an int and holds whole numbers only. loadingWeight, unloadWeight,
     * goodsGrossWeight and surplusCountWeight are Object fields that may hold any numeric type or
     * null. Nothing here keeps these weight values consistent with one another.
     */
    private int goodsCountWeight;
    /**
     * freightMoney, freightAll and transportAllCost are separate ints. Setting one never
     * recomputes another, so a caller that changes one amount must set any related total itself.
     */
    private int freightMoney;
    private int freightAll;
    /**
     * These amounts are Object, so unlike the int freight fields above they can be null. Code that
     * combines them with freightMoney or freightAll must handle null and convert the runtime type
     * itself.
     */
    private Object driverFreightAmt;
    private Object platformFreightAmt;
    private Object loadCarCost;
    private Object dischangeCarCost;
    /**
     * Both coordinate strings are kept exactly as given. This class neither parses nor validates
     * them, so any splitting into parts happens in the code that reads them.
     */
    private String loadingCoordinate;
    private String unloadCoordinate;
    private int transportAllCost;
    private int goodsSourceId;
    private Object isOrderSelect;
    private int transportOrderId;
    /**
     * createId is a String, id is an int, and companyId, updateId and the other id-like fields are
     * Object. The ids in this record therefore share no single type and cannot be compared with
     * one another without conversion.
     */
    private String createId;
    private Object companyId;
    private String createName;
    /**
     * createTime and loadPlanDate are long and start at 0, while startTime, signTime and the other
     * time fields are Object and start at null. Code that formats these values must branch on
     * which kind it reads.
     */
    private long createTime;
    /**
     * orderState and orderStateName are independent. Setting one never updates the other, so a
     * caller that changes one should set both, or the two will disagree. The same holds for
     * payState and payStateName, goodsType and goodsTypeName, carWidth and carWidthName, and
     * carType and carTypeName.
     */
    private String orderState;
    private String orderStateName;
    /**
     * isOrder, like isException, isLoadRepeat, isUnloadRepeat and isAbnormal, is an int rather
     * than a boolean. Any int is accepted, and this class gives no particular value a meaning.
     */
    private int isOrder;
    /**
     * payState is Object while its paired name is a String, so the two fields cannot be read the
     * same way.
     */
    private Object payState;
    private String payStateName;
    private Object startTime;
    private Object signTime;
    private Object receiptTime;
    private Object loadingTime;
    private Object takeTime;
    private Object deleteState;
    private String goodsCode;
    private long loadPlanDate;
    private String goodsTypeName;
    private String deliverContactPerson;
    private String deliveryContactPhone;
    private String receivingContactPerson;
    private String receivingContactPhone;
    private String carWidthName;
    private String carTypeName;
    /**
     * Each address is kept as a general string and a detail string, with a separate postcode field
     * further down. Nothing joins them, so a reader must build a full address itself.
     */
    private String deliveryAddress;
    private String deliveryDetailAddress;
    private String receivingAddress;
    private String receivingDetailAddress;
    private Object loadingWeight;
    private Object unloadWeight;
    private String transportCode;
    /**
     * publishRange and shelfState are ints with no allowed set of values enforced here; a setter
     * stores negative numbers just as it stores positive ones.
     */
    private int publishRange;
    private int shelfState;
    private Object goodsGrossWeight;
    /**
     * remark is Object, not String. Reading it as text therefore needs a type check or
     * String.valueOf, and String.valueOf turns a null remark into the four-letter text "null".
     */
    private Object remark;
    private Object cube;
    private Object totalNumber;
    private String deliveryPostcode;
    private String receivingPostcode;
    private Object surplusCountWeight;
    private Object updateId;
    private Object updateName;
    private String consigner;
    private Object goodsType;
    private Object carWidth;
    private Object carType;
    /**
     * No method checks that selectStartTime comes before selectEndTime, or even that both hold the
     * same type.
     */
    private Object selectStartTime;
    private Object selectEndTime;
    private int isException;
    private int isLoadRepeat;
    private int isUnloadRepeat;
    /**
     * driverId and driverName are not linked. Changing the id leaves the name as it was.
     */
    private int driverId;
    private Object isScoreForCount;
    private Object isScoreForDriver;
    private String driverName;
    /**
     * goodsScore is a double and starts at 0.0. Binary rounding applies, so a score set to 0.1
     * plus one set to 0.2 adds up to 0.30000000000000004 rather than exactly 0.3.
     */
    private double goodsScore;
    private Object cancelOrderPhone;
    private Object cancelReason;
    /**
     * The cancel, reject and change-address fields follow one pattern: an int state, plus reason,
     * phone, contact person and time fields that are Object. Nothing clears a reason or time when
     * its state changes, so stale values stay until a caller overwrites them.
     */
    private int applyCancelState;
    private Object rejectReason;
    private int applyRejectState;
    private Object rejectPhone;
    private int changeAddressState;
    private Object changeAddressPhone;
    private Object changeAddressReason;
    private Object cancelContactPerson;
    private Object rejectContactPerson;
    private Object changeAddrPerson;
    private Object applyType;
    /**
     * parentId and parentName, and likewise personnelId and personnelName, are stored separately,
     * and a setter for one never touches its partner.
     */
    private Object parentId;
    private Object parentName;
    private Object personnelId;
    private Object personnelName;
    private Object applyCancelTime;
    private Object applyRejectTime;
    private Object changeAddrTime;
    /**
     * The six actualAmount fields sit side by side. No method computes any of them from the
     * others, so each must be set on its own.
     */
    private Object actualAmountOrder;
    private Object actualAmountNgf;
    private Object actualAmountGfq;
    private Object actualAmountNtgf;
    private Object actualAmountTgfq;
    private Object actualAmount;
    private Object isOver;
    /**
     * isAbnormal is an int, while abnormalReasonState and abnormalReasonName are Object. Setting
     * the flag does not require, create or clear a reason.
     */
    private int isAbnormal;
    private Object abnormalReasonState;
    private Object abnormalReasonName;
    private Object userType;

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

    /**
     * Returns the stored reference itself, not a copy. If it points to a mutable object, a caller
     * that changes that object changes this record too. The same holds for every Object getter in
     * this class.
     */
    public Object getBatchDelete() {
        return batchDelete;
    }

    /**
     * Stores the reference as passed, so a later change the caller makes to that object is visible
     * through this record.
     */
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
     * Accepts any int, including 0 and negative values, with no range check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * There is no null check, so passing null returns the code to its starting state.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsUnitName() {
        return goodsUnitName;
    }

    public void setGoodsUnitName(String goodsUnitName) {
        this.goodsUnitName = goodsUnitName;
    }

    public Object getReceivingDeadline() {
        return receivingDeadline;
    }

    public void setReceivingDeadline(Object receivingDeadline) {
        this.receivingDeadline = receivingDeadline;
    }

    public int getGoodsCountWeight() {
        return goodsCountWeight;
    }

    /**
     * The argument is an int, so a caller holding a fractional weight must convert it first. For
     * example, an (int) cast turns 12.5 into 12 and drops the fraction.
     */
    public void setGoodsCountWeight(int goodsCountWeight) {
        this.goodsCountWeight = goodsCountWeight;
    }

    public int getFreightMoney() {
        return freightMoney;
    }

    /**
     * The int range ends at 2147483647. A larger long forced through an (int) cast before this
     * call wraps around instead of failing; for example, 2147483648L becomes -2147483648.
     */
    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public int getFreightAll() {
        return freightAll;
    }

    public void setFreightAll(int freightAll) {
        this.freightAll = freightAll;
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

    public Object getLoadCarCost() {
        return loadCarCost;
    }

    public void setLoadCarCost(Object loadCarCost) {
        this.loadCarCost = loadCarCost;
    }

    public Object getDischangeCarCost() {
        return dischangeCarCost;
    }

    public void setDischangeCarCost(Object dischangeCarCost) {
        this.dischangeCarCost = dischangeCarCost;
    }

    public String getLoadingCoordinate() {
        return loadingCoordinate;
    }

    public void setLoadingCoordinate(String loadingCoordinate) {
        this.loadingCoordinate = loadingCoordinate;
    }

    public String getUnloadCoordinate() {
        return unloadCoordinate;
    }

    public void setUnloadCoordinate(String unloadCoordinate) {
        this.unloadCoordinate = unloadCoordinate;
    }

    public int getTransportAllCost() {
        return transportAllCost;
    }

    public void setTransportAllCost(int transportAllCost) {
        this.transportAllCost = transportAllCost;
    }

    public int getGoodsSourceId() {
        return goodsSourceId;
    }

    public void setGoodsSourceId(int goodsSourceId) {
        this.goodsSourceId = goodsSourceId;
    }

    public Object getIsOrderSelect() {
        return isOrderSelect;
    }

    public void setIsOrderSelect(Object isOrderSelect) {
        this.isOrderSelect = isOrderSelect;
    }

    public int getTransportOrderId() {
        return transportOrderId;
    }

    public void setTransportOrderId(int transportOrderId) {
        this.transportOrderId = transportOrderId;
    }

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

    /**
     * Returns 0 when no time was ever set, so callers cannot tell an unset creation time from a
     * stored value of 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOrderState() {
        return orderState;
    }

    /**
     * Changing the state here leaves orderStateName as it was.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }

    public void setOrderStateName(String orderStateName) {
        this.orderStateName = orderStateName;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public Object getPayState() {
        return payState;
    }

    public void setPayState(Object payState) {
        this.payState = payState;
    }

    public String getPayStateName() {
        return payStateName;
    }

    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
    }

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

    public Object getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(Object receiptTime) {
        this.receiptTime = receiptTime;
    }

    public Object getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(Object loadingTime) {
        this.loadingTime = loadingTime;
    }

    public Object getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(Object takeTime) {
        this.takeTime = takeTime;
    }

    public Object getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(Object deleteState) {
        this.deleteState = deleteState;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public long getLoadPlanDate() {
        return loadPlanDate;
    }

    /**
     * Any long is stored, including 0 and negative values. Nothing converts it to or checks it
     * against createTime.
     */
    public void setLoadPlanDate(long loadPlanDate) {
        this.loadPlanDate = loadPlanDate;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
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

    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    /**
     * Reads back exactly the last int stored, or 0 if the setter was never called.
     */
    public int getPublishRange() {
        return publishRange;
    }

    public void setPublishRange(int publishRange) {
        this.publishRange = publishRange;
    }

    public int getShelfState() {
        return shelfState;
    }

    public void setShelfState(int shelfState) {
        this.shelfState = shelfState;
    }

    public Object getGoodsGrossWeight() {
        return goodsGrossWeight;
    }

    public void setGoodsGrossWeight(Object goodsGrossWeight) {
        this.goodsGrossWeight = goodsGrossWeight;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getCube() {
        return cube;
    }

    public void setCube(Object cube) {
        this.cube = cube;
    }

    public Object getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Object totalNumber) {
        this.totalNumber = totalNumber;
    }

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

    public Object getSurplusCountWeight() {
        return surplusCountWeight;
    }

    public void setSurplusCountWeight(Object surplusCountWeight) {
        this.surplusCountWeight = surplusCountWeight;
    }

    public Object getUpdateId() {
        return updateId;
    }

    public void setUpdateId(Object updateId) {
        this.updateId = updateId;
    }

    public Object getUpdateName() {
        return updateName;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public Object getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Object goodsType) {
        this.goodsType = goodsType;
    }

    public Object getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(Object carWidth) {
        this.carWidth = carWidth;
    }

    public Object getCarType() {
        return carType;
    }

    public void setCarType(Object carType) {
        this.carType = carType;
    }

    public Object getSelectStartTime() {
        return selectStartTime;
    }

    public void setSelectStartTime(Object selectStartTime) {
        this.selectStartTime = selectStartTime;
    }

    public Object getSelectEndTime() {
        return selectEndTime;
    }

    public void setSelectEndTime(Object selectEndTime) {
        this.selectEndTime = selectEndTime;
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

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public Object getIsScoreForCount() {
        return isScoreForCount;
    }

    public void setIsScoreForCount(Object isScoreForCount) {
        this.isScoreForCount = isScoreForCount;
    }

    public Object getIsScoreForDriver() {
        return isScoreForDriver;
    }

    public void setIsScoreForDriver(Object isScoreForDriver) {
        this.isScoreForDriver = isScoreForDriver;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns the stored double unchanged; any rounding for display is left to the caller.
     */
    public double getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(double goodsScore) {
        this.goodsScore = goodsScore;
    }

    public Object getCancelOrderPhone() {
        return cancelOrderPhone;
    }

    public void setCancelOrderPhone(Object cancelOrderPhone) {
        this.cancelOrderPhone = cancelOrderPhone;
    }

    public Object getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(Object cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getApplyCancelState() {
        return applyCancelState;
    }

    /**
     * Stores the new state without touching cancelReason, cancelOrderPhone, cancelContactPerson or
     * applyCancelTime.
     */
    public void setApplyCancelState(int applyCancelState) {
        this.applyCancelState = applyCancelState;
    }

    public Object getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(Object rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getApplyRejectState() {
        return applyRejectState;
    }

    public void setApplyRejectState(int applyRejectState) {
        this.applyRejectState = applyRejectState;
    }

    public Object getRejectPhone() {
        return rejectPhone;
    }

    public void setRejectPhone(Object rejectPhone) {
        this.rejectPhone = rejectPhone;
    }

    public int getChangeAddressState() {
        return changeAddressState;
    }

    public void setChangeAddressState(int changeAddressState) {
        this.changeAddressState = changeAddressState;
    }

    public Object getChangeAddressPhone() {
        return changeAddressPhone;
    }

    public void setChangeAddressPhone(Object changeAddressPhone) {
        this.changeAddressPhone = changeAddressPhone;
    }

    public Object getChangeAddressReason() {
        return changeAddressReason;
    }

    public void setChangeAddressReason(Object changeAddressReason) {
        this.changeAddressReason = changeAddressReason;
    }

    public Object getCancelContactPerson() {
        return cancelContactPerson;
    }

    public void setCancelContactPerson(Object cancelContactPerson) {
        this.cancelContactPerson = cancelContactPerson;
    }

    public Object getRejectContactPerson() {
        return rejectContactPerson;
    }

    public void setRejectContactPerson(Object rejectContactPerson) {
        this.rejectContactPerson = rejectContactPerson;
    }

    public Object getChangeAddrPerson() {
        return changeAddrPerson;
    }

    public void setChangeAddrPerson(Object changeAddrPerson) {
        this.changeAddrPerson = changeAddrPerson;
    }

    public Object getApplyType() {
        return applyType;
    }

    public void setApplyType(Object applyType) {
        this.applyType = applyType;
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

    public Object getApplyCancelTime() {
        return applyCancelTime;
    }

    public void setApplyCancelTime(Object applyCancelTime) {
        this.applyCancelTime = applyCancelTime;
    }

    public Object getApplyRejectTime() {
        return applyRejectTime;
    }

    public void setApplyRejectTime(Object applyRejectTime) {
        this.applyRejectTime = applyRejectTime;
    }

    public Object getChangeAddrTime() {
        return changeAddrTime;
    }

    public void setChangeAddrTime(Object changeAddrTime) {
        this.changeAddrTime = changeAddrTime;
    }

    public Object getActualAmountOrder() {
        return actualAmountOrder;
    }

    public void setActualAmountOrder(Object actualAmountOrder) {
        this.actualAmountOrder = actualAmountOrder;
    }

    public Object getActualAmountNgf() {
        return actualAmountNgf;
    }

    public void setActualAmountNgf(Object actualAmountNgf) {
        this.actualAmountNgf = actualAmountNgf;
    }

    public Object getActualAmountGfq() {
        return actualAmountGfq;
    }

    public void setActualAmountGfq(Object actualAmountGfq) {
        this.actualAmountGfq = actualAmountGfq;
    }

    public Object getActualAmountNtgf() {
        return actualAmountNtgf;
    }

    public void setActualAmountNtgf(Object actualAmountNtgf) {
        this.actualAmountNtgf = actualAmountNtgf;
    }

    public Object getActualAmountTgfq() {
        return actualAmountTgfq;
    }

    public void setActualAmountTgfq(Object actualAmountTgfq) {
        this.actualAmountTgfq = actualAmountTgfq;
    }

    public Object getActualAmount() {
        return actualAmount;
    }

    /**
     * Replaces only actualAmount. The five more specific amount fields keep their old values.
     */
    public void setActualAmount(Object actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Object getIsOver() {
        return isOver;
    }

    public void setIsOver(Object isOver) {
        this.isOver = isOver;
    }

    public int getIsAbnormal() {
        return isAbnormal;
    }

    /**
     * Setting the flag does not change abnormalReasonState or abnormalReasonName.
     */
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
     * Like the other Object getters, this returns null when no setter call has stored a value.
     */
    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }
}
