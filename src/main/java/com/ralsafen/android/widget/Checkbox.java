/*
 * Compound widget with an icon and label that toggles its own selected flag on click and shows the
 * selected or select drawable as the icon background. Label and value come from the Button
 * styleable's text and value attributes. getText returns the attribute label even after setText
 * changes what is displayed.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.r.Styleable;

@ID(R.layout.checkbox)
public class Checkbox extends Widget {
    @ID(com.lxj.xpopup.R.id.icon)
    private ImageView icon;
    @ID(com.lxj.xpopup.R.id.text)
    private TextView text;

    private String content;
    private String value;
    /**
     * Starts false; onCreate does not set the icon, so the layout's own icon shows until the first
     * toggle or call.
     */
    private boolean selected;

    public Checkbox(Context context) {
        super(context);
    }

    public Checkbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.Button);
        content = ta.getString(styleable.Button_text);
        value = ta.getString(styleable.Button_value);
        ta.recycle();
    }

    @Override
    public void onCreate() {
        // A click anywhere on the widget flips the flag and swaps the icon background in the same
        // step.
        setOnClickListener(view -> {
            selected = !selected;
            icon.setBackgroundResource(selected ? R.drawable.selected : R.drawable.select);
        });
        setText(content);
    }

    /**
     * selected(), unselect() and unSelect() change both the flag and the icon.
     */
    public void selected() {
        selected = true;
        icon.setBackgroundResource(R.drawable.selected);
    }

    public void unselect() {
        selected = false;
        icon.setBackgroundResource(R.drawable.select);
    }

    /**
     * Changes only the TextView; content, and so getText, keep the attribute value.
     */
    public void setText(String content) {
        text.setText(content);
    }

    /**
     * null when the value attribute is absent.
     */
    public String getValue() {
        return value;
    }

    public String getText() {
        return content;
    }

    /**
     * Reports this widget's own flag instead of the View selected state, which these methods never
     * set.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void unSelect() {
        selected = false;
        icon.setBackgroundResource(R.drawable.select);
    }
}
