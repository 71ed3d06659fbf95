/*
 * Holds one freight listing as a flat set of private fields, each reached only through a public
 * getter and setter that return or store the value unchanged. No method reads more than one field,
 * checks its input or derives a value. Any consistency between related fields, such as a code and
 * its display name or a total and its remaining amount, is therefore up to the code that fills and
 * reads the object. Object-typed fields take whatever value is assigned, while int and long fields
 * start at 0 and String fields at null until a setter runs.
 */
package com.brarara.driver.network.response;

/**
 * Declares no constructor, so only the implicit public no-argument one exists; a new instance has
 * every field at its default and is filled solely through the setters. Unlike SDKResponse in the
 * same package, it does not implement Serializable.
 */
public class QrCodeFreightDetailRespon {

    /**
     * pageNum and pageSize are plain ints with no range check, and nothing in this class ties them
     * to any list; an unset value reads back as 0.
     */
    private int pageNum;
    private int pageSize;

    /**
     * Object-typed fields such as batchDelete and batch accept any value, including null, and hand
     * back the same reference; a caller must check and cast the runtime type before using one as a
     * number, string or collection.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * id is a primitive int, so a record whose id was never set reads 0 and cannot be told apart
     * from one whose id really is 0.
     */
    private int id;
    private Object transportCount;
    /**
     * goodsType and goodsTypeName, like goodsUnit and goodsUnitName, are stored independently;
     * setting one never touches its partner, so both must be set together to stay matched.
     */
    private String goodsCode;
    private String goodsType;
    private String goodsTypeName;
    private String goodsInfo;
    private String goodsDescription;
    /**
     * goodsAmount is kept as a String, so any arithmetic on it needs a parse by the caller, and
     * that parse fails on null or non-numeric text.
     */
    private String goodsAmount;
    private String goodsUnit;
    private String goodsUnitName;
    private Object goodsValue;
    /**
     * consigner and consignerPhone are free-form Strings; no format or length rule is applied when
     * they are set.
     */
    private String consigner;
    private String consignerPhone;
    /**
     * carWidth and carWidthName form a code and name pair that the setters never link.
     */
    private String carWidth;
    private String carWidthName;
    /**
     * carType pairs with carTypeName, which is declared further down after isOrder; field order
     * has no effect on the accessors.
     */
    private String carType;
    /**
     * isOrder is an int while its companion isOrderName is an Object, so the two are written
     * through different types and neither is computed from the other.
     */
    private int isOrder;
    private Object isOrderName;
    private String carTypeName;
    /**
     * The delivery group and the receiving group below mirror each other (address, detail address,
     * company name, contact person, contact phone); each is a separate String returned exactly as
     * stored, null included.
     */
    private String deliveryAddress;
    private String deliveryDetailAddress;
    private String deliveryCompanyName;
    private String deliverContactPerson;
    private String deliveryContactPhone;
    /**
     * loadPlanDate is a primitive long, so a value that was never set reads as 0 rather than null,
     * and callers cannot tell absence from 0.
     */
    private long loadPlanDate;
    private String receivingAddress;
    private String receivingDetailAddress;
    private String receivingCompanyName;
    private String receivingContactPerson;
    private String receivingContactPhone;
    /**
     * receivingDeadline is an Object, unlike the long loadPlanDate, so whatever representation was
     * assigned comes back unchanged and must be type-checked before use.
     */
    private Object receivingDeadline;
    /**
     * loadCarTime and dischargeCarTime are Strings, each with a separate Name field beside it; the
     * pairs are kept in step only by whoever sets them.
     */
    private String loadCarTime;
    private String loadCarTimeName;
    private String dischargeCarTime;
    private String dischargeCarTimeName;
    /**
     * isInvoice is an Object, while the other is-prefixed flags in this class are ints, so it
     * cannot be compared with them without a cast.
     */
    private Object isInvoice;
    private String payType;
    private String payTypeName;
    /**
     * offerPriceType, isPart and publishRange are ints stored as given; no allowed set of values
     * is checked here, and each reads 0 when unset.
     */
    private int offerPriceType;
    private int isPart;
    private int publishRange;
    /**
     * goodsCountWeight and surplusCountWeight, like carCount and surplusCarCount, are set
     * separately and never compared in this class. For example, a surplus larger than its total is
     * stored without complaint.
     */
    private int goodsCountWeight;
    private int surplusCountWeight;
    private int goodsCarWeight;
    private int carCount;
    private int surplusCarCount;
    /**
     * freightMoney is an int, so it can hold only whole numbers; a fractional amount would have to
     * be rounded or truncated before it is set.
     */
    private int freightMoney;
    /**
     * peakFreightRate, freightAll and freightPerCar are Objects. Nothing here computes freightAll
     * from freightPerCar and carCount or any other field; each holds only what was assigned.
     */
    private Object peakFreightRate;
    private Object freightAll;
    private Object freightPerCar;
    /**
     * loadCarCost and dischangeCarCost are ints that default to 0, so an unset cost and a zero
     * cost read the same.
     */
    private int loadCarCost;
    private int dischangeCarCost;
    /**
     * isGuarantee and isInsure are int flags whose amounts (guaranteeMoney, insureAmount,
     * insureAmountName) are separate Objects; changing a flag neither clears nor requires its
     * amount.
     */
    private int isGuarantee;
    private Object guaranteeMoney;
    private int isInsure;
    private Object insureAmount;
    private Object insureAmountName;
    /**
     * freightDemand and freightDemandName are a String pair with no link kept between them.
     */
    private String freightDemand;
    private String freightDemandName;
    /**
     * The create and update fields use different types for matching roles: createId and createName
     * are Strings but updateId and updateName are Objects, while createTime and updateTime are
     * both longs that read 0 when unset.
     */
    private String createId;
    private Object companyId;
    private String createName;
    private long createTime;
    private Object updateId;
    private long updateTime;
    private Object updateName;
    /**
     * checkState, checkStateName and checkName are Strings and checkTime a long; all four are set
     * independently, so one can change without the others.
     */
    private String checkState;
    private String checkStateName;
    private String checkName;
    private long checkTime;
    /**
     * deleteState and userType are ints with no range check, each reading 0 when unset.
     */
    private int deleteState;
    private int userType;
    /**
     * bindList is typed Object rather than a collection, so a caller must check and cast it before
     * iterating.
     */
    private Object bindList;
    /**
     * shelfState is an int stored as given.
     */
    private int shelfState;
    /**
     * isTear, tearPeopleName and tearTime are set independently; a flag of 0 does not clear the
     * name or time.
     */
    private int isTear;
    private String tearPeopleName;
    private long tearTime;
    /**
     * isTiaojia is held as an Object and returned unchanged.
     */
    private Object isTiaojia;
    private int isComplete;
    /**
     * orderList, like bindList, is an Object, so any list it holds must be cast by the caller.
     */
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
     * deliveryPostcode and receivingPostcode are Strings with no format check.
     */
    private String deliveryPostcode;
    private String receivingPostcode;
    /**
     * startTime, endTime and signTime are Objects, unlike the long time fields above, so callers
     * must check their runtime type before treating them as times.
     */
    private Object startTime;
    private Object endTime;
    private Object signTime;
    /**
     * isOrderSelect and deleteStateSelect are Objects separate from the int isOrder and
     * deleteState; setting one pair never affects the other.
     */
    private Object isOrderSelect;
    private Object deleteStateSelect;
    private Object operationName;
    private Object operationPersonId;
    private Object operator;
    private Object goodsOwner;
    private Object parentId;
    private Object parentName;
    private Object personnelId;
    private Object personnelName;
    private Object isSurplus;
    private Object menuSelectType;
    /**
     * hasAutoTemplate is an int flag that defaults to 0.
     */
    private int hasAutoTemplate;
    /**
     * loadingCoordinate and unloadCoordinate are each one String; this class never splits or
     * parses them, so extracting components is up to the caller.
     */
    private String loadingCoordinate;
    private String unloadCoordinate;
    private Object selectStartTime;
    private Object selectEndTime;
    private Object goodsScore;
    /**
     * priceTypeCode is an int and priceType a String; neither is derived from the other, so both
     * must be set together.
     */
    private int priceTypeCode;
    private String priceType;
    /**
     * freightUnitPrice is a String, while freightMoney is an int, so comparing or combining them
     * needs a parse.
     */
    private String freightUnitPrice;

