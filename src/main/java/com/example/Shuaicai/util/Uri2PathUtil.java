/*
 * Maps a picked Uri to a file path by checking in order. A file Uri gives its path directly, a
 * DocumentsProvider Uri is dispatched on its authority, and any other content Uri is asked for its
 * _data column. External-storage documents are rebuilt from the storage root, while download and
 * media documents become provider Uris that go through getDataColumn.
 */
package com.example.Shuaicai.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把相册/文件选择器返回的 Uri 转成文件的绝对路径。
 * 支持 file://、content://（查 _data 列）和 DocumentsProvider 的三类文档 Uri。
 * 找不到时返回 null。
 */
public class Uri2PathUtil {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Checked before the plain content test because document Uris are content Uris too, and
        // their document id carries the row needed.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // "primary:DCIM/a.jpg"
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                case "com.android.providers.downloads.documents":
                    // A "raw:" id already holds the path after its 4-character prefix.
                    if (docId.startsWith("raw:")) {
                        return docId.substring(4);
                    }
                    Uri downloadUri;
                    try {
                        // A numeric id becomes a row Uri under public_downloads; any other id
                        // gives null instead of a NumberFormatException.
                        downloadUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    return getDataColumn(context, downloadUri, null, null);
                case "com.android.providers.media.documents":
                    // "image:123"
                    Uri contentUri;
                    // Any type other than video or audio is looked up in the images table, with
                    // the part after the colon as the _ID.
                    if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // Only the _data column is requested and only the first row is read; the cursor is closed
        // in finally even if reading throws.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
