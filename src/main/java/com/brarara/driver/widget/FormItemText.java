/*
 * Builds one form row from a title, an editable TextInput, a static TextView, a unit label, an
 * arrow icon, a "show" view and a required marker. onAttributeSet reads three styleable groups
 * into fields and sets the arrow's visibility at once. onCreate later copies the other values onto
 * the child views. After that, setEnabled chooses which of the two value views is shown. setValue
 * writes to both value views, while getValue reads only the editable one.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarara.driver.R;
import com.brarara.driver.util.CommonUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataValue;
import com.ralsafen.android.r.Styleable;
import com.ralsafen.android.widget.TextInput;
import com.ralsafen.android.widget.Widget;

/**
 * Form输入框(静态)
 */
@ID(R.layout.item_form_text)
public class FormItemText extends Widget implements DataValue<String> {
    /**
     * 标题
     */
    @ID(R.id.titleTx)
    private TextView  titleTx;
    /**
     * 文本输入
     */
    @ID(R.id.editText)
    private TextInput editText;
    /**
     * 静态文本
     */
    @ID(R.id.text)
    private TextView  text;
    /**
     * 附加文本
     */
    @ID(R.id.unitTx)
    private TextView  unitTx;
    @ID(R.id.iv_arrow)
    private ImageView iv_arrow;
    @ID(R.id.showV)
    private View      showV;
    /**
     * 必填提示变量
     */
    @ID(R.id.mustTx)
    private TextView  mustTx;
    /**
     * Attribute values cached by onAttributeSet and applied to the child views in onCreate;
     * textSize is in pixels, as returned by getDimensionPixelSize.
     */
    private int       placeholderColor;
    private String    placeHolderText;
    private int       textColor;
    private int       textSize;
    private String    inputType;
    private String    imeOptions;
    /**
     * 0 shows the required marker, 1 hides it but keeps its space, and 2 removes it; any other
     * value leaves the marker as the layout set it.
     */
    private int       must;
    private String    title;
    private String    checkText;
    private String    unit;
    /**
     * Never empty after onAttributeSet, because a missing attribute becomes "gone"; onCreate
     * matches only "visible" and "invisible", and every other value hides showV.
     */
    private String    show;
    private boolean   arrow;

    public FormItemText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attributeSet, Styleable styleable) {
        // Three separate styleable groups are read in turn, and each TypedArray is recycled before
        // the next one is obtained.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, styleable.TextInput);
        placeholderColor = ta.getColor(styleable.TextInput_placeholderColor, Color.BLACK);
        placeHolderText = ta.getString(styleable.TextInput_placeholder);
        textColor = ta.getColor(styleable.TextInput_textColor, Color.BLACK);
        // Falls back to 12 pixels when no textSize attribute is given.
        textSize = ta.getDimensionPixelSize(styleable.TextInput_textSize, 12);
        inputType = ta.getString(styleable.TextInput_inputType);
        imeOptions = ta.getString(styleable.TextInput_imeOptions);
        ta.recycle();
        TypedArray ta2 = context.obtainStyledAttributes(attributeSet, styleable.FormItem);
        must = ta2.getInt(styleable.FormItem_must, 0);
        title = ta2.getString(styleable.FormItem_title);
        checkText = ta2.getString(styleable.FormItem_checkText);
        arrow = ta2.getBoolean(styleable.FormItem_arrow, false);
        ta2.recycle();
        TypedArray ta3 = context.obtainStyledAttributes(attributeSet, styleable.FormItemText);
        unit = ta3.getString(styleable.FormItemText_unit);
        show = TextUtils.isEmpty(ta3.getString(styleable.FormItemText_show)) ? "gone" : ta3.getString(styleable.FormItemText_show);
        ta3.recycle();
        // The arrow is the only child view changed here; the other attribute values are applied in
        // onCreate.
        if (arrow)
            iv_arrow.setVisibility(View.VISIBLE);
        else
            iv_arrow.setVisibility(View.GONE);
    }

    @Override
    public void onCreate() {
        // Both value views are null-checked, so a layout can lack either one; whichever exists
        // gets the same color, size and placeholder.
        if (editText != null) {
            editText.setInputType(inputType);
            editText.setPlaceHolder(placeHolderText);
            editText.setPlaceholderColor(placeholderColor);
            editText.setTextColor(textColor);
            editText.setTextSize(textSize);
            editText.setImeOptions(imeOptions);
        }
        if (text != null) {
            text.setTextColor(textColor);
            // The static text is sized explicitly in pixels to match the pixel value read from the
            // attributes.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            text.setHint(placeHolderText);
            text.setHintTextColor(placeholderColor);
        }
        titleTx.setText(title);
        switch (must) {
            case 0:
                mustTx.setVisibility(View.VISIBLE);
                break;
            case 1:
                mustTx.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mustTx.setVisibility(View.GONE);
                break;
            default:
        }
        // Without a unit attribute, unitTx keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(unit))
            unitTx.setText(unit);
        switch (show) {
            case "visible":
                showV.setVisibility(View.VISIBLE);
                break;
            case "invisible":
                showV.setVisibility(View.INVISIBLE);
                break;
            default:
                showV.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads only the editable input; the static text is not consulted, even while it is the one
     * shown.
     */
    @Override
    public String getValue() {
        return editText.getText();
    }

    @Override
    public void setValue(String o) {
        // Writes the same string to both views, so whichever one setEnabled leaves visible shows
        // it.
        editText.setText(o);
        text.setText(o);
    }

    public void setColor(boolean color) {
        // true colors the title red; false sets a fixed opaque color constant.
        titleTx.setTextColor(color ? Color.RED : 0xff454f63);
    }

    public void setTitleTxColor(boolean color) {
        if (color) {
            titleTx.setTextColor(CommonUtil.getColor(R.color.font_black));
        } else {
            titleTx.setTextColor(CommonUtil.getColor(R.color.font_gray));
        }
    }

    /**
     * 显示错误
     */
    public void toast() {
        // Shows the checkText attribute read in onAttributeSet as a short toast.
        Toast.makeText(context, checkText, Toast.LENGTH_SHORT).show();
    }

    public String getCheckText() {
        return checkText;
    }

    @Override
    public void setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        // When disabled, shows the static text in place of the input, which is hidden.
        text.setVisibility(enabled ? View.GONE : View.VISIBLE);
        editText.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setUnit(String text) {
        unitTx.setText(text);
    }

    /**
     * Forwards the listener to the editable input only; the static text view gets no listener.
     */
    public void setOnTextChanged(TextInput.OnTextChanged onTextChanged) {
        editText.setOnTextChanged(onTextChanged);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public String getTitleTx() {
        return titleTx.getText().toString();
    }
}
