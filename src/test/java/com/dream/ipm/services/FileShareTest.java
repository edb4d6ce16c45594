/*
 * Starts OnlineFileShareActivity with a file URL and waits until it opens the system chooser.
 * Inside the chooser it expects an ACTION_SEND intent whose stream is a content URI from the app's
 * file provider. It then checks that the file written locally matches, byte for byte, what the
 * stub server serves for that URL.
 */
package com.dream.ipm.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.dream.ipm.testsupport.StubServerTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * File sharing, as an export record or a web page reaches it: the file is downloaded from the
 * server and handed to other apps through the app's file provider.
 */
@Config(application = Application.class)
public class FileShareTest extends StubServerTest {

    @Test
    public void downloadedFileIsHandedToOtherApps() throws Exception {
        // As on a device: the storage is mounted and the public folders lie in it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The public folders are pointed at the mounted storage root so the download has somewhere
        // to go.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineFileShareActivity.class);
        intent.putExtra("fileUrl", "https://files.example/docs/report.pdf");
        OnlineFileShareActivity share = Robolectric.buildActivity(OnlineFileShareActivity.class, intent).setup().get();

        waitFor(() -> {
            // Each poll advances the main looper by 20 ms, so work posted there runs while waitFor
            // waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // peek leaves the started intent in place for getNextStartedActivityForResult below.
            return shadowOf(share).peekNextStartedActivityForResult() != null;
        });
        Intent chooser = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must be the one the app's FileProvider is registered under.
        assertEquals("com.dream.ipm.provider", file.getAuthority());
        assertTrue(file.getPath().endsWith("/report.pdf"));

        // The local path is derived from the same fileUrl the activity was given.
        byte[] shared = Files.readAllBytes(new File(share.getLocalFilePath(share.fileUrl)).toPath());
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        try (InputStream in = new URL("https://files.example/docs/report.pdf").openStream()) {
            in.transferTo(served);
        }
        assertArrayEquals(served.toByteArray(), shared);
    }
}
