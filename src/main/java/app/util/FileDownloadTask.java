/*
 * RxJava function whose apply ignores its input and downloads the url over HttpURLConnection. It
 * saves the data into the public Downloads directory under a timestamp-plus-extension name and
 * reports progress through the callback as state 0. It returns the written File, which
 * FileSaveObserver then casts and reports as finished.
 */
package app.util;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

/**
 * 文件下载，保存到公共下载目录
 */
public class FileDownloadTask implements io.reactivex.rxjava3.functions.Function {

    /**
     * The part after its last dot becomes the saved file's extension.
     */
    public final String url;
    public final DownloadCallback callback;
    /**
     * Consulted only to check whether the chosen file name already exists.
     */
    public final Downloader manager;

    public FileDownloadTask(Downloader manager, String url, DownloadCallback callback) {
        this.manager = manager;
        this.url = url;

        this.callback = callback;

    }


    @Override
    public Object apply(Object o) throws Throwable {
        URL tempUrl = new URL(this.url);
        HttpURLConnection conn = (HttpURLConnection) tempUrl.openConnection();
        conn.setConnectTimeout(30000); //设置超时间为30秒
        // The stream is opened before the response code is read. HttpURLConnection throws an
        // IOException here for error statuses, so such a failure leaves apply as an exception.
        InputStream in = conn.getInputStream();
        long timeStamp = System.currentTimeMillis();  //获取当前时间戳，也可以是你自已给的文件名
        int responseCode = conn.getResponseCode();
        // For a url ending in /clip.mp4, ext is mp4. With no dot, lastIndexOf gives -1, and the
        // whole url becomes ext.
        String ext = this.url.substring(this.url.lastIndexOf(".") + 1);
        String filename = null;
        //判断请求是否成功
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The name is the timestamp with the url's extension, so the saved media is recognized.
            filename = timeStamp + "." + ext;
        }

        if (this.manager.isFileExists(filename)) {
            filename = timeStamp + "." + ext;
        }

        MediaPathUtil pathUtil = MediaPathUtil.getInstance();
        String directory = Environment.DIRECTORY_DOWNLOADS;
        // Throws NullPointerException if the singleton lookup returned null.
        Objects.requireNonNull(pathUtil);
        //外部存储可用时取公共下载目录
        String sdRoot = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()
                ? Environment.getExternalStoragePublicDirectory(directory).getPath() : null;
        File downloadDir = new File(sdRoot);

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }

        String strPath = downloadDir.getAbsolutePath();

        File file = new File(strPath, filename);

        // The parent is the Downloads directory made above, so this only creates it if it vanished
        // in between.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();

        if (!file.exists())
            file.createNewFile();

        FileOutputStream stream = new FileOutputStream(file);

        BufferedInputStream inputStream = new BufferedInputStream(in);
        // Copies in 1 KB chunks, calling the callback once per chunk read.
        byte byteArr[] = new byte[1024];
        int count;
        long loaded = 0;
        // getContentLength is an int and is -1 when the server sends no length.
        long total = conn.getContentLength();


        //将数据写出

        try {
            while ((count = inputStream.read(byteArr)) != -1) {


                stream.write(byteArr, 0, count);
                // loaded is a long, so 100 * loaded stays exact. For example, 512 of 2048 bytes
                // gives 25.
                loaded += count;


                if (this.callback != null) {
                    // An unknown length (-1 or 0) reports 0 percent.
                    this.callback.update(0, null, total > 0 ? (int) (100 * loaded / total) : 0, loaded, total);
                }


            }
        } finally {
            // Closed once the copy ends, whether it completed or failed mid-stream.
            stream.close();
            inputStream.close();
            conn.disconnect();
        }


        // Returned as the downstream item for the observer.
        return file;
    }
}
