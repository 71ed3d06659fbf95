/*
 * Collects a feedback type, a description and up to four photos, then submits them. Each photo
 * slot is an ImageButton kept in imageButtons and added to layout in the same order. Picking a
 * photo into a slot below index 3 appends a new empty slot, and deleting a slot compacts the list
 * and renumbers it. A submit goes through checkCommit, then upLoadImageToOss uploads each slot's
 * file and stores the returned path on that slot. Only after the last slot does commitFeekInfo
 * send the feedback with the collected paths, and the uploading flag blocks a second submit while
 * this chain runs.
 */
package com.brarara.driver.complaints;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.brarara.driver.activity.MyBaseActivity;
import com.brarara.driver.modal.CameraGalleryModel;
import com.brarara.driver.network.BaseBack;
import com.brarara.driver.network.NetworkHelper;
import com.brarara.driver.network.NetworkUtil;
import com.brarara.driver.util.FileUtil;
import com.brarara.driver.util.ImagePickUtil;
import com.brarara.driver.widget.ImageButton;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.widget.TouchableOpacity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ID(R.layout.activity_feek_back)
public class FeekBackActivity extends MyBaseActivity implements Binder {

    @ID(R.id.layout)
    private LinearLayout layout;
    @ID(R.id.btnBack)
    private TouchableOpacity btnBack;
    @ID(R.id.btn_commit)
    private TouchableOpacity btn_commit;
    @ID(R.id.ed_input)
    private EditText ed_input;
    @ID(R.id.xt_count)
    private TextView xt_count;
    @ID(R.id.rl_type)
    private RelativeLayout rl_type;
    @ID(R.id.xt_type)
    private TextView xt_type;
    @ID(R.id.ll_container)
    private LinearLayout ll_container;

    /**
     * Request codes compared in onActivityResult to tell a camera result from an album result.
     */
    public final int TAKEPHOTO = 30000;
    public final int OPRNALBUM = 30001;

    private Context context;

    // 记录当前选中的imageButton
    private int currentIndex = 0;

    private ProblemTypeModal problemTypeModal;

    /**
     * Text state kept up to date by the listeners in onBindListener; inputCount holds the decimal
     * length for the counter, and feedbackType must be non-empty before checkCommit lets a submit
     * start.
     */
    private String inputCount = "0", inputFeekContent = "", feedbackType = "", feedbackTypeName = "";

    @Override
    public void onBindCreate() {
        super.onBindCreate();
        this.context = this;
        problemTypeModal = new ProblemTypeModal(this);
        cameraGalleryModel = new CameraGalleryModel(this);
        // Starts the form with one empty slot, whose index is 0 because imageButtons is still
        // empty.
        layout.addView(createImageButton());
    }

    /**
     * The slot's index is its position in imageButtons when it is created. Selecting the slot
     * stores that index in currentIndex so that loadImage later fills the same slot, and deleting
     * it goes to hideImageView.
     */
    private ImageButton createImageButton() {
        ImageButton imageButton = new ImageButton(this);
        imageButton.setOnSelectListener(index -> {
            currentIndex = index;
            openImagePicker();
        });
        imageButton.setOnDeleteListener(index -> {
            hideImageView(index);
        });
        imageButton.setIndex(imageButtons.size());
        imageButtons.add(imageButton);
        return imageButton;
    }

    private void openImagePicker() {
        cameraGalleryModel.show();
    }

