package com.fg.mdp.sitiraj.stroke.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class PhotoUtil {

    /**
     * Largest width or height sent; bigger photos are scaled down by powers of 2.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * The dashboard makes one per view; all the work is static.
     */
    public PhotoUtil(Activity activity) {
    }

    /**
     * The photo at photoPath (a path or a "file:" URI string) as Base64 of a JPEG, for the JSON.
     * "" when there is no path or the file cannot be read as an image.
     */
    public static String convertBitmapToBase64TypeFile(String photoPath) {
        if (photoPath == null) return "";
        String path = photoPath.startsWith("file:") ? photoPath.substring("file:".length()) : photoPath;
        if (!new File(path).isFile()) return "";

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return "";

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        bitmap.recycle();
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}
