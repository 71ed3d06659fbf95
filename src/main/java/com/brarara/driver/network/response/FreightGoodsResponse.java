/*
 * Holds a large flat record as plain JavaBean properties, each read and written through a getter
 * and setter pair that touches one field directly, with no checks, conversion or derived values.
 * Fields are int, long, double, String or Object. Primitive fields read back as zero when never
 * set, and String and Object fields read back as null, because these getters return the field
 * exactly. Paired fields, such as a value and its name or a total and a remaining count, are
 * stored separately, so callers must set each one themselves and nothing here keeps them
 * consistent. No method depends on another having run first.
 */
package com.brarara.driver.network.response;

public class FreightGoodsResponse {

    /**
     * pageNum and pageSize are primitive ints that default to 0, so an instance whose paging
     * values were never set reads back 0 for both rather than a distinct "absent" marker.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Object-typed fields like this one accept any value, and the getter hands back that same
     * reference. Callers must test its runtime type with instanceof before casting: casting a
     * stored Double to String, for example, throws ClassCastException.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * A primitive int, so an id that was never set reads as 0 and can't be told apart from a real
     * id of 0.
     */
    private int id;
    private int transportCount;
    private String goodsCode;
    private Object goodsType;
    /**
     * goodsType is an Object while goodsTypeName is a String. They are independent fields, so
     * setting one never changes the other, and a caller that updates the type must set the name
     * too or the two disagree.
     */
    private String goodsTypeName;
    private String goodsInfo;
    private Object goodsDescription;
    private Object goodsAmount;
    private Object goodsUnit;
    private Object goodsUnitName;
    private Object goodsValue;
    /**
     * Phone values are kept as Strings, so leading zeros and a leading '+' survive. For example,
     * "0123" stays "0123", where an int field would read back 123.
     */
    private String consigner;
    private String consignerPhone;
    /**
     * carWidth and carWidthName, like carType and carTypeName, are separate fields with no mapping
     * between them in this class.
     */
    private String carWidth;
    private String carWidthName;
    private Object carType;
    /**
     * isOrder is an int that defaults to 0, and isOrderName is an independent String. Changing one
     * through its setter leaves the other as it was.
     */
    private int isOrder;
    private String isOrderName;
    private String carTypeName;
    private String deliveryAddress;
    private String deliveryDetailAddress;
    private Object deliveryCompanyName;
    private String deliverContactPerson;
    private String deliveryContactPhone;
    /**
     * Held as a long, so values above 2147483647 fit without wrapping: 3000000000 is stored
     * exactly here, but as an int it would overflow to a negative number. Defaults to 0L when
     * never set.
     */
    private long loadPlanDate;
    private String receivingAddress;
    private String receivingDetailAddress;
    private Object receivingCompanyName;
    private String receivingContactPerson;
    private String receivingContactPhone;
    private Object receivingDeadline;
    private Object loadCarTime;
    private Object loadCarTimeName;
    private Object dischargeCarTime;
    private Object dischargeCarTimeName;
    private Object isInvoice;
    private String payType;
    private String payTypeName;
    private Object offerPriceType;
    private Object isPart;
    private Object publishRange;
    /**
     * goodsCountWeight and surplusCountWeight are independent ints. Nothing here keeps the surplus
     * at or below the total, so a pair such as 10 and 15 is stored as given.
     */
    private int goodsCountWeight;
    private int surplusCountWeight;
    private int goodsCarWeight;
    /**
     * carCount and surplusCarCount follow the same rule: separate ints with no relation enforced,
     * each 0 until set.
     */
    private int carCount;
    private int surplusCarCount;
    /**
     * freightMoney is an int, so it holds whole numbers only, while freightAll and freightPerCar
     * are Objects of any runtime type. No method here computes one from another.
     */
    private int freightMoney;
    private Object peakFreightRate;
    private Object freightAll;
    private Object freightPerCar;
    /**
     * loadCarCost and dischangeCarCost are ints that default to 0, so an unset cost reads the same
     * as a zero cost.
     */
    private int loadCarCost;
    private int dischangeCarCost;
    private Object isGuarantee;
    private Object guaranteeMoney;
    private Object isInsure;
    private Object insureAmount;
    private Object insureAmountName;
    private Object freightDemand;
    private String freightDemandName;
    /**
     * createId is a String but companyId and updateId are Objects, so the identifier fields need
     * different handling: String methods work directly on createId, while the others need a type
     * check first.
     */
    private String createId;
    private Object companyId;
    private String createName;
    /**
     * createTime and updateTime are longs, each 0L until set. Neither is filled in automatically
     * when the object is built or changed.
     */
    private long createTime;
    private Object updateId;
    private long updateTime;
    private Object updateName;
    /**
     * checkState and checkStateName are both Strings, stored separately. Setting the state leaves
     * the name untouched.
     */
    private String checkState;
    private String checkStateName;
    private String checkName;
    private Object checkTime;
    private Object deleteState;
    private int userType;
    private Object orderList;
    private Object goodsSource;
    private Object returnReasons;
    private Object specialLineNumber;
    private Object sourceRoute;
    private Object routeResponsiblePeople;
    private Object goodsGrossWeight;
    private Object remark;
    private Object cube;
    private Object totalNumber;
    /**
     * Postcodes are kept as Strings, so "012345" keeps its leading zero. Parsed into an int it
     * would become 12345 and lose a digit.
     */
    private String deliveryPostcode;
    private String receivingPostcode;
    private Object startTime;
    private Object endTime;
    private Object signTime;
    private Object isOrderSelect;
    private Object deleteStateSelect;
    private String operationName;
    private String operationPersonId;
    private Object operator;
    private Object goodsOwner;
    private Object parentId;
    private Object parentName;
    private Object personnelId;
    private Object personnelName;
    private Object isSurplus;
    private Object menuSelectType;
    private int hasAutoTemplate;
    private Object bindList;
    /**
     * Coordinates are stored as raw Strings. No parsing or format check happens here, so any text,
     * including null, is accepted and returned unchanged.
     */
    private String loadingCoordinate;
    private String unloadCoordinate;
    private Object selectStartTime;
    private Object selectEndTime;
    /**
     * shelfState and isTear are ints that default to 0, so an unset flag reads the same as an
     * explicit 0.
     */
    private int shelfState;
    private int isTear;
    private String tearPeopleName;
    /**
     * A long that defaults to 0L. It is independent of isTear and tearPeopleName, so setting one
     * of the three doesn't fill in the others.
     */
    private long tearTime;
    private Object isTiaojia;
    private Object isComplete;
    /**
     * A double that defaults to 0.0. Binary floating point stores values like 0.1 only
     * approximately, so comparisons against it should use a tolerance rather than ==.
     */
    private double goodsScore;

