/*
 * Turns an activity result from the camera, gallery or crop request into a File for the caller's
 * callback. Camera and crop results use file paths held in static fields of ImagePickUtil. A
 * gallery result is resolved from its Uri to a file path; if no path can be found, the image is
 * copied into a new PNG on a worker thread. For camera, crop and resolved gallery paths the
 * callback runs on the calling thread, while the copy's callback and its failure toast are posted
 * through the given handler.
 */
package com.brarara.driver.modal;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import com.brarara.driver.util.ImagePickUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CameraGalleryOnAvtivityResult {

	public static void onResult(final Activity activity,int requestCode, int resultCode, Intent data, final CameraGalleryInterface callback, final Handler handler) {
		// Cancelled or failed results are ignored and no callback is made.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == ImagePickUtil.TAKEPHOTO) {//拍照
			// Uses the path held in ImagePickUtil.image; the image is not taken from the result
			// data.
			String path = ImagePickUtil.image;
			callback.onCamera(new File(path));
		} else if (requestCode == ImagePickUtil.OPRNALBUM) {//相册
			if (data.getData() != null) {
				final Uri selectedImage = data.getData();
				String path = selectedImage.getPath();
				File dir = new File(path);
				// When the Uri's path is not an existing file, the MediaStore DATA column is
				// queried for the real path.
				if (!dir.exists()) {
					String[] filePathColumn = { MediaStore.Images.Media.DATA };
					Cursor cursor = activity.getContentResolver().query(selectedImage,
							filePathColumn, null, null, null);
					if (cursor == null) {
						path = null;
					} else {
						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						// With no row or no such column, path stays null and the image is copied
						// below.
						path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
						cursor.close();
					}
				}
				if (path != null) {
					callback.onGallery(new File(path));
				} else {
					// The copy is named after the current time in milliseconds and placed in the
					// root of external storage.
					final File picFile = new File(Environment.getExternalStorageDirectory(),System.currentTimeMillis() + ".png");
					new Thread(new Runnable() {

						@Override
						public void run() {
							// Decoding and writing run off the calling thread. A null bitmap is
							// turned into an IOException so that it takes the same path and shows
							// the toast.
							try (InputStream in = activity.getContentResolver().openInputStream(selectedImage)) {
								Bitmap bitmap = BitmapFactory.decodeStream(in);
								if (bitmap == null) {
									throw new IOException("decode failed");
								}
								try (FileOutputStream out = new FileOutputStream(picFile)) {
									bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
								}
							} catch (IOException e) {
								// The handler has to run on a thread that can show UI, because
								// both the toast and the callback are posted to it.
								handler.post(new Runnable() {

									@Override
									public void run() {
										Toast.makeText(activity, "获取图库文件失败",
												Toast.LENGTH_SHORT).show();
									}

								});
								return;
							}
							handler.post(new Runnable() {

								@Override
								public void run() {
									callback.onGallery(picFile);
								}

							});
						}

					}).start();
				}
			}

		} else if (requestCode == ImagePickUtil.CROP) {//裁剪
			callback.onCrop(new File(ImagePickUtil.crop_pic_file_path));
		}
	}
}
