package app.util;

/**
 * Progress and result of a Downloader download.
 */
public interface DownloadCallback {

    /**
     * state 0 while downloading (progress in percent, bytes read and total), 1 when saved (obj is
     * the saved File or Uri), -1 when nothing was saved.
     */
    void update(int state, Object obj, int progress, long readLength, long totalLength);

    /**
     * Path of the saved file.
     */
    void onFinish(String path);
}
