package com.brarara.driver.modal;

import java.io.File;

/**
 * Receives the image file from CameraGalleryOnAvtivityResult. There is one method per request
 * type.
 */
public interface CameraGalleryInterface {
    /**
     *
     * @param imageFile 打开相册选择照片回调
     */
    void onGallery(File imageFile);

    /**
     *
     * @param imageFile 打开相机拍风格照片回调
     */
    void onCamera(File imageFile);

    /**
     *
     * @param imageFile 裁剪之类回调
     */
    void onCrop(File imageFile);
}
