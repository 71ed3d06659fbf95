/*
 * Image tile with a delete badge. A tap on the image and a tap on the badge each report this
 * tile's index to its own registered callback, so one callback can serve many tiles. Attaching a
 * file shows the badge, and clear hides it again.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

import java.io.File;

@ID(R.layout.image_button)
public class ImageButton extends Widget {
    @ID(R.id.image)
    public  ImageView image;
    @ID(R.id.delete)
    private ImageView delete;
    private Callback onClick;
    private Callback onDelete;
    /**
     * Passed to both callbacks; it stays 0 until setIndex is called.
     */
    private int      index;
    public  String   path;
    private File     file;

    public ImageButton(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        image.setOnClickListener(v -> {
            if (onClick != null)
                onClick.execute(index);
        });
        delete.setOnClickListener(v -> {
            if (onDelete != null)
                onDelete.execute(index);
        });
        // The badge starts hidden and appears only once setFile or setDelete(true) is called.
        setDelete(false);
    }

    public void setOnSelectListener(Callback callback) {
        onClick = callback;
    }

    public void setOnDeleteListener(Callback callback) {
        onDelete = callback;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setDelete(boolean b) {
        delete.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFile(File file) {
        this.file = file;
        setDelete(true);
    }

    public File getFile() {
        return file;
    }

    public void clear() {
        // Hides the badge but leaves the file and path fields unchanged.
        Glide.with(context).load("").into(image);
        setDelete(false);
    }

    public interface Callback {
        void execute(int index);
    }
}
