/*
 * Starts the app's launcher activity under Robolectric and records what it shows: the visible
 * texts are printed and the window is drawn into a PNG. The test first waits for the backend, then
 * finds the activity through the package's MAIN/LAUNCHER intent and brings it to the resumed
 * state. It lets queued work run before walking the view tree and drawing it.
 */
package com.raldeto.trading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on its host: resolves the LAUNCHER activity from the manifest, starts it under Robolectric,
 * prints the texts on screen and writes target/app.png. Surefire's default includes skip it; run it with
 * `mvn -B test -Dtest=LaunchApp` (Maven starts the backend stand-in first).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        TestSupport.awaitBackend();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving by intent rather than naming a class makes the test follow whichever activity
        // the manifest marks as the launcher.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so the decor view is
        // attached and laid out.
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        TestSupport.idleFor(3000);
        // The main looper is advanced another second so posted and delayed UI work runs before the
        // snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("started " + cls.getName());
        View decor = activity.getWindow().getDecorView();
        dump(decor);
        // The bitmap takes the decor view's laid-out size, set by the configured qualifiers:
        // 360×640 dp at xhdpi scale 2, about 720×1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, so the target directory
        // must already exist.
        try (OutputStream out = new FileOutputStream("target/app.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/app.png");
    }

    private static void dump(View v) {
        // Invisible and gone views are skipped together with their whole subtree, so only text
        // that can be seen is printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; buttons and edit texts print too, since they are TextViews.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
