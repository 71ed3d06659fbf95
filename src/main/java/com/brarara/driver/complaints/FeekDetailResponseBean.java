/*
 * Holds a feedback detail as three parts: one CurrentFeedbackBean with the record's own fields, a
 * list of FeedbackpictureBean entries and a list of FeedbackRepliesBean entries, each reached
 * through a plain getter and setter pair. No method computes, converts or validates anything:
 * every setter stores its argument and every getter returns the stored value or reference
 * unchanged. The three nested classes are static, so they can be built on their own and put into
 * the outer bean in any order. Until a setter runs, reference fields are null and numeric fields
 * are 0.
 */
package com.brarara.driver.complaints;

import java.util.List;

/**
 * The class declares no constructor, so it has only the default no-argument one; callers create an
 * empty instance and fill it through the setters.
 */
public class FeekDetailResponseBean {

    /**
     * Null until setCurrentFeedback is called; getCurrentFeedback then returns that same object,
     * so a change made through it is seen by everyone holding this bean.
     */
    private CurrentFeedbackBean currentFeedback;
    /**
     * Stores whatever list reference is passed in, including null or an empty list; nothing here
     * copies it or checks its elements, so a caller reading the pictures must handle both a null
     * list and null entries.
     */
    private List<FeedbackpictureBean> feedbackpicture;
    /**
     * Handled the same way as the picture list: the reference is kept as given, and the replies
     * stay in whatever order the list was built in.
     */
    private List<FeedbackRepliesBean> feedbackReplies;

    public CurrentFeedbackBean getCurrentFeedback() {
        return currentFeedback;
    }

    public void setCurrentFeedback(CurrentFeedbackBean currentFeedback) {
        this.currentFeedback = currentFeedback;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this bean's contents.
     */
    public List<FeedbackpictureBean> getFeedbackpicture() {
        return feedbackpicture;
    }

    public void setFeedbackpicture(List<FeedbackpictureBean> feedbackpicture) {
        this.feedbackpicture = feedbackpicture;
    }

    /**
     * Like getFeedbackpicture, hands out the stored list itself; a null return means no list was
     * ever set, which differs from an empty list.
     */
    public List<FeedbackRepliesBean> getFeedbackReplies() {
        return feedbackReplies;
    }

    public void setFeedbackReplies(List<FeedbackRepliesBean> feedbackReplies) {
        this.feedbackReplies = feedbackReplies;
    }

    /**
     * Carries the fields of one feedback record; it has no link back to the outer bean, so it can
     * also be used on its own.
     */
    public static class CurrentFeedbackBean {

        /**
         * pageNum and pageSize are the paging pair that all three nested classes declare; here
         * they are plain ints that default to 0, and no method in this class uses them.
         */
        private int pageNum;
        private int pageSize;
        /**
         * A field typed Object, like this one, accepts any value, including null, a String, a
         * number or a nested structure; a caller must check the runtime type before casting what
         * the getter returns.
         */
        private Object batchDelete;
        private Object batch;
        private int id;
        private String feedbackCode;
        private int feedbackState;
        private String feedbackType;
        private String feedbackTypeName;
        private String feedbackContent;
        private String feedbackPeolpeId;
        private String feedbackPeolpeName;
        private int feedbackPeolpeType;
        private String feedbackPeolpeTypeName;
        private String feedbackPeolpePhone;
        /**
         * Kept as a long, so values beyond the int range fit; this class does not fix its unit,
         * and an unset record reports 0.
         */
        private long feedbackTime;
        private Object startFeedbackTime;
        private Object endFeedbackTime;
        private Object replyTime;
        private Object startReplyTime;
        private Object endReplyTime;
        private Object replyPeolpeName;
        /**
         * A stored number only; it is not derived from the size of the outer bean's reply list or
         * kept in step with it, so the two can disagree, for example replyCount 3 with an empty
         * list.
         */
        private int replyCount;
        private int feedbackSource;
        private int deleteState;
        /**
         * Typed Object and filled only by its setter; nothing in this class fills it from the
         * FeedbackpictureBean entries or compares it with them.
         */
        private Object urls;
        /**
         * An int rather than a boolean, so any int value is accepted and stored; no method here
         * restricts it to particular codes.
         */
        private int isSatisfied;
        private Object waitTime;
        private Object disposeTime;
        private Object closeTime;
        private Object closeDate;
        private Object unReadNums;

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

        public long getFeedbackTime() {
            return feedbackTime;
        }

        /**
         * Stores the argument as given; for example, setFeedbackTime(-1) leaves -1 in place, since
         * no setter in this class checks its input.
         */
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

        public Object getUrls() {
            return urls;
        }

        public void setUrls(Object urls) {
            this.urls = urls;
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

        public Object getUnReadNums() {
            return unReadNums;
        }

        public void setUnReadNums(Object unReadNums) {
            this.unReadNums = unReadNums;
        }
    }

    /**
     * Describes one picture entry; LargeImgModal reads a key named pictureAddress from each
     * element of its JSON array, which matches the field of the same name here.
     */
    public static class FeedbackpictureBean {

        private int pageNum;
        private int pageSize;
        private Object batchDelete;
        private Object batch;
        private int id;
        /**
         * An int set independently of CurrentFeedbackBean.id; no code in this file checks that the
         * two values match.
         */
        private int feedbackId;
        private String pictureAddress;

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

        public int getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(int feedbackId) {
            this.feedbackId = feedbackId;
        }

        public String getPictureAddress() {
            return pictureAddress;
        }

        public void setPictureAddress(String pictureAddress) {
            this.pictureAddress = pictureAddress;
        }
    }

    /**
     * Describes one reply entry with its own copies of the paging and id fields, since the nested
     * classes share no base type.
     */
    public static class FeedbackRepliesBean {

        private int pageNum;
        private int pageSize;
        private Object batchDelete;
        private Object batch;
        private int id;
        private int feedbackId;
        /**
         * A long here, while CurrentFeedbackBean keeps its replyTime as an Object, so one of these
         * same-named fields cannot be assigned to the other without a conversion.
         */
        private long replyTime;
        private String replyPeolpeName;
        private String feedbackContent;
        private int replyPeopleType;
        /**
         * Any int is accepted and stored; 0 is reported until setIsRead is called.
         */
        private int isRead;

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

        public int getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(int feedbackId) {
            this.feedbackId = feedbackId;
        }

        public long getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(long replyTime) {
            this.replyTime = replyTime;
        }

        public String getReplyPeolpeName() {
            return replyPeolpeName;
        }

        public void setReplyPeolpeName(String replyPeolpeName) {
            this.replyPeolpeName = replyPeolpeName;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public int getReplyPeopleType() {
            return replyPeopleType;
        }

        public void setReplyPeopleType(int replyPeopleType) {
            this.replyPeopleType = replyPeopleType;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
