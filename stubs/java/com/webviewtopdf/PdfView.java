// Stand-in for the WebView-to-PDF library: lays out a WebView with the framework's print adapter and writes it as an A4 PDF file into a folder.
package com.webviewtopdf;

import android.app.Activity;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PdfPrintCallbacks;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PdfView {
    public static final int ERROR_FILE = 1;
    public static final int ERROR_LAYOUT = 2;
    public static final int ERROR_WRITE = 3;

    public interface Callback {
        void success(String path);

        void failure(int errorCode);
    }

    private PdfView() {
    }

    /** Writes the page shown by webView to a new PDF in directory and reports its path (on the main thread). */
    public static void createWebPrintJob(Activity activity, WebView webView, String directory, Callback callback) {
        String name = "document_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".pdf";
        File folder = new File(directory);
        File file = new File(folder, name);
        PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(name);
        PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        adapter.onStart();
        adapter.onLayout(null, attributes, null, PdfPrintCallbacks.layout(new PdfPrintCallbacks.Layout() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                ParcelFileDescriptor output;
                try {
                    if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("cannot create " + folder);
                    output = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    adapter.onFinish();
                    callback.failure(ERROR_FILE);
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        PdfPrintCallbacks.write(new PdfPrintCallbacks.Write() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(output);
                                adapter.onFinish();
                                callback.success(file.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(output);
                                adapter.onFinish();
                                file.delete();
                                callback.failure(ERROR_WRITE);
                            }
                        }));
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                adapter.onFinish();
                callback.failure(ERROR_LAYOUT);
            }
        }), null);
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // the file is complete or already failed
        }
    }
}
