/*
 * Serves as the base FrameLayout for the custom widgets. Each constructor inflates the layout
 * named by the class's ID annotation, or uses the widget itself as root. It then calls
 * onAttributeSet when attributes are given, and finally onCreate. As a result, subclasses have
 * their layout and attribute values in place before onCreate runs.
 */
package com.ralsafen.android.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralsafen.android.ID;
import com.ralsafen.android.ViewAutowired;
import com.ralsafen.android.component.RootView;
import com.ralsafen.android.r.RManager;
import com.ralsafen.android.r.Styleable;

public abstract class Widget extends FrameLayout implements RootView {
    private View root;

    protected Context context;
    protected Intent intent;

    public Widget(Context context) {
        super(context);
        layout(context);
        onCreate();
    }

    public Widget(Context context, Intent intent) {
        super(context);
        this.intent = intent;
        layout(context);
        onCreate();
    }

    public Widget(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout(context);
        // This runs inside the superclass constructor, before subclass field initializers. Any
        // subclass field set here must have no initializer, or the initializer overwrites it.
        onAttributeSet(context, attrs, RManager.getStyleable());
        onCreate();
    }

    private void layout(Context context) {
        this.context = context;
        ID idAnnotation = getClass().getAnnotation(ID.class);
        if (idAnnotation != null) {
            int id = idAnnotation.value();
            // With attachToRoot false, inflate returns the inflated view itself. addView then
            // attaches it as a child, and root keeps a reference to it.
            View root = LayoutInflater.from(context).inflate(id, this, false);
            addView(root);
            this.root = root;
        } else {
            this.root = this;
        }

        ViewAutowired.autowired(this);
    }

    @Override
    public View getRootView() {
        return root;
    }

    public ViewGroup getRootGroupView() {
        // Throws ClassCastException if the inflated root is not a ViewGroup. Without an ID
        // annotation, root is the widget itself.
        return (ViewGroup) root;
    }

    public void setOnPress(OnClickListener onClickListener) {
        // A null listener is ignored and leaves any existing touch listener installed, whereas
        // TouchableOpacity.setOnPress removes it.
        if (onClickListener == null)
            return;

        // The listener is set on the widget but fades the root group view, at 0.25 opacity (alpha
        // 63).
        setOnTouchListener(new TouchableOpacity.OnTouchableOpacity(getRootGroupView(), 0.25f) {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public abstract void onCreate();

    public void onAttributeSet(Context context, AttributeSet attrs, Styleable styleable) {
    }
}
