/*
 * RxJava function that downloads the url and writes it through the ContentResolver into a
 * MediaStore collection chosen by directory: images, video or audio. It reports per-chunk progress
 * as state 0 and asks the media scanner to index saved pictures. It returns the new content Uri,
 * which UriPathObserver resolves to a file path. On any failure the inserted row is deleted and
 * the exception is rethrown to RxJava.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载媒体文件到公共目录
 */
public class MediaDownloadTask implements io.reactivex.rxjava3.functions.Function {

    public final Downloader manager;
    /**
     * Compared by equals with the Environment.DIRECTORY_* constants, so it must be non-null.
     */
    public final String directory;
    public final String url;
    public final Context context;
    public final DownloadCallback callback;

    public MediaDownloadTask(Downloader manager, String url, String directory, Context ctx, DownloadCallback callback) {
        this.manager = manager;
        this.url = url;
        //有几种类型的媒体文件需要保存：图片，视频，文件（zip,doc等），音乐
        this.directory = directory;
        this.context = ctx;
        this.callback = callback;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        Uri uri = null;
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream stream = null;
        // Becomes true only after the final flush, and the finally block reads it to decide
        // whether to delete the inserted row.
        boolean saved = false;
        try {
            URL tempUrl = new URL(this.url);
            conn = (HttpURLConnection) tempUrl.openConnection();
            conn.setConnectTimeout(30000); //设置超时间为30秒
            // The stream is opened before the response code is read, so a non-2xx status throws an
            // IOException here and reaches the observer as an error.
            in = conn.getInputStream();
            long timeStamp = System.currentTimeMillis();  //获取当前时间戳，也可以是你自已给的文件名
            int responseCode = conn.getResponseCode();
            // Everything after the url's last dot. For example, a url ending in song.mp3 gives
            // mp3.
            String ext = this.url.substring(this.url.lastIndexOf(".") + 1);
            String filename = null;

            //判断请求是否成功
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // A status of 200 gives the bare timestamp as the name, with no extension.
                filename = timeStamp + "";
            }

            // Only when the bare name already exists is the extension appended.
            if (this.manager.isFileExists(filename)) {
                filename = timeStamp + "." + ext;
            }

            ContentValues values = new ContentValues();

            // Each branch writes to its own collection; for DOCUMENTS or any other value uri
            // stays null, and openOutputStream(null) then fails.
            if (this.directory.equals(Environment.DIRECTORY_PICTURES)) {
                // Pictures get a generic image MIME type and the current time as DATE_TAKEN.
                // insert returns the new row's Uri.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                uri = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else if (this.directory.equals(Environment.DIRECTORY_MOVIES)) {
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DISPLAY_NAME, filename);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                uri = this.context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else if (this.directory.equals(Environment.DIRECTORY_MUSIC)) {
                // The audio MIME type comes from the downloader's lookup on the chosen name.
                values.put(MediaStore.Audio.Media.MIME_TYPE, this.manager.getMimeType(filename));
                values.put(MediaStore.Audio.Media.DISPLAY_NAME, filename);
                // DATE_TAKEN is only written for audio from API 29 up, where MediaColumns exposes
                // that column.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Audio.Media.DATE_TAKEN, System.currentTimeMillis());
                }
                uri = this.context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            } else if (this.directory.equals(Environment.DIRECTORY_DOCUMENTS)) {
                //TODO 处理公共目录文档
            }


            BufferedInputStream inputStream = new BufferedInputStream(in);
            // Opens the inserted row for writing.
            stream = this.context.getContentResolver().openOutputStream(uri);
            if (stream != null) {
                byte byteArr[] = new byte[1024];
                int count;
                long loaded = 0;
                // getContentLength is -1 when the length is unknown; then, as for 0, the
                // percentage stays 0.
                long total = conn.getContentLength();
                //将数据写出
                while ((count = inputStream.read(byteArr)) != -1) {

                    stream.write(byteArr, 0, count);
                    loaded += count;

                    if (this.callback != null) {
                        // For example, 256 of 1024 bytes reports 25 percent.
                        this.callback.update(0, null, total > 0 ? (int) (100 * loaded / total) : 0, loaded, total);
                    }

                }

            } else {
                // Caught by the FileNotFoundException handler below, so the row is still deleted
                // in finally.
                throw new FileNotFoundException("No output stream for " + uri);
            }

            if (this.directory.equals(Environment.DIRECTORY_PICTURES)) {
                // The scan uses the DATA path (index 0) and always declares image/jpeg.
                // MediaScanListener only logs the result.
                String[] paths = MediaPathUtil.getInstance().getFilePathsFromUri(uri, context);
                MediaScannerConnection.scanFile(this.context, new String[]{paths[0]}, new String[]{"image/jpeg"}, new MediaScanListener(this));
            }

            // saved is set only after the flush succeeds, so a failing flush still removes the
            // row.
            stream.flush();
            saved = true;
        } catch (MalformedURLException e) {
            // Each handler prints the trace and rethrows the same exception, so RxJava delivers it
            // to the observer's onError.
            e.printStackTrace();
            throw e;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw e;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Closed whether the download completed or failed; a failed download's entry is
            // deleted and its error goes on to the observer instead of a partial file.
            if (stream != null) {
                stream.close();
            }
            if (in != null) {
                in.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
            if (!saved && uri != null) {
                this.context.getContentResolver().delete(uri, null, null);
            }
        }
        // On success this is the inserted MediaStore row.
        return uri;
    }
}
