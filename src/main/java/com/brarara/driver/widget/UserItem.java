/*
 * A settings-style row with a name, a value and an optional underline, configured through the
 * Button styleable attributes. onAttributeSet fills in the name, an optional left icon and whether
 * the underline shows. Callers then set the value, its color and the row's click handler.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.r.Styleable;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_user)
public class UserItem extends Widget {
    @ID(R.id.itemNameXt)
    private TextView nameXt;
    @ID(R.id.valueTx)
    private TextView valueTx;
    @ID(R.id.line)
    private View line;
    @ID(R.id.mainLy)
    private RelativeLayout mainLy;

    /**
     * 是否显示下划线
     * @param falg
     */
    public void isShowLine(boolean falg) {
        // Does nothing if the underline view is not bound.
        if (line != null) {
            if (falg) {
                line.setVisibility(VISIBLE);
            } else {
                line.setVisibility(GONE);
            }
        }
    }

    public UserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onAttributeSet(Context context, AttributeSet attrs, Styleable r) {
        // The TypedArray is read after the superclass call and stays in use until recycle() at the
        // end.
        TypedArray ta = context.obtainStyledAttributes(attrs, r.Button);
        super.onAttributeSet(context, attrs, r);
        nameXt.setText(ta.getString(r.Button_text));
        Drawable drawable = ta.getDrawable(r.Button_icon);

        if (drawable != null) {
            nameXt.setCompoundDrawablePadding(10);
            nameXt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // The default is true, so the underline shows unless the attribute is set to false.
        if (ta.getBoolean(r.Button_is_show, true)) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
        ta.recycle();
    }

    public void setClick(OnClickListener listener) {
        mainLy.setOnClickListener(listener);
    }

    public void setValue(Object value) {
        // The value must not be null, because toString is called on it; a number prints as its
        // decimal text.
        valueTx.setText(value.toString());
    }

    public String getValue() {
        return valueTx.getText().toString();
    }

    public void setValueColor(int color) {
        // Takes a color resource id and resolves it through resources; an ARGB value will not work
        // here.
        valueTx.setTextColor(getResources().getColor(color));
    }
}
