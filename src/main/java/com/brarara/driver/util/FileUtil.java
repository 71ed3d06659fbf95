/*
 * Turns an image Uri returned from a picker into a file path by querying the content resolver, and
 * compresses image files with Compressor. handleImageOnKitKat picks a query Uri and selection from
 * the Uri's type, then delegates to getImagePath, which reads the DATA column of the first
 * matching row.
 */
package com.brarara.driver.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class FileUtil {

    public static String handleImageOnKitKat(Context ctx, Intent data) {
        String imagePath = null;
        // 获取图片路径
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(ctx, uri)) {
            // 如果是document类型的uri，则通过document id处理 documentID分割
            String docId = DocumentsContract.getDocumentId(uri);
            // Media-provider document ids have the form type:number, so the part after ":" is used
            // as the _ID selection. A docId without ":" throws ArrayIndexOutOfBoundsException.
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selecton = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selecton, ctx);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id must be numeric, or Long.valueOf throws
                // NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null, ctx);
            }
            //if it is content type uri ,use normal method
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(uri, null, ctx);
        }
        // Null for Uris that are neither document nor content Uris, for document authorities other
        // than the two handled, or when no row matches.
        return imagePath;
    }

    public static String getImagePath(Uri uri, String selecton, Context ctx) {
        String path = null;
        // 通过Uri和selecton来获取真实的图片路径
        Cursor cursor = ctx.getContentResolver().query(uri, null, selecton, null, null);
        if (cursor != null) {
            // Only the first row is read, and the cursor is closed whether or not a row was found.
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Unlike the other helpers this is an instance method. After compressing and re-encoding as
     * JPEG at quality 60, it returns an immutable copy and recycles the original. On IOException
     * it returns whatever bitmap was held at that point, which is null if compression itself
     * failed.
     */
    public Bitmap compressToBitmap(Context context, File file) {
        Bitmap bitmap = null;
        if (file != null) {
            try {
                bitmap = new Compressor(context).compressToBitmap(file);//压缩图片对象
                ByteArrayOutputStream bos = new ByteArrayOutputStream();//定义字节数出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);//压缩图片
                Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);//字节数组base64编码
                String path = file.getAbsolutePath();//压缩图片的路径
                bos.flush();
                bos.close();
                Bitmap result = bitmap.copy(bitmap.getConfig(), false);
                bitmap.recycle();
                bitmap = result;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * @return 压缩后的文件
     */
    public static File compressToFile(Context context, File file) {
        // Returns null when file is null or when Compressor throws IOException.
        File newFile = null;
        if (file != null) {
            try {
                newFile = new Compressor(context).compressToFile(file);//压缩图片文件对象
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return newFile;
    }

}
