package com.garlenia.pritalor.versionupdate;

import java.io.File;

/**
 * Follows the download of an app update. onProgress gives the part done (0 to 1) and the total
 * size in bytes. onCompleted gets the downloaded file and returns true when it handled the file
 * itself (false lets the downloader go on, such as to install it).
 */
public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
