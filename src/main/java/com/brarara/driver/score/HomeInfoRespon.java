/*
 * Plain data holder for summary figures: the latest unread message's id and title plus the unread
 * total, several order counts, paging values, and some loosely typed amounts and counts, each
 * exposed through a getter and a setter. No logic runs here; values are only stored and returned.
 */
package com.brarara.driver.score;

public class HomeInfoRespon {


    /**
     * The unread message summary is the latest unread id and the unread count here, with
     * lastUnreadTitle declared further down.
     */
    private int lastUnreadId;
    private int unreadCount;
    /**
     * These ints default to 0 until set, so a count that was never assigned reads as zero.
     */
    private int isNoOrderCount;
    private int noLoadCount;
    private int noReceiptCount;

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
     * The paging values sit in the same object as the counts.
     */
    private int pageNum;
    private int pageSize;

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
     * Object-typed fields hold whatever value is assigned, so callers have to check the runtime
     * type before using them.
     */
    private Object batchDelete;
    private Object batch;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;


    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * appType and userId are stored as given, with no validation.
     */
    private int appType;


    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getLastUnreadTitle() {
        return lastUnreadTitle;
    }

    public void setLastUnreadTitle(String lastUnreadTitle) {
        this.lastUnreadTitle = lastUnreadTitle;
    }

    public int getLastUnreadId() {
        return lastUnreadId;
    }

    public void setLastUnreadId(int lastUnreadId) {
        this.lastUnreadId = lastUnreadId;
    }

    public Object getRebackTransportCount() {
        return rebackTransportCount;
    }

    public void setRebackTransportCount(Object rebackTransportCount) {
        this.rebackTransportCount = rebackTransportCount;
    }

    public Object getMyAmount() {
        return myAmount;
    }

    public void setMyAmount(Object myAmount) {
        this.myAmount = myAmount;
    }

    public Object getSignTransportCount() {
        return signTransportCount;
    }

    public void setSignTransportCount(Object signTransportCount) {
        this.signTransportCount = signTransportCount;
    }

    /**
     * rebackTransportCount, myAmount and signTransportCount are Object-typed like batch and
     * batchDelete, and they stay null until set.
     */
    private String lastUnreadTitle;
    private Object rebackTransportCount;
    private Object myAmount;
    private Object signTransportCount;

    public int getIsNoOrderCount() {
        return this.isNoOrderCount;
    }

    public void setIsNoOrderCount(int isNoOrderCount) {
        this.isNoOrderCount = isNoOrderCount;
    }

    public int getNoLoadCount() {
        return this.noLoadCount;
    }

    public void setNoLoadCount(int noLoadCount) {
        this.noLoadCount = noLoadCount;
    }

    public int getNoReceiptCount() {
        return this.noReceiptCount;
    }

    public void setNoReceiptCount(int noReceiptCount) {
        this.noReceiptCount = noReceiptCount;
    }

}
