/*
 * RxJava observer for the Uri that the MediaStore download tasks return. For a non-null Uri it
 * reports state 1, looks up the DATA column through the application's ContentResolver, and passes
 * that path to onFinish. For a null Uri or an error it reports state -1.
 */
package app.util;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.calleza.duoduo.util.Utils;

/**
 * 下载结果观察者
 */
public class UriPathObserver implements io.reactivex.rxjava3.core.Observer {
    public final DownloadCallback listener;

    public UriPathObserver(Downloader manager, DownloadCallback listener) {

        this.listener = listener;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Uri uri = (Uri) o;
        if (uri != null && this.listener != null) {
            this.listener.update(1, uri, 0, 0, 0);
            // If Utils has no application yet, one is looked up and cached there for later calls.
            Application ctx = Utils.application;
            if ( null ==ctx){
                ctx = Utils.findApplication();
                Utils.setApplication(ctx);
            }
            String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            // Stays empty if the query returns no cursor.
            String ret = "";

            Cursor cursor = ctx.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                // The moveToFirst result is not checked. With no row or no DATA column, getString
                // throws inside the try, and ret keeps its initial value.
                cursor.moveToFirst();
                try {
                    int columnIndex = cursor.getColumnIndex(projection[0]);

                    //获取图片文件的绝对路径
                    ret = cursor.getString(columnIndex);
                } catch (Exception e) {

                } finally {
                    cursor.close();
                }
            }

            // Runs for every non-null Uri, after the state-1 update.
            this.listener.onFinish(ret);
        } else {
            if (this.listener != null) {
                this.listener.update(-1, null, 0, 0, 0);
            }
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
