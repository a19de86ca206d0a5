// Stand-in for the PRDownloader library: called on the main thread when a download is paused.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
