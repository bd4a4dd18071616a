/*
 * Decodes a base64 string into bytes and writes them to the file at the given path, creating
 * missing parent directories first. It returns true once every byte is written and flushed, or
 * false after printing the stack trace of any exception.
 */
package com.milalio.app.iparking.utils;

import cn.finalteam.toolsfinal.coder.Base64Coder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64Utils {

    /**
     * base64 编码字符串转pdf
     */
    public static boolean base64StringToPdf(String base64GernalPdf, String filpath) {

        ByteArrayInputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            byte[] bytes = Base64Coder.decode(base64GernalPdf, 0);// 转换为二进制字节流文件
            is = new ByteArrayInputStream(bytes);
            bis = new BufferedInputStream(is);
            File file = new File(filpath);
            File parentFile = file.getParentFile();
            // 判断目录是否存在
            if (!parentFile.exists()) {
                // If the directories cannot be made, the FileOutputStream constructor below
                // throws, and the method returns false.
                parentFile.mkdirs();
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);

            // Copies in 1024-byte chunks: 2500 decoded bytes are written as 1024, 1024 and 452,
            // and the next read returns -1.
            byte[] buffer = new byte[1024];
            int length = bis.read(buffer);
            while (length != -1) {
                bos.write(buffer, 0, length);
                length = bis.read(buffer);
            }
            // Flushing here pushes the buffered tail into fos before the finally block closes the
            // streams.
            bos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {

            // An IOException while closing is only printed, so the true or false already chosen in
            // try or catch is still returned.
            try {
                if (bis != null) {
                    bis.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
