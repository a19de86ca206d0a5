/*
 * Tests an HTTP download library against a local HTTP server started before each test on a free
 * port. The /file path streams a 300,000-byte body in pieces and honours a Range start offset with
 * a 206 reply, while /missing answers 404 with a short text body. Each test builds a request and
 * starts it with listeners that write a state word into an AtomicReference, then polls that word
 * through waitFor, which runs the Robolectric main looper so the callbacks fire. The server
 * records each request's Range header so the resume test can check what the client asked for.
 */
package stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.request.DownloadRequest;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PRDownloader stand-in downloads over HTTP with progress, pause/resume and cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloaderTest {
    /**
     * Gives each test a fresh download directory that is deleted afterwards.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * At 10,000 bytes per piece and 20 ms apart, the full body takes 30 pieces, roughly 600 ms,
     * which leaves time to pause or cancel mid-download.
     */
    private final byte[] body = new byte[300_000];
    /**
     * Range headers in arrival order, with "null" when a request has none; server handler threads
     * add to it.
     */
    private final List<String> ranges = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // A position-dependent pattern, so bytes written at the wrong offset after resume make the
        // array comparison fail.
        for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31);
        // Port 0 lets the system pick a free port, which is read back when building base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Sends the body (or the part the Range header asks for) in 10 kB pieces, 20 ms apart.
        server.createContext("/file", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            synchronized (ranges) { ranges.add(String.valueOf(range)); }
            // Keeps only the digits, so a header of bytes=120000- gives a start offset of 120000.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The length is the remaining bytes: for offset 120000 that is 300000 - 120000 =
            // 180000.
            exchange.sendResponseHeaders(range == null ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int i = from; i < body.length; i += 10_000) {
                    out.write(body, i, Math.min(10_000, body.length - i));
                    out.flush();
                    Thread.sleep(20);
                }
            } catch (Exception ignored) {
                // the client went away
            }
        });
        server.createContext("/missing", exchange -> {
            byte[] message = "no such file".getBytes();
            exchange.sendResponseHeaders(404, message.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(message); }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        PRDownloader.initialize(RuntimeEnvironment.getApplication(), PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void downloadsWithProgressThenPauseAndResumeWithRange() throws Exception {
        List<Long> progress = new ArrayList<>();
        AtomicReference<String> state = new AtomicReference<>("");
        DownloadRequest request = PRDownloader.download(base + "/file", folder.getRoot().getPath(), "a.bin").build()
                .setOnProgressListener(p -> { progress.add(p.currentBytes); assertEquals(body.length, p.totalBytes); })
                .setOnPauseListener(() -> state.set("paused"));
        int id = request.start(listener(state));

        // More than 50,000 bytes means several pieces have arrived, so the pause lands mid-stream
        // rather than before or after the transfer.
        waitFor(() -> !progress.isEmpty() && progress.get(progress.size() - 1) > 50_000);
        PRDownloader.pause(id);
        waitFor(() -> state.get().equals("paused"));
        PRDownloader.resume(id);
        waitFor(() -> state.get().equals("complete"));

        assertArrayEquals(body, Files.readAllBytes(new File(folder.getRoot(), "a.bin").toPath()));
        assertEquals(body.length, (long) progress.get(progress.size() - 1));
        // The first request carries no Range header, which String.valueOf records as "null".
        assertEquals("null", ranges.get(0));
        // The resume request must ask for an open-ended range from some offset; the actual header
        // is the failure message.
        assertTrue(ranges.get(1), ranges.get(1).matches("bytes=\\d+-"));
    }

    @Test
    public void cancelStopsTheDownloadAndLeavesNoFile() {
        AtomicReference<String> state = new AtomicReference<>("");
        DownloadRequest request = PRDownloader.download(base + "/file", folder.getRoot().getPath(), "b.bin")
                .setTag("tagged").build()
                .setOnStartOrResumeListener(() -> state.set("started"))
                .setOnCancelListener(() -> state.set("cancelled"));
        request.start(listener(state));
        // Cancelling only after the start callback ensures the cancel hits a running download.
        waitFor(() -> state.get().equals("started"));
        // Cancels by the tag set on the request rather than by its id.
        PRDownloader.cancel("tagged");
        waitFor(() -> state.get().equals("cancelled"));

        assertFalse(new File(folder.getRoot(), "b.bin").exists());
        // Neither the final file nor the .part file may remain after a cancel.
        assertFalse(new File(folder.getRoot(), "b.bin.part").exists());
    }

    @Test
    public void serverErrorReachesOnErrorWithTheServersMessage() {
        AtomicReference<String> state = new AtomicReference<>("");
        AtomicReference<Error> error = new AtomicReference<>();
        PRDownloader.download(base + "/missing", folder.getRoot().getPath(), "c.bin").build()
                .start(new OnDownloadListener() {
                    @Override public void onDownloadComplete() { state.set("complete"); }
                    @Override public void onError(Error e) { error.set(e); state.set("error"); }
                });
        waitFor(() -> state.get().equals("error"));
        assertNotNull(error.get());
        // The text of the 404 body must reach the error object unchanged.
        assertEquals("no such file", error.get().getServerErrorMessage());
    }

    /**
     * Maps completion and failure to the state words that the tests wait for.
     */
    private static OnDownloadListener listener(AtomicReference<String> state) {
        return new OnDownloadListener() {
            @Override public void onDownloadComplete() { state.set("complete"); }
            @Override public void onError(Error error) { state.set("error"); }
        };
    }

    /** Runs the main looper (where listeners are called) until the condition holds, at most 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline; a condition still false then fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs the main-looper tasks queued so far, which is where the download callbacks run.
            shadowOf(Looper.getMainLooper()).idle();
            // Short pause so the download and server threads can make progress between checks.
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
