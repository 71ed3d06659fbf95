/*
 * Request body for a new feedback entry, filled by commitFeekInfo. The submitter's id, name and
 * phone are copied from Util's static fields when the object is built. The state, people type,
 * type name and source start with fixed defaults. String getters return an empty string in place
 * of null, and string setters store null as an empty string.
 */
package com.brarara.driver.complaints;

import com.brarara.driver.Util;

import java.util.ArrayList;
import java.util.List;

public class FeekBackRequestBean {

    private int feedbackState = 2;
    private String feedbackType;
    private String feedbackTypeName;
    /**
     * Read once at construction, so later changes to Util.userId do not reach a bean that already
     * exists.
     */
    private String feedbackPeolpeId = Util.userId;
    private String feedbackPeolpeName = Util.userName;

    private int feedbackPeolpeType = 3;
    private String feedbackPeolpeTypeName = "司机";
    private String feedbackPeolpePhone = Util.userPhone;
    private int feedbackSource = 1;
    private String feedbackContent;
    private List<String> urls;

    {
        feedbackSource = 1;
    }

    public List<String> getUrls() {
        // When no list was set, a new empty list is returned but not stored, so adding to it
        // leaves urls null.
        return urls == null ? new ArrayList<>() : urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public int getFeedbackState() {
        return feedbackState;
    }

    public void setFeedbackState(int feedbackState) {
        this.feedbackState = feedbackState;
    }

    public String getFeedbackType() {
        return feedbackType == null ? "" : feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        // Null is stored as an empty string; the getter's null check covers a field that was never
        // set.
        this.feedbackType = feedbackType == null ? "" : feedbackType;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName == null ? "" : feedbackTypeName;
    }

    public void setFeedbackTypeName(String feedbackTypeName) {
        this.feedbackTypeName = feedbackTypeName == null ? "" : feedbackTypeName;
    }

    public String getFeedbackPeolpeId() {
        return feedbackPeolpeId == null ? "" : feedbackPeolpeId;
    }

    public void setFeedbackPeolpeId(String feedbackPeolpeId) {
        this.feedbackPeolpeId = feedbackPeolpeId == null ? "" : feedbackPeolpeId;
    }

    public String getFeedbackPeolpeName() {
        return feedbackPeolpeName == null ? "" : feedbackPeolpeName;
    }

    public void setFeedbackPeolpeName(String feedbackPeolpeName) {
        this.feedbackPeolpeName = feedbackPeolpeName == null ? "" : feedbackPeolpeName;
    }

    public int getFeedbackPeolpeType() {
        return feedbackPeolpeType;
    }

    public void setFeedbackPeolpeType(int feedbackPeolpeType) {
        this.feedbackPeolpeType = feedbackPeolpeType;
    }

    public String getFeedbackPeolpeTypeName() {
        return feedbackPeolpeTypeName == null ? "" : feedbackPeolpeTypeName;
    }

    public void setFeedbackPeolpeTypeName(String feedbackPeolpeTypeName) {
        this.feedbackPeolpeTypeName = feedbackPeolpeTypeName == null ? "" : feedbackPeolpeTypeName;
    }

    public String getFeedbackPeolpePhone() {
        return feedbackPeolpePhone == null ? "" : feedbackPeolpePhone;
    }

    public void setFeedbackPeolpePhone(String feedbackPeolpePhone) {
        this.feedbackPeolpePhone = feedbackPeolpePhone == null ? "" : feedbackPeolpePhone;
    }

    public int getFeedbackSource() {
        return feedbackSource;
    }

    public void setFeedbackSource(int feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    public String getFeedbackContent() {
        return feedbackContent == null ? "" : feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent == null ? "" : feedbackContent;
    }
}
