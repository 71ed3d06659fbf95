// Stands in for ScanBoxView (cn.bingoogolapple.qrcode): the scan box, here only its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.widget.TextView;

public class ScanBoxView extends TextView {
    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
