/*
 * Walks every tab of both pagers in order and, after each, draws the whole window into a bitmap
 * and writes it as a PNG named after the tab. TOOLS and BIG_TEXT must list their names in the
 * tabs' order.
 */
package com.renrofen.textstyle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: the README's start command runs it (mvn test -Dtest=AppStart). It starts the app
 * under Robolectric, opens every tab and saves a picture of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final String[] TOOLS = {"name", "random", "emoji", "symbol"};
    private static final String[] BIG_TEXT = {"big-text", "ascii"};

    @Test
    public void start() throws IOException {
        AppDriver app = new AppDriver();
        for (int i = 0; i < TOOLS.length; i++) {
            app.toolsTab(i);
            save(app, TOOLS[i]);
        }
        for (int i = 0; i < BIG_TEXT.length; i++) {
            app.bigTextTab(i);
            save(app, BIG_TEXT[i]);
        }
    }

    private static void save(AppDriver app, String name) throws IOException {
        View screen = app.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw produce real pixels; the decor view must already be
        // laid out, since createBitmap rejects a zero width or height.
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; without it the FileOutputStream below would fail.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
