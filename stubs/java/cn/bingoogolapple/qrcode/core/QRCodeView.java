// Stands in for QRCodeView (cn.bingoogolapple.qrcode): a plain view, no camera; decodeQRCode decodes a picture file.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    protected boolean mCameraOn;
    protected boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * Only a flag is set; no camera is opened, unlike the library.
     */
    public void startCamera() {
        mCameraOn = true;
    }

    public void startSpot() {
        // Nothing is decoded from frames here; only the flag changes.
        mSpotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOn = false;
        mScanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture at path and reports the text, or null, on the main thread. */
    public void decodeQRCode(String path) {
        // The decoding runs on the calling thread, and only the delegate call is posted to the
        // main thread.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        String result = bitmap == null ? null : processBitmap(bitmap);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    protected abstract String processBitmap(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
