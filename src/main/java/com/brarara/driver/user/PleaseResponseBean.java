/*
 * Holds the satisfaction-statistics payload as plain JavaBean fields, each with a getter and a
 * setter that return or store the value unchanged. PleasedActivity names this type as the result
 * type of its statistics request callback. The views there are filled straight from the JSON
 * result keys, which match these field names (feedCount, completePercentage and so on). The int
 * fields default to 0, and the String and Object fields to null, until a setter runs. No setter
 * checks ranges, so a percentage outside 0–100 or a negative count is kept as given.
 */
package com.brarara.driver.user;

public class PleaseResponseBean {

    /**
     * Paging values, both plain ints with no lower bound enforced here.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Typed as Object, so either field can hold whatever JSON value arrives: a list, a map, a
     * number or null.
     */
    private Object batchDelete;
    private Object batch;
    /**
     * PleasedActivity sends id 1 in its request body.
     */
    private int id;
    /**
     * Dates are kept as the raw strings received, and PleasedActivity joins startDate and endDate
     * into its period label without parsing them.
     */
    private String startDate;
    private String endDate;
    private int feedCount;
    private int useFeed;
    private int feedComplete;
    /**
     * Percentages are whole-number ints, so any fraction is lost before storage, and the screen
     * appends the percent sign itself, turning 85 into "85%".
     */
    private int completePercentage;
    private int feedPercentage;
    private int goodPercentage;
    /**
     * Separate counts for each source or category named in the field, with no rule here tying
     * their sum to feedCount.
     */
    private int feedCountPhone;
    private int feedCountEmail;
    private int feedCountDriver;
    private int feedCountGoods;
    private int feedCountFun;
    /**
     * Each category count sits next to its own percentage field, for example feedCountFun with
     * feedPercentageFun.
     */
    private int feedPercentageFun;
    private int feedCountService;
    private int feedPercentageService;
    private int feedCountFau;
    private int feedPercentageFau;
    private int feedCountOther;
    private int feedPercentageOther;

    /**
     * Accessors follow the JavaBean get/set naming, so JSON libraries that bind by property name
     * can read and fill every field.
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getUseFeed() {
        return useFeed;
    }

    public void setUseFeed(int useFeed) {
        this.useFeed = useFeed;
    }

    public int getFeedComplete() {
        return feedComplete;
    }

    public void setFeedComplete(int feedComplete) {
        this.feedComplete = feedComplete;
    }

    public int getCompletePercentage() {
        return completePercentage;
    }

    public void setCompletePercentage(int completePercentage) {
        this.completePercentage = completePercentage;
    }

    public int getFeedPercentage() {
        return feedPercentage;
    }

    public void setFeedPercentage(int feedPercentage) {
        this.feedPercentage = feedPercentage;
    }

    public int getGoodPercentage() {
        return goodPercentage;
    }

    public void setGoodPercentage(int goodPercentage) {
        this.goodPercentage = goodPercentage;
    }

    public int getFeedCountPhone() {
        return feedCountPhone;
    }

    public void setFeedCountPhone(int feedCountPhone) {
        this.feedCountPhone = feedCountPhone;
    }

    public int getFeedCountEmail() {
        return feedCountEmail;
    }

    public void setFeedCountEmail(int feedCountEmail) {
        this.feedCountEmail = feedCountEmail;
    }

    public int getFeedCountDriver() {
        return feedCountDriver;
    }

    public void setFeedCountDriver(int feedCountDriver) {
        this.feedCountDriver = feedCountDriver;
    }

    public int getFeedCountGoods() {
        return feedCountGoods;
    }

    public void setFeedCountGoods(int feedCountGoods) {
        this.feedCountGoods = feedCountGoods;
    }

    public int getFeedCountFun() {
        return feedCountFun;
    }

    public void setFeedCountFun(int feedCountFun) {
        this.feedCountFun = feedCountFun;
    }

    public int getFeedPercentageFun() {
        return feedPercentageFun;
    }

    public void setFeedPercentageFun(int feedPercentageFun) {
        this.feedPercentageFun = feedPercentageFun;
    }

    public int getFeedCountService() {
        return feedCountService;
    }

    public void setFeedCountService(int feedCountService) {
        this.feedCountService = feedCountService;
    }

    public int getFeedPercentageService() {
        return feedPercentageService;
    }

    public void setFeedPercentageService(int feedPercentageService) {
        this.feedPercentageService = feedPercentageService;
    }

    public int getFeedCountFau() {
        return feedCountFau;
    }

    public void setFeedCountFau(int feedCountFau) {
        this.feedCountFau = feedCountFau;
    }

    public int getFeedPercentageFau() {
        return feedPercentageFau;
    }

    public void setFeedPercentageFau(int feedPercentageFau) {
        this.feedPercentageFau = feedPercentageFau;
    }

    public int getFeedCountOther() {
        return feedCountOther;
    }

    public void setFeedCountOther(int feedCountOther) {
        this.feedCountOther = feedCountOther;
    }

    public int getFeedPercentageOther() {
        return feedPercentageOther;
    }

    public void setFeedPercentageOther(int feedPercentageOther) {
        this.feedPercentageOther = feedPercentageOther;
    }
}
