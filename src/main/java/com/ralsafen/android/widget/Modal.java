/*
 * Overlay dialog. It inflates a shared modal frame and puts the subclass's @ID layout, which must
 * be a ModalLayout, into the frame's container. The frame is added to the Activity's content view
 * on first show. Constructors run layout and then onCreate, so onCreate runs after inflation and
 * ViewAutowired, with intent already set. Showing and closing only toggle visibility, and the
 * frame stays attached once added.
 */
package com.ralsafen.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.ViewAutowired;
import com.ralsafen.android.component.RootView;

public abstract class Modal implements RootView {
    protected Context context;
    protected Intent intent;
    private View root;
    private FrameLayout layout;
    private boolean added = false;

    public Modal(Context context) {
        this.context = context;
        layout(context);
        onCreate();
    }

    public Modal(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        layout(context);
        onCreate();
    }

    private void layout(Context context) {
        int layoutId = getClass().getAnnotation(ID.class).value();
        root = LayoutInflater.from(context).inflate(R.layout.modal,null,false);
        layout = root.findViewById(R.id.container);
        // The root of the @ID layout must be a ModalLayout or this cast throws ClassCastException.
        ModalLayout modalLayout = (ModalLayout)LayoutInflater.from(context).inflate(layoutId,null,false);
        layout.addView(modalLayout);
        // Runs after addView, so getLayoutParams returns the FrameLayout.LayoutParams that addView
        // generated for the parentless inflated view.
        modalLayout.layout();
        ((FrameLayout.LayoutParams)layout.getLayoutParams()).gravity = modalLayout.getModalGravity();
        // The frame starts hidden and closes on its own click; dismissOnTouchOutside can replace
        // or remove this listener.
        root.setOnClickListener(view -> close());
        root.setVisibility(View.GONE);
        ViewAutowired.autowired(this);
    }

    @Override
    public View getRootView() {
        return root;
    }

    public abstract void onCreate();

    public void show() {
        // Only an Activity can host the frame, so with another Context nothing is attached. added
        // makes addContentView run once, since adding a view that already has a parent throws.
        if (context instanceof Activity && !added) {
            ((Activity) context)
                    .addContentView(root, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            added = true;
        }
        root.setVisibility(View.VISIBLE);
    }

    public void close() {
        // Hides the frame but keeps it attached, so a later show reuses it.
        root.setVisibility(View.GONE);
    }

    public void show(boolean cancelable) {
        // The listener choice persists into later show() calls.
        dismissOnTouchOutside(cancelable);
        if (context instanceof Activity && !added) {
            ((Activity) context)
                    .addContentView(root, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            added = true;
        }
        root.setVisibility(View.VISIBLE);
    }

    public void dismissOnTouchOutside(boolean cancelable) {
        if (cancelable) {
            root.setOnClickListener(v -> close());
        } else {
            root.setOnClickListener(null);
        }
    }
}
