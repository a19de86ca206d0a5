// Stand-in for the uCrop library: no crop screen; the picture is scaled down to the max result size, written to the destination and handed back to the fragment as a REQUEST_CROP result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private int maxWidth;
    private int maxHeight;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    /** The crop screen's options; without a screen the whole picture is kept. */
    public UCrop withOptions(Options options) {
        return this;
    }

    /** Writes the result off the main thread, then calls the fragment's onActivityResult(REQUEST_CROP, ...) on it. */
    public void start(Context context, Fragment fragment) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                write(appContext);
                result.putExtra(EXTRA_OUTPUT_URI, destination);
                code = Activity.RESULT_OK;
            } catch (Exception e) {
                code = RESULT_ERROR;
            }
            final int resultCode = code;
            new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(REQUEST_CROP, resultCode, result));
        }, "UCrop").start();
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    private void write(Context context) throws Exception {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IllegalArgumentException("not a picture: " + source);
        if (maxWidth > 0 && maxHeight > 0 && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        String path = destination.getPath() == null ? "" : destination.getPath().toLowerCase();
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // a file:// destination is written as a file: the resolver's stream of it cannot be closed under the test host
        try (OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination)) {
            if (out == null || !bitmap.compress(format, 90, out)) throw new IllegalStateException("cannot write " + destination);
        }
    }

    /** Settings of the crop screen. */
    public static class Options {
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropGrid(boolean show) {
        }
    }
}
