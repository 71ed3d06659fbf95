/*
 * Holds one record of motorcade data as plain mutable fields: identity and contact details,
 * province, city and county address parts, check status with reject and return information, create
 * and update audit values, several address strings, and four count values. Each field has a getter
 * and a setter. Every setter stores its argument unchanged, and every getter returns the stored
 * field, except getFax, which reads a null fax as an empty string. No method checks or relates
 * fields to each other, so there is no required call order and any field may be set on its own.
 */
package com.brarara.driver.network.response;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes the stream version
 * from the class structure. Adding, removing or retyping a field changes that version, and
 * instances serialized before the change then fail to deserialize with InvalidClassException.
 */
public class TruckTeamResponse implements Serializable {

    /**
     * The reject code and reject text are two independent strings. Nothing here keeps them
     * consistent, so a code can be present while the reason is null, or the reverse.
     */
    private String rejectReasonCode;
    private String rejectReason;
    /**
     * Primitive paging values start at 0 when never set, so an unset value cannot be told apart
     * from an explicit zero.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Declared as Object, so any value can be stored here. Readers must check the runtime type, or
     * null, before using it.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * The primitive id defaults to 0 on construction, so this field alone cannot show whether an
     * id was ever assigned.
     */
    private int id;
    private String motorcadeName;
    private String motorcadeManager;
    private String motorcadePhone;
    private String motorcadeContact;
    private String motorcadeProvince;
    private String motorcadeCity;
    private String motorcadeCounty;
    private String motorcadeAddress;
    private String motorcadeDetailAddress;
    /**
     * The check state is kept as a free string; this class does not limit it to any set of values.
     */
    private String checkState;
    private Object checkName;
    private Object returnReasons;
    /**
     * Check and create times are primitive longs stored exactly as passed in, with no unit
     * conversion. An unset time reads as 0, not null.
     */
    private long checkTime;
    private String createId;
    private long createTime;
    private String createName;
    /**
     * createId, createName and createTime are typed, but the three update fields are Object and
     * nullable. They can hold values of any type, and readers must cast them.
     */
    private Object updateId;
    private Object updateTime;
    private Object updateName;
    /**
     * deleteState defaults to 0 and accepts any int; this class gives no meaning to its values.
     */
    private int deleteState;
    private String remark;
    private String managerCardPositiveAddress;
    private String managerCardNegativeAddress;
    private String licensePositiveAddress;
    private String transportPermitAddress;
    private String managerCard;
    private String invitationCode;
    /**
     * fax is the only field whose getter replaces null with another value; see getFax.
     */
    private String fax;
    /**
     * The four counts are Object rather than numeric types, so any arithmetic needs a type check
     * and a cast first. Each count is null until set.
     */
    private Object carCount;
    private Object applyCount;
    private Object driverCount;
    private Object messageCount;

    public String getRejectReasonCode() {
        return rejectReasonCode;
    }

    public void setRejectReasonCode(String rejectReasonCode) {
        this.rejectReasonCode = rejectReasonCode;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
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

    public String getMotorcadeName() {
        return motorcadeName;
    }

    public void setMotorcadeName(String motorcadeName) {
        this.motorcadeName = motorcadeName;
    }

    public String getMotorcadeManager() {
        return motorcadeManager;
    }

    public void setMotorcadeManager(String motorcadeManager) {
        this.motorcadeManager = motorcadeManager;
    }

    public String getMotorcadePhone() {
        return motorcadePhone;
    }

    public void setMotorcadePhone(String motorcadePhone) {
        this.motorcadePhone = motorcadePhone;
    }

    public String getMotorcadeContact() {
        return motorcadeContact;
    }

    public void setMotorcadeContact(String motorcadeContact) {
        this.motorcadeContact = motorcadeContact;
    }

    public String getMotorcadeProvince() {
        return motorcadeProvince;
    }

    public void setMotorcadeProvince(String motorcadeProvince) {
        this.motorcadeProvince = motorcadeProvince;
    }

    public String getMotorcadeCity() {
        return motorcadeCity;
    }

    public void setMotorcadeCity(String motorcadeCity) {
        this.motorcadeCity = motorcadeCity;
    }

    public String getMotorcadeCounty() {
        return motorcadeCounty;
    }

    public void setMotorcadeCounty(String motorcadeCounty) {
        this.motorcadeCounty = motorcadeCounty;
    }

    public String getMotorcadeAddress() {
        return motorcadeAddress;
    }

    public void setMotorcadeAddress(String motorcadeAddress) {
        this.motorcadeAddress = motorcadeAddress;
    }

    public String getMotorcadeDetailAddress() {
        return motorcadeDetailAddress;
    }

    public void setMotorcadeDetailAddress(String motorcadeDetailAddress) {
        this.motorcadeDetailAddress = motorcadeDetailAddress;
    }

    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    /**
     * checkName and returnReasons are returned exactly as stored, including null, with no
     * conversion from Object.
     */
    public Object getCheckName() {
        return checkName;
    }

    public void setCheckName(Object checkName) {
        this.checkName = checkName;
    }

    public Object getReturnReasons() {
        return returnReasons;
    }

    public void setReturnReasons(Object returnReasons) {
        this.returnReasons = returnReasons;
    }

    public long getCheckTime() {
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

    public Object getUpdateId() {
        return updateId;
    }

    public void setUpdateId(Object updateId) {
        this.updateId = updateId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getManagerCardPositiveAddress() {
        return managerCardPositiveAddress;
    }

    public void setManagerCardPositiveAddress(String managerCardPositiveAddress) {
        this.managerCardPositiveAddress = managerCardPositiveAddress;
    }

    public String getManagerCardNegativeAddress() {
        return managerCardNegativeAddress;
    }

    public void setManagerCardNegativeAddress(String managerCardNegativeAddress) {
        this.managerCardNegativeAddress = managerCardNegativeAddress;
    }

    public String getLicensePositiveAddress() {
        return licensePositiveAddress;
    }

    public void setLicensePositiveAddress(String licensePositiveAddress) {
        this.licensePositiveAddress = licensePositiveAddress;
    }

    public String getTransportPermitAddress() {
        return transportPermitAddress;
    }

    public void setTransportPermitAddress(String transportPermitAddress) {
        this.transportPermitAddress = transportPermitAddress;
    }

    public String getManagerCard() {
        return managerCard;
    }

    public void setManagerCard(String managerCard) {
        this.managerCard = managerCard;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Returns an empty string instead of null; for example, after setFax(null) this yields "". The
     * field itself stays null, so serialization still writes null, and every other String getter
     * here can return null.
     */
    public String getFax() {
        return fax == null ? "" : fax;
    }

    /**
     * Stores null as given, because the substitution for null happens only on read in getFax.
     */
    public void setFax(String fax) {
        this.fax = fax;
    }

    public Object getCarCount() {
        return carCount;
    }

    public void setCarCount(Object carCount) {
        this.carCount = carCount;
    }

    public Object getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(Object applyCount) {
        this.applyCount = applyCount;
    }

    public Object getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(Object driverCount) {
        this.driverCount = driverCount;
    }

    public Object getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(Object messageCount) {
        this.messageCount = messageCount;
    }
}
