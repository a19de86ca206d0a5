// Helper for the com.webviewtopdf stand-in: the print adapter's layout/write callbacks have package-private constructors, so they are made here, in their own package.
package android.print;

public final class PdfPrintCallbacks {
    private PdfPrintCallbacks() {
    }

    public interface Layout {
        void onLayoutFinished(PrintDocumentInfo info, boolean changed);

        void onLayoutFailed(CharSequence error);
    }

    public interface Write {
        void onWriteFinished(PageRange[] pages);

        void onWriteFailed(CharSequence error);
    }

    /**
     * Only finish and fail reach the target; Android's onLayoutCancelled keeps the base class's
     * empty body and is not passed on.
     */
    public static PrintDocumentAdapter.LayoutResultCallback layout(Layout target) {
        return new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                target.onLayoutFinished(info, changed);
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                target.onLayoutFailed(error);
            }
        };
    }

    /**
     * Android's onWriteCancelled is not overridden here, so a cancelled write never reaches the
     * target.
     */
    public static PrintDocumentAdapter.WriteResultCallback write(Write target) {
        return new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                target.onWriteFinished(pages);
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                target.onWriteFailed(error);
            }
        };
    }
}
