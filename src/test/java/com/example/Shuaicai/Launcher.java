/*
 * Drives the app in Robolectric as a user would, printing and saving each screen as it goes.
 * launch writes three coloured pictures to target/gallery and serves them through the Gallery
 * provider. It then opens StartActivity and runs the whitespace-separated steps of the
 * launch.steps property against the top screen. A private back stack of ActivityControllers
 * mirrors the app's screens: settle advances the main looper in step with real time, builds each
 * screen that was started, and pops finishing ones. When a finished screen was started for a
 * result, settle also hands that result to the screen that asked. show prints each visible view
 * that has an id or text, and saves a PNG only when that dump has changed.
 */
package com.example.Shuaicai;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.Shuaicai.ui.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Not a test (no *Test suffix, Surefire skips it): LaunchMain runs it. Starts the stand-in
 * servers, launches StartActivity, follows each activity that is started, prints each screen's
 * views and saves a PNG of it (target/screens), and takes the steps of "launch.steps" (README); "sms:ID" types
 * the last SMS code the stand-in sent, as a user reads it off the phone.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher extends AppTest {

    /**
     * The head is the resumed top screen; every screen under it has been paused and stopped by
     * open.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Numbers the saved PNGs and is incremented before use, so the first file is 01_….
     */
    private int shot;
    /** Each open screen started for a result, and the screen that asked for it. */
    private final Map<Activity, Activity> askedBy = new HashMap<>();
    /** The real time up to which the app's clock has been moved on. */
    private long clock;

    @Test
    public void launch() throws Exception {
        System.out.println("stand-in backend at " + api.baseUrl());
        // Starting point for settle's looper advance, so the first call moves the app's clock by
        // the real time since launch began.
        clock = System.currentTimeMillis();
        // the device's gallery holds three pictures, for the screens that pick one
        File gallery = new File("target/gallery");
        gallery.mkdirs();
        // Each file is named after its colour int in hex; for example, Color.RED (0xFFFF0000) is
        // written as ffff0000.png.
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            try (FileOutputStream fos = new FileOutputStream(new File(gallery, Integer.toHexString(color) + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        }
        // Registered under MediaStore's authority, so the app's image queries on that authority
        // reach Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        open(Robolectric.buildActivity(StartActivity.class).setup());
        // Gives work posted from the start screen up to 2.5 s of app time to run, and follows any
        // screen it starts.
        settle(2500);
        String steps = System.getProperty("launch.steps", "").trim();
        // An empty property means no steps; because steps split on whitespace, typed text cannot
        // contain spaces.
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s+")) {
            System.out.println("\n>>> " + step);
            // Every step acts on the screen on top of the stack at that moment.
            Activity top = stack.peek().get();
            if (step.startsWith("click:")) {
                press(find(top, step.substring(6)), step);
            } else if (step.startsWith("type:")) {
                // The limit of 2 keeps any further '=' in the text; for example, "type:et=a=b"
                // sets "a=b" on #et, and "type:et" with no '=' empties the field.
                String[] kv = step.substring(5).split("=", 2);
                ((TextView) find(top, kv[0])).setText(kv.length > 1 ? kv[1] : "");
            } else if (step.startsWith("sms:")) {
                // Keeps whatever value the smsCodes map yields last, and stays empty when no code
                // was sent; api.store is locked while reading.
                String code = "";
                synchronized (api.store) {
                    for (String sent : api.store.smsCodes.values()) {
                        code = sent;
                    }
                }
                ((TextView) find(top, step.substring(4))).setText(code);
            } else if (step.startsWith("tap:")) {
                tap(top, step.substring(4));
            } else if (step.equals("allow")) {
                // the user allows what the screen asked for
                ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
                // Grants at application level, then reports the result with an all-zero array, and
                // 0 is PackageManager.PERMISSION_GRANTED for every permission asked.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring(5)));
                // A wait replaces the usual 800 ms settle instead of adding to it.
                continue;
            }
            // Every other step is followed by 800 ms for the app to react.
            settle(800);
        }
    }

    /**
     * Runs the main looper for a while, the app's clock following the time that passes (so work
     * posted with a delay runs when due), following started activities and dropping finished ones.
     */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        boolean changed = true;
        // Runs at least until the deadline, and keeps going past it while the previous pass
        // changed the stack, so a chain of starts and finishes fully resolves.
        while (System.currentTimeMillis() < end || changed) {
            long now = System.currentTimeMillis();
            // Moves the paused looper's clock by the real time since the last pass, so delayed
            // messages run when due; with the 20 ms sleep that is about 20 ms per pass.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            changed = false;
            // ArrayDeque iterates from the head, so the top screen is checked first, but a start
            // from a screen lower down is followed too.
            for (ActivityController<? extends Activity> c : stack) {
                // Reading the next started activity consumes it, so each start is followed only
                // once.
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                // Intents without a component, such as an ACTION_PICK, open no screen here.
                if (next != null && next.getComponent() != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    ActivityController<? extends Activity> child = Robolectric.buildActivity(cls, next);
                    // A plain startActivity records a negative request code, so only screens
                    // started for a result get an entry in askedBy.
                    if (shadowOf(c.get()).getNextStartedActivityForResult().requestCode >= 0) {
                        askedBy.put(child.get(), c.get());
                    }
                    open(child.setup());
                    changed = true;
                    // Stops after one start, and changed forces another pass, so further starts
                    // are found against the new stack.
                    break;
                }
            }
            // Only finishing screens at the top are popped; a finishing screen lower down waits
            // until it reaches the top.
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) {
                    // The uncovered screen goes through restart and start, then gets any result,
                    // and only then resumes.
                    stack.peek().restart().start();
                    Activity parent = askedBy.remove(done);
                    if (parent != null) {
                        // the result goes to the screen that asked for it, before it resumes
                        shadowOf(parent).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    }
                    stack.peek().resume();
                    show(stack.peek().get());
                }
                changed = true;
            }
            // Lets real time pass between passes, which the next idleFor turns into app time.
            Thread.sleep(20);
        }
        // Shows the final state, including changes from the last pass that showed nothing.
        if (!stack.isEmpty()) {
            show(stack.peek().get());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast is printed only when its text differs from the last one seen, so the same text
        // shown again is not repeated.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
        ShadowActivity.PermissionsRequest request = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getLastRequestedPermission();
        // Compared by identity, so a new request prints even when it asks for the same
        // permissions.
        if (request != null && request != lastRequest) {
            System.out.println("  asks for: " + String.join(", ", request.requestedPermissions) + " (allow)");
            lastRequest = request;
        }
    }

    private String lastToast;
    private ShadowActivity.PermissionsRequest lastRequest;

    private void open(ActivityController<? extends Activity> controller) throws Exception {
        if (!stack.isEmpty()) {
            // The covered screen is paused and stopped before the new one is pushed, matching what
            // settle undoes when it pops.
            stack.peek().pause().stop();
        }
        stack.push(controller);
        // Runs work the new screen posted during setup, so the dump shows its loaded state.
        shadowOf(getMainLooper()).idle();
        show(controller.get());
    }

    /**
     * The previous dump with its class name; an identical one is neither printed nor saved.
     */
    private String last;

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder();
        dump(root, "  ", sb);
        if (popup() != null) {
            sb.append("  popup:\n");
            dump(popup(), "    ", sb);
        }
        String text = activity.getClass().getSimpleName() + "\n" + sb;
        if (text.equals(last)) {
            return;
        }
        last = text;
        System.out.println("\n=== screen " + activity.getClass().getName());
        System.out.print(sb);
        // 720×1280 px is the configured 360×640 dp at xhdpi's factor of 2.
        int w = 720;
        int h = 1280;
        // The decor view is measured and laid out at exactly this size before drawing, so the PNG
        // holds the whole screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third saved screen, if it is StartActivity, becomes
        // target/screens/03_StartActivity.png.
        File out = new File("target/screens", String.format("%02d_%s.png", ++shot, activity.getClass().getSimpleName()));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("  (saved " + out.getPath() + ")");
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        // A view that is not visible is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids that have no resource entry make getResourceEntryName throw, and those views
                // are printed without an id.
                id = "#" + v.getResources().getResourceEntryName(v.getId()) + " ";
            } catch (RuntimeException e) {
                id = "";
            }
        }
        // EditText is tested first because it is also a TextView: typed text shows in brackets,
        // other text in quotes.
        CharSequence text = v instanceof EditText ? "[" + ((EditText) v).getText() + "]"
                : v instanceof TextView ? "\"" + ((TextView) v).getText() + "\"" : "";
        // The brackets or quotes alone are 2 characters, so a view with neither an id nor text is
        // not printed, but its children still are.
        if (!id.isEmpty() || text.length() > 2) {
            sb.append(indent).append(id).append(v.getClass().getSimpleName()).append(' ').append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Children are indented one level further only under a view that printed an id.
                dump(g.getChildAt(i), indent + (id.isEmpty() ? "" : "  "), sb);
            }
        }
    }

    /** Taps the view that shows a text starting with this one (a list row, a chip, a button). */
    private static void tap(Activity activity, String text) {
        // A showing popup is searched first, then the screen's window.
        View v = popup() != null ? showing(popup(), text) : null;
        press(v != null ? v : showing(activity.getWindow().getDecorView(), text), "tap:" + text);
    }

    /** Presses the view as a finger on it does: the press goes up to the first clickable view or list row. */
    private static void press(View v, String step) {
        // Climbs the parents and stops at the first parent that is not a View.
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners() || at.isClickable()) {
                at.performClick();
                return;
            } else if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Also reached when no view matched and v is null, since the loop then never runs.
        throw new IllegalArgumentException("nothing takes " + step);
    }

    private static View showing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching is by prefix and skips EditTexts so typed input never matches; the first match
        // in depth-first order wins.
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().startsWith(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** MediaStore's images on the device: the pictures in target/gallery. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort order are ignored; every query returns one DATA row
            // per file in target/gallery.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (File picture : new File("target/gallery").listFiles()) {
                cursor.addRow(new Object[]{picture.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start to the provider framework.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static View find(Activity activity, String idName) {
        // Looks the name up among the app's id resources, as used in the click:, type: and sms:
        // steps.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // A view in a showing popup wins over one with the same id on the screen.
        View v = popup() != null ? popup().findViewById(id) : null;
        if (v == null) {
            v = activity.findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view #" + idName + " on " + activity.getClass().getSimpleName());
        }
        return v;
    }
}
