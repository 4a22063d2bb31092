package com.bralevel.shipper;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Net;
import com.bralevel.shipper.server.ShipperServer;
import com.bralevel.shipper.utils.UserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stand-in server per test on a free port, with the setting
 * SHIPPER_SERVER pointed at it, so every request the app sends to a *.example host reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected ShipperServer server;

    @Before
    public void startServer() {
        server = ShipperServer.start(0);
        System.setProperty("SHIPPER_SERVER", server.url());
    }

    @After
    public void stopServer() {
        // ButterKnife blocks clicks until its "enable again" message runs on the main looper:
        // run it here, or the next test in this sandbox would find every click ignored.
        shadowOf(Looper.getMainLooper()).idle();
        // The app's one OkHttp client outlives the test: drop its calls and connections to this server.
        Net.client().dispatcher().cancelAll();
        Net.client().connectionPool().evictAll();
        System.clearProperty("SHIPPER_SERVER");
        server.stop();
    }

    /** Runs the main looper until cond holds; fails the test after 30 s. */
    protected void waitFor(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("condition not met within 30 s");
            LockSupport.parkNanos(1_000_000);
        }
    }

    /** Waits until no request of the app is on its way and every reply has been handled. */
    protected void settle() {
        waitFor(() -> Net.client().dispatcher().runningCallsCount() + Net.client().dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stops the server and drops the app's open connections to it, so each later request fails. */
    protected void serverDown() {
        server.stop();
        Net.client().connectionPool().evictAll();
    }

    /** Waits for the toast that a failed request shows. */
    protected void busy() {
        waitFor(() -> "服务器繁忙，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The server refuses the shipper's requests while user is null (as with an expired token). */
    protected void refuse(String token, String user) {
        synchronized (server) {
            if (user == null) server.tokens.remove(token);
            else server.tokens.put(token, user);
        }
    }

    /** Scrolls away from row and back until the list holds n rows: a row shown again asks for the next page. */
    protected void showAgainUntil(RecyclerView list, int row, int n) {
        int[] at = {row};
        waitFor(() -> {
            list.scrollToPosition(at[0] ^= row);
            return list.getAdapter().getItemCount() == n;
        });
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap; ButterKnife takes the next one only after the main looper has run. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The seeded shipper at the server. */
    protected JsonObject user() {
        return server.state.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Signs in the seeded shipper at the server and stores the Login in the app; returns the token. */
    protected String signIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/jeecg-boot/sys/moblieLogin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"mobile\":\"13800000001\",\"password\":\"123456\"}".getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        Login login = new Gson().fromJson(new String(body.toByteArray(), StandardCharsets.UTF_8), Login.class);
        new UserUtil(RuntimeEnvironment.getApplication()).putUser(login);
        return login.getResult().getToken();
    }
}
