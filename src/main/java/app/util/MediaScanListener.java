/*
 * Media scanner completion callback that logs each scanned path at error level under the owning
 * task's downloader tag.
 */
package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaDownloadTask owner;

    public MediaScanListener(MediaDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.e(owner.manager.tag, "PATH:" + path);
    }
}
