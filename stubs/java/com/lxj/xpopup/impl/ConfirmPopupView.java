// Stand-in for XPopup's impl.ConfirmPopupView (com.lxj.xpopup): a title, a text and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
            boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected View createContent() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The title view is always added here, even for a null or empty title, while XPopup's
        // confirm popup hides its title when the title is empty.
        TextView titleView = text(title, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        TextView contentView = text(content, 15);
        contentView.setPadding(0, pad, 0, pad / 2);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!hideCancel) {
            buttons.addView(button(cancelText, false, pad));
        }
        buttons.addView(button(confirmText, true, pad));
        box.addView(buttons);
        return box;
    }

    private TextView text(CharSequence s, int sp) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        return view;
    }

    private TextView button(CharSequence s, boolean confirm, int pad) {
        TextView view = text(s, 16);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        if (confirm) {
            view.setTextColor(0xFF1E88E5);
        }
        view.setOnClickListener(v -> {
            if (confirm && confirmListener != null) {
                confirmListener.onConfirm();
            } else if (!confirm && cancelListener != null) {
                cancelListener.onCancel();
            }
            // Here autoDismiss governs both buttons; in XPopup only the confirm button checks it
            // and cancel always dismisses, so with autoDismiss false a cancel closes the popup
            // there but leaves it open here.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        return view;
    }
}
