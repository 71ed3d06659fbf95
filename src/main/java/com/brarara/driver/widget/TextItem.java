/*
 * A text row that remembers its text and a caller-set key, and can paint a background on itself or
 * on its first child.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_text)
public class TextItem extends Widget {
    @ID(R.id.text)
    private TextView text;
    private String id;
    private String content;

    public TextItem(Context context) {
        super(context);
    }
    public void setText(String text) {
        if (this.text != null) {
            this.text.setText(text);
        }
        // The text is stored even when no view is bound, so getText returns the last value set
        // rather than the view's content.
        this.content=text;
    }
    public String getText() {
        return this.content;
    }
    public void setKey(String id) {
        this.id=id;
    }
    public String getKey() {
        return this.id;
    }
    public void setTextColor(int color){
        text.setTextColor(color);
    }
    @Override
    public void onCreate() {
    }


    /**
     * true paints the first child view; false paints this widget itself.
     */
    public void setBackground(boolean gray){
        if (gray){
            getChildAt(0).setBackgroundResource(R.drawable.be9ebef);
        }else {
            setBackgroundResource(R.drawable.be9ebef);

        }
    }
}
