/*
 * Holds one driver's profile as a mutable bean of private fields, each read and written through a
 * public getter/setter pair with no validation and no logic linking one field to another. Fields
 * typed Object take whatever value is stored, so callers must cast or inspect them. Until set, int
 * and long fields read as 0 and String and Object fields as null. Seven String getters replace a
 * stored null with an empty string, while every other getter returns its field as held, null
 * included. No setter touches another field, so values can be filled in any order.
 */
package com.brarara.driver.network.response;

/**
 * No constructor is declared, so only the implicit no-arg one exists and every field starts at its
 * Java default until a setter runs.
 */
public class DriverInfoResponse
{



    /**
     * Read back through a plain getter, so this stays null when never set, unlike
     * idNumberDesensitization, whose getter substitutes an empty string.
     */
    private String  driverCard;
    private int id;

    /**
     * An int, so an object that was never given a value reads 0, and callers cannot tell that
     * apart from an explicit 0.
     */
    private int personType;
    /**
     * These four image address strings have plain getters and come back null when unset, so any
     * caller building a request or loading an image from them must check for null first.
     */
    private String driverCardPositiveAddress;
    private String driverCardNegativeAddress;
    private String driverLicensePositiveAddress;
    private String driverLicenseNegativeAddress;
    /**
     * Accessed through getIdNumberDesensitization, which turns null into "", so code displaying it
     * needs no null check.
     */
    private String idNumberDesensitization;

    /**
     * Returns "" instead of null, so a caller can call equals or length on the result directly;
     * for example, an object never given this value yields "" rather than throwing on
     * "".equals(...).
     */
    public String getIsSetPayPassWord()
    {
        return isSetPayPassWord==null?"":isSetPayPassWord;
    }

    public void setIsSetPayPassWord(String isSetPayPassWord)
    {
        this.isSetPayPassWord = isSetPayPassWord;
    }

    /**
     * Declared after its accessors but still an ordinary instance field; it is a String rather
     * than a boolean, so its state is compared as text.
     */
    private String isSetPayPassWord;


    /**
     * Plain int accessor: 0 means either "set to 0" or "never set", since the field has no null
     * state.
     */
    public int getMotorcadeId()
    {
        return motorcadeId;
    }

    public void setMotorcadeId(int motorcadeId)
    {
        this.motorcadeId = motorcadeId;
    }

    public int getIsMotorcade()
    {
        return isMotorcade;
    }

    public void setIsMotorcade(int isMotorcade)
    {
        this.isMotorcade = isMotorcade;
    }

    /**
     * motorcadeId and isMotorcade are independent ints; no code here keeps them consistent with
     * each other.
     */
    private int motorcadeId;
    private int isMotorcade;



    /**
     * Same null-to-empty rule as getIsSetPayPassWord, one of seven getters in this class that does
     * this.
     */
    public String getIdNumberDesensitization() {
        return idNumberDesensitization==null?"":idNumberDesensitization;
    }

    public void setIdNumberDesensitization(String idNumberDesensitization) {
        this.idNumberDesensitization = idNumberDesensitization;
    }


    /**
     * Paging values as ints default to 0 when absent; a caller that divides by pageSize should
     * guard against that 0.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Typed Object, so batchDelete and batch accept any value and give no compile-time hint of
     * their shape.
     */
    private Object batchDelete;
    private Object batch;

    /**
     * These three String fields have plain getters further down and can come back null.
     */
    private String customerId;
    private String transactionNo;
    private String url;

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

    /**
     * Read through getDriverValidityPeriod, which replaces null with "", so it never surfaces as
     * null to callers.
     */
    private String driverValidityPeriod;







    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Object-typed fields; a caller must inspect the runtime type before treating any of them as a
     * number or string.
     */
    private  Object driverClassifications;

    private  Object driverClassificationsName;

    private  Object companyId;

    /**
     * driverName is a String with a plain getter, so it may be null when unset.
     */
    private  String driverName;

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

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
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

    /**
     * driverSex, driverBornTime and driverAddress are Object while driverPhone, driverLicenseCode
     * and driverModel are String, so only the latter group can be used as text without a cast.
     */
    private  Object driverSex;

    private  Object driverBornTime;

    private  Object driverAddress;



    private  String driverPhone;

    private  String driverLicenseCode;


    private  String driverModel;



    /**
     * Also Object, unlike the long-typed driverBeginPeriod below, so the two period-related values
     * cannot be compared directly.
     */
    private Object driverInitialTime;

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
     * Returns the raw long; 0 is returned both when the value was set to 0 and when it was never
     * set.
     */
    public long getDriverBeginPeriod() {
        return driverBeginPeriod;
    }

    public void setDriverBeginPeriod(long driverBeginPeriod) {
        this.driverBeginPeriod = driverBeginPeriod;
    }

