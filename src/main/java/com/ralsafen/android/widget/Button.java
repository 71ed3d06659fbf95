/*
 * Compound widget showing an icon, a label and a count badge. selected() swaps in the selected
 * icon and color, and unselect() swaps back. Attributes are read in onAttributeSet and applied in
 * onCreate. onCreate dereferences the @ID-marked views, so they must already be bound to the
 * inflated layout when it runs.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.r.Styleable;

@ID(R.layout.button)
public class Button extends Widget {
    private Drawable drawable;
    private Drawable drawable_selected;
    private int color;
    private int color_selected;
    private String font;

    @ID(com.lxj.xpopup.R.id.image)
    private ImageView image;
    @ID(com.lxj.xpopup.R.id.text)
    private TextView text;
    @ID(R.id.countTx)
    private TextView countTx;

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.Button);
        drawable = ta.getDrawable(styleable.Button_icon);
        drawable_selected = ta.getDrawable(3);
        // Both colors default to transparent, so without Button_color the label text is invisible.
        color = ta.getColor(styleable.Button_color, Color.TRANSPARENT);
        color_selected = ta.getColor(styleable.Button_color_selected, Color.TRANSPARENT);
        // font holds the label text from Button_text, not a typeface.
        font = ta.getString(styleable.Button_text);
        ta.recycle();
    }

    @Override
    public void onCreate() {
        image.setImageDrawable(drawable);
        text.setText(font);
        text.setTextColor(color);
    }

    /**
     * Only the icon and text color change; the label and count stay as they are.
     */
    public void selected() {
        image.setImageDrawable(drawable_selected);
        text.setTextColor(color_selected);
    }

    public void unselect() {
        image.setImageDrawable(drawable);
        text.setTextColor(color);
    }

    public void setCount(int count) {
        // count + "" calls setText(CharSequence), avoiding setText(int), which would look up a
        // string resource with that id.
        countTx.setText(count + "");
        // Zero or negative counts hide the badge with GONE, so it takes no space.
        countTx.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
