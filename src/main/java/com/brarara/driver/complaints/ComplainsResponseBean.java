/*
 * Holds one feedback record from the list response, with a getter and a setter for each property
 * and no other logic. ComplainsActivity receives a list of these, converts it to JSONObjects and
 * passes the rows to ComplaintsItem. That class reads the id, feedbackState, isSatisfied,
 * feedbackContent and feedbackTime keys, which share these property names. The fields typed as
 * Object take whatever JSON value appears under their name, and the item view reads none of them.
 */
package com.brarara.driver.complaints;

import java.util.List;

public class ComplainsResponseBean {

    /**
     * Page number and size mirror the paging parameters that ComplainsActivity sends. The list
     * screen keeps its own counters and does not read these values back.
     */
    private int pageNum;
    private int pageSize;
    private String feedbackCode;
    /**
     * Status code that ComplaintsItem uses to pick a title and icon: 1 new reply, 2 pending, 3
     * resolved, 4 closed. It must stay between 1 and 4, because the item subtracts 1 and uses the
     * result as an index into four-element arrays.
     */
    private int feedbackState;
    private String feedbackType;
    private String feedbackTypeName;
    private String feedbackContent;
    /**
     * The Peolpe spelling is part of these property names. JSON bean mapping follows field and
     * accessor names, so renaming them changes the keys read and written.
     */
    private String feedbackPeolpeId;
    private String feedbackPeolpeName;
    private int feedbackPeolpeType;
    private String feedbackPeolpeTypeName;
    private String feedbackPeolpePhone;
    /**
     * Kept as a primitive long, so a value that is never set reads as 0 rather than null.
     * ComplaintsItem formats it with the pattern yyyy-MM-dd HH:mm.
     */
    private long feedbackTime;
    /**
     * The Object-typed time, name and batch fields hold raw JSON values of any type. Code that
     * casts them must check the runtime type first.
     */
    private Object startFeedbackTime;
    private Object endFeedbackTime;
    private Object replyTime;
    private Object startReplyTime;
    private Object endReplyTime;
    private Object replyPeolpeName;
    private int replyCount;
    private int feedbackSource;
    private Object batch;
    private int deleteState;
    /**
     * Record id. The item view passes it to the detail screen and sends it as the only body field
     * of either delete request.
     */
    private int id;
    /**
     * Satisfaction code read by ComplaintsItem: 0 shows "satisfied", 1 shows "unsatisfied", and 2
     * hides the label. Because 0 is also the int default when the value is never set, an unset
     * value shows as "satisfied".
     */
    private int isSatisfied;
    private int unReadNums;
    private Object batchDelete;
    private Object waitTime;
    private Object disposeTime;
    private Object closeTime;
    private Object closeDate;
    private List<String> urls;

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

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }

    public int getFeedbackState() {
        return feedbackState;
    }

    public void setFeedbackState(int feedbackState) {
        this.feedbackState = feedbackState;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackPeolpeId() {
        return feedbackPeolpeId;
    }

    public void setFeedbackPeolpeId(String feedbackPeolpeId) {
        this.feedbackPeolpeId = feedbackPeolpeId;
    }

    public String getFeedbackPeolpeName() {
        return feedbackPeolpeName;
    }

    public void setFeedbackPeolpeName(String feedbackPeolpeName) {
        this.feedbackPeolpeName = feedbackPeolpeName;
    }

    public int getFeedbackPeolpeType() {
        return feedbackPeolpeType;
    }

    public void setFeedbackPeolpeType(int feedbackPeolpeType) {
        this.feedbackPeolpeType = feedbackPeolpeType;
    }

    public String getFeedbackPeolpeTypeName() {
        return feedbackPeolpeTypeName;
    }

    public void setFeedbackPeolpeTypeName(String feedbackPeolpeTypeName) {
        this.feedbackPeolpeTypeName = feedbackPeolpeTypeName;
    }

    public String getFeedbackPeolpePhone() {
        return feedbackPeolpePhone;
    }

    public void setFeedbackPeolpePhone(String feedbackPeolpePhone) {
        this.feedbackPeolpePhone = feedbackPeolpePhone;
    }

    /**
     * Returns 0 if setFeedbackTime was never called, and 0 is then formatted like any other time.
     */
    public long getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(long feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public Object getStartFeedbackTime() {
        return startFeedbackTime;
    }

    public void setStartFeedbackTime(Object startFeedbackTime) {
        this.startFeedbackTime = startFeedbackTime;
    }

    public Object getEndFeedbackTime() {
        return endFeedbackTime;
    }

    public void setEndFeedbackTime(Object endFeedbackTime) {
        this.endFeedbackTime = endFeedbackTime;
    }

    public Object getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Object replyTime) {
        this.replyTime = replyTime;
    }

    public Object getStartReplyTime() {
        return startReplyTime;
    }

    public void setStartReplyTime(Object startReplyTime) {
        this.startReplyTime = startReplyTime;
    }

    public Object getEndReplyTime() {
        return endReplyTime;
    }

    public void setEndReplyTime(Object endReplyTime) {
        this.endReplyTime = endReplyTime;
    }

    public Object getReplyPeolpeName() {
        return replyPeolpeName;
    }

    public void setReplyPeolpeName(Object replyPeolpeName) {
        this.replyPeolpeName = replyPeolpeName;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getFeedbackSource() {
        return feedbackSource;
    }

    public void setFeedbackSource(int feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    public int getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(int deleteState) {
        this.deleteState = deleteState;
    }

    public int getIsSatisfied() {
        return isSatisfied;
    }

    public void setIsSatisfied(int isSatisfied) {
        this.isSatisfied = isSatisfied;
    }

    public Object getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Object waitTime) {
        this.waitTime = waitTime;
    }

    public Object getDisposeTime() {
        return disposeTime;
    }

    public void setDisposeTime(Object disposeTime) {
        this.disposeTime = disposeTime;
    }

    public Object getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Object closeTime) {
        this.closeTime = closeTime;
    }

    public Object getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Object closeDate) {
        this.closeDate = closeDate;
    }

    public int getUnReadNums() {
        return unReadNums;
    }

    public void setUnReadNums(int unReadNums) {
        this.unReadNums = unReadNums;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller also change
     * this bean.
     */
    public List<String> getUrls() {
        return urls;
    }

    /**
     * Stores the given reference without copying it, and accepts null, which getUrls then returns.
     */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
