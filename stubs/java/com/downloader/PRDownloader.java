// Stand-in for the PRDownloader library: entry point that starts, pauses, resumes and cancels HTTP file downloads.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PRDownloader {
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static final Map<Integer, DownloadRequest> ACTIVE = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /** A download of url into dirPath/fileName; build() it, add listeners, then start(). */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void pause(int downloadId) {
        DownloadRequest request = ACTIVE.get(downloadId);
        if (request != null) request.pause();
    }

    public static void resume(int downloadId) {
        DownloadRequest request = ACTIVE.get(downloadId);
        if (request != null) request.resume();
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = ACTIVE.get(downloadId);
        if (request != null) request.cancel();
    }

    /** Cancels every running or paused download whose tag equals the given one. */
    public static void cancel(Object tag) {
        for (DownloadRequest request : ACTIVE.values()) {
            if (tag != null && tag.equals(request.getTag())) request.cancel();
        }
    }

    /** For DownloadRequest: the settings given to initialize. */
    public static boolean isDatabaseEnabled() {
        return config.databaseEnabled;
    }

    /** For DownloadRequest: a started download stays reachable by id until it ends. */
    public static void register(DownloadRequest request) {
        ACTIVE.put(request.getId(), request);
    }

    public static void unregister(DownloadRequest request) {
        ACTIVE.remove(request.getId());
    }
}
