/*
 * Loads a downscaled bitmap from a file, compresses it to JPEG and turns it into a single-line
 * base64 string. It also decodes such a string back into a Bitmap.
 */
package com.milalio.app.iparking.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

public class ImageUtils {

    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode pass fills only outWidth and outHeight and allocates no pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        // 只读取图片尺寸
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    // 计算图片的缩放值
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static String bitmapToString(String filePath) {

        Bitmap bm = getSmallBitmap(filePath);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 40 of 100 trades image detail for a smaller encoded string.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        LogUtil.e("d", "压缩后的大小=" + b.length);
        // Base64.DEFAULT breaks its output into lines, so replaceAllBlank joins them into one
        // line.
        return replaceAllBlank(Base64.encodeToString(b, Base64.DEFAULT));
    }

    // 去掉字符串中的空白、换行、制表符等
    public static String replaceAllBlank(String content) {
        // A null input yields an empty string rather than null.
        if (content != null) {
            return Pattern.compile("\\s*|\t|\r|\n").matcher(content).replaceAll("");
        } else {
            return "";
        }
    }

    // 根据Base64格式的图片字符串转换Bitmap。
    public static Bitmap stringToBitmap(String string) {
        // Stays null if the string is not valid base64 (the exception is caught) or if
        // BitmapFactory cannot decode the bytes.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
