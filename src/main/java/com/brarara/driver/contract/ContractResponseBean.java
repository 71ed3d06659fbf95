/*
 * Plain data holder for one contract record: private fields, each with a matching getter and
 * setter, and no other logic. Field names match keys the contract screens use, such as
 * contractCode, startAddress and signDate in ContractItem and partyA, goodsMoney and freightMoney
 * in ContractMoreActivity, while pageNum, pageSize, contractType, createId, userType and three
 * repeat the request keys sent by ContractActivity.search. Primitive fields read 0 until set; the
 * Object-typed ones read null and can hold a value of any type.
 */
package com.brarara.driver.contract;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance starts with
 * every field at its default and is filled through the setters.
 */
public class ContractResponseBean {

    /**
     * String fields default to null, so the getter of any string field that was never set returns
     * null rather than an empty string.
     */
    private String atransactionNo;
    /**
     * batch and batchDelete are typed Object, so a caller reading them has to check the runtime
     * type before casting; nothing here narrows that type.
     */
    private Object batch;
    private Object batchDelete;
    private String btransactionNo;
    private String contractCode;
    /**
     * contractType is an int, the same kind of value ContractActivity.search sends as 1 under the
     * contractType key.
     */
    private int contractType;
    private String createId;
    private String createName;
    /**
     * createTime, loadGoodsDate and signDate are long primitives: they read 0 when never set,
     * which a caller cannot tell apart from an explicit 0.
     */
    private long createTime;
    private int deleteState;
    private String downloadUrl;
    private String endAddress;
    /**
     * freightMoney, goodsMoney and transportCostMoney are int fields and hold whole numbers only;
     * ContractMoreActivity shows freightMoney in its transport cost view, so transportCostMoney
     * here is a separate value from what that screen displays.
     */
    private int freightMoney;
    private String goodsName;
    /**
     * id is an int primitive; ContractMoreActivity also reads an int id and uses 0 for a missing
     * one, the same value this field holds before setId.
     */
    private int id;
    /**
     * invoiceState is Object while invoiceStateName is a String, so the state can be any type and
     * only its name is fixed to text.
     */
    private Object invoiceState;
    private int isFile;
    private long loadGoodsDate;
    /**
     * signDate is the key ContractItem reads with getLong and formats as year, month, day and
     * time.
     */
    private long signDate;
    /**
     * pageNum and pageSize mirror the paging keys ContractActivity sends, there starting at page 1
     * with 20 rows per page.
     */
    private int pageNum;
    private int pageSize;
    private Object parentId;
    private Object parentName;
    private String partyA;
    private String partyB;
    private Object personnelId;
    private Object personnelName;
    /**
     * planeNumber is an int here and is bound directly to a text view in ContractMoreActivity.
     */
    private int planeNumber;
    private String remarks;
    private String reserveOrderCode;
    /**
     * goodsSourceId, reserveOrderId and transportId are ints that read 0 when unset, each beside a
     * String code field with the same prefix.
     */
    private int reserveOrderId;
    /**
     * The load and discharge times are Strings, each paired with a ...Name String, unlike the long
     * signDate and loadGoodsDate.
     */
    private String loadCarTime;
    private String loadCarTimeName;
    private String dischargeCarTime;
    private String dischargeCarTimeName;
    /**
     * downloadUrl and selectUrl are plain strings; the list row opens a page whose address it
     * requests by contractCode, not from these fields.
     */
    private String selectUrl;
    private String startAddress;
    /**
     * startTimeBegin, startTimeEnd and three are Object; three is also the key ContractActivity
     * uses for its search text, which it sends only when that text is non-empty.
     */
    private Object startTimeBegin;
    private Object startTimeEnd;
    private Object three;
    private String transportCode;
    private int transportId;
    private String startPeople;
    private String startPeoplePhone;
    private String endPeople;
    private String endPeoplePhone;
    private String goodsTypeName;
    private String goodsType;
    private String goodsDesc;
    private int goodsMoney;
    private int transportCostMoney;
    private String driverName;
    private String driverPhone;
    private int goodsSourceId;
    private String goodsSourceCode;
    /**
     * userType is Object here, while ContractActivity sends it as the int 3.
     */
    private Object userType;
    private String invoiceStateName;

