package com.zalratec.belrirel;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.zalratec.belrirel.testsupport.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start of the program, for a person (not part of the plain test run): does the host's part and no
 * more. It boots the application from the manifest, launches the manifest's launcher activity and, as
 * Android would, each activity that the shown one starts by itself; for each it prints the visible text
 * and saves a screenshot under target/screenshots/.
 * -Dlaunch.runs=N launches the app N times in a row in one app data (a later start sees what the earlier ones
 * kept); before each later start the screens of the earlier one are closed, as leaving the app does.
 * -Dlaunch.taps=id[,id...] is the person's part, only when asked for: the view with each of these resource ids
 * is tapped once, on the first shown screen where it can be seen (e.g. -Dlaunch.taps=startApp taps the first-run
 * guide's start button, so that -Dlaunch.runs=2 -Dlaunch.taps=startApp makes the second start a later start).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    private static final long SETTLE_MS = Long.getLong("launch.settle", 4000L);
    private int shot;
    /** The screen in front, and the stopped ones below it in the task. */
    private ActivityController<? extends Activity> top;
    private final List<ActivityController<? extends Activity>> below = new ArrayList<>();
    private final List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("launch.taps", "").split(",")));

    @Test
    public void start() throws Exception {
        int runs = Integer.getInteger("launch.runs", 1);
        for (int run = 1; run <= runs; run++) {
            closeAll();
            System.out.println("=== start " + run + " ===");
            Intent intent = launcherIntent();
            Activity shown = show(Robolectric.buildActivity(activityClass(intent), intent));
            for (int hops = 0; hops < 10; hops++) {
                tap(shown);
                Intent next = shadowOf(shown).getNextStartedActivity();
                if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null || next.getComponent() == null) break;
                shown = show(Robolectric.buildActivity(activityClass(next), next));
            }
        }
    }

    private Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private Activity show(ActivityController<? extends Activity> controller) throws Exception {
        // As Android does: the screen in front pauses, the new one comes up, the old one stops (and goes if finished).
        ActivityController<? extends Activity> previous = top;
        if (previous != null) previous.pause();
        Activity activity = controller.setup().get();
        top = controller;
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
            else below.add(previous);
        }
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("--- " + activity.getClass().getName());
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.print(text);
        save(root, activity.getClass().getSimpleName());
        return activity;
    }

    /** Taps each asked-for view that the shown screen shows, once. */
    private void tap(Activity activity) throws InterruptedException {
        for (String name : new ArrayList<>(taps)) {
            int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null || !view.isShown()) continue;
            taps.remove(name);
            System.out.println("tap: " + name.trim());
            view.performClick();
            settle();
        }
    }

    /** Closes the screens still open from the earlier start, front first, as leaving the app with Back does. */
    private void closeAll() throws InterruptedException {
        if (top == null) return;
        top.get().finish();
        top.pause().stop().destroy();
        for (int i = below.size() - 1; i >= 0; i--) {
            below.get(i).get().finish();
            below.get(i).destroy();
        }
        below.clear();
        top = null;
        settle();
    }

    /** Lets the main looper and the app's own background work (network, timers) run for a while. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.append("  ").append(t.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private void save(View root, String name) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
