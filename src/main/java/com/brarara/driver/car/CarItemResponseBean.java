/*
 * Holds one vehicle record as a flat set of private fields, each with a plain getter and setter
 * and no validation or cross-field logic. Seven String getters (driver business number, address
 * and yhmc, plus traction, check, total and curb weight) return an empty string instead of null,
 * so callers can use their result without a null check. Every other getter returns the stored
 * value as is, null included. Primitive int and long fields start at 0 and Object fields at null
 * until their setter runs, and no setter touches any field but its own.
 */
package com.brarara.driver.car;

/**
 * Declares no constructor, so the implicit no-argument one is the only way to create an instance,
 * and all state is filled in afterwards through the setters.
 */
public class CarItemResponseBean {

    /**
     * Fields typed as Object, such as this one, accept any value their setter is given and are
     * returned uncast, so a caller must check the runtime type itself before treating one as a
     * number, string or list.
     */
    private Object axisNumber;
    private Object batch;
    private Object batchDelete;
    private String bindDriverName;
    /**
     * This and the other int fields default to 0 when never set, so a 0 read back cannot be told
     * apart from a value that was never supplied.
     */
    private int bindState;
    /**
     * Unlike checkTime, which is a long, this time is held as an Object and stays null until set.
     */
    private Object carCheckTime;
    /**
     * Weight fields like this one keep their text exactly as set; no parsing into a number happens
     * here, and the getter only swaps null for an empty string.
     */
    private String carCheckWeight;
    private Object carClassifications;
    private Object carClassificationsName;
    private String carCode;
    private Object carCodeType;
    private Object carCodeTypeName;
    private String carDriverName;
    private String carDriverPhone;
    private String carOutSize;
    private String carTractionWeight;
    private String carTransportType;
    /**
     * Stored apart from carTransportType; setting either one never updates the other, so a caller
     * that changes the code must set this text as well to keep the two in step.
     */
    private String carTransportTypeName;
    private String certificationAuthority;
    /**
     * The long fields such as this one read back as 0 when never set, rather than null.
     */
    private long certificationTime;
    private String checkName;
    private String checkState;
    /**
     * Typed Object while checkState is a String, and set independently of it, so the two can
     * disagree if only one setter is called.
     */
    private Object checkStateName;
    private long checkTime;
    private Object classificationCode;
    private Object companyId;
    private String createId;
    private String createName;
    private long createTime;
    private String curbWeight;
    /**
     * Plain int with no range check; any value given to the setter is kept.
     */
    private int deleteState;
    private Object depId;
    private Object depIds;
    private Object depName;
    private String driverAuxiliaryAddress;
    private String driverBusinessAddress;
    private String driverBusinessCheckState;
    /**
     * Like the other paired state and state-name fields, this one is only changed by its own
     * setter.
     */
    private String driverBusinessCheckStateName;
    private long driverBusinessDate;
    private String driverBusinessNumber;
    private String driverBusinessYhmc;
    private int driverId;
    private String driverMainAddress;
    private String energyType;
    private Object enterpriseId;
    private Object enterpriseName;
    private String expireDescribe;
    private String externalDimensions;
    private String fileNumber;
    private long forceEnddate;
    private Object handCarCode;
    /**
     * Primitive int, so an instance that was never given an id reports 0 rather than null.
     */
    private int id;
    private Object invitationCode;
    private int isExpire;
    private int isReport;
    private int isSubscribe;
    private int isTow;
    private Object licenseCode;
    private long licenseValidityPeriod;
    private long loginTime;
    private Object numberPlate;
    /**
     * pageNum and pageSize are only read and written through their own accessors; nothing in this
     * class uses them for paging or checks that they are positive.
     */
    private int pageNum;
    private int pageSize;
    private String plateColor;
    private Object plateColorName;
    private String returnReasons;
    private String roadTransportNumber;
    /**
     * searchTimeBegain and searchTimeEnd are separate Objects with no check that one comes before
     * the other.
     */
    private Object searchTimeBegain;
    private Object searchTimeEnd;
    private Object sourceFlag;
    private String totalWeight;
    private Object trailerRoadTransportCertificateImg;
    private Object trailerVehicleLicenseImg;
    private String transportPermitAddress;
    private long transportPermitTime;
    private String transportValidityCheckState;
    private String transportValidityCheckStateName;
    private Object transportValidityTime;
    private Object updateId;
    private Object updateName;
    private int userAture;
    private Object userAtureName;
    private String vehicleIdentificationNumber;
    private String yhmc;

