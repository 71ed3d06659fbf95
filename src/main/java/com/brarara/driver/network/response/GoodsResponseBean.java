/*
 * Holds one goods record as a plain data bean: private fields reached through public getters and
 * setters, with no other behavior. Getters follow patterns a caller must know. Most String getters
 * turn null into "". Five getters for number-like text pass the stored String through
 * Tools.getPrettyNumber, and two distance getters pass it through Tools.getCarryDistance. carCount
 * is returned untouched, and primitive and Object getters return the field as is. Many String
 * setters also turn null into "" before storing, while the rest store the argument directly. No
 * accessor calls another, so call order never matters; unset primitives read as 0 and unset Object
 * or String fields start as null.
 */
package com.brarara.driver.network.response;

import com.brarara.driver.util.Tools;

import java.io.Serializable;

/**
 * Implementing Serializable means Java serialization writes every non-transient field. Any value
 * stored in an Object-typed field must itself be Serializable at runtime, or writing the bean
 * throws NotSerializableException. No serialVersionUID is declared, so the JVM derives one from
 * the class shape. Adding, removing or retyping a member changes that id, and bytes written before
 * the change then fail to read with InvalidClassException.
 */
public class GoodsResponseBean implements Serializable {
    /**
     * Starts null until its setter runs. The setter below stores null unchanged, so the field
     * itself can stay null even after a set.
     */
    private String bindSourceDriverId;
    /**
     * Returns "" when the field is null, so callers never get null from here. For example, after
     * setBindSourceDriverId(null) the field holds null, but this getter yields "".
     */
    public String getBindSourceDriverId() {
        return bindSourceDriverId == null ? "" : bindSourceDriverId;
    }

    /**
     * Unlike setters such as setGoodsCode, this one does not normalize null. Code reading the
     * field directly inside the class must still check for null; only the getter shields callers.
     */
    public void setBindSourceDriverId(String bindSourceDriverId) {
        this.bindSourceDriverId = bindSourceDriverId;
    }

