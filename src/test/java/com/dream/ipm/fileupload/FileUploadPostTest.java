/*
 * Uploads files written to the cache folder through FileUploadPost and collects every message its
 * handler receives until the stop message, then reads the result message. The success case checks
 * the returned addresses, their order against the files sent and a progress message at 100
 * percent; the unreachable-host case checks the error values.
 */
package com.dream.ipm.fileupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dream.ipm.testsupport.StubServerTest;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uploads as the ID card and licence screens send them (files, their checksum and a type), to the stand-in
 * server; the result message carries the stored files' addresses in order, and a server that
 * can't be reached gives a network error.
 */
@Config(application = Application.class)
public class FileUploadPostTest extends StubServerTest {

    private final List<Message> messages = new ArrayList<>();
    /**
     * The looper recycles a message once handleMessage returns, so a copy with its data bundle is
     * kept instead of the message itself.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message copy = Message.obtain(msg);
            copy.setData(msg.getData());
            messages.add(copy);
        }
    };

    /**
     * The files parameter carries the checksum of the whole list and type is 5; the wait ends only
     * when the last message is HTTP_STOP, and the result is the first message whose what is 789.
     */
    private Message upload(String url, List<String> files) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("files", FileUploadPost.getMultiFileMd5(files)));
        params.add(new BasicNameValuePair("type", "5"));
        new FileUploadPost(RuntimeEnvironment.getApplication(), files, url, handler).execute(params);
        waitFor(() -> !messages.isEmpty() && messages.get(messages.size() - 1).what == FileUploadPost.HTTP_STOP);
        for (Message message : messages) {
            if (message.what == 789) {
                return message;
            }
        }
        throw new AssertionError("no result message");
    }

    /**
     * Writes the text as UTF-8 to the cache folder and returns its path, so the upload test can
     * compare the stored bytes later.
     */
    private static String file(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    @Test
    public void uploadedFilesComeBackAsAddressesInOrder() throws Exception {
        List<String> files = Arrays.asList(file("front.jpg", "front side"), file("back.jpg", "back side"));
        Message result = upload("https://upload.service.example/upload", files);

        assertEquals(9091, result.arg1);
        List<String> urls = ((FileUploadModel.Data) result.obj).getUrls();
        assertEquals(2, urls.size());
        assertEquals(FileUploadPost.WHAT_SUCCESS, result.getData().getInt("what"));
        assertEquals(urls.get(0), result.getData().getString("result"));
        // Fetching the second address gives back the second file's bytes, which shows the
        // addresses follow the order of the files sent.
        try (InputStream back = new URL(urls.get(1)).openStream()) {
            assertArrayEquals("back side".getBytes(StandardCharsets.UTF_8), back.readAllBytes());
        }
        assertTrue(messages.stream().anyMatch(m -> m.what == FileUploadPost.WHAT_PROCGRESS && m.getData().getInt("percent") == 100));
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // A name under .invalid never resolves, so the upload fails with arg1 -1 and no data; the
        // last message, the stop, carries Boolean.FALSE.
        Message result = upload("https://unknown-host.invalid/upload", Arrays.asList(file("license.jpg", "license")));

        assertEquals(-1, result.arg1);
        assertNull(result.obj);
        assertEquals(FileUploadPost.WHAT_NETWORK_ERROR, result.getData().getInt("what"));
        assertEquals(Boolean.FALSE, messages.get(messages.size() - 1).obj);
    }
}
