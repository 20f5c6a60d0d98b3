/*
 * Observer that turns a download's result into DownloadCallback calls. A non-null Uri yields
 * update state 1 and then onFinish with its path. A null Uri or an error yields state -1.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @Description 下载结果管理
 */

public class UriResultSubscriber implements Observer {
    public final Downloader source;
    public final DownloadCallback callback;

    public UriResultSubscriber(Downloader source, DownloadCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted item must be a Uri, or the cast throws.
        Uri uri = (Uri) o;
        // With a null callback, neither success nor failure is reported.
        if (uri != null && callback != null) {
            callback.update(1, uri, 0, 0L, 0L);
            callback.onFinish(uri.getPath());
        } else if (callback != null) {
            callback.update(-1, null, 0, 0L, 0L);
        }
    }

    /**
     * Errors are logged under the downloader's tag and reported to the callback as state -1.
     */
    @Override
    public void onError(Throwable e) {
        Log.d(source.tag, "错误信息:" + e);
        if (callback != null) {
            callback.update(-1, null, 0, 0L, 0L);
        }
    }

    /**
     * Completion reports nothing, so finishing is signalled only through onNext.
     */
    @Override
    public void onComplete() {
    }

}
