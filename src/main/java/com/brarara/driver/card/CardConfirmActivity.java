/*
 * Shows the card number from the "card" extra, grouped in fours for the user to check or edit,
 * beside the image at the "path" extra. A TextWatcher keeps the grouping while the user types.
 * Committing strips the spaces, broadcasts the number inside this app with method "setCard", then
 * closes the screen. Tapping the image opens it full-screen in PicsDetailActivity.
 */
package com.brarara.driver.card;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.brarara.driver.pics.browse.PicsDetailActivity;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.activity_card_confirm)
public class CardConfirmActivity extends Activity implements Binder {
    @ID(R.id.backBn)
    private TouchableOpacity backBn;
    @ID(R.id.commitBn)
    private TouchableOpacity commitBn;
    @ID(R.id.cardTx)
    private EditText cardTx;
    @ID(R.id.image)
    private ImageView image;

    @Override
    public void onBindCreate() {
        String card = getIntent().getStringExtra("card");
        StringBuilder builder = new StringBuilder();
        // Inserts a space before every fourth character after the first; for example, "6222021234"
        // becomes "6222 0212 34".
        for (int i = 0; i < card.length(); i++) {
            if (i % 4 == 0 && i > 0) {
                builder.append(" ");
            }
            builder.append(card.substring(i, i + 1));
        }
        cardTx.setText(  builder.toString());
        String path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into(image);
        // The image is made as tall as the screen width minus 30 density-scaled units.
        image.getLayoutParams().height = (int) (AndroidApplication.screen_width - 30 * AndroidApplication.density);
    }

    @Override
    public void onBindData() {
        cardTx.addTextChangedListener(new TextWatcher() {
            // Count of characters, spaces excluded, before the current edit.
            int length;
            boolean added = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                length = length(charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int newLength = length(charSequence);
                // When an insertion brings the count to 4, 8, 12 or 16, a space is appended and
                // the cursor moved to the end. setText runs this watcher again, but the count is
                // unchanged then, so no second space is added.
                if (newLength > length && newLength % 4 == 0 && newLength <= 19) {
                    added = true;
                    cardTx.setText(charSequence + " ");
                    cardTx.setSelection(charSequence.length() + 1);
                }
                // Past 19 characters without spaces, the last character is dropped, capping the
                // number at 19.
                if (newLength > 19) {
                    cardTx.setText(charSequence.subSequence(0, charSequence.length() - 1));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            private int length(CharSequence charSequence) {
                return charSequence.toString().replaceAll(" ", "").length();
            }
        });
    }

    @Override
    public void onBindListener() {

        backBn.setOnPress(view -> {
            finish();
        });
        commitBn.setOnPress(view -> {
            String message = cardTx.getText().toString();
            // The action is CardEditActivity's class name, and setPackage limits delivery to
            // receivers in this app.
            Intent intent = new Intent(CardEditActivity.class.getName());
            intent.putExtra("data", message.replaceAll(" ", ""));
            intent.putExtra("method", "setCard");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            finish();
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPic(0);
            }
        });
    }

    private void showPic(int position) {
        // PicsDetailActivity takes a JSON array of image paths plus a start index; here the array
        // holds only this one image.
        JSONArray tmp_imgs = new JSONArray();
        tmp_imgs.add(getIntent().getStringExtra("path"));
        Intent intent = new Intent(this, PicsDetailActivity.class);
        intent.putExtra("IMG_ARR", tmp_imgs.toJSONString());
        intent.putExtra("INDEX", position);
        startActivity(intent);
    }
}
