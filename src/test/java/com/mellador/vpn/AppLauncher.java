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
        // As the host does for a user who installed the app from Google Play.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        // -Dsim=<operator code>, such as 43211: the SIM the host's phone has (its country is the user's region).
        if (System.getProperty("sim") != null) shadowOf(app.getSystemService(android.telephony.TelephonyManager.class)).setSimOperator(System.getProperty("sim"));
        // The host's other apps, as the per-app proxy list sees them.
        int uid = 10100;
        for (String[] other : new String[][] {{"com.example.browser", "Browser"}, {"com.example.mail", "Mail"}, {"com.example.maps", "Maps"}}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.uid = uid++;
            info.packageName = other[0];
            info.applicationInfo.packageName = other[0];
            info.applicationInfo.nonLocalizedLabel = other[1];
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        answerPackageLookups(app);
        // As the host does: the app's VPN service is created when the app binds it, and started when the app starts it.
        Intent bind = new Intent(app, com.github.shadowsocks.bg.VpnService.class).setAction(com.github.shadowsocks.utils.Action.SERVICE);
        vpn = Robolectric.buildService(com.github.shadowsocks.bg.VpnService.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, com.github.shadowsocks.bg.VpnService.class), vpn.get().onBind(bind));
        Intent consent = android.net.VpnService.prepare(app);
        // -Dtap=id,text:Label,...: once no screen follows, taps these views in turn, as a user would.
        java.util.Deque<String> taps = new java.util.ArrayDeque<>();
        for (String t : System.getProperty("tap", "").split(",")) if (!t.isEmpty()) taps.add(t);
        java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
        for (int step = 1; step <= steps; ) {
            if (intent != null) {
                String name = intent.getComponent().getClassName();
                Class<? extends Activity> cls;
                try {
                    cls = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    say("STOP: " + name + " is not in the build yet (README lists why); the start stops here.");
                    return;
                }
                intent.setClass(app, cls);
                Activity existing = null;
                for (Activity a : stack) if (a.getClass() == cls && !a.isFinishing()) existing = a;
                int launchMode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
                if (existing != null && (launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                        || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                    // As the host does: the activities above the running instance close, and it gets the new intent.
                    while (stack.peek() != existing) controllers.remove(stack.pop()).pause().stop().destroy();
                    controllers.get(existing).newIntent(intent);
                    idle();
                    say("new intent to the running " + cls.getSimpleName());
                    report(step++, existing);
                } else {
                    try {
                        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                        stack.push(controller.get());
                        controllers.put(controller.get(), controller);
                        idle();
                    } catch (Throwable t) {
                        say("STOP: " + name + " failed to start: " + t);
                        return;
                    }
                    report(step++, stack.peek());
                    watchVpnState(stack.peek());
                }
            }
            Activity activity = stack.peek();
            org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
            if (consent != null && asked != null && asked.intent.filterEquals(consent)) {
                // The system's VPN consent dialog: the user allows the VPN, as on the host.
                say("VPN permission asked: allowed");
                org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
                consent = null;
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
                afterAction(app, stack);
            }
            intent = nextScreen(activity, app);
            if (intent != null) continue;
            if (activity.isFinishing() && stack.size() > 1) {
                controllers.remove(stack.pop());
                say("back: " + activity.getClass().getSimpleName() + " finished");
                report(step++, stack.peek());
                continue;
            }
            if (taps.isEmpty()) break;
            String target = taps.poll();
            if (target.equals("home")) {
                // The user presses Home, and after a while opens the app again from the recent apps.
                say("host: the app goes to the background");
                for (Activity a : stack) controllers.get(a).pause().stop();
                idle();
                Thread.sleep(Long.getLong("think", 5000));
                say("host: the app returns to the foreground");
                controllers.get(stack.peek()).restart().resume();
                afterAction(app, stack);
                continue;
            }
            if (target.startsWith("open:")) {
                // A screen no route of the app leads to: the host starts it by its intent.
                say("open: " + target.substring(5));
                intent = new Intent().setClassName(app, target.substring(5));
                continue;
            }
            if (target.startsWith("show:")) {
                // A dialog no screen opens: shown on the current screen, as its own code shows it.
                say("show: " + target.substring(5));
                ((androidx.fragment.app.DialogFragment) Class.forName(target.substring(5)).getDeclaredConstructor().newInstance())
                        .show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), target.substring(5));
                afterAction(app, stack);
                report(step++, activity);
                continue;
            }
            if (target.startsWith("link:")) {
                // A link inside a text: the user taps the linked words.
                for (View root : windows(activity)) {
                    TextView tv = findLink(root, target.substring(5));
                    if (tv == null) continue;
                    Thread.sleep(Long.getLong("think", 5000));
                    say("tap: " + target);
                    android.text.Spanned text = (android.text.Spanned) tv.getText();
                    int at = text.toString().indexOf(target.substring(5));
                    text.getSpans(at, at + 1, android.text.style.ClickableSpan.class)[0].onClick(tv);
                    afterAction(app, stack);
                    break;
                }
                continue;
            }
            View view = null;
            // A list that loads in the background may not be there yet: the user waits for it to appear.
            for (long end = System.currentTimeMillis() + 10_000; view == null && System.currentTimeMillis() < end; ) {
                for (View root : windows(activity)) {
                    View found = target.startsWith("text:") ? findText(root, target.substring(5))
                            : root.findViewById(activity.getResources().getIdentifier(target, "id", activity.getPackageName()));
                    if (found != null) view = found;
                }
                if (view == null) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            if (view == null) {
                say("STOP: no view " + target + " on " + activity.getClass().getName());
                return;
            }
            // A user looks at the screen a moment before tapping; some of the app's rules count wall-clock time.
            Thread.sleep(Long.getLong("think", 5000));
            say("tap: " + target);
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            java.util.Set<android.app.Dialog> before = dialogs(activity).keySet();
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            java.util.Map<android.app.Dialog, String> opened = dialogs(activity);
            opened.keySet().removeAll(before);
            afterAction(app, stack);
            // A dialog that the tap opened and that closed by itself while the user waited (a count-down) is named too.
            opened.forEach((dialog, line) -> { if (!dialog.isShowing()) say(line + " (then closed)"); });
            if (shadowOf(activity).peekNextStartedActivity() == null && shadowOf(app).peekNextStartedActivity() == null
                    && !activity.isFinishing()) report(step++, activity);
        }
        say("The start ends here.");
    }

    private org.robolectric.android.controller.ServiceController<com.github.shadowsocks.bg.VpnService> vpn;

    /** Lets the app's queued work run, and starts the VPN service when the app starts it, as the host does. */
    private void afterAction(Application app, java.util.Deque<Activity> stack) {
        idle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(com.github.shadowsocks.bg.VpnService.class.getName())
                    && !com.github.shadowsocks.utils.Action.SERVICE.equals(started.getAction())) {
                say("service started: " + started.getComponent().getShortClassName());
                vpn.withIntent(started).startCommand(0, 1);
            }
        }
        idle();
        // While connected, the host's apps send and receive through the tunnel.
        if (vpn.get().getData().getState() == com.github.shadowsocks.bg.BaseService.State.Connected) vpn.get().getTunnel().handle(180_000, 2_400_000);
    }

    /** Prints what the screen shows at each VPN state it is told of (after the screen's own observer ran). */
    private void watchVpnState(Activity activity) {
        if (!(activity instanceof androidx.fragment.app.FragmentActivity)) return;
        androidx.fragment.app.FragmentActivity owner = (androidx.fragment.app.FragmentActivity) activity;
        new androidx.lifecycle.ViewModelProvider(owner).get(com.github.shadowsocks.mvvm.VpnStateVM.class).getVpnStateLiveData().observe(owner, state -> {
            if (activity.isFinishing()) return;
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            say("  " + activity.getClass().getSimpleName() + " at " + state.getFirst() + " (server " + com.github.shadowsocks.preference.MMKVStore.INSTANCE.getBestServer()
                    + "): " + String.join(" | ", texts));
            if (state.getFirst() == com.github.shadowsocks.bg.BaseService.State.Connected && vpn.get().getTunnel().getTun() != null) {
                com.android.internal.net.VpnConfig tun = org.robolectric.util.ReflectionHelpers.getField(vpn.get().getTunnel().getTun(), "mConfig");
                if (tun.disallowedApplications != null) say("  the tunnel leaves out: " + String.join(", ", tun.disallowedApplications));
            }
        });
    }

    /** As the host's package service does: answers the VPN builder's lookup of an app (VpnService.Builder asks it for each app it leaves out or takes in). */
    static void answerPackageLookups(Application app) {
        org.robolectric.shadows.ShadowServiceManager.addBinderService("package", android.content.pm.IPackageManager.class,
                (android.content.pm.IPackageManager) java.lang.reflect.Proxy.newProxyInstance(AppLauncher.class.getClassLoader(),
                        new Class<?>[] {android.content.pm.IPackageManager.class}, (proxy, method, args) -> {
                            if (!method.getName().equals("getApplicationInfo")) return method.getReturnType() == boolean.class ? false : method.getReturnType().isPrimitive() ? 0 : null;
                            try {
                                return app.getPackageManager().getApplicationInfo((String) args[0], 0);
                            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                                return null;
                            }
                        }));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.getInteger("wait", 4)));
    }

    private static Intent nextScreen(Activity activity, Application app) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(app).getNextStartedActivity();
        // An intent the host hands to another app (store, browser, messages, share sheet) is named, not followed.
        if (next != null && next.getComponent() == null) say("  to another app: " + next.toUri(0));
        return next != null && next.getComponent() != null ? next : null;
    }

    /** The screen's window, then the windows of the dialogs showing on it. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        if (activity instanceof androidx.fragment.app.FragmentActivity)
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments())
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                        && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing())
                    roots.add(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView());
        return roots;
    }

    private static TextView findLink(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned t = (android.text.Spanned) ((TextView) view).getText();
            int at = t.toString().indexOf(text);
            if (at >= 0 && t.getSpans(at, at + 1, android.text.style.ClickableSpan.class).length > 0) return (TextView) view;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findLink(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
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
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("Ads"))
            if (shownAds.add(item)) say("  ad: " + item.msg);
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics"))
            if (item.msg.startsWith("ud_purchase_page") && shownAds.add(item)) say("  purchase page report: " + item.msg);
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = org.robolectric.shadows.ShadowToast.shownToastCount();
            say("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        for (String t : texts) say("  text: " + t);
        dialogs(activity).values().forEach(AppLauncher::say);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Dialogs showing are drawn over the screen where their window sits.
        for (View d : windows(activity).subList(1, windows(activity).size())) {
            int[] at = new int[2];
            d.getLocationOnScreen(at);
            // As the host's window manager does, a dialog's window is kept within the screen.
            at[1] = Math.max(0, Math.min(at[1], h - d.getHeight()));
            canvas.save();
            canvas.translate(at[0], at[1]);
            d.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", step, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("  screenshot: " + png.getPath());
    }

    /** The dialogs showing on the screen, each with the line that names it and its texts. */
    private static java.util.Map<android.app.Dialog, String> dialogs(Activity activity) {
        java.util.Map<android.app.Dialog, String> lines = new java.util.LinkedHashMap<>();
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (!(f instanceof androidx.fragment.app.DialogFragment)) continue;
                android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) f).getDialog();
                if (dialog == null || !dialog.isShowing()) continue;
                List<String> shown = new ArrayList<>();
                collectTexts(dialog.getWindow().getDecorView(), shown);
                lines.put(dialog, "  dialog " + f.getClass().getSimpleName() + ": " + String.join(" | ", shown));
            }
        }
        return lines;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof android.webkit.WebView) texts.add("web page " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) texts.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static int toastsSeen;
    private static final java.util.Set<Object> shownAds = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
