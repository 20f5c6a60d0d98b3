package app.util;

import java.io.File;

/**
 * Turns a downloaded File into callback events: state 1 and onFinish on success, state -1 when the
 * value is null or the download fails.
 */
public class FileSaveObserver implements io.reactivex.rxjava3.core.Observer {

    public final DownloadCallback listener;

    /**
     * manager is accepted but not stored.
     */
    public FileSaveObserver(Downloader manager, DownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        File file = (File) o;
        if (file != null && this.listener != null) {
            this.listener.update(1, file, 0, 0, 0);
            this.listener.onFinish(file.getAbsolutePath());
        } else if (this.listener != null) {
            this.listener.update(-1, null, 0, 0, 0);
        }
    }


    /**
     * A failed download reaches the listener as state -1.
     */
    @Override
    public void onError(Throwable e) {
        if (this.listener != null) {
            this.listener.update(-1, null, 0, 0, 0);
        }
    }

    @Override
    public void onComplete() {
    }
}
