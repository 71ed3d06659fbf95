/*
 * Starts camera capture or gallery picking for a result, using the request codes below so the
 * calling Activity can tell the results apart. On API 23 and up it first checks the CAMERA and
 * MANAGE_EXTERNAL_STORAGE permissions through XXPermissions. The camera path writes to a file
 * whose path is kept in the static image field. That field is shared by all callers and
 * overwritten on each launch, so it should be read when the TAKEPHOTO result arrives.
 */
package com.brarara.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

public class ImagePickUtil {

    /**
     * Evaluated once at class load: small.jpg at the root of the primary external storage
     * directory.
     */
    public static final String crop_pic_file_path = Environment.getExternalStorageDirectory().getPath() + "/small.jpg";

    //拍照
    public static final int TAKEPHOTO = 30000;
    //打开图库
    public static final int OPRNALBUM = 30001;
    //裁剪
    public static final int CROP = 30002;

    /**
     * Set by launchCamera just before the capture Activity starts; it is the file the camera
     * writes its photo to.
     */
    public static String image;


    //拍摄照片
    public static void takePhotoPicture(Context context, Activity activty) {
        LogUtils.e("takePhotoPicture");
        //申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            // If either permission is missing, both are requested and the method returns. The
            // camera then opens only from the callback, and only if CAMERA was granted, even when
            // storage was denied.
            if (!XXPermissions.hasPermission(context, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                XXPermissions.with(activty)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.CAMERA")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (granted.contains("android.permission.CAMERA")) {
                                    launchCamera(context, activty);
                                }
                            }
                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                // quick means permanent denial, so the user is sent to the app's
                                // permission settings with the denied list.
                                if (quick) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(activty, denied);
                                }
                            }
                        });
                return;
            }
        }
        launchCamera(context, activty);
    }

    private static void launchCamera(Context context, Activity activty) {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//打开相机的Intent
        // The file name is the current time in milliseconds under the app's external cache
        // directory, so each launch gets a new target file.
        String imagePath = activty.getExternalCacheDir() + "/" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(imagePath);
        //这里加入兼容7.0的FileProvider
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context.getApplicationContext(), "com.brarara.driver.provider", imageFile) : Uri.fromFile(imageFile);  //从文件中创建uri
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //将拍取的照片保存到指定URI
        image = imagePath;
        activty.startActivityForResult(takePhotoIntent, TAKEPHOTO);
    }

    //打开图库
    public static void openGallery(Context activty) {
        //申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            // The permission request is only issued here; the pick Intent below starts right away
            // without waiting for its result.
            if (!XXPermissions.hasPermission(activty, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                XXPermissions.with(activty)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.CAMERA")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {

                            }
                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                if (quick) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(activty, denied);
                                }
                            }
                        });
            }
        }


        // The Context is cast to Activity to start the picker for a result, so callers must pass
        // an Activity.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        openAlbumIntent.setType("image/*");
        ((Activity) activty).startActivityForResult(openAlbumIntent, OPRNALBUM);
    }

}
