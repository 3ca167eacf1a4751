package com.mellador.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app in Robolectric as a user starts it. Not part of the test suite; run it
 * with {@code mvn test -Dtest=AppLauncher [-Dscreen=<activity class>]} (see README). Robolectric
 * creates the manifest's Application; the launcher activity (or the given screen) is started by its
 * intent, and each activity it starts is followed. For each screen the visible text is printed and a
 * PNG is written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static final String APP_CLASS = "com.mellador.vpn.WonderApplication";

    /** Entry for surefire: without the app class, Robolectric could not create the app, so say so first. */
    public static class Start {
        @Test
        public void start() {
            try {
                Class.forName(APP_CLASS);
            } catch (ClassNotFoundException e) {
                say("STOP: " + APP_CLASS + " is not in the build yet (see the [base] issue); the start stops here.");
                return;
            }
            // The replacement backend on the port of src/main/assets/http_yolo_config.json.
            com.world.wonder.backend.BackendServer server;
            try {
                server = com.world.wonder.backend.BackendServer.forApp(18080).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            try {
                org.junit.runner.Result r = org.junit.runner.JUnitCore.runClasses(AppLauncher.class);
                r.getFailures().forEach(f -> say("FAILED: " + f.getTrace()));
            } finally {
                server.stop();
            }
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        say("Application: " + app.getClass().getName());
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        int steps = Integer.getInteger("steps", 8);
        // As the host does: the app's VPN service is created when the app binds it, and started when the app starts it.
        Intent bind = new Intent(app, com.github.shadowsocks.bg.VpnService.class).setAction(com.github.shadowsocks.utils.Action.SERVICE);
        org.robolectric.android.controller.ServiceController<com.github.shadowsocks.bg.VpnService> vpn =
                Robolectric.buildService(com.github.shadowsocks.bg.VpnService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.github.shadowsocks.bg.VpnService.class), vpn.get().onBind(bind));
        // -Dtap=id,text:Label,...: once no screen follows, taps these views in turn, as a user would.
        java.util.Deque<String> taps = new java.util.ArrayDeque<>();
        for (String t : System.getProperty("tap", "").split(",")) if (!t.isEmpty()) taps.add(t);
        for (int step = 1; step <= steps && intent != null; step++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                say("STOP: " + name + " is not in the build yet (README lists why); the start stops here.");
                return;
            }
            intent.setClass(app, cls);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("wait", 4)));
            } catch (Throwable t) {
                say("STOP: " + name + " failed to start: " + t);
                return;
            }
            report(step, activity);
            Intent next = nextScreen(activity, app);
            while (next == null && !taps.isEmpty()) {
                String target = taps.poll();
                View view = target.startsWith("text:")
                        ? findText(activity.getWindow().getDecorView(), target.substring(5))
                        : activity.findViewById(activity.getResources().getIdentifier(target, "id", activity.getPackageName()));
                if (view == null) {
                    say("STOP: no view " + target + " on " + name);
                    return;
                }
                say("tap: " + target);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("wait", 4)));
                for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                    if (started.getComponent() != null && started.getComponent().getClassName().equals(com.github.shadowsocks.bg.VpnService.class.getName())) {
                        say("service started: " + started.getComponent().getShortClassName());
                        vpn.withIntent(started).startCommand(0, 1);
                    }
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("wait", 4)));
                next = nextScreen(activity, app);
                if (next == null) report(++step, activity);
            }
            intent = next;
        }
        say("The start ends here.");
    }

    private static Intent nextScreen(Activity activity, Application app) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        return next != null && next.getComponent() != null ? next : null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void report(int step, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        say("Screen " + step + ": " + activity.getClass().getName());
        for (String t : texts) say("  text: " + t);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", step, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("  screenshot: " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) texts.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
