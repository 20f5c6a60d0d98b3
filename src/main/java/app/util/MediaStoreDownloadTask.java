/*
 * RxJava function that downloads the url and inserts it as a row in the MediaStore Downloads
 * collection. It names the row with a timestamp and the url's extension, takes the MIME type from
 * the downloader, and streams the body into the row with state-0 progress callbacks. It returns
 * the row's Uri for UriPathObserver. If any step fails, it deletes the row and rethrows the
 * exception.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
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

/*
* Android Q之后通过MediaStore保存文件到公共下载目录
* */
public class MediaStoreDownloadTask implements io.reactivex.rxjava3.functions.Function {

    public final Downloader manager;

    public final String url;
    public final Context context;
    public final DownloadCallback callback;

    public MediaStoreDownloadTask(Downloader manager, String url, Context ctx, DownloadCallback callback) {
        this.manager = manager;
        this.url = url;
        this.context = ctx;
        this.callback = callback;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        Uri uri = null;
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream stream = null;
        // Set only after the final flush. The finally block deletes the inserted row while it is
        // false.
        boolean saved = false;
        try {
            URL tempUrl = new URL(this.url);
            conn = (HttpURLConnection) tempUrl.openConnection();
            // The timeout covers connecting only. The next line's getInputStream throws an
            // IOException for error statuses before the code is read.
            conn.setConnectTimeout(30000); //设置超时间为30秒
            in = conn.getInputStream();
            long timeStamp = System.currentTimeMillis();  //获取当前时间戳，也可以是你自已给的文件名
            int responseCode = conn.getResponseCode();
            // For example, a url ending in report.pdf gives pdf.
            String ext = this.url.substring(this.url.lastIndexOf(".") + 1);
            String filename = null;
            //判断请求是否成功
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Status 200 names the file timestamp.ext, for example a timestamp followed by
                // .pdf.
                filename = timeStamp + "." + ext;
            }
            if (this.manager.isFileExists(filename)) {
                filename = timeStamp + "." + ext;
            }
            ContentValues values = new ContentValues();

            values.put(MediaStore.Downloads.DISPLAY_NAME, filename);
            // The MIME type is derived from the chosen name, so the extension decides it.
            values.put(MediaStore.Downloads.MIME_TYPE, this.manager.getMimeType(filename));
            values.put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis());
            // MediaStore.Downloads exists only from API 29.
            uri = this.context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);


            BufferedInputStream inputStream = new BufferedInputStream(in);
            stream = this.context.getContentResolver().openOutputStream(uri);
            if (stream != null) {
                byte byteArr[] = new byte[1024];
                int count;
                long loaded = 0;
                long total = conn.getContentLength();
                //将数据写出
                while ((count = inputStream.read(byteArr)) != -1) {
                    stream.write(byteArr, 0, count);
                    loaded += count;

                    if (this.callback != null) {
                        // Example: 300 of 1200 bytes reports 25 percent; an unknown length (-1 or
                        // 0) reports 0.
                        this.callback.update(0, null, total > 0 ? (int) (100 * loaded / total) : 0, loaded, total);
                    }
                }

            } else {
                // Handled by the FileNotFoundException catch below, and the inserted row is then
                // deleted.
                throw new FileNotFoundException("No output stream for " + uri);
            }


            // The flush comes before saved is set, so a failing flush also removes the row.
            stream.flush();
            saved = true;
        } catch (MalformedURLException e) {
            // Each handler logs the trace and rethrows the same exception, so it ends in the
            // observer's onError.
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
        // On success this is the new Downloads row.
        return uri;
    }
}
