/*
 * Holds one record of a driver bound to a user account as a mutable bean that only stores values:
 * each private field is read and written only through its own get/set pair, which return or assign
 * the value unchanged. Fields typed Object accept any value, so readers must check the runtime
 * type before casting. Int and long fields start at 0, and String and Object fields start at null.
 * No constructor, equals, hashCode or toString is declared, so instances come from the implicit
 * no-argument constructor and compare by identity. Nothing is synchronized, so an instance shared
 * between threads needs outside locking.
 */
package com.brarara.driver.user;

//绑定用户的信息
public class BindInfoResponse {

    /**
     * checkState is a String while deleteState and bindState are ints, so compare it with equals
     * rather than ==; no set of allowed values is enforced here.
     */
    private String checkState;
    private String checkName;
    /**
     * createId and the other Object fields hold whatever reference was last set; casting one to a
     * concrete type without an instanceof check throws ClassCastException if a different type was
     * stored.
     */
    private Object createId;
    private String createName;
    /**
     * Stored as a long with no unit or range check; an unset createTime reads as 0 rather than
     * null, so 0 cannot be told apart from a missing value.
     */
    private long createTime;
    private Object updateId;
    private Object updateName;
    /**
     * deleteState is a plain int code; any value, including negatives, is accepted and its meaning
     * is not defined in this class.
     */
    private int deleteState;
    private long checkTime;
    private Object companyId;
    /**
     * id defaults to 0 when never set, so a caller that treats 0 as a real id cannot detect a
     * record that was never filled.
     */
    private int id;
    private int bindState;
    private Object returnReasons;
    private Object titleId;
    private Object enterpriseId;
    private String userCode;
    private Object depId;
    private Object depIds;
    private Object titleName;
    private Object enterpriseName;
    private Object depName;
    private Object selectType;
    /**
     * pageSize and pageNum are stored without validation, so 0 and negative values pass through;
     * an offset such as (pageNum - 1) * pageSize with pageNum 0 and pageSize 10 comes out as -10
     * unless the caller checks.
     */
    private int pageSize;
    private int pageNum;
    private Object driverClassifications;
    private Object driverClassificationsName;
    private String driverName;
    private String driverCard;
    private Object driverSex;
    private Object driverBornTime;
    private Object driverAddress;
    private String driverPhone;
    private String driverLicenseCode;
    private String driverModel;
    private Object driverInitialTime;
    /**
     * driverValidityPeriod and driverBeginPeriod are independent longs; nothing here keeps the
     * begin value at or below the validity value.
     */
    private long driverValidityPeriod;
    private long driverBeginPeriod;
    /**
     * These four String fields are null until set and are never checked for emptiness, so an empty
     * string and null remain distinct states.
     */
    private String driverCardPositiveAddress;
    private String driverCardNegativeAddress;
    private String driverLicensePositiveAddress;
    private String driverLicenseNegativeAddress;
    private String driverQualificationNumber;
    private String driverQualificationAddress;
    private long driverQualificationDate;
    /**
     * isBindCard is an int, not a boolean: any int is accepted, and an unset value reads as 0.
     */
    private int isBindCard;
    private Object sex;
    private Object email;
    private Object passiveInvitationCode;
    private Object passiveInvitationPeople;
    private Object userId;
    private Object userPhone;
    private Object userStatus;
    /**
     * searchTimeBegain and searchTimeEnd are separate Object fields with no ordering rule kept
     * between them.
     */
    private Object searchTimeBegain;
    private Object searchTimeEnd;
    private Object carCode;
    /**
     * driverCardValidityPeriod reads 0 when unset, like every long field in this class.
     */
    private long driverCardValidityPeriod;
    private String certificationAuthority;
    private String driverBusinessNumber;
    private String driverBusinessAddress;
    private int isReport;
    private String driverBusinessYhmc;
    private long driverBusinessDate;
    private Object batch;
    private Object batchDelete;
    /**
     * personType, authStatus and certStatus are int codes whose values are not limited here; each
     * defaults to 0.
     */
    private int personType;
    private String customerId;
    private int authStatus;
    private int certStatus;
    private Object signatureId;
    private Object signatureSubInfo;
    private Object signaturePath;
    /**
     * signatureStatus and isAutoSign are ints, unlike the Object-typed signature fields around
     * them, so they can never be null and read 0 when unset.
     */
    private int signatureStatus;
    private int isAutoSign;
    private String transactionNo;
    private Object statusDesc;
    /**
     * url is a String but returnUrl is an Object, so code reading both handles them differently
     * when casting.
     */
    private String url;
    private Object isPointSign;
    /**
     * point is an int defaulting to 0, while isPointSign is an Object; this class keeps no
     * consistency between the two.
     */
    private int point;
    private Object returnUrl;

