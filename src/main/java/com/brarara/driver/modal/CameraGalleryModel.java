/*
 * Bottom modal that offers take photo, pick from album or cancel. Each of the first two choices
 * starts the matching ImagePickUtil action and then closes the modal.
 */
package com.brarara.driver.modal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarara.driver.R;
import com.brarara.driver.util.ImagePickUtil;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;

@ID(R.layout.modal_camera_gallery)
public class CameraGalleryModel extends Modal {

	@ID(R.id.takePhoto)
	private TextView cameraXt;

	@ID(R.id.openAlbum)
	private TextView galleryXt;

	@ID(R.id.btn_cancle)
	private TextView cancelBt;

	public CameraGalleryModel(Context context) {
		super(context);
	}

	@Override
	public void onCreate() {
		initUI();
		setClick();
	}

	private void initUI() {
		// The width leaves a 30 dp margin, e.g. a screen 1080 px wide at density 3 gives 1080 - 90
		// = 990 px.
		cameraXt.getLayoutParams().width = (int) (AndroidApplication.screen_width - 30 * AndroidApplication.density);
	}

	private void setClick() {
		cameraXt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The context is cast to Activity, so the modal must be built with an Activity
				// context.
				ImagePickUtil.takePhotoPicture(context, (Activity) context);
				close();
			}

		});

		galleryXt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImagePickUtil.openGallery(context);
				close();
			}

		});

		cancelBt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				close();
			}

		});
	}
}
