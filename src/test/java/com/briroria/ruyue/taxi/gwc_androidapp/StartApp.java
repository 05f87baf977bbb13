/*
 * Starts the app from its launcher activity under Robolectric with native graphics, so that views
 * actually draw. It then prints what the user would see. start builds SplashActivity, lets time
 * pass, and hands its decor view to show, along with a showing dialog's decor view if there is
 * one. show prints the visible texts and, when the view has a size, saves a PNG under
 * target/screenshots.
 */
package com.briroria.ruyue.taxi.gwc_androidapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a user would: the application from the manifest, then the launcher activity,
 * against the backend stand-in on this machine. Prints the screen shown, its visible texts and
 * writes screenshots to target/screenshots. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + AppTestSupport.backend().getBaseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets 500 ms pass so the splash's delayed work, such as its consent dialog, has appeared
        // before anything is captured.
        AppTestSupport.runUntil(() -> false, 500);
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog has its own window, so it needs its own capture; a dismissed or absent dialog
        // is skipped.
        if (dialog != null && dialog.isShowing()) {
            show(activity.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
        }
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("screen: " + name);
        for (String text : AppTestSupport.visibleTexts(root)) {
            System.out.println("  text: " + text);
        }
        // A view that has not been laid out reports zero width or height, and createBitmap rejects
        // that, so such a screen gets only its texts.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screenshots");
            dir.mkdirs();
            // Spaces become underscores, e.g. "SplashActivity dialog" becomes
            // SplashActivity_dialog.png; a later run with the same name overwrites the file.
            File file = new File(dir, name.replace(' ', '_') + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file.getPath());
        }
    }
}
