// Stand-in for the GalleryFinal picker (cn.finalteam.galleryfinal.GalleryFinal), which no registry serves.
// A device stand-in: openCamera "captures" a plain generated frame into the app's cache; openGallerySingle
// picks the newest image in the device's public Pictures folder. Results arrive on the main thread.
package cn.finalteam.galleryfinal;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;

public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, java.util.List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /**
     * Unlike the library, which opens a camera screen, this stub writes a generated 480×640
     * solid-colour JPEG to the cache and reports it.
     */
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            File file = new File(app.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(63, 154, 246));
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            success(requestCode, callback, file);
        } catch (Exception e) {
            failure(requestCode, callback, "拍照失败");
        }
    }

    /**
     * Unlike the library's picker screen, this stub picks the newest image in public Pictures
     * without asking.
     */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)"));
        File newest = null;
        for (File f : files == null ? new File[0] : files) {
            if (newest == null || f.lastModified() > newest.lastModified()) {
                newest = f;
            }
        }
        if (newest == null) {
            failure(requestCode, callback, "相册中没有图片");
        } else {
            success(requestCode, callback, newest);
        }
    }

    private static void success(int requestCode, OnHanlderResultCallback callback, File file) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onHanlderSuccess(requestCode,
                Collections.singletonList(new PhotoInfo(file.getAbsolutePath()))));
    }

    private static void failure(int requestCode, OnHanlderResultCallback callback, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onHanlderFailure(requestCode, msg));
    }
}
