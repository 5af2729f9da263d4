/*
 * Shared test setup: starts a local API server with the given JSON, points the app at it and
 * stores the login token. It then waits on the main looper for results.
 */
package com.example.millennium_teacher;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.example.millennium_teacher.http.HttpManager;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.ApiServer;

public abstract class AppTest {
    protected ApiServer server;

    protected void serve(String json, String userToken) throws Exception {
        // Tests write their JSON with single quotes; each one becomes a double quote before
        // parsing.
        server = new ApiServer(json.replace('\'', '"'));
        HttpManager.baseUrl = server.url();
        // This runs before the activity is built, so an HttpManager created then uses this URL;
        // commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userToken", userToken).commit();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper so
        // Handler results are delivered; it ends silently on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
