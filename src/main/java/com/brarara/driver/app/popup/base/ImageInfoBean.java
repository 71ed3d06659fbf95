/*
 * Carries the URL and a delete type for one image that the image popup shows and passes back on
 * deletion.
 */
package com.brarara.driver.app.popup.base;

public class ImageInfoBean {

    /**
     * 图片链接地址
     */
    private String imgUrl;
    /**
     * 删除类型
     */
    private int deleteType;

    /**
     * Never returns null: an unset URL reads as an empty string, which the popup treats as
     * missing.
     */
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }
}
