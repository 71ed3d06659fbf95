/*
 * A login page for account and password, built as a Widget whose layout and child views are bound
 * through @ID annotations. Its public fields give the phone and password inputs, icons and labels
 * to the code that hosts the page. Once onCreate has run, tapping the eye icon switches the
 * password field between masked and plain text and swaps the icon to match.
 */
package com.brarara.driver.login;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.item_login_account)
public class AccountLoginView extends Widget {

    @ID(R.id.et_phone)
    public EditText et_phone;
    @ID(R.id.et_login_password)
    public EditText et_login_password;
    @ID(R.id.iv_login_phone)
    public ImageView iv_login_phone;
    @ID(R.id.tv_al_phone)
    public TextView tv_al_phone;
    @ID(R.id.iv_login_password)
    public ImageView iv_login_password;
    @ID(R.id.tv_al_pass)
    public TextView tv_al_pass;

    public AccountLoginView(Context context) {
        super(context);
    }

    @ID(R.id.iv_password_hide)
    private ImageView iv_password_hide;
    /**
     * True while the password is shown as plain text; onCreate sets it to false to match the
     * masked start state.
     */
    private boolean is_show;

    @Override
    public void onCreate() {
        is_show = false;
        et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        iv_password_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cursor index is read before the transformation method is swapped and
                // restored after it, so the caret stays where the user left it.
                int index = et_login_password.getSelectionStart();
                is_show = !is_show;
                if (is_show) {
                    // 显示密码
                    et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 隐藏密码
                    et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_login_password.setSelection(index);
                // The icon follows the state just flipped: icon_yanopen while the text is shown,
                // icon_yanclose while it is masked.
                iv_password_hide.setImageResource(is_show ? R.mipmap.icon_yanopen : R.mipmap.icon_yanclose);
            }
        });
    }
}
