/*
 * Tests PdfViewerActivity's download path against a local JDK HttpServer that serves a generated
 * 300-page PDF. Each test picks how the server replies, and download then points the viewer's
 * "name" extra at the server so the viewer fetches a paper that is not on the device on its
 * downloadJob. await polls on the test thread while draining the main looper, where the job posts
 * its results. The tests cover progress, the "dwd" flag and the orientation lock during a
 * download, toasts for errors and dropped connections, retry's internet check, the buttons while a
 * download runs, and cancelling with back.
 */
package com.minerix.pyp;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerDownloadTest {
    final byte[] paper = PdfViewerOpenTest.pdf(300);
    /**
     * Holds a "slow" reply after its first 9000 bytes until it is counted down, either by a test
     * or by stopServer.
     */
    final CountDownLatch release = new CountDownLatch(1);
    /** How the server answers: "ok" the whole file, "slow" part of it until released, "missing" 404, else it drops the connection. */
    volatile String reply = "ok";
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the system pick a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (reply.equals("missing")) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else if (reply.equals("ok") || reply.equals("slow")) {
                // The full length is declared so the client can compute progress. The first 9000
                // bytes are flushed so progress is above 0 while a "slow" reply waits.
                exchange.sendResponseHeaders(200, paper.length);
                OutputStream out = exchange.getResponseBody();
                out.write(paper, 0, 9000);
                out.flush();
                try {
                    // The wait is bounded at 10 s. A write that fails because the client cancelled
                    // is swallowed.
                    if (reply.equals("slow")) release.await(10, TimeUnit.SECONDS);
                    out.write(paper, 9000, paper.length - 9000);
                } catch (Exception e) {
                    // the client went away
                }
            }
            // Any other reply value reaches this point without headers, so the connection just
            // closes.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Releases a handler still waiting before the server stops, and stop(0) does not wait for
        // open exchanges.
        release.countDown();
        server.stop(0);
    }

    PdfViewerActivity download(String reply) throws Exception {
        this.reply = reply;
        // The handler answers every path under "/", so the file name the viewer appends to this
        // URL is served the same paper.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/papers/";
        return PdfViewerOpenTest.viewer(PdfViewerOpenTest.open(1, 0, 0).putExtra("name", url));
    }

    /** Waits for the download thread, running what it posts to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Fails after 10 s. After success the looper runs another 400 ms so delayed UI work, such
        // as toasts and hiding the progress bar, is done before the checks.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(done.getAsBoolean());
    }

    static void finished(PdfViewerActivity viewer) throws InterruptedException {
        // isCompleted is true whether the job succeeded, failed or was cancelled.
        await(() -> viewer.downloadJob.isCompleted());
    }

    static SharedPreferences preferences() {
        return PdfViewerOpenTest.context().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    static void internet(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) PdfViewerOpenTest.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities without NET_CAPABILITY_INTERNET make the active network look offline, and
        // passing true adds that capability.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void aPaperNotOnTheDeviceIsDownloadedWithProgressAndShown() throws Exception {
        PdfViewerActivity viewer = download("slow");
        // While the download runs, the viewer is busy, "dwd" and "dwdPdf" record the file,
        // orientation is locked and the progress bar shows.
        assertTrue(viewer.isBusy());
        assertTrue(preferences().getBoolean("dwd", false));
        assertEquals("mba2024.pdf", preferences().getString("dwdPdf", null));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, viewer.getRequestedOrientation());
        assertEquals(View.VISIBLE, viewer.binding.progressBar.getVisibility());
        // Held at 9000 of the bytes, progress must be above 0 and below 100.
        await(() -> viewer.binding.progressBar.getProgress() > 0);
        assertTrue(viewer.binding.progressBar.getProgress() < 100);
        release.countDown();
        finished(viewer);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isBusy());
        assertEquals(100, viewer.binding.progressBar.getProgress());
        assertEquals(View.GONE, viewer.binding.progressBar.getVisibility());
        // On completion the saved file must match the served bytes exactly, the PDF must load all
        // 300 pages, the flag must be cleared and orientation unlocked.
        assertArrayEquals(paper, Files.readAllBytes(viewer.tempFile().toPath()));
        assertEquals(300, viewer.pdfView.getPageCount());
        assertFalse(preferences().getBoolean("dwd", true));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, viewer.getRequestedOrientation());
    }

    @Test
    public void errorsAndDroppedConnectionsShowTheirToastsAndRetryNeedsInternet() throws Exception {
        PdfViewerActivity viewer = download("missing");
        finished(viewer);
        assertEquals("Error Occurred. Please try later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, viewer.binding.progressBar.getVisibility());
        assertFalse(viewer.isBusy());
        assertFalse(viewer.pdfView.loaded);
        assertFalse(preferences().getBoolean("dwd", true));

        internet(false);
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_retry);
        // With no internet, retry only shows not_responding and starts no download.
        assertEquals(viewer.getString(R.string.not_responding), ShadowToast.getTextOfLatestToast());
        internet(true);
        // "drop" closes without a response, which gives the connection-failure toast. A following
        // "ok" retry must still succeed.
        reply = "drop";
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_retry);
        finished(viewer);
        assertEquals("Failed to download, Please check your Internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, viewer.binding.progressBar.getVisibility());
        reply = "ok";
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_retry);
        finished(viewer);
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        assertEquals(300, viewer.pdfView.getPageCount());
    }

    @Test
    public void buttonsWaitForTheDownloadAndOpenOnlyADownloadedPaper() throws Exception {
        PdfViewerActivity viewer = download("missing");
        finished(viewer);
        // Before any download, open shows pdf_not_downloaded.
        viewer.binding.openButton.performClick();
        assertEquals(viewer.getString(R.string.pdf_not_downloaded), ShadowToast.getTextOfLatestToast());
        reply = "slow";
        viewer.binding.downloadButton.performClick();
        assertTrue(viewer.isBusy());
        // Toasts are reset so that each check sees the toast made by the click just before it.
        ShadowToast.reset();
        viewer.binding.downloadButton.performClick();
        assertEquals(viewer.getString(R.string.download_running), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        viewer.binding.openButton.performClick();
        assertEquals(viewer.getString(R.string.download_running), ShadowToast.getTextOfLatestToast());
        release.countDown();
        finished(viewer);
        viewer.binding.downloadButton.performClick();
        assertEquals(viewer.getString(R.string.pdf_downloaded), ShadowToast.getTextOfLatestToast());
        // After the answers are shown, open returns to the downloaded question paper, titled "MBA
        // 2024".
        Shadows.shadowOf(viewer).clickMenuItem(R.id.action_answers);
        viewer.binding.openButton.performClick();
        assertFalse(viewer.showingAns);
        assertEquals("MBA 2024", viewer.getSupportActionBar().getTitle());
    }

    @Test
    public void backDuringADownloadCancelsItAndRemovesThePartialFile() throws Exception {
        PdfViewerActivity viewer = download("slow");
        // Waits until the partial file exists, so back interrupts a download that has written
        // bytes.
        await(() -> viewer.tempFile().exists());
        viewer.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(viewer.isFinishing());
        assertTrue(viewer.downloadJob.isCancelled());
        File file = viewer.tempFile();
        // The partial file must go while the server still holds the rest. Release then lets the
        // job end, and neither the file nor the flag must come back.
        await(() -> !file.exists());
        release.countDown();
        finished(viewer);
        assertFalse(file.exists());
        assertFalse(preferences().getBoolean("dwd", true));
    }
}