    /**
     * Like every getter here, returns the field directly with no defaulting: unset numeric fields
     * read 0 and unset reference fields read null.
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * Like every setter here, overwrites the field with no check, so a negative or zero value is
     * stored as is.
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
     * Returns the same reference that was stored, so changes made through a mutable object
     * obtained here show up in this record.
     */
    public Object getBatchDelete() {
        return batchDelete;
    }

    /**
     * Accepts any object, or null, without a type check.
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

    /**
     * Reads 0 if setId was never called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getTransportCount() {
        return transportCount;
    }

    public void setTransportCount(Object transportCount) {
        this.transportCount = transportCount;
    }

    /**
     * Returns null if the field was never set; callers that display it must handle null.
     */
    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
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

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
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

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public Object getIsOrderName() {
        return isOrderName;
    }

    public void setIsOrderName(Object isOrderName) {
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

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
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
     * Returns the stored long unchanged; this class performs no date conversion.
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

    public String getReceivingCompanyName() {
        return receivingCompanyName;
    }

    public void setReceivingCompanyName(String receivingCompanyName) {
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

    public String getLoadCarTime() {
        return loadCarTime;
    }

    public void setLoadCarTime(String loadCarTime) {
        this.loadCarTime = loadCarTime;
    }

    public String getLoadCarTimeName() {
        return loadCarTimeName;
    }

    public void setLoadCarTimeName(String loadCarTimeName) {
        this.loadCarTimeName = loadCarTimeName;
    }

    public String getDischargeCarTime() {
        return dischargeCarTime;
    }

    public void setDischargeCarTime(String dischargeCarTime) {
        this.dischargeCarTime = dischargeCarTime;
    }

    public String getDischargeCarTimeName() {
        return dischargeCarTimeName;
    }

    public void setDischargeCarTimeName(String dischargeCarTimeName) {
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

    public int getOfferPriceType() {
        return offerPriceType;
    }

    public void setOfferPriceType(int offerPriceType) {
        this.offerPriceType = offerPriceType;
    }

    public int getIsPart() {
        return isPart;
    }

    public void setIsPart(int isPart) {
        this.isPart = isPart;
    }

    public int getPublishRange() {
        return publishRange;
    }

    public void setPublishRange(int publishRange) {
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
     * Returns the whole-number amount as stored; the class applies no currency or unit conversion.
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

    public int getDischangeCarCost() {
        return dischangeCarCost;
    }

    public void setDischangeCarCost(int dischangeCarCost) {
        this.dischangeCarCost = dischangeCarCost;
    }

    public int getIsGuarantee() {
        return isGuarantee;
    }

    public void setIsGuarantee(int isGuarantee) {
        this.isGuarantee = isGuarantee;
    }

    public Object getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(Object guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public int getIsInsure() {
        return isInsure;
    }

    public void setIsInsure(int isInsure) {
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

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns the raw Object; no list is created when the field is null.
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

    public long getTearTime() {
        return tearTime;
    }

    public void setTearTime(long tearTime) {
        this.tearTime = tearTime;
    }

    public Object getIsTiaojia() {
        return isTiaojia;
    }

    public void setIsTiaojia(Object isTiaojia) {
        this.isTiaojia = isTiaojia;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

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

    public Object getOperationName() {
        return operationName;
    }

    public void setOperationName(Object operationName) {
        this.operationName = operationName;
    }

    public Object getOperationPersonId() {
        return operationPersonId;
    }

    public void setOperationPersonId(Object operationPersonId) {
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

    public Object getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(Object goodsScore) {
        this.goodsScore = goodsScore;
    }

    /**
     * Returns priceTypeCode only; priceType is not consulted or updated.
     */
    public int getPriceTypeCode() {
        return priceTypeCode;
    }

    public void setPriceTypeCode(int priceTypeCode) {
        this.priceTypeCode = priceTypeCode;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Returns the String as stored; no numeric parsing happens here, so a malformed price surfaces
     * only where a caller parses it.
     */
    public String getFreightUnitPrice() {
        return freightUnitPrice;
    }

    /**
     * Stores the text exactly as given, null included.
     */
    public void setFreightUnitPrice(String freightUnitPrice) {
        this.freightUnitPrice = freightUnitPrice;
    }
}
