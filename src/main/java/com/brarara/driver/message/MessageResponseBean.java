/*
 * Holds one driver message as plain fields with getters and setters and no checks.
 */
package com.brarara.driver.message;

/**
 * A message to the driver, as the list rows and the detail page read it.
 */
public class MessageResponseBean {
    private int id;
    private String title;
    private String notifyContext;
    private String createName;
    /**
     * Kept as a raw long, so any formatting happens where the time is shown.
     */
    private long createTime;
    /**
     * An int flag; an unset value reads as 0.
     */
    private int isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotifyContext() {
        return notifyContext;
    }

    public void setNotifyContext(String notifyContext) {
        this.notifyContext = notifyContext;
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

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
