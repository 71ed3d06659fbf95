/*
 * Reads a QR code, either live from the camera or from an image picked from the gallery, and opens
 * QrCodeOrderActivity with the decoded text as the "id" extra. The ZXingView starts its preview
 * and recognition in onStart, stops the camera in onStop and is released in onDestroy. Both the
 * camera and the gallery path report back through onScanQRCodeSuccess. A picked image's Uri is
 * first turned into a file path, using the media provider, the downloads provider or a plain
 * content/file Uri, before it is decoded.
 */
package com.brarara.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brarara.driver.R;
import com.brarara.driver.order.QrCodeOrderActivity;
import com.brarara.driver.util.T;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_qrcode)
public class ScanQrCodeActivity extends Activity implements Binder, QRCodeView.Delegate {
    @ID(R.id.zxingview)
    private ZXingView mZXingView;

    @ID(R.id.backBn)
    private TouchableOpacity backBn;

    @ID(R.id.phoneAlbumBn)
    private TouchableOpacity phoneAlbumBn;//手机相册

    /**
     * Set on the first non-empty result, so repeated callbacks can't open the order screen more
     * than once.
     */
    private boolean scanType;//扫码状态 false没有扫码结果

    @Override
    public void onBindCreate() {
        mZXingView.setDelegate(this);
    }

    @Override
    public void onBindData() {
    }

    @Override
    public void onBindListener() {
        backBn.setOnPress((v) -> {
            this.finish();
        });
        // Without storage permission the press only requests it with code 101. The picker opens on
        // a later press once the permission has been granted.
        phoneAlbumBn.setOnPress((v) -> {
            //解析机相册图片
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE },101);
            }else {
                Intent intent=new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The picked image returns through onActivityResult under PICK_PHOTO.
                startActivityForResult(intent,PICK_PHOTO);
            }

        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }
    public static final int PICK_PHOTO=102;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case PICK_PHOTO:
                // A cancelled pick does nothing.
                if (resultCode==RESULT_OK){
                    handImageData(data);
                }
                break;
        }
    }

    private void handImageData(Intent data) {
        String imagePath=null;
        Uri uri=data.getData();
        // For a media document the id is split on ":", and the second part becomes an _ID
        // selection; for example "image:42" gives "_id=42".
        if (DocumentsContract.isDocumentUri(this,uri)){
            String dataId=DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())){
                String id=dataId.split(":")[1];
                String selection= MediaStore.Images.Media._ID+"="+id;
                imagePath=getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection);
            }else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())){
                // A downloads id with the "raw:" prefix already holds the file path after the
                // prefix. An id with no colon is treated as a number and appended to the public
                // downloads Uri.
                if (dataId.startsWith("raw:")){
                    imagePath=dataId.substring("raw:".length());
                }else if (dataId.contains(":")){
                    String id=dataId.split(":")[1];
                    String selection= MediaStore.Files.FileColumns._ID+"="+id;
                    imagePath=getImagePath(MediaStore.Files.getContentUri("external"),selection);
                }else {
                    Uri contentUri= ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(dataId));
                    imagePath=getImagePath(contentUri,null);
                }
            }
        } else if ("content".equalsIgnoreCase( uri.getScheme())) {
            imagePath=getImagePath(uri,null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath=uri.getPath();
        }
        // imagePath stays null when no branch matches or the query finds no row, and it is passed
        // to the decoder as it is.
        mZXingView.decodeQRCode(imagePath);

    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows. The cursor is closed in both cases.
     */
    private String getImagePath(Uri externalContentUri, String selection) {
        String path=null;
        Cursor cursor= getContentResolver().query(externalContentUri,null,selection,null,null);
        if (cursor!=null){
            if (cursor.moveToFirst()){
                path=cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Recognition restarts after every result, so scanning goes on when the result is empty or
        // has already been handled.
        mZXingView.startSpot(); // 开始识别
        if (!TextUtils.isEmpty(result) & !scanType) {
            scanType=true;
            Intent intent1 = new Intent(ScanQrCodeActivity.this, QrCodeOrderActivity.class);
            intent1.putExtra("id",result);
            startActivity(intent1);
            ScanQrCodeActivity.this.finish();
        }
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The dark-scene hint is appended only once. When the scene is bright again it is removed
        // by cutting the tip text at the hint's first occurrence.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        T.show("打开相机出错");
    }

}
