// Stand-in for the PRDownloader library: one HTTP download on a background thread, with progress, pause, resume (Range header) and cancel; listeners run on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private enum Status { NEW, RUNNING, PAUSED, CANCELLED, COMPLETED, FAILED }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String url;
    private final File dir;
    private final File target;
    private final File part;
    private final Object tag;
    /**
     * Each request takes the next number from a process-wide counter, so two requests for the same
     * url, folder and file name get different ids; the library derives the id from those three
     * values, so there they share one.
     */
    private final int id = NEXT_ID.getAndIncrement();
    private final Object runLock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    private volatile Status status = Status.NEW;
    private volatile int generation;
    private boolean working;
    private boolean cancelDone;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dir = new File(builder.dirPath);
        this.target = new File(dir, builder.fileName);
        this.part = new File(dir, builder.fileName + ".part");
        this.tag = builder.tag;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        this.onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /** Starts the download in the background and returns its id. */
    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        synchronized (this) {
            if (status != Status.NEW) return id;
            status = Status.RUNNING;
            PRDownloader.register(this);
            submit(true);
        }
        return id;
    }

    public synchronized void pause() {
        if (status == Status.RUNNING) status = Status.PAUSED;
    }

    public synchronized void resume() {
        if (status != Status.PAUSED) return;
        status = Status.RUNNING;
        submit(false);
    }

    public synchronized void cancel() {
        if (status == Status.RUNNING) {
            status = Status.CANCELLED; // the worker sees it, stops and reports
        } else if (status == Status.PAUSED) {
            status = Status.CANCELLED;
            if (!working) finishCancel();
        }
    }

    public int getId() {
        return id;
    }

    public Object getTag() {
        return tag;
    }

    private void submit(boolean fresh) {
        final int gen = ++generation;
        EXECUTOR.execute(() -> run(gen, fresh));
    }

    private boolean current(int gen) {
        return status == Status.RUNNING && generation == gen;
    }

    private void run(int gen, boolean fresh) {
        synchronized (runLock) {
            synchronized (this) {
                if (status == Status.CANCELLED) {
                    finishCancel();
                    return;
                }
                if (!current(gen)) return;
                working = true;
            }
            post(() -> { if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume(); });
            Error error = null;
            boolean done = false;
            try {
                if (fresh && !PRDownloader.isDatabaseEnabled()) part.delete();
                done = transfer(gen);
            } catch (IOException e) {
                error = new Error(true, null);
            } catch (ServerError e) {
                error = e.error;
            }
            synchronized (this) {
                working = false;
                if (status == Status.CANCELLED) {
                    finishCancel();
                } else if (status == Status.PAUSED || generation != gen) {
                    post(() -> { if (onPauseListener != null) onPauseListener.onPause(); });
                } else if (error != null || !done) {
                    status = Status.FAILED;
                    PRDownloader.unregister(this);
                    if (!PRDownloader.isDatabaseEnabled()) part.delete();
                    final Error reported = error != null ? error : new Error(true, null);
                    post(() -> { if (onDownloadListener != null) onDownloadListener.onError(reported); });
                } else {
                    status = Status.COMPLETED;
                    PRDownloader.unregister(this);
                    post(() -> { if (onDownloadListener != null) onDownloadListener.onDownloadComplete(); });
                }
            }
        }
    }

    /** Copies the response into the part file; true when the whole body arrived and was moved to the target. */
    private boolean transfer(int gen) throws IOException, ServerError {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        long have = part.isFile() ? part.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            if (have > 0) connection.setRequestProperty("Range", "bytes=" + have + "-");
            int code = connection.getResponseCode();
            if (code == 416 && have > 0) {
                // the part file is already as long as the resource (or longer): start over
                part.delete();
                connection.disconnect();
                return transfer(gen);
            }
            if (code >= 400) throw new ServerError(new Error(false, readAll(connection.getErrorStream())));
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && have > 0;
            if (!append) have = 0;
            long length = connection.getContentLengthLong();
            final long total = length < 0 ? -1 : have + length;
            long lastPost = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while (current(gen) && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    have += n;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                        lastPost = now;
                        postProgress(have, total);
                    }
                }
            }
            if (!current(gen)) return false;
            if (total >= 0 && have < total) throw new IOException("connection closed at " + have + " of " + total);
            postProgress(have, total);
            if (target.exists()) target.delete();
            if (!part.renameTo(target)) throw new IOException("cannot move " + part + " to " + target);
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private void finishCancel() {
        if (cancelDone) return;
        cancelDone = true;
        PRDownloader.unregister(this);
        part.delete();
        post(() -> { if (onCancelListener != null) onCancelListener.onCancel(); });
    }

    private void postProgress(long current, long total) {
        final Progress progress = new Progress(current, total);
        post(() -> { if (onProgressListener != null) onProgressListener.onProgress(progress); });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return null;
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) bytes.write(buffer, 0, n);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static final class ServerError extends Exception {
        final Error error;

        ServerError(Error error) {
            this.error = error;
        }
    }
}
