/*
 * Measures and empties the app's cache folders. getTotalCacheSize sums file lengths under the
 * internal cache dir and, while external storage is mounted, the external cache dir, then formats
 * the total. clearAllCache walks the same folders and deletes what is inside them. Both recursive
 * walkers treat a null or unlistable folder as empty.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 统计、清理应用缓存（内部 cache 目录和外部 cache 目录），大小的格式如 "0.0Byte"、"12.34KB"。
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 删掉两个 cache 目录里的所有文件（目录本身留着）
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        File[] fileList = dir == null ? null : dir.listFiles();
        if (fileList == null) {
            return;
        }
        for (File f : fileList) {
            // A directory is emptied first because File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file == null ? null : file.listFiles();
        if (fileList == null) {
            return 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Each step divides by 1024, e.g. 512 → "512.0Byte", 1536 → "1.50KB" and 5242880 →
        // "5.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes the half-up rounding work on the short decimal
            // text rather than the exact binary value.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
