/*
 * Form row widget combining a title, a required marker, an optional arrow and a TextInput, and
 * exposing the text as a String through DataValue. onAttributeSet reads the TextInput and FormItem
 * attribute sets into fields, and onCreate applies those fields to the views. With arrow set, the
 * input is hidden and a plain TextView shows the placeholder, and later any value given to
 * setValue. Child views added through addView go into an inner FrameLayout and also hide the
 * input.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataValue;
import com.ralsafen.android.r.Styleable;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.Widget;

/**
 * 样式属性如[arrow,title,hint,must] 由layout.xml定义；
 * 可以调用addView添加其他view，此时会隐藏TextInput
 */
@ID(R.layout.item_form)
public class FormItem extends Widget implements DataValue<String> {
    @ID(R.id.editText)
    private TextInput editText;
    //下面这些属性定义在layout.xml
    private int placeholderColor, textColor,textSize;
    private String placeHolderText, inputType,imeOptions;
    @ID(R.id.layout)
    private FrameLayout layout;

    @ID(R.id.text)
    private TextView text;
    private boolean arrow;

    public FormItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable.TextInput);
        placeholderColor = a.getColor(styleable.TextInput_placeholderColor, Color.BLACK);
        placeHolderText = a.getString(styleable.TextInput_placeholder);
        textColor = a.getColor(styleable.TextInput_textColor, Color.BLACK);
        // textSize is in pixels with 12 px as the default; onCreate hands it to the arrow TextView
        // as COMPLEX_UNIT_PX so both views use the same size.
        textSize= a.getDimensionPixelSize(styleable.TextInput_textSize,12);
        inputType = a.getString(styleable.TextInput_inputType);
        imeOptions=a.getString(styleable.TextInput_imeOptions);
        a.recycle();
        a = context.obtainStyledAttributes(attrs, styleable.FormItem);
        must = a.getInt(styleable.FormItem_must, 0);
        arrow = a.getBoolean(styleable.FormItem_arrow, false);
        title = a.getString(styleable.FormItem_title);
        checkText = a.getString(styleable.FormItem_checkText);
        a.recycle();
    }

    @ID(R.id.mustTx)
    private TextView mustTx;
    // 默认值：显示必填
    private int must = 0;
    @ID(R.id.titleTx)
    private TextView titleTx;
    private String title;
    private String checkText;

    @ID(R.id.arrowIm)
    private ImageView arrowIm;

    @Override
    public void onCreate() {
        if (editText != null) {
            editText.setInputType(inputType);
            editText.setPlaceHolder(placeHolderText);
            editText.setPlaceholderColor(placeholderColor);
            editText.setTextColor(textColor);
            editText.setTextSize(textSize);
            editText.setImeOptions(imeOptions);
        }
        titleTx.setText(title);
        // 1 hides the marker but keeps its space, 2 removes it from layout, and any other value
        // leaves its visibility as inflated.
        switch (must) {
            case 1:
                mustTx.setVisibility(View.INVISIBLE);
                break;
            case 0:
                mustTx.setVisibility(View.VISIBLE);
                break;
            case 2:
                mustTx.setVisibility(View.GONE);
                break;
        }
        // Without arrow the icon is INVISIBLE and keeps its space; with arrow the TextView
        // replaces the input and starts out showing the placeholder in placeholder color.
        arrowIm.setVisibility(arrow ? View.VISIBLE : View.INVISIBLE);
        if (arrow) {
            editText.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(placeHolderText);
            text.setTextColor(placeholderColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Children go into the inner FrameLayout rather than this widget itself; getValue still
        // reads the hidden input.
        layout.addView(child, params);
        editText.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    /*
    更改标题的颜色，出错时为红色
     */
    public void setColor(boolean isError) {
        if (isError)
            titleTx.setTextColor(Color.RED);
        else
            titleTx.setTextColor(0xFF454F63);
    }

    /*
    弹出Toast提示checkText
     */
    public void toast() {
        Toast.makeText(context, checkText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getValue() {
        // Reads the TextInput even in arrow mode, where only the TextView is visible; setValue
        // writes both so they stay in step.
        return editText.getText();
    }

    @Override
    public void setValue(String value) {
        editText.setText(value);
        text.setText(value);
        // Switching from placeholder color to text color shows the TextView now holds a value
        // rather than the hint.
        text.setTextColor(textColor);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the input changes state; super.setEnabled is not called, so the widget and the
        // arrow TextView keep theirs.
        editText.setEnabled(enabled);
    }

    /**
     * 开启监听
     *
     * @param onTextChanged 监听的回调
     */
    public void setOnTextChanged(TextInput.OnTextChanged onTextChanged) {
        // The listener is attached to the TextInput, not to the arrow TextView.
        this.editText.setOnTextChanged(onTextChanged);
    }
}
