/*
 * Wraps an EditText and a separate placeholder TextView in a widget layout, and exposes the text
 * as a string data value. onAttributeSet reads the styled attributes into fields, and onCreate
 * applies them to the views later; the Widget constructor calls the two in that order. onCreate
 * also attaches a text watcher and an editor action listener. The watcher shows the placeholder
 * only while the trimmed text is empty and passes each change to OnTextChanged. The action
 * listener turns the IME search key into an OnSearchListener call. After construction, the setters
 * act on the views directly.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataValue;
import com.ralsafen.android.r.Styleable;

@ID(R.layout.text_input)
public class TextInput extends Widget implements DataValue<String> {
    /**
     * These fields hold attribute values that onAttributeSet captures and onCreate applies. They
     * have no initializers because an initializer would run after the superclass constructor
     * returns and overwrite what onAttributeSet stored.
     */
    private int textColor;
    private int placeholderColor;
    private int textSize;
    private String placeHolderText;
    private String inputType;
    private String imeOptions;

    @ID(R.id.editText)
    private EditText editText;

    @ID(R.id.placeHolder)
    private TextView placeHolder;

    private OnSearchListener onSearchListener;

    private OnTextChanged onTextChanged;

    public TextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.TextInput);

        this.placeholderColor = typedArray.getColor(styleable.TextInput_placeholderColor, Color.BLACK);
        // This is null when the attribute is absent, and onCreate then sets null text on the
        // placeholder.
        this.placeHolderText = typedArray.getString(styleable.TextInput_placeholder);
        this.textColor = typedArray.getColor(styleable.TextInput_textColor, Color.BLACK);
        // getDimensionPixelSize converts the attribute to whole pixels. The fallback 12 is already
        // in pixels, not sp, and onCreate applies it with COMPLEX_UNIT_PX.
        this.textSize = typedArray.getDimensionPixelSize(styleable.TextInput_textSize, 12);
        this.inputType = typedArray.getString(styleable.TextInput_inputType);
        this.imeOptions = typedArray.getString(styleable.TextInput_imeOptions);
        // Recycle only after every read, because the TypedArray must not be used afterwards.
        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner EditText changes. The widget's own enabled state stays as it was because
        // super is not called.
        editText.setEnabled(enabled);
    }

    public void setPlaceHolder(String placeHolderText) {
        placeHolder.setText(placeHolderText);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        // Both views use raw pixels, so the placeholder stays the same size as the text.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        placeHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setPlaceholderColor(int color) {
        placeHolder.setTextColor(color);
    }

    public void setInputType(String inputType) {
        // A null value (attribute absent) keeps the EditText's current input type. An unrecognised
        // string falls through the switch with the same result.
        if (inputType == null)
            return;
        switch (inputType) {
            case "textPersonName":
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                break;
            case "numberDecimal":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "number":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
    }

    public void setImeOptions(String imeOptions) {
        // As with input type, null or an unmatched string leaves the current IME options
        // unchanged.
        if (imeOptions == null)
            return;
        switch (imeOptions) {
            case "actionDone":
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case "actionSearch":
                editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
        }
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        // This goes through the TextWatcher installed in onCreate, so a programmatic change also
        // updates the placeholder and fires OnTextChanged.
        editText.setText(text);
    }

    @Override
    public void onCreate() {
        if (editText != null) {
            editText.setTextColor(textColor);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Whitespace-only text counts as empty. "  " trims to "" and keeps the
                    // placeholder VISIBLE, while "a" hides it with GONE.
                    placeHolder.setVisibility((s.toString().trim().equals("") ? VISIBLE : GONE));
                    if (onTextChanged != null) {
                        // The callback receives the untrimmed text.
                        onTextChanged.onChange(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action is consumed, and it returns true even when no
                    // listener is set. Any other action returns false, so the TextView's default
                    // handling runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (onSearchListener != null)
                            onSearchListener.onSearch(editText.getText().toString());
                        return true;
                    }
                    return false;
                }
            });

            // Input type and IME options are applied from the stored attribute strings after both
            // listeners are attached.
            setInputType(inputType);
            setImeOptions(imeOptions);
        }
        // The placeholder uses the same pixel size as the text.
        if (placeHolder != null) {
            placeHolder.setTextColor(placeholderColor);
            placeHolder.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            placeHolder.setText(placeHolderText);
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public void setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public String getValue() {
        return editText.getText().toString();
    }

    @Override
    public void setValue(String value) {
        // This is the same path as setText, so it also triggers the watcher and OnTextChanged.
        editText.setText(value);
    }

    public void setSelection(int length) {
        // EditText throws IndexOutOfBoundsException when the position is outside 0 to the text
        // length.
        this.editText.setSelection(length);
    }

    public interface OnSearchListener {
        void onSearch(String key);
    }

    public interface OnTextChanged {
        void onChange(String key);
    }
}
