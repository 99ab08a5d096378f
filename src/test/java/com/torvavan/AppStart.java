package com.torvavan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvavan.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.network.ServiceLocator;
import stub.BackendServer;

/**
 * The start (README): the backend stand-in on a free loopback port serving a data folder
 * (-Ddata=FOLDER, by default stubs/sample), the app started from its launcher against it, then the
 * texts that the main screen shows printed and its picture written to target/main-screen.png.
 * Not a test: `mvn test` does not select it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer(0, new File(System.getProperty("data", "stubs/sample")));
        server.start();
        System.setProperty(ServiceLocator.API_BASE_PROPERTY, server.baseUrl());
        try {
            MainActivity main = Backend.startApp();
            Backend.waitUntil(() -> !Backend.rows(main.findViewById(R.id.recyclerView)).isEmpty());
            long settled = System.currentTimeMillis() + 1000;
            Backend.waitUntil(() -> System.currentTimeMillis() > settled);
            View screen = main.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            System.out.println("Main screen:");
            print(screen);
            Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File("target/main-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + file.getAbsolutePath());
        } finally {
            System.clearProperty(ServiceLocator.API_BASE_PROPERTY);
            server.stop();
        }
    }

    /** Prints each shown, non-empty text on the screen, top to bottom as the views stand. */
    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