    /**
     * Getters return the stored field with no substitution: 0 for an unset int, null for an unset
     * String or Object.
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * Setters store the argument as given, so negative or zero values are kept without complaint.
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
     * Returns the stored reference, or null if the setter was never called or was passed null.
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
     * Returns 0 when the id was never set, since int fields start at 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTransportCount() {
        return transportCount;
    }

    public void setTransportCount(int transportCount) {
        this.transportCount = transportCount;
    }

    /**
     * May return null. Callers that call String methods on the result or concatenate it must check
     * for null first.
     */
    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public Object getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Object goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public Object getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(Object goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public Object getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Object goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Object getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(Object goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public Object getGoodsUnitName() {
        return goodsUnitName;
    }

    public void setGoodsUnitName(Object goodsUnitName) {
        this.goodsUnitName = goodsUnitName;
    }

    public Object getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(Object goodsValue) {
        this.goodsValue = goodsValue;
    }

    public String getConsigner() {
        return consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    public String getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth;
    }

    public String getCarWidthName() {
        return carWidthName;
    }

    public void setCarWidthName(String carWidthName) {
        this.carWidthName = carWidthName;
    }

    public Object getCarType() {
        return carType;
    }

    public void setCarType(Object carType) {
        this.carType = carType;
    }

    public int getIsOrder() {
        return isOrder;
    }

    /**
     * Only isOrder changes; isOrderName keeps its earlier value until setIsOrderName is called.
     */
    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsOrderName() {
        return isOrderName;
    }

    public void setIsOrderName(String isOrderName) {
        this.isOrderName = isOrderName;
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

    public Object getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(Object deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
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

    /**
     * Returns 0L if no value was ever set.
     */
    public long getLoadPlanDate() {
        return loadPlanDate;
    }

    public void setLoadPlanDate(long loadPlanDate) {
        this.loadPlanDate = loadPlanDate;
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

    public Object getReceivingCompanyName() {
        return receivingCompanyName;
    }

    public void setReceivingCompanyName(Object receivingCompanyName) {
        this.receivingCompanyName = receivingCompanyName;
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

    public Object getReceivingDeadline() {
        return receivingDeadline;
    }

    public void setReceivingDeadline(Object receivingDeadline) {
        this.receivingDeadline = receivingDeadline;
    }

    public Object getLoadCarTime() {
        return loadCarTime;
    }

    public void setLoadCarTime(Object loadCarTime) {
        this.loadCarTime = loadCarTime;
    }

    public Object getLoadCarTimeName() {
        return loadCarTimeName;
    }

    public void setLoadCarTimeName(Object loadCarTimeName) {
        this.loadCarTimeName = loadCarTimeName;
    }

    public Object getDischargeCarTime() {
        return dischargeCarTime;
    }

    public void setDischargeCarTime(Object dischargeCarTime) {
        this.dischargeCarTime = dischargeCarTime;
    }

    public Object getDischargeCarTimeName() {
        return dischargeCarTimeName;
    }

    public void setDischargeCarTimeName(Object dischargeCarTimeName) {
        this.dischargeCarTimeName = dischargeCarTimeName;
    }

    public Object getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Object isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public Object getOfferPriceType() {
        return offerPriceType;
    }

    public void setOfferPriceType(Object offerPriceType) {
        this.offerPriceType = offerPriceType;
    }

    public Object getIsPart() {
        return isPart;
    }

    public void setIsPart(Object isPart) {
        this.isPart = isPart;
    }

    public Object getPublishRange() {
        return publishRange;
    }

    public void setPublishRange(Object publishRange) {
        this.publishRange = publishRange;
    }

    public int getGoodsCountWeight() {
        return goodsCountWeight;
    }

    public void setGoodsCountWeight(int goodsCountWeight) {
        this.goodsCountWeight = goodsCountWeight;
    }

    public int getSurplusCountWeight() {
        return surplusCountWeight;
    }

    /**
     * No clamping against goodsCountWeight: a remaining weight greater than the total is stored as
     * passed.
     */
    public void setSurplusCountWeight(int surplusCountWeight) {
        this.surplusCountWeight = surplusCountWeight;
    }

    public int getGoodsCarWeight() {
        return goodsCarWeight;
    }

    public void setGoodsCarWeight(int goodsCarWeight) {
        this.goodsCarWeight = goodsCarWeight;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getSurplusCarCount() {
        return surplusCarCount;
    }

    public void setSurplusCarCount(int surplusCarCount) {
        this.surplusCarCount = surplusCarCount;
    }

    /**
     * Returns an int, so any fractional part has to be dropped before setFreightMoney can accept a
     * value.
     */
    public int getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public Object getPeakFreightRate() {
        return peakFreightRate;
    }

    public void setPeakFreightRate(Object peakFreightRate) {
        this.peakFreightRate = peakFreightRate;
    }

    public Object getFreightAll() {
        return freightAll;
    }

    public void setFreightAll(Object freightAll) {
        this.freightAll = freightAll;
    }

    public Object getFreightPerCar() {
        return freightPerCar;
    }

    public void setFreightPerCar(Object freightPerCar) {
        this.freightPerCar = freightPerCar;
    }

    public int getLoadCarCost() {
        return loadCarCost;
    }

    public void setLoadCarCost(int loadCarCost) {
        this.loadCarCost = loadCarCost;
    }

    /**
     * Returns 0 when never set, the same as an explicit zero cost.
     */
    public int getDischangeCarCost() {
        return dischangeCarCost;
    }

    public void setDischangeCarCost(int dischangeCarCost) {
        this.dischangeCarCost = dischangeCarCost;
    }

    public Object getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(Object isGuarantee) {
        this.isGuarantee = isGuarantee;
    }

    public Object getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(Object guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public Object getIsInsure() {
        return isInsure;
    }

    public void setIsInsure(Object isInsure) {
        this.isInsure = isInsure;
    }

    public Object getInsureAmount() {
        return insureAmount;
    }

    public void setInsureAmount(Object insureAmount) {
        this.insureAmount = insureAmount;
    }

    public Object getInsureAmountName() {
        return insureAmountName;
    }

    public void setInsureAmountName(Object insureAmountName) {
        this.insureAmountName = insureAmountName;
    }

    public Object getFreightDemand() {
        return freightDemand;
    }

    public void setFreightDemand(Object freightDemand) {
        this.freightDemand = freightDemand;
    }

    public String getFreightDemandName() {
        return freightDemandName;
    }

    public void setFreightDemandName(String freightDemandName) {
        this.freightDemandName = freightDemandName;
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
     * Returns 0L for an instance whose createTime was never assigned.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateId() {
        return updateId;
    }

    public void setUpdateId(Object updateId) {
        this.updateId = updateId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateName() {
        return updateName;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }

    public String getCheckState() {
        return checkState;
    }

    /**
     * Leaves checkStateName unchanged, so both setters are needed to keep the state and its name
     * in step.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckStateName() {
        return checkStateName;
    }

    public void setCheckStateName(String checkStateName) {
        this.checkStateName = checkStateName;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public Object getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(Object deleteState) {
        this.deleteState = deleteState;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns the very object that was stored. If that object is mutable, changes made through the
     * returned reference show up in every later call.
     */
    public Object getBindList() {
        return bindList;
    }

    public void setBindList(Object bindList) {
        this.bindList = bindList;
    }

    public int getShelfState() {
        return shelfState;
    }

    /**
     * Accepts any int; no range of allowed states is checked here.
     */
    public void setShelfState(int shelfState) {
        this.shelfState = shelfState;
    }

    public int getIsTear() {
        return isTear;
    }

    public void setIsTear(int isTear) {
        this.isTear = isTear;
    }

    public String getTearPeopleName() {
        return tearPeopleName;
    }

    public void setTearPeopleName(String tearPeopleName) {
        this.tearPeopleName = tearPeopleName;
    }

    /**
     * Returns 0L until setTearTime is called, whatever isTear holds.
     */
    public long getTearTime() {
        return tearTime;
    }

    public void setTearTime(long tearTime) {
        this.tearTime = tearTime;
    }

    /**
     * Returns an Object of whatever runtime type was stored, or null.
     */
    public Object getIsTiaojia() {
        return isTiaojia;
    }

    public void setIsTiaojia(Object isTiaojia) {
        this.isTiaojia = isTiaojia;
    }

    public Object getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Object isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * Like getBindList, returns the stored reference itself, so a mutable value is shared with the
     * caller rather than handed back as a copy.
     */
    public Object getOrderList() {
        return orderList;
    }

    public void setOrderList(Object orderList) {
        this.orderList = orderList;
    }

    public Object getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(Object goodsSource) {
        this.goodsSource = goodsSource;
    }

    public Object getReturnReasons() {
        return returnReasons;
    }

    public void setReturnReasons(Object returnReasons) {
        this.returnReasons = returnReasons;
    }

    public Object getSpecialLineNumber() {
        return specialLineNumber;
    }

    public void setSpecialLineNumber(Object specialLineNumber) {
        this.specialLineNumber = specialLineNumber;
    }

    public Object getSourceRoute() {
        return sourceRoute;
    }

    public void setSourceRoute(Object sourceRoute) {
        this.sourceRoute = sourceRoute;
    }

    public Object getRouteResponsiblePeople() {
        return routeResponsiblePeople;
    }

    public void setRouteResponsiblePeople(Object routeResponsiblePeople) {
        this.routeResponsiblePeople = routeResponsiblePeople;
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

    /**
     * Returns the postcode text exactly as stored, leading zeros included, or null.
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

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getSignTime() {
        return signTime;
    }

    public void setSignTime(Object signTime) {
        this.signTime = signTime;
    }

    public Object getIsOrderSelect() {
        return isOrderSelect;
    }

    public void setIsOrderSelect(Object isOrderSelect) {
        this.isOrderSelect = isOrderSelect;
    }

    public Object getDeleteStateSelect() {
        return deleteStateSelect;
    }

    public void setDeleteStateSelect(Object deleteStateSelect) {
        this.deleteStateSelect = deleteStateSelect;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationPersonId() {
        return operationPersonId;
    }

    public void setOperationPersonId(String operationPersonId) {
        this.operationPersonId = operationPersonId;
    }

    public Object getOperator() {
        return operator;
    }

    public void setOperator(Object operator) {
        this.operator = operator;
    }

    public Object getGoodsOwner() {
        return goodsOwner;
    }

    public void setGoodsOwner(Object goodsOwner) {
        this.goodsOwner = goodsOwner;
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

    public Object getIsSurplus() {
        return isSurplus;
    }

    public void setIsSurplus(Object isSurplus) {
        this.isSurplus = isSurplus;
    }

    public Object getMenuSelectType() {
        return menuSelectType;
    }

    public void setMenuSelectType(Object menuSelectType) {
        this.menuSelectType = menuSelectType;
    }

    public int getHasAutoTemplate() {
        return hasAutoTemplate;
    }

    public void setHasAutoTemplate(int hasAutoTemplate) {
        this.hasAutoTemplate = hasAutoTemplate;
    }

    /**
     * Returns the unparsed coordinate String. Callers must split or parse it themselves and handle
     * null.
     */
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

    /**
     * Returns 0.0 when never set, so an unset score can't be told apart from a real score of zero.
     */
    public double getGoodsScore() {
        return goodsScore;
    }

    /**
     * Stores any double, including NaN. A NaN compares false against every value, itself included,
     * so sorting or threshold checks on the score would treat it oddly.
     */
    public void setGoodsScore(double goodsScore) {
        this.goodsScore = goodsScore;
    }
}