    /**
     * Returns the stored page number directly with no fallback, so an unset value yields 0.
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * Assigns without a range check: setPageNum(-1) keeps -1.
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
     * Returns the same reference that was set, not a copy, so mutating a returned mutable object
     * changes what this instance holds.
     */
    public Object getBatchDelete() {
        return batchDelete;
    }

    /**
     * Stores the reference as given; passing null clears the field.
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

    public String getCheckState() {
        return checkState;
    }

    /**
     * Accepts null and empty strings alike; no trimming or normalising happens.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public Object getCreateId() {
        return createId;
    }

    public void setCreateId(Object createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Returns 0 for a record whose createTime was never set.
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

    public Object getUpdateName() {
        return updateName;
    }

    public void setUpdateName(Object updateName) {
        this.updateName = updateName;
    }

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    /**
     * Two instances with the same id are still unequal under equals, because equals is not
     * overridden.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBindState() {
        return bindState;
    }

    /**
     * Any int is stored; what each bindState value means is left to callers.
     */
    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public Object getReturnReasons() {
        return returnReasons;
    }

    public void setReturnReasons(Object returnReasons) {
        this.returnReasons = returnReasons;
    }

    public Object getTitleId() {
        return titleId;
    }

    public void setTitleId(Object titleId) {
        this.titleId = titleId;
    }

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Object getDepId() {
        return depId;
    }

    public void setDepId(Object depId) {
        this.depId = depId;
    }

    public Object getDepIds() {
        return depIds;
    }

    public void setDepIds(Object depIds) {
        this.depIds = depIds;
    }

    public Object getTitleName() {
        return titleName;
    }

    public void setTitleName(Object titleName) {
        this.titleName = titleName;
    }