    private long driverBeginPeriod;

    /**
     * Substitutes "" for null, so a caller can show the period text without checking for null.
     */
    public String getDriverValidityPeriod() {
        return driverValidityPeriod==null?"":driverValidityPeriod;
    }

    public void setDriverValidityPeriod(String driverValidityPeriod) {
        this.driverValidityPeriod = driverValidityPeriod;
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

    /**
     * checkState and checkName are plain Strings that are returned as stored, null included.
     */
    private String checkState;

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    private String checkName;


    /**
     * A long timestamp-like value defaulting to 0; no unit or range is enforced here.
     */
    private long checkTime;

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }


    /**
     * Object here, whereas EvaluateResponse declares its createId as a String, so code moving
     * values between the two classes must convert.
     */
    private  Object createId;

    private long createTime;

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

    public int getBindState() {
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    private String createName;

    /**
     * deleteState and bindState are ints read back unchanged, 0 when never assigned.
     */
    private int deleteState;
    private int bindState;

    /**
     * Replaces a null reason with "", so display code can concatenate it directly.
     */
    public String getReturnReasons() {
        return returnReasons==null?"":returnReasons;
    }

    public void setReturnReasons(String returnReasons) {
        this.returnReasons = returnReasons;
    }

    private String returnReasons;




    /**
     * These eight fields are all Object and are stored and returned without conversion.
     */
    private Object titleId;
    private Object enterpriseId;
    private Object depId;
    private Object depIds;
    private Object titleName;
    private Object enterpriseName;
    private Object depName;
    private Object selectType;

    public Object getTitleId()
    {
        return titleId;
    }

    public void setTitleId(Object titleId)
    {
        this.titleId = titleId;
    }

    public Object getEnterpriseId()
    {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId)
    {
        this.enterpriseId = enterpriseId;
    }

    public Object getDepId()
    {
        return depId;
    }

    public void setDepId(Object depId)
    {
        this.depId = depId;
    }

    public Object getDepIds()
    {
        return depIds;
    }

    public void setDepIds(Object depIds)
    {
        this.depIds = depIds;
    }

    public Object getTitleName()
    {
        return titleName;
    }

    public void setTitleName(Object titleName)
    {
        this.titleName = titleName;
    }

    public Object getEnterpriseName()
    {
        return enterpriseName;
    }

    public void setEnterpriseName(Object enterpriseName)
    {
        this.enterpriseName = enterpriseName;
    }

    public Object getDepName()
    {
        return depName;
    }

    public void setDepName(Object depName)
    {
        this.depName = depName;
    }

    public Object getSelectType()
    {
        return selectType;
    }

    public void setSelectType(Object selectType)
    {
        this.selectType = selectType;
    }

    /**
     * Number and address are Strings with plain getters, while the related date further down is a
     * long that defaults to 0.
     */
    private String driverQualificationNumber;

    private String driverQualificationAddress;

    public String getDriverQualificationNumber()
    {
        return driverQualificationNumber;
    }

    public void setDriverQualificationNumber(String driverQualificationNumber)
    {
        this.driverQualificationNumber = driverQualificationNumber;
    }

    public String getDriverQualificationAddress()
    {
        return driverQualificationAddress;
    }

    public void setDriverQualificationAddress(String driverQualificationAddress)
    {
        this.driverQualificationAddress = driverQualificationAddress;
    }

    public long getDriverQualificationDate() {
        return driverQualificationDate;
    }

    public void setDriverQualificationDate(long driverQualificationDate) {
        this.driverQualificationDate = driverQualificationDate;
    }

    /**
     * Long field paired with getDriverQualificationDate; an unset value reads as 0.
     */
    private long driverQualificationDate;


    public int getIsBindCard() {
        return isBindCard;
    }

    public void setIsBindCard(int isBindCard) {
        this.isBindCard = isBindCard;
    }

    /**
     * int flag read back as stored; the class gives no meaning to particular values.
     */
    private int isBindCard;



    /**
     * Of this group, only userCode is a String; the rest are Object and need a cast before use.
     */
    private Object sex;
    private Object email;
    private String userCode;
    private Object passiveInvitationCode;
    private Object passiveInvitationPeople;
    private Object userId;
    private Object userPhone;
    private Object userStatus;
    private Object searchTimeBegain;
    private Object searchTimeEnd;
    private Object carCode;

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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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

    /**
     * Declared after their accessors; both are Object and start null.
     */
    private Object updateId;
    private Object updateName;


    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public void setCertificationAuthority(String certificationAuthority) {
        this.certificationAuthority = certificationAuthority;
    }

    private String certificationAuthority;



    /**
     * Only driverCardValidityPeriod among these three has a getter that turns null into "";
     * driverBusinessNumber and driverBusinessAddress can return null.
     */
    private String driverCardValidityPeriod;

    private String driverBusinessNumber;

    private String driverBusinessAddress;

    public String getDriverCardValidityPeriod() {
        return driverCardValidityPeriod==null?"":driverCardValidityPeriod;
    }

    public void setDriverCardValidityPeriod(String driverCardValidityPeriod) {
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

    /**
     * isReport is an int accessor with no default other than Java's 0.
     */
    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    private int isReport;

    /**
     * Plain String field and accessor pair; the getter returns null when unset.
     */
    private String driverBusinessYhmc;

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
     * Long field read by getDriverBusinessDate; 0 when not assigned.
     */
    private long driverBusinessDate;

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(Object signatureId) {
        this.signatureId = signatureId;
    }

    public Object getSignaturePath() {
        return signaturePath;
    }

    public void setSignaturePath(Object signaturePath) {
        this.signaturePath = signaturePath;
    }

    public Object getSignatureSubInfo() {
        return signatureSubInfo;
    }

    public void setSignatureSubInfo(Object signatureSubInfo) {
        this.signatureSubInfo = signatureSubInfo;
    }

    /**
     * authStatus is a String whose getter gives "" for null, while certStatus and signatureStatus
     * are ints and statusDesc is an Object returned unchanged.
     */
    public String getAuthStatus() {
        return authStatus==null?"":authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public Object getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(Object statusDesc) {
        this.statusDesc = statusDesc;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public int getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(int signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    /**
     * isAutoSign follows the null-to-"" rule, but isPointSign is an Object returned as is, so the
     * two flags need different checks.
     */
    public String getIsAutoSign() {
        return isAutoSign==null?"":isAutoSign;
    }

    public void setIsAutoSign(String isAutoSign) {
        this.isAutoSign = isAutoSign;
    }

    public Object getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(Object returnUrl) {
        this.returnUrl = returnUrl;
    }

    public Object getIsPointSign() {
        return isPointSign;
    }

    public void setIsPointSign(Object isPointSign) {
        this.isPointSign = isPointSign;
    }

    /**
     * Backing fields for the signature and authentication accessors above; only authStatus and
     * isAutoSign are read through getters that substitute "".
     */
    private Object signatureId;

    private Object signaturePath;

    private Object signatureSubInfo;

    private String authStatus;

    private Object statusDesc;
    private int certStatus;
    private int signatureStatus;
    private String isAutoSign;
    private Object returnUrl;
    private Object isPointSign;


    /**
     * point is an int with plain accessors, 0 when unset.
     */
    private int point;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * isExpire is an int while expireDescribe is a String whose getter can return null.
     */
    private int isExpire;

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public String getExpireDescribe() {
        return expireDescribe;
    }

    public void setExpireDescribe(String expireDescribe) {
        this.expireDescribe = expireDescribe;
    }

    private String expireDescribe;


    public String getDriverCardCheckState()
    {
        return driverCardCheckState;
    }

    public void setDriverCardCheckState(String driverCardCheckState)
    {
        this.driverCardCheckState = driverCardCheckState;
    }

    public String getDriverCardCheckStateName()
    {
        return driverCardCheckStateName;
    }

    public void setDriverCardCheckStateName(String driverCardCheckStateName)
    {
        this.driverCardCheckStateName = driverCardCheckStateName;
    }

    public String getDriverQualificationCheckState()
    {
        return driverQualificationCheckState;
    }

    public void setDriverQualificationCheckState(String driverQualificationCheckState)
    {
        this.driverQualificationCheckState = driverQualificationCheckState;
    }

    public String getDriverQualificationCheckStateName()
    {
        return driverQualificationCheckStateName;
    }

    public void setDriverQualificationCheckStateName(String driverQualificationCheckStateName)
    {
        this.driverQualificationCheckStateName = driverQualificationCheckStateName;
    }

    public String getDriverValidityCheckState()
    {
        return driverValidityCheckState;
    }

    public void setDriverValidityCheckState(String driverValidityCheckState)
    {
        this.driverValidityCheckState = driverValidityCheckState;
    }

    public String getDriverValidityCheckStateName()
    {
        return driverValidityCheckStateName;
    }

    public void setDriverValidityCheckStateName(String driverValidityCheckStateName)
    {
        this.driverValidityCheckStateName = driverValidityCheckStateName;
    }

    /**
     * Three code/name String pairs for card, qualification and validity checks; none of their
     * getters replaces null, so each can come back null.
     */
    private String driverCardCheckState;
    private String driverCardCheckStateName;
    private String driverQualificationCheckState;
    private String driverQualificationCheckStateName;
    private String driverValidityCheckState;
    private String driverValidityCheckStateName;


}
