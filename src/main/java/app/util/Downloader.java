/*
 * download picks one of three mapping tasks by directory and SDK level. Each task runs on the io
 * scheduler, with the url as the only item, and its result arrives on the main thread at a
 * matching observer. Every task and observer receives this Downloader and the callback.
 * isFileExists and getMimeType are standalone name helpers.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 下载管理：在 io 线程下载，结果回到主线程。
 * 图片/视频/音乐通过 MediaStore 保存到公共媒体目录，其他文件在 Android Q 及以上通过 MediaStore 保存到公共下载目录，
 * 更早的版本直接写入公共下载目录。
 */
public class Downloader {

    /**
     * Set by getInstance on first use.
     */
    public static Downloader instance;

    public final String tag = "Downloader";

    private final Scheduler mainThread;

    private Downloader() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Wraps the main Handler's post as an Executor, so observeOn(mainThread) delivers results
        // on the UI thread.
        mainThread = Schedulers.from(handler::post);
    }

    public static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    /**
     * @param directory one of Environment.DIRECTORY_*
     */
    public void download(String url, Context context, String directory, DownloadCallback callback) {
        // A null or empty url reports -1 at once on the calling thread and starts no work.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.update(-1, null, 0, 0, 0);
            }
            return;
        }
        // The background tasks get the application context rather than the caller's Context.
        Context ctx = context.getApplicationContext();
        // just emits the single url, and subscribeOn(io) moves the map step off the calling
        // thread.
        Observable<Object> source = Observable.<Object>just(url).subscribeOn(Schedulers.io());
        // Pictures, movies and music go to MediaDownloadTask at any SDK level. Any other
        // directory, including null, falls through to the SDK check.
        if (Environment.DIRECTORY_PICTURES.equals(directory) || Environment.DIRECTORY_MOVIES.equals(directory)
                || Environment.DIRECTORY_MUSIC.equals(directory)) {
            source.map(new MediaDownloadTask(this, url, directory, ctx, callback))
                    .observeOn(mainThread)
                    .subscribe(new UriPathObserver(this, callback));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            source.map(new MediaStoreDownloadTask(this, url, ctx, callback))
                    .observeOn(mainThread)
                    .subscribe(new UriResultSubscriber(this, callback));
        } else {
            // Before Q, FileDownloadTask receives no directory argument.
            source.map(new FileDownloadTask(this, url, callback))
                    .observeOn(mainThread)
                    .subscribe(new FileSaveObserver(this, callback));
        }
    }

    /**
     * Whether a file of this name already exists in the public download directory.
     */
    public boolean isFileExists(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Checks only the public Downloads directory, whatever directory download was given.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, name).exists();
    }

    /**
     * Mime type from the file name's extension; application/octet-stream when unknown.
     */
    public String getMimeType(String name) {
        String type = null;
        // "clip.MP4" gives the extension "mp4", which maps to video/mp4. A name with no dot, or an
        // unknown extension, falls back to application/octet-stream.
        if (!TextUtils.isEmpty(name) && name.lastIndexOf('.') >= 0) {
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return type == null ? "application/octet-stream" : type;
    }
}
