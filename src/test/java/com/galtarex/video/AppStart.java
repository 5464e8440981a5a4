package com.galtarex.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galtarex.video.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start example (README, "Start the app"): the backend stand-in runs, the app is pointed at
 * it, the host launches the launcher activity; the screen goes to target/app-start.png and its
 * texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        MainActivity activity = startApp();
        waitFor(() -> true);
        Thread.sleep(1500);
        idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/app-start.png; its texts:");
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
    }
}
