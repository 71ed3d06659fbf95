/*
 * Plain data holder for one image entry: a name and an address, both strings that stay null until
 * set and are read and written only through the accessors.
 */
package com.brarara.driver.network.response;

/**
 * A picture the platform publishes: its name and address.
 */
public class ImgSelectInfoResponse {
    private String imageName;
    private String imageAddress;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }
}