    /**
     * Returns 0 when the value was never set, because a long field defaults to 0. Nothing here
     * tells a real 0 apart from an unset one.
     */
    public long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }

    /**
     * Plain int with default 0. No range is checked, so any int passed to the setter is returned
     * as given.
     */
    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    /**
     * These fields are declared after the accessors that use them. Java resolves fields by name at
     * compile time, so their position in the class body has no effect.
     */
    private long confirmTime;
    private int isTop;
    /**
     * Handled the same way as bindSourceDriverId: the getter replaces null with "", but the setter
     * stores null as given.
     */
    private String bsmId;

    public String getBsmId() {
        return bsmId == null ? "" : bsmId;
    }

    public void setBsmId(String bsmId) {
        this.bsmId = bsmId;
    }
    /**
     * Both are plain ints that default to 0. Nothing here rejects zero or negative values, so any
     * check on them must happen where they are used.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Fields typed Object hold whatever reference is assigned, with no conversion. Their getters
     * return that same reference, not a copy, and return null when nothing was set. A caller that
     * mutates a returned object therefore changes the state this bean holds.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * Defaults to 0 when never set, so an id of 0 cannot be told apart from a missing one here.
     */
    private int id;
    private int transportCount;
    /**
     * The first of many String fields whose setter and getter both turn null into "". Once the
     * setter has run, the field is never null; before that it is null and only the getter check
     * hides it.
     */
    private String goodsCode;
    private Object goodsType;
    private String goodsTypeName;
    private String goodsInfo;
    private Object goodsDescription;
    private Object goodsAmount;
    private String goodsUnit;
    private String goodsUnitName;
    private Object goodsValue;
    private String consigner;
    private String consignerPhone;
    private String carWidth;
    private String carWidthName;
    private Object carType;
    private int isOrder;
    private String isOrderName;
    private String carTypeName;
    private String deliveryAddress;
    private String deliveryDetailAddress;
    private Object deliveryCompanyName;
    private String deliverContactPerson;
    private String deliveryContactPhone;
    /**
     * Stored as a long with default 0, so an unset plan date reads back as 0 rather than null.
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
     * Holds the raw text given to the setter. Only the getter reformats it, so the stored value
     * and the returned value can differ.
     */
    private String goodsCountWeight;
    /**
     * An int, so it cannot carry a fractional part, unlike goodsCountWeight. That field is
     * String-typed and formatted on read.
     */
    private int surplusCountWeight;
    private String goodsCarWeight;
    /**
     * Unlike most String fields here, neither accessor normalizes null, so getCarCount can return
     * null.
     */
    private String carCount;
    private int surplusCarCount;
    private String freightMoney;
    private Object peakFreightRate;
    private Object freightAll;
    private Object freightPerCar;
    private String loadCarCost;
    private String dischangeCarCost;
    private Object isGuarantee;
    private Object guaranteeMoney;
    private Object isInsure;
    private Object insureAmount;
    private Object insureAmountName;
    private Object freightDemand;
    private String freightDemandName;
    private String createId;
    private Object companyId;
    private String createName;
    private long createTime;
    private Object updateId;
    private long updateTime;
    private Object updateName;
    private String checkState;
    private String checkStateName;
    private String checkName;
    private Object checkTime;
    private Object deleteState;
    private Object userType;
    private Object bindList;
    private int shelfState;
    private int isTear;
    private String tearPeopleName;
    private long tearTime;
    private Object isTiaojia;
    private Object isComplete;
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
    private String loadingCoordinate;
    private String unloadCoordinate;
    private Object selectStartTime;
    private Object selectEndTime;
    /**
     * A double that defaults to 0.0. The accessors store and return it without rounding or range
     * checks.
     */
    private double goodsScore;
    private int isMotorcade;
    private Object motorcadeId;
    private Object motorcadeManegeId;
    private Object surplusCount;
    /**
     * Because the field name itself begins with "get", the bean accessor names come out as
     * getGetOrderTime and setGetOrderTime. The value defaults to 0.
     */
    private long getOrderTime;
    /**
     * Raw distance text. Only getDistance reformats it, through Tools.getCarryDistance; the setter
     * keeps the value as passed, including null.
     */
    private String distance;
    private Object filterSelectType;
    private String currentCoordinate;
    private String currentDistance;

    private String deliveryAddressProvince;
    private String deliveryAddressCity;
    private String receivingAddressProvince;
    private String receivingAddressCity;

    /**
     * These four count fields are String-typed. Their getters map null to "", but their setters
     * store null unchanged, so the fields themselves may be null.
     */
    private String totalCount;
    private String sureCount;
    private String noSureCount;
    private String useCount;

    /**
     * Returns the stored int directly; 0 when never set.
     */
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
     * The null check is still needed even though the setter normalizes. A bean whose setter was
     * never called keeps the default null, and this returns "" in that case.
     */
    public String getGoodsCode() {
        return goodsCode == null ? "" : goodsCode;
    }

    /**
     * Normalizing on write means the field holds "" rather than null after setGoodsCode(null).
     * Code inside the class can then rely on a non-null value once any set has happened.
     */
    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode == null ? "" : goodsCode;
    }

    /**
     * Returns the stored reference itself. Its runtime type is whatever was assigned, so callers
     * must check or cast before use.
     */
    public Object getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Object goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName == null ? "" : goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName == null ? "" : goodsTypeName;
    }

    public String getGoodsInfo() {
        return goodsInfo == null ? "" : goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo == null ? "" : goodsInfo;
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

    public String getGoodsUnit() {
        return goodsUnit == null ? "" : goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit == null ? "" : goodsUnit;
    }

    public String getGoodsUnitName() {
        return goodsUnitName == null ? "" : goodsUnitName;
    }

    public void setGoodsUnitName(String goodsUnitName) {
        this.goodsUnitName = goodsUnitName == null ? "" : goodsUnitName;
    }

    public Object getGoodsValue() {
        return goodsValue;
    }

    public void setGoodsValue(Object goodsValue) {
        this.goodsValue = goodsValue;
    }

    public String getConsigner() {
        return consigner == null ? "" : consigner;
    }

    public void setConsigner(String consigner) {
        this.consigner = consigner == null ? "" : consigner;
    }

    public String getConsignerPhone() {
        return consignerPhone == null ? "" : consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone == null ? "" : consignerPhone;
    }

    public String getCarWidth() {
        return carWidth == null ? "" : carWidth;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth == null ? "" : carWidth;
    }

    public String getCarWidthName() {
        return carWidthName == null ? "" : carWidthName;
    }

    public void setCarWidthName(String carWidthName) {
        this.carWidthName = carWidthName == null ? "" : carWidthName;
    }

    public Object getCarType() {
        return carType;
    }

    public void setCarType(Object carType) {
        this.carType = carType;
    }

    /**
     * Plain int that defaults to 0. The related isOrderName is a separate String field, and
     * nothing here keeps the two consistent.
     */
    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsOrderName() {
        return isOrderName == null ? "" : isOrderName;
    }

    public void setIsOrderName(String isOrderName) {
        this.isOrderName = isOrderName == null ? "" : isOrderName;
    }

    public String getCarTypeName() {
        return carTypeName == null ? "" : carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName == null ? "" : carTypeName;
    }

    public String getDeliveryAddress() {
        return deliveryAddress == null ? "" : deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress == null ? "" : deliveryAddress;
    }

    public String getDeliveryDetailAddress() {
        return deliveryDetailAddress == null ? "" : deliveryDetailAddress;
    }

    public void setDeliveryDetailAddress(String deliveryDetailAddress) {
        this.deliveryDetailAddress = deliveryDetailAddress == null ? "" : deliveryDetailAddress;
    }

    public Object getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(Object deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public String getDeliverContactPerson() {
        return deliverContactPerson == null ? "" : deliverContactPerson;
    }

    public void setDeliverContactPerson(String deliverContactPerson) {
        this.deliverContactPerson = deliverContactPerson == null ? "" : deliverContactPerson;
    }

    public String getDeliveryContactPhone() {
        return deliveryContactPhone == null ? "" : deliveryContactPhone;
    }

    public void setDeliveryContactPhone(String deliveryContactPhone) {
        this.deliveryContactPhone = deliveryContactPhone == null ? "" : deliveryContactPhone;
    }

    /**
     * Returns the stored long unchanged; 0 when never set.
     */
    public long getLoadPlanDate() {
        return loadPlanDate;
    }

    public void setLoadPlanDate(long loadPlanDate) {
        this.loadPlanDate = loadPlanDate;
    }

    public String getReceivingAddress() {
        return receivingAddress == null ? "" : receivingAddress;
    }

    public void setReceivingAddress(String receivingAddress) {
        this.receivingAddress = receivingAddress == null ? "" : receivingAddress;
    }

    public String getReceivingDetailAddress() {
        return receivingDetailAddress == null ? "" : receivingDetailAddress;
    }

    public void setReceivingDetailAddress(String receivingDetailAddress) {
        this.receivingDetailAddress = receivingDetailAddress == null ? "" : receivingDetailAddress;
    }

    public Object getReceivingCompanyName() {
        return receivingCompanyName;
    }

    public void setReceivingCompanyName(Object receivingCompanyName) {
        this.receivingCompanyName = receivingCompanyName;
    }

    public String getReceivingContactPerson() {
        return receivingContactPerson == null ? "" : receivingContactPerson;
    }

    public void setReceivingContactPerson(String receivingContactPerson) {
        this.receivingContactPerson = receivingContactPerson == null ? "" : receivingContactPerson;
    }

    public String getReceivingContactPhone() {
        return receivingContactPhone == null ? "" : receivingContactPhone;
    }

    public void setReceivingContactPhone(String receivingContactPhone) {
        this.receivingContactPhone = receivingContactPhone == null ? "" : receivingContactPhone;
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
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType == null ? "" : payType;
    }

    public String getPayTypeName() {
        return payTypeName == null ? "" : payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName == null ? "" : payTypeName;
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

    /**
     * Does not return the stored text directly. It hands the raw field to Tools.getPrettyNumber
     * and returns that result, which may differ from what was set. When the field was never set,
     * null is passed to that method. Copying a bean with
     * setGoodsCountWeight(other.getGoodsCountWeight()) therefore stores the formatted text, not
     * the original raw value.
     */
    public String getGoodsCountWeight() {
        return Tools.getPrettyNumber(goodsCountWeight);
    }

    /**
     * Stores the argument unchanged, with no null normalization. A null set here reaches
     * Tools.getPrettyNumber on the next get.
     */
    public void setGoodsCountWeight(String goodsCountWeight) {
        this.goodsCountWeight = goodsCountWeight;
    }

    public int getSurplusCountWeight() {
        return surplusCountWeight;
    }

    public void setSurplusCountWeight(int surplusCountWeight) {
        this.surplusCountWeight = surplusCountWeight;
    }

    /**
     * Same read path as getGoodsCountWeight: the raw goodsCarWeight text goes through
     * Tools.getPrettyNumber, so the returned String is that method's output for the stored value,
     * including a null input.
     */
    public String getGoodsCarWeight() {
        return Tools.getPrettyNumber(goodsCarWeight);
    }

    public void setGoodsCarWeight(String goodsCarWeight) {
        this.goodsCarWeight = goodsCarWeight;
    }

    /**
     * Returns the field with no null check, so a caller can receive null here. This differs from
     * the neighbouring String getters, which return "".
     */
    public String getCarCount() {
        return carCount;
    }

    /**
     * Stores the argument as given; passing null leaves the field null and getCarCount will return
     * null.
     */
    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }

    public int getSurplusCarCount() {
        return surplusCarCount;
    }

    public void setSurplusCarCount(int surplusCarCount) {
        this.surplusCarCount = surplusCarCount;
    }

    /**
     * Formats on read through Tools.getPrettyNumber, so the stored freightMoney text and the
     * returned String can differ. A get-then-set round trip stores the formatted form.
     */
    public String getFreightMoney() {
        return Tools.getPrettyNumber(freightMoney);
    }

    /**
     * No null normalization on write. A null stored here is passed as is to Tools.getPrettyNumber
     * by the getter.
     */
    public void setFreightMoney(String freightMoney) {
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

    /**
     * The raw loadCarCost text is routed through Tools.getPrettyNumber on every read; the field
     * itself keeps whatever the setter received.
     */
    public String getLoadCarCost() {
        return Tools.getPrettyNumber(loadCarCost);
    }

    public void setLoadCarCost(String loadCarCost) {
        this.loadCarCost = loadCarCost;
    }

    /**
     * Same pattern as getLoadCarCost: the stored dischangeCarCost is passed to
     * Tools.getPrettyNumber, and its result is returned in place of the raw text.
     */
    public String getDischangeCarCost() {
        return Tools.getPrettyNumber(dischangeCarCost);
    }

    public void setDischangeCarCost(String dischangeCarCost) {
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
        return freightDemandName == null ? "" : freightDemandName;
    }

    public void setFreightDemandName(String freightDemandName) {
        this.freightDemandName = freightDemandName == null ? "" : freightDemandName;
    }

    public String getCreateId() {
        return createId == null ? "" : createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId == null ? "" : createId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public String getCreateName() {
        return createName == null ? "" : createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName == null ? "" : createName;
    }

    /**
     * Returns the stored long unchanged, with 0 meaning the value was never set. No conversion to
     * a date happens here.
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

    /**
     * Like createTime, an unset updateTime reads as 0, and the two values are not compared or kept
     * in order here.
     */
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
        return checkState == null ? "" : checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState == null ? "" : checkState;
    }

    public String getCheckStateName() {
        return checkStateName == null ? "" : checkStateName;
    }

    public void setCheckStateName(String checkStateName) {
        this.checkStateName = checkStateName == null ? "" : checkStateName;
    }

    public String getCheckName() {
        return checkName == null ? "" : checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName == null ? "" : checkName;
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

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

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
        return tearPeopleName == null ? "" : tearPeopleName;
    }

    public void setTearPeopleName(String tearPeopleName) {
        this.tearPeopleName = tearPeopleName == null ? "" : tearPeopleName;
    }

    /**
     * Returns the stored long; 0 when never set. Nothing ties it to isTear, so a nonzero time can
     * coexist with any isTear value.
     */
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

    public Object getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Object isComplete) {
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
        return deliveryPostcode == null ? "" : deliveryPostcode;
    }

    public void setDeliveryPostcode(String deliveryPostcode) {
        this.deliveryPostcode = deliveryPostcode == null ? "" : deliveryPostcode;
    }

    public String getReceivingPostcode() {
        return receivingPostcode == null ? "" : receivingPostcode;
    }

    public void setReceivingPostcode(String receivingPostcode) {
        this.receivingPostcode = receivingPostcode == null ? "" : receivingPostcode;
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
        return operationName == null ? "" : operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName == null ? "" : operationName;
    }

    public String getOperationPersonId() {
        return operationPersonId == null ? "" : operationPersonId;
    }

    public void setOperationPersonId(String operationPersonId) {
        this.operationPersonId = operationPersonId == null ? "" : operationPersonId;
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
        return loadingCoordinate == null ? "" : loadingCoordinate;
    }

    public void setLoadingCoordinate(String loadingCoordinate) {
        this.loadingCoordinate = loadingCoordinate == null ? "" : loadingCoordinate;
    }

    public String getUnloadCoordinate() {
        return unloadCoordinate == null ? "" : unloadCoordinate;
    }

    public void setUnloadCoordinate(String unloadCoordinate) {
        this.unloadCoordinate = unloadCoordinate == null ? "" : unloadCoordinate;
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
     * Returns the double exactly as stored; 0.0 when never set.
     */
    public double getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(double goodsScore) {
        this.goodsScore = goodsScore;
    }

    public int getIsMotorcade() {
        return isMotorcade;
    }

    public void setIsMotorcade(int isMotorcade) {
        this.isMotorcade = isMotorcade;
    }

    public Object getMotorcadeId() {
        return motorcadeId;
    }

    public void setMotorcadeId(Object motorcadeId) {
        this.motorcadeId = motorcadeId;
    }

    public Object getMotorcadeManegeId() {
        return motorcadeManegeId;
    }

    public void setMotorcadeManegeId(Object motorcadeManegeId) {
        this.motorcadeManegeId = motorcadeManegeId;
    }

    public Object getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(Object surplusCount) {
        this.surplusCount = surplusCount;
    }

    /**
     * Accessor name follows the field name getOrderTime, so the bean getter reads getGetOrderTime.
     * It returns the long unchanged, 0 when unset.
     */
    public long getGetOrderTime() {
        return getOrderTime;
    }

    public void setGetOrderTime(long getOrderTime) {
        this.getOrderTime = getOrderTime;
    }

    /**
     * Returns the result of Tools.getCarryDistance applied to the raw distance text, not the field
     * itself. If distance was never set or was set to null, null is what that method receives.
     */
    public String getDistance() {
        return Tools.getCarryDistance(distance);
    }

    /**
     * Stores the argument unchanged. Unlike setCurrentDistance, it does not turn null into "", so
     * getDistance may pass null to Tools.getCarryDistance.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Object getFilterSelectType() {
        return filterSelectType;
    }

    public void setFilterSelectType(Object filterSelectType) {
        this.filterSelectType = filterSelectType;
    }

    /**
     * Maps a null field to "". The setter below does the same on write, so after any set the field
     * is non-null.
     */
    public String getCurrentCoordinate() {
        return currentCoordinate == null ? "" : currentCoordinate;
    }

    public void setCurrentCoordinate(String currentCoordinate) {
        this.currentCoordinate = currentCoordinate == null ? "" : currentCoordinate;
    }

    /**
     * Formats on read through Tools.getCarryDistance. After setCurrentDistance(null) the field is
     * "", so that method receives ""; if the setter was never called it receives null.
     */
    public String getCurrentDistance() {
        return Tools.getCarryDistance(currentDistance);
    }

    /**
     * Normalizing null to "" here means Tools.getCarryDistance sees "" instead of null for a null
     * set, which differs from how the distance field is handled.
     */
    public void setCurrentDistance(String currentDistance) {
        this.currentDistance = currentDistance == null ? "" : currentDistance;
    }

    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince == null ? "" : deliveryAddressProvince;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince == null ? "" : deliveryAddressProvince;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity == null ? "" : deliveryAddressCity;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity == null ? "" : deliveryAddressCity;
    }

    public String getReceivingAddressProvince() {
        return receivingAddressProvince == null ? "" : receivingAddressProvince;
    }

    public void setReceivingAddressProvince(String receivingAddressProvince) {
        this.receivingAddressProvince = receivingAddressProvince == null ? "" : receivingAddressProvince;
    }

    public String getReceivingAddressCity() {
        return receivingAddressCity == null ? "" : receivingAddressCity;
    }

    public void setReceivingAddressCity(String receivingAddressCity) {
        this.receivingAddressCity = receivingAddressCity == null ? "" : receivingAddressCity;
    }

    /**
     * Maps a null field to "" on read only. For example, after setTotalCount(null) the field holds
     * null, yet this returns "".
     */
    public String getTotalCount() {
        return totalCount == null ? "" : totalCount;
    }

    /**
     * Stores the argument unchanged, so the field can be null. Only getTotalCount hides that from
     * callers.
     */
    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns "" for a null field; the matching setter stores null as given, the same as for
     * totalCount.
     */
    public String getSureCount() {
        return sureCount == null ? "" : sureCount;
    }

    public void setSureCount(String sureCount) {
        this.sureCount = sureCount;
    }

    /**
     * Same read rule as getSureCount: null becomes "" here, while the field may still hold null.
     */
    public String getNoSureCount() {
        return noSureCount == null ? "" : noSureCount;
    }

    public void setNoSureCount(String noSureCount) {
        this.noSureCount = noSureCount;
    }

    /**
     * Maps null to "" on read. Like the other three count fields, the stored value is a String,
     * and nothing here parses or checks it as a number.
     */
    public String getUseCount() {
        return useCount == null ? "" : useCount;
    }

    /**
     * Stores the argument as given, null included. Read access that needs a non-null value must go
     * through getUseCount.
     */
    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }
}