    public String getDriverBusinessNumber() {
        // Returns an empty string when the field is null, so an unset number and one set to ""
        // look the same to callers; for example, after setDriverBusinessNumber(null) this returns
        // "".
        return driverBusinessNumber==null?"":driverBusinessNumber;
    }

    public void setDriverBusinessNumber(String driverBusinessNumber) {
        // Stores null as given; it is the getter, not the setter, that turns null into an empty
        // string.
        this.driverBusinessNumber = driverBusinessNumber;
    }

    public String getDriverBusinessAddress() {
        // Null becomes an empty string here, while the other address getters below return null
        // when unset.
        return driverBusinessAddress==null?"":driverBusinessAddress;
    }

    public void setDriverBusinessAddress(String driverBusinessAddress) {
        this.driverBusinessAddress = driverBusinessAddress;
    }

    public String getDriverBusinessYhmc() {
        // Same null handling as the other driver business getters: null comes back as "".
        return driverBusinessYhmc==null?"":driverBusinessYhmc;
    }

    public void setDriverBusinessYhmc(String driverBusinessYhmc) {
        this.driverBusinessYhmc = driverBusinessYhmc;
    }

    public long getDriverBusinessDate() {
        // No substitution here: an unset date reads back as 0.
        return driverBusinessDate;
    }

    public void setDriverBusinessDate(long driverBusinessDate) {
        this.driverBusinessDate = driverBusinessDate;
    }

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

    public String getCarTractionWeight() {
        // Falls back to "" for null, so string operations such as length or trim on the result
        // never throw.
        return carTractionWeight==null?"":carTractionWeight;
    }