    /**
     * Accessors follow get/set naming for each field; setters overwrite without checks, so null,
     * negative or zero values are stored as given.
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

    public int getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(int freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public int getTransportId() {
        return transportId;
    }

    public void setTransportId(int transportId) {
        this.transportId = transportId;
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

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public String getPartyA() {
        return partyA;
    }

    public void setPartyA(String partyA) {
        this.partyA = partyA;
    }

    public String getPartyB() {
        return partyB;
    }

    public void setPartyB(String partyB) {
        this.partyB = partyB;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartPeople() {
        return startPeople;
    }

    public void setStartPeople(String startPeople) {
        this.startPeople = startPeople;
    }

    public String getStartPeoplePhone() {
        return startPeoplePhone;
    }

    public void setStartPeoplePhone(String startPeoplePhone) {
        this.startPeoplePhone = startPeoplePhone;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEndPeople() {
        return endPeople;
    }

    public void setEndPeople(String endPeople) {
        this.endPeople = endPeople;
    }

    public String getEndPeoplePhone() {
        return endPeoplePhone;
    }

    public void setEndPeoplePhone(String endPeoplePhone) {
        this.endPeoplePhone = endPeoplePhone;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public int getPlaneNumber() {
        return planeNumber;
    }

    public void setPlaneNumber(int planeNumber) {
        this.planeNumber = planeNumber;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(int goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public int getTransportCostMoney() {
        return transportCostMoney;
    }

    public void setTransportCostMoney(int transportCostMoney) {
        this.transportCostMoney = transportCostMoney;
    }

    /**
     * Returns 0 for a record whose date was never set; ContractItem avoids this by reading
     * signDate from the JSON object, where a missing value shows up as null.
     */
    public long getSignDate() {
        return signDate;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public long getLoadGoodsDate() {
        return loadGoodsDate;
    }

    public void setLoadGoodsDate(long loadGoodsDate) {
        this.loadGoodsDate = loadGoodsDate;
    }

    public Object getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceState(Object invoiceState) {
        this.invoiceState = invoiceState;
    }

    public String getInvoiceStateName() {
        return invoiceStateName;
    }

    public void setInvoiceStateName(String invoiceStateName) {
        this.invoiceStateName = invoiceStateName;
    }

    public int getGoodsSourceId() {
        return goodsSourceId;
    }

    public void setGoodsSourceId(int goodsSourceId) {
        this.goodsSourceId = goodsSourceId;
    }

    public String getGoodsSourceCode() {
        return goodsSourceCode;
    }

    public void setGoodsSourceCode(String goodsSourceCode) {
        this.goodsSourceCode = goodsSourceCode;
    }

    public int getReserveOrderId() {
        return reserveOrderId;
    }

    public void setReserveOrderId(int reserveOrderId) {
        this.reserveOrderId = reserveOrderId;
    }

    public String getReserveOrderCode() {
        return reserveOrderCode;
    }

    public void setReserveOrderCode(String reserveOrderCode) {
        this.reserveOrderCode = reserveOrderCode;
    }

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

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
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

    public Object getStartTimeBegin() {
        return startTimeBegin;
    }

    public void setStartTimeBegin(Object startTimeBegin) {
        this.startTimeBegin = startTimeBegin;
    }

    public Object getStartTimeEnd() {
        return startTimeEnd;
    }

    public void setStartTimeEnd(Object startTimeEnd) {
        this.startTimeEnd = startTimeEnd;
    }

    /**
     * Returns Object, so the search text, if present, needs a cast or toString before it can be
     * used as text.
     */
    public Object getThree() {
        return three;
    }

    public void setThree(Object three) {
        this.three = three;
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
     * isFile is an int rather than a boolean, so this getter can return any int value, not just 0
     * or 1.
     */
    public int getIsFile() {
        return isFile;
    }

    public void setIsFile(int isFile) {
        this.isFile = isFile;
    }

    public String getAtransactionNo() {
        return atransactionNo;
    }

    public void setAtransactionNo(String atransactionNo) {
        this.atransactionNo = atransactionNo;
    }

    public String getBtransactionNo() {
        return btransactionNo;
    }

    public void setBtransactionNo(String btransactionNo) {
        this.btransactionNo = btransactionNo;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }
}