    public Object getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(Object enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public Object getDepName() {
        return depName;
    }

    public void setDepName(Object depName) {
        this.depName = depName;
    }

    public Object getSelectType() {
        return selectType;
    }

    public void setSelectType(Object selectType) {
        this.selectType = selectType;
    }

    /**
     * Returns the raw Object; this class knows nothing about its structure.
     */
    public Object getDriverClassifications() {
        return driverClassifications;
    }

    public void setDriverClassifications(Object driverClassifications) {
        this.driverClassifications = driverClassifications;
    }

    public Object getDriverClassificationsName() {
        return driverClassificationsName;
    }

    public void setDriverClassificationsName(Object driverClassificationsName) {
        this.driverClassificationsName = driverClassificationsName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverCard() {
        return driverCard;
    }

    public void setDriverCard(String driverCard) {
        this.driverCard = driverCard;
    }

    public Object getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(Object driverSex) {
        this.driverSex = driverSex;
    }

    public Object getDriverBornTime() {
        return driverBornTime;
    }

    public void setDriverBornTime(Object driverBornTime) {
        this.driverBornTime = driverBornTime;
    }

    public Object getDriverAddress() {
        return driverAddress;
    }

    public void setDriverAddress(Object driverAddress) {
        this.driverAddress = driverAddress;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverLicenseCode() {
        return driverLicenseCode;
    }

    public void setDriverLicenseCode(String driverLicenseCode) {
        this.driverLicenseCode = driverLicenseCode;
    }

    public String getDriverModel() {
        return driverModel;
    }

    public void setDriverModel(String driverModel) {
        this.driverModel = driverModel;
    }

    public Object getDriverInitialTime() {
        return driverInitialTime;
    }

    public void setDriverInitialTime(Object driverInitialTime) {
        this.driverInitialTime = driverInitialTime;
    }

    /**
     * Returns the stored long unchanged; no comparison with getDriverBeginPeriod is made.
     */
    public long getDriverValidityPeriod() {
        return driverValidityPeriod;
    }

    public void setDriverValidityPeriod(long driverValidityPeriod) {
        this.driverValidityPeriod = driverValidityPeriod;
    }

    public long getDriverBeginPeriod() {
        return driverBeginPeriod;
    }

    public void setDriverBeginPeriod(long driverBeginPeriod) {
        this.driverBeginPeriod = driverBeginPeriod;
    }

    public String getDriverCardPositiveAddress() {
        return driverCardPositiveAddress;
    }

    public void setDriverCardPositiveAddress(String driverCardPositiveAddress) {
        this.driverCardPositiveAddress = driverCardPositiveAddress;
    }

    public String getDriverCardNegativeAddress() {
        return driverCardNegativeAddress;
    }

    public void setDriverCardNegativeAddress(String driverCardNegativeAddress) {
        this.driverCardNegativeAddress = driverCardNegativeAddress;
    }

    public String getDriverLicensePositiveAddress() {
        return driverLicensePositiveAddress;
    }

    public void setDriverLicensePositiveAddress(String driverLicensePositiveAddress) {
        this.driverLicensePositiveAddress = driverLicensePositiveAddress;
    }

    public String getDriverLicenseNegativeAddress() {
        return driverLicenseNegativeAddress;
    }

    public void setDriverLicenseNegativeAddress(String driverLicenseNegativeAddress) {
        this.driverLicenseNegativeAddress = driverLicenseNegativeAddress;
    }

    public String getDriverQualificationNumber() {
        return driverQualificationNumber;
    }

    public void setDriverQualificationNumber(String driverQualificationNumber) {
        this.driverQualificationNumber = driverQualificationNumber;
    }

    public String getDriverQualificationAddress() {
        return driverQualificationAddress;
    }

    public void setDriverQualificationAddress(String driverQualificationAddress) {
        this.driverQualificationAddress = driverQualificationAddress;
    }

    public long getDriverQualificationDate() {
        return driverQualificationDate;
    }

    public void setDriverQualificationDate(long driverQualificationDate) {
        this.driverQualificationDate = driverQualificationDate;
    }

    /**
     * Returns the int as stored, so values other than 0 and 1 appear if a setter was given them.
     */
    public int getIsBindCard() {
        return isBindCard;
    }

    public void setIsBindCard(int isBindCard) {
        this.isBindCard = isBindCard;
    }

    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getPassiveInvitationCode() {
        return passiveInvitationCode;
    }

    public void setPassiveInvitationCode(Object passiveInvitationCode) {
        this.passiveInvitationCode = passiveInvitationCode;
    }

    public Object getPassiveInvitationPeople() {
        return passiveInvitationPeople;
    }

    public void setPassiveInvitationPeople(Object passiveInvitationPeople) {
        this.passiveInvitationPeople = passiveInvitationPeople;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(Object userPhone) {
        this.userPhone = userPhone;
    }

    public Object getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Object userStatus) {
        this.userStatus = userStatus;
    }

    public Object getSearchTimeBegain() {
        return searchTimeBegain;
    }

    public void setSearchTimeBegain(Object searchTimeBegain) {
        this.searchTimeBegain = searchTimeBegain;
    }

    public Object getSearchTimeEnd() {
        return searchTimeEnd;
    }

    public void setSearchTimeEnd(Object searchTimeEnd) {
        this.searchTimeEnd = searchTimeEnd;
    }

    public Object getCarCode() {
        return carCode;
    }

    public void setCarCode(Object carCode) {
        this.carCode = carCode;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public void setCertificationAuthority(String certificationAuthority) {
        this.certificationAuthority = certificationAuthority;
    }

    public long getDriverCardValidityPeriod() {
        return driverCardValidityPeriod;
    }

    public void setDriverCardValidityPeriod(long driverCardValidityPeriod) {
        this.driverCardValidityPeriod = driverCardValidityPeriod;
    }

    public String getDriverBusinessNumber() {
        return driverBusinessNumber;
    }

    public void setDriverBusinessNumber(String driverBusinessNumber) {
        this.driverBusinessNumber = driverBusinessNumber;
    }

    public String getDriverBusinessAddress() {
        return driverBusinessAddress;
    }

    public void setDriverBusinessAddress(String driverBusinessAddress) {
        this.driverBusinessAddress = driverBusinessAddress;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public String getDriverBusinessYhmc() {
        return driverBusinessYhmc;
    }

    public void setDriverBusinessYhmc(String driverBusinessYhmc) {
        this.driverBusinessYhmc = driverBusinessYhmc;
    }

    public long getDriverBusinessDate() {
        return driverBusinessDate;
    }

    public void setDriverBusinessDate(long driverBusinessDate) {
        this.driverBusinessDate = driverBusinessDate;
    }

    /**
     * Returns 0 when personType was never set.
     */
    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * customerId is a String, unlike the Object userId, so it can be read without a cast.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public Object getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(Object signatureId) {
        this.signatureId = signatureId;
    }

    public Object getSignatureSubInfo() {
        return signatureSubInfo;
    }

    public void setSignatureSubInfo(Object signatureSubInfo) {
        this.signatureSubInfo = signatureSubInfo;
    }

    public Object getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(Object signaturePath) {
        this.signaturePath = signaturePath;
    }

    public int getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(int signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    public int getIsAutoSign() {
        return isAutoSign;
    }

    public void setIsAutoSign(int isAutoSign) {
        this.isAutoSign = isAutoSign;
    }

    /**
     * Returns null until setTransactionNo has been called.
     */
    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public Object getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(Object statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getIsPointSign() {
        return isPointSign;
    }

    public void setIsPointSign(Object isPointSign) {
        this.isPointSign = isPointSign;
    }

    public int getPoint() {
        return point;
    }

    /**
     * Stores the int as given; negative values are not rejected.
     */
    public void setPoint(int point) {
        this.point = point;
    }

    public Object getReturnUrl() {
        return returnUrl;
    }

    /**
     * Like every setter here it returns nothing and triggers no other update.
     */
    public void setReturnUrl(Object returnUrl) {
        this.returnUrl = returnUrl;
    }
}
