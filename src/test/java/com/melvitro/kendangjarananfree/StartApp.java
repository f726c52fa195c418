/*
 * Finds the launcher's activity through the package manager instead of naming it, builds it with
 * that same intent, and lets the main looper run for 8100 ms. The decor view is then drawn into an
 * ARGB_8888 bitmap of its laid-out size and written out as a PNG.
 */
package com.melvitro.kendangjarananfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as a phone's launcher does, and saves the screen to
 * target/screen.png (README: mvn test -Dtest=StartApp). The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(first, launcher).setup().get();
        // 8100 ms is the point by which the menu's stick animations are cleared, so the picture
        // shows the settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8100));
        System.out.println("Showing: " + shown.getClass().getSimpleName());

        View screen = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
