/*
 * Finds the launcher activity through the package manager instead of naming a class, so it follows
 * whatever the manifest declares. It then runs that activity through a full setup and prints the
 * toolbar title and the name on each card on screen. Finally it draws the window's root view into
 * a bitmap and saves it.
 */
package com.facebook.google.youtube.all.social.network;

import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as Android does (mvn -B test -Dtest=AppStart); the screen goes to target/home.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // the host's part: it creates the manifest's providers, then the launcher activity
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The launch intent resolves the manifest's launcher entry for this package.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives create, start, postCreate, resume and visible, so the views are laid out
        // before they are read.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();

        System.out.println(((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        // Only the cards the RecyclerView has laid out are children, not every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println(" " + ((TextView) grid.getChildAt(i).findViewById(R.id.textViewName)).getText());
        }

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. The NATIVE graphics mode on the class
        // makes drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect. try-with-resources closes the
        // stream, and the target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
