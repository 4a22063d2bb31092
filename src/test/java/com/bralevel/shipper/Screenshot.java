/*
 * Builds the launcher activity, types the seeded shipper's phone and password, presses login, then
 * polls for up to 15 s for the next started activity and starts it if one appears. settle then
 * lets requests and main-looper work finish before the decor view is drawn into a bitmap and
 * written as a PNG. The fixed qualifiers give a 360×640 dp xhdpi screen, and native graphics mode
 * makes drawing produce real pixels.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bralevel.shipper.network.Net;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.LockSupport;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts the app from the manifest's launcher against the server that SHIPPER_SERVER
 * names, signs in with the seeded shipper as a user would, and saves the screen it reaches to
 * target/screen.png. Run: mvn test -Dtest=Screenshot -DSHIPPER_SERVER=http://127.0.0.1:8089
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Screenshot {
    @Test
    public void signInAndSaveScreen() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launcher);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        screen.findViewById(R.id.btn_login).performClick();
        // If nothing starts before the deadline, next stays null and the login screen itself is
        // saved.
        long deadline = System.currentTimeMillis() + 15_000;
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            settle();
        }
        if (next != null) screen = start(next);
        settle();
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the laid-out decor size; at xhdpi (2×), 360×640 dp gives 720×1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        // Creates target when it does not yet exist.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved " + out.getAbsolutePath() + " of " + screen.getClass().getSimpleName());
    }

    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Idles the main looper until no request is running (at most 15 s). */
    private static void settle() {
        // Runs at least one round. Each round idles the looper and then sleeps 20 ms so OkHttp
        // threads can finish. Rounds continue while a call is running or the looper has work, up
        // to 15 s. Only running calls are counted here, not queued ones.
        long deadline = System.currentTimeMillis() + 15_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(20_000_000);
        } while ((Net.client().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle())
                && System.currentTimeMillis() < deadline);
        // Handles replies posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
