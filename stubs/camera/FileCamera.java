/*
 * Stand-in for the device camera (a stub, not the project's code). Machines without a camera
 * use it: the current frame is the picture in the image file that the Java system property
 * "camera.image" names (e.g. a barcode image made with zxing's writer). No property, or no
 * readable image at that path, gives no frame.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileCamera {
    public static final String IMAGE_PROPERTY = "camera.image";

    /**
     * The frame in front of the camera now, or null when there is none.
     */
    public static Bitmap takeFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) return null;
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