    @Override
    public void onBindListener() {
        btnBack.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ed_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recorded on every change so that checkCommit and commitFeekInfo can read the
                // latest text without querying the EditText.
                inputCount = "" + s.length();
                inputFeekContent = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example "37/200"; nothing here stops
                // input past 200.
                xt_count.setText(inputCount + "/200");
            }
        });
        btn_commit.setOnPress(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCommit();
            }
        });
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                problemTypeModal.show();
            }
        });
        problemTypeModal.setOnSelectListener(new ProblemTypeModal.OnSelectListener() {
            @Override
            public void onSelect(JSONObject obj) {
                // The id is what checkCommit requires and what gets submitted; the name is sent
                // with it and shown in xt_type.
                feedbackType = obj.getString("id");
                feedbackTypeName = obj.getString("name");
                xt_type.setText(feedbackTypeName);
            }
        });
    }

    @Override
    public void onBindData() {

    }

    private void commitFeekInfo() {
        // Slots without a stored path, such as the trailing empty slot, are skipped, so urls may
        // be empty.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < imageButtons.size(); i++) {
            String path = imageButtons.get(i).path;
            if (path != null)
                urls.add(path);
        }
        FeekBackRequestBean req = new FeekBackRequestBean();
        req.setUrls(urls);
        req.setFeedbackType(feedbackType);
        req.setFeedbackTypeName(feedbackTypeName);
        req.setFeedbackContent(inputFeekContent);
        NetworkUtil.getNetworkAPI().addFeedback(req).enqueue(new BaseBack<ComplainsResponseBean>() {
            @Override
            protected void onSuccess(ComplainsResponseBean complainsResponseBean) {
                Toast.makeText(FeekBackActivity.this, "感谢反馈", Toast.LENGTH_LONG).show();
                // The result code 2000 is set after a one-second delay, so the toast is seen
                // first; uploading stays true in that time, so another commit tap does nothing.
                new Handler().postDelayed(() -> {
                    setResult(2000);
                    finish();
                }, 1000);
            }

            @Override
            protected void onFailed(int code, String message) {
                // Clearing the flag on failure lets the user tap commit again, which reruns the
                // whole upload chain.
                uploading = false;
                super.onFailed(code, message);
            }

            @Override
            protected void onNoData(int code, String message) {
                uploading = false;
                super.onNoData(code, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A camera result carries no path in the Intent; the path is read from
        // ImagePickUtil.image, and the photo goes into the slot at currentIndex.
        if (requestCode == TAKEPHOTO && resultCode == RESULT_OK) {
            String imagePath = ImagePickUtil.image;
            loadImage(new File(imagePath));
        } else if (requestCode == OPRNALBUM && resultCode == RESULT_OK) {
            if (intent.getData() != null) {
                // For an album result, the returned Uri is resolved to a file path; a result
                // without data is ignored.
                String imagePath = FileUtil.handleImageOnKitKat(context, intent);
                loadImage(new File(imagePath));
            }
        }
    }

    /**
     * Shows the file in the selected slot and keeps it for upload. A new empty slot is appended
     * only while currentIndex is below 3, so filling slot 3 never adds a fifth slot.
     */
    private void loadImage(File file) {
        Glide.with(this)
                .load(file.getAbsolutePath())
                .into(imageButtons.get(currentIndex).image);
        imageButtons.get(currentIndex).setFile(file);
        if (currentIndex < 3)
            layout.addView(createImageButton());
    }

    /**
     * Deleting the last slot only clears it, so at least one slot remains. Any other index is
     * removed from both imageButtons and layout, which relies on the two sharing positions.
     */
    private void hideImageView(int index) {
        if (index == imageButtons.size() - 1)
            imageButtons.get(imageButtons.size() - 1).clear();
        else {
            imageButtons.remove(index);
            layout.removeViewAt(index);
        }
        // A removal from four filled slots leaves three, and a new empty slot is appended.
        if (imageButtons.size() == 3 && imageButtons.get(2).getFile() != null)
            layout.addView(createImageButton());
        // Renumbering is needed because the listeners report the index stored in each slot.
        // Without it, a slot after the removed one would report its old position and act on the
        // wrong entry.
        for (int i = 0; i < imageButtons.size(); i++) {
            imageButtons.get(i).setIndex(i);
        }
    }

    /**
     * fileIndex is the next slot that upLoadImageToOss will visit; it is advanced before each
     * request so that the async callback continues from it.
     */
    private int fileIndex = 0;
    private boolean uploading = false;
    private List<ImageButton> imageButtons = new ArrayList<>();
    private CameraGalleryModel cameraGalleryModel;

    // Uploads the images one after another, then submits the feedback
    private void upLoadImageToOss(int index) {
        // Example with three slots where slots 0 and 1 hold files: slot 0 uploads and its success
        // calls slot 1, whose success calls slot 2. Slot 2 is empty, so the chain skips to 3,
        // which equals the size and calls commitFeekInfo. A failed upload stops the chain, and
        // nothing is submitted.
        if (index < imageButtons.size()) {
            ImageButton imageButtton = imageButtons.get(index);
            final File file = imageButtton.getFile();
            fileIndex++;
            if (file == null) {
                upLoadImageToOss(fileIndex);
            } else {
                NetworkUtil.getNetworkAPI()
                        .uploadImage(NetworkHelper.getInstance().getUploadBody(file))
                        .enqueue(new BaseBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // The string returned by the server becomes the slot's path, which
                        // commitFeekInfo later collects.
                        imageButtton.setPath(s);
                        upLoadImageToOss(fileIndex);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        uploading = false;
                        // The server's message is replaced by the image-upload failure text before
                        // the base handling runs.
                        super.onFailed(code, getString(R.string.imgUploasFail));
                    }

                    @Override
                    protected void onNoData(int code, String message) {
                        uploading = false;
                        super.onNoData(code, getString(R.string.imgUploasFail));
                    }
                });
            }
        } else {
            commitFeekInfo();
        }
    }

    private void checkCommit() {
        if (TextUtils.isEmpty(feedbackType)) {
            // The type is checked first, then the description; a tap while a request is running
            // does nothing.
            Toast.makeText(this, "请选择问题类型", 1000).show();
        } else if (TextUtils.isEmpty(inputFeekContent)) {
            Toast.makeText(this, "问题描述不能为空", 2000).show();
        } else if (!uploading) {
            uploading = true;
            // Resetting fileIndex makes a retry after a failure start again from slot 0, so slots
            // that already hold a path are uploaded again.
            fileIndex = 0;
            upLoadImageToOss(0);
        }
    }

}
