/*
 * Lazily created singleton that resolves a MediaStore content Uri to the file path and display
 * name. It reads the first row of a query for the DATA and DISPLAY_NAME columns. MediaDownloadTask
 * uses it to get a path for the media scanner.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaPathUtil {

    public static MediaPathUtil instance;

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static MediaPathUtil getInstance() {
        if (instance == null) {
            synchronized (MediaPathUtil.class) {
                if (instance == null) {
                    instance = new MediaPathUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 根据相册uri得到图片的绝对路径及name
     */
    public String[] getFilePathsFromUri(Uri uri, Context ctx) {
        // A null uri returns null without a query.
        if (uri == null) {
            return null;
        }
        //表示要查询返回的字段
        String[] projections = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        //实现查询对象
        Cursor cursor = ctx.getContentResolver().query(uri, projections, null, null, null);
        //移到第一行
        if (cursor == null || !cursor.moveToFirst()) {
            // No row for this uri gives null, as a null uri does.
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        //获取列的位置
        int columnIndex = cursor.getColumnIndex(projections[0]);
        //获取图片文件的绝对路径
        String path = cursor.getString(columnIndex);
        int nameIndex = cursor.getColumnIndex(projections[1]);
        //获取图片名称
        String name = cursor.getString(nameIndex);
        cursor.close();
        // The path is at index 0 and the name at index 1, and callers index the array in that
        // order.
        return new String[]{path, name};
    }
}
