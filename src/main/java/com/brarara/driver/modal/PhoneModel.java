/*
 * Modal with a call button and a cancel button. The call button opens the phone dialer with a
 * fixed number filled in and then closes the modal.
 */
package com.brarara.driver.modal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brarara.driver.R;
import com.ralsafen.android.AndroidApplication;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Modal;

@ID(R.layout.modal_phone)
public class PhoneModel extends Modal {

	@ID(R.id.takePhoto)
	private TextView cameraXt;

	@ID(R.id.btn_cancle)
	private TextView cancelBt;

	public PhoneModel(Context context) {
		super(context);
	}

	@Override
	public void onCreate() {
		initUI();
		setClick();
	}

	private void initUI() {
		// Same width rule as the camera modal: screen width minus 30 dp.
		cameraXt.getLayoutParams().width = (int) (AndroidApplication.screen_width - 30 * AndroidApplication.density);
		cameraXt.setText("拨打：000-55501234");
	}

	private void setClick() {
		cameraXt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			// ACTION_DIAL only opens the dialer with the number filled in; the user still places
			// the call, so no call permission is needed here.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			// The tel: URI carries digits only, while the label shows the number with a dash.
			Uri data = Uri.parse("tel:" + "00055501234");
			intent.setData(data);
			context.startActivity(intent);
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