    public void setCarTractionWeight(String carTractionWeight) {
        this.carTractionWeight = carTractionWeight;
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

    public Object getCarClassifications() {
        return carClassifications;
    }

    public void setCarClassifications(Object carClassifications) {
        this.carClassifications = carClassifications;
    }

    public Object getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(Object classificationCode) {
        this.classificationCode = classificationCode;
    }

    public Object getTrailerVehicleLicenseImg() {
        return trailerVehicleLicenseImg;
    }

    public void setTrailerVehicleLicenseImg(Object trailerVehicleLicenseImg) {
        this.trailerVehicleLicenseImg = trailerVehicleLicenseImg;
    }

    public Object getTrailerRoadTransportCertificateImg() {
        return trailerRoadTransportCertificateImg;
    }

    public void setTrailerRoadTransportCertificateImg(Object trailerRoadTransportCertificateImg) {
        this.trailerRoadTransportCertificateImg = trailerRoadTransportCertificateImg;
    }

    public Object getAxisNumber() {
        return axisNumber;
    }

    public void setAxisNumber(Object axisNumber) {
        this.axisNumber = axisNumber;
    }

    public Object getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(Object invitationCode) {
        this.invitationCode = invitationCode;
    }

    public Object getCarClassificationsName() {
        return carClassificationsName;
    }

    public void setCarClassificationsName(Object carClassificationsName) {
        this.carClassificationsName = carClassificationsName;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public String getCarDriverName() {
        // Unlike the driver business getters, this returns null when the name was never set.
        return carDriverName;
    }

    public void setCarDriverName(String carDriverName) {
        this.carDriverName = carDriverName;
    }

    public String getCarDriverPhone() {
        return carDriverPhone;
    }

    public void setCarDriverPhone(String carDriverPhone) {
        this.carDriverPhone = carDriverPhone;
    }

    public String getBindDriverName() {
        return bindDriverName;
    }

    public void setBindDriverName(String bindDriverName) {
        this.bindDriverName = bindDriverName;
    }

    public String getCarCode() {
        // Returns null when unset; only the getters with an explicit null check give "".
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarTransportType() {
        return carTransportType;
    }

    public void setCarTransportType(String carTransportType) {
        this.carTransportType = carTransportType;
    }

    public String getCarTransportTypeName() {
        return carTransportTypeName;
    }

    public void setCarTransportTypeName(String carTransportTypeName) {
        this.carTransportTypeName = carTransportTypeName;
    }

    public String getCarOutSize() {
        return carOutSize;
    }

    public void setCarOutSize(String carOutSize) {
        this.carOutSize = carOutSize;
    }

    public String getCarCheckWeight() {
        // Returns "" for null; any other value, including text that is not a number, is returned
        // unchanged.
        return carCheckWeight==null?"":carCheckWeight;
    }

    public void setCarCheckWeight(String carCheckWeight) {
        this.carCheckWeight = carCheckWeight;
    }

    public Object getCarCheckTime() {
        return carCheckTime;
    }

    public void setCarCheckTime(Object carCheckTime) {
        this.carCheckTime = carCheckTime;
    }

    public Object getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(Object licenseCode) {
        this.licenseCode = licenseCode;
    }

    public long getLicenseValidityPeriod() {
        // A long, so a period that was never set reads back as 0.
        return licenseValidityPeriod;
    }

    public void setLicenseValidityPeriod(long licenseValidityPeriod) {
        this.licenseValidityPeriod = licenseValidityPeriod;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public Object getCheckStateName() {
        return checkStateName;
    }

    public void setCheckStateName(Object checkStateName) {
        this.checkStateName = checkStateName;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public long getCheckTime() {
        // A long, unlike carCheckTime, which is an Object that stays null when unset.
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public int getDeleteState() {
        // Returns the raw int; no meaning is attached to any value inside this class.
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    public String getDriverMainAddress() {
        // May return null; callers that need text should check for it, unlike with
        // getDriverBusinessAddress.
        return driverMainAddress;
    }

    public void setDriverMainAddress(String driverMainAddress) {
        this.driverMainAddress = driverMainAddress;
    }

    public String getDriverAuxiliaryAddress() {
        return driverAuxiliaryAddress;
    }

    public void setDriverAuxiliaryAddress(String driverAuxiliaryAddress) {
        this.driverAuxiliaryAddress = driverAuxiliaryAddress;
    }

    public String getTransportPermitAddress() {
        return transportPermitAddress;
    }

    public void setTransportPermitAddress(String transportPermitAddress) {
        this.transportPermitAddress = transportPermitAddress;
    }

    public int getBindState() {
        // Primitive int, so the unset case reads back as 0.
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public String getReturnReasons() {
        return returnReasons;
    }

    public void setReturnReasons(String returnReasons) {
        this.returnReasons = returnReasons;
    }

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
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

    public Object getCarCodeType() {
        return carCodeType;
    }

    public void setCarCodeType(Object carCodeType) {
        this.carCodeType = carCodeType;
    }

    public Object getCarCodeTypeName() {
        return carCodeTypeName;
    }

    public void setCarCodeTypeName(Object carCodeTypeName) {
        this.carCodeTypeName = carCodeTypeName;
    }

    public String getRoadTransportNumber() {
        return roadTransportNumber;
    }

    public void setRoadTransportNumber(String roadTransportNumber) {
        this.roadTransportNumber = roadTransportNumber;
    }

    public Object getHandCarCode() {
        // Returned uncast as an Object; the caller decides what type to expect.
        return handCarCode;
    }

    public void setHandCarCode(Object handCarCode) {
        this.handCarCode = handCarCode;
    }

    public Object getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(Object sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public Object getSearchTimeBegain() {
        return searchTimeBegain;
    }

    public void setSearchTimeBegain(Object searchTimeBegain) {
        // Accepts any Object and does no comparison with searchTimeEnd.
        this.searchTimeBegain = searchTimeBegain;
    }

    public Object getSearchTimeEnd() {
        return searchTimeEnd;
    }

    public void setSearchTimeEnd(Object searchTimeEnd) {
        this.searchTimeEnd = searchTimeEnd;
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

    public int getUserAture() {
        // Returns the raw int as set, 0 when never set.
        return userAture;
    }

    public void setUserAture(int userAture) {
        this.userAture = userAture;
    }

    public Object getUserAtureName() {
        // Independent of userAture; setting one does not update the other.
        return userAtureName;
    }

    public void setUserAtureName(Object userAtureName) {
        this.userAtureName = userAtureName;
    }

    public String getCertificationAuthority() {
        return certificationAuthority;
    }

    public void setCertificationAuthority(String certificationAuthority) {
        this.certificationAuthority = certificationAuthority;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getCertificationTime() {
        return certificationTime;
    }

    public void setCertificationTime(long certificationTime) {
        this.certificationTime = certificationTime;
    }

    public String getVehicleIdentificationNumber() {
        return vehicleIdentificationNumber;
    }

    public void setVehicleIdentificationNumber(String vehicleIdentificationNumber) {
        this.vehicleIdentificationNumber = vehicleIdentificationNumber;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getTotalWeight() {
        // Gives "" for null, so a record with no total weight shows empty text rather than
        // throwing.
        return totalWeight==null?"":totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getExternalDimensions() {
        // May return null, unlike the weight getters.
        return externalDimensions;
    }

    public void setExternalDimensions(String externalDimensions) {
        this.externalDimensions = externalDimensions;
    }

    public Object getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(Object numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getPlateColor() {
        // Returns the String code as set; plateColorName is held separately as an Object.
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public Object getPlateColorName() {
        return plateColorName;
    }

    public void setPlateColorName(Object plateColorName) {
        this.plateColorName = plateColorName;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    public long getTransportPermitTime() {
        return transportPermitTime;
    }

    public void setTransportPermitTime(long transportPermitTime) {
        this.transportPermitTime = transportPermitTime;
    }

    public Object getTransportValidityTime() {
        // An Object, unlike transportPermitTime, which is a long that defaults to 0.
        return transportValidityTime;
    }

    public void setTransportValidityTime(Object transportValidityTime) {
        this.transportValidityTime = transportValidityTime;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public int getDriverId() {
        // Primitive int; a record with no driver reports 0.
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getIsReport() {
        // isReport, isSubscribe, isTow and isExpire are plain ints with no range check, so values
        // other than 0 and 1 are kept as given.
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getCurbWeight() {
        // Returns "" for null, matching the other weight getters.
        return curbWeight==null?"":curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public long getForceEnddate() {
        return forceEnddate;
    }

    public void setForceEnddate(long forceEnddate) {
        this.forceEnddate = forceEnddate;
    }

    public int getIsTow() {
        return isTow;
    }

    public void setIsTow(int isTow) {
        this.isTow = isTow;
    }

    public int getIsExpire() {
        // Independent of expireDescribe; setting one does not change the other.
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

    public String getTransportValidityCheckState() {
        // Returns null when unset; the paired name getter below behaves the same way.
        return transportValidityCheckState;
    }

    public void setTransportValidityCheckState(String transportValidityCheckState) {
        this.transportValidityCheckState = transportValidityCheckState;
    }

    public String getTransportValidityCheckStateName() {
        return transportValidityCheckStateName;
    }

    public void setTransportValidityCheckStateName(String transportValidityCheckStateName) {
        this.transportValidityCheckStateName = transportValidityCheckStateName;
    }

    public String getDriverBusinessCheckState() {
        // Returns the stored state as is, null included.
        return driverBusinessCheckState;
    }

    public void setDriverBusinessCheckState(String driverBusinessCheckState) {
        this.driverBusinessCheckState = driverBusinessCheckState;
    }

    public String getDriverBusinessCheckStateName() {
        // Set independently of driverBusinessCheckState, so both setters must be called to keep
        // the two consistent.
        return driverBusinessCheckStateName;
    }

    public void setDriverBusinessCheckStateName(String driverBusinessCheckStateName) {
        this.driverBusinessCheckStateName = driverBusinessCheckStateName;
    }
}
