package com.example.Shuaicai.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.Shuaicai.R;
import com.itheima.wheelpicker.WheelPicker;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import standin.Store;

/** What the résumé tests share: driving screens, popups and wheels, and résumé rows in the stand-in. */
public abstract class ResumeScreens extends com.example.Shuaicai.AppTest {

    /** The intent the screen started last (taken). */
    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen of that intent, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the activity started last, started. */
    protected static <T extends Activity> T follow(Activity from) {
        return ResumeScreens.<T>launch(started(from)).get();
    }

    /** The child finished: its result goes to the screen that asked for it (onActivityResult). */
    protected static void handBack(Activity parent, Intent request, Activity child) {
        assertEquals(true, child.isFinishing());
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /** The screen comes back to the front after another one closed (onRestart). */
    protected static void comeBack(ActivityController<?> screen) {
        screen.pause().stop().restart().resume();
    }

    /**
     * Saves the form with a required field left empty: the server's refusal shows and the form stays
     * open with what is typed. Then fills the field and saves again, and the form closes once saved.
     */
    protected static void savedAfterTheRefusal(Activity form, String refusal, int field, String value) {
        click(form, R.id.bt_next_step);
        waitFor("the refusal", () -> refusal.equals(toast()));
        assertEquals(false, form.isFinishing());
        type(form, field, value);
        click(form, R.id.bt_next_step);
        waitFor("the form to close once saved", form::isFinishing);
    }

    /** Runs the step on a slow link: the requests that it makes are held, not sent. */
    protected static List<Runnable> held(Runnable step) {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            step.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        return held;
    }

    /** Sends the held requests now and hands what is left of their replies to the main thread. */
    protected static void send(List<Runnable> held) {
        CountDownLatch sent = new CountDownLatch(held.size());
        for (Runnable request : held) {
            Schedulers.io().scheduleDirect(() -> {
                request.run();
                sent.countDown();
            });
        }
        try {
            assertEquals(true, sent.await(15, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Turns the popup's wheel (as drawn now) to the item with that text, as a finger would. */
    protected static void pick(View popup, int wheelId, String item) {
        WheelPicker wheel = popup.findViewById(wheelId);
        wheel.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        NumberPicker picker = (NumberPicker) wheel.getChildAt(0);
        int index = Arrays.asList(picker.getDisplayedValues()).indexOf(item);
        if (index < 0) {
            throw new AssertionError(item + " is not among " + Arrays.toString(picker.getDisplayedValues()));
        }
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
        shadowOf(getMainLooper()).idle();
    }

    /** Row i of a list (RecyclerView or ListView) as its adapter draws it, ready to be tapped. */
    @SuppressWarnings("unchecked")
    protected static View row(View list, int i) {
        if (list instanceof ListView) {
            return ((ListView) list).getAdapter().getView(i, null, (ViewGroup) list);
        }
        RecyclerView rv = (RecyclerView) list;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The texts a shown list holds, one line per row (each row's texts joined by a space). */
    protected static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        int count = list instanceof ListView ? ((ListView) list).getAdapter().getCount()
                : ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < count; i++) {
            out.add(texts(row(list, i)).trim());
        }
        return out;
    }

    /** The labels in a chip group, when it shows. */
    protected static List<String> chips(View group) {
        List<String> out = new ArrayList<>();
        ViewGroup g = (ViewGroup) group;
        for (int i = 0; g.getVisibility() == View.VISIBLE && i < g.getChildCount(); i++) {
            out.add(text(g.getChildAt(i)));
        }
        return out;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    // ---- résumé rows in the stand-in (keys as Store's header gives them) ----

    protected Map<String, Object> row(Store.User user, String table, String... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", user.id);
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put(keyValues[i], keyValues[i + 1]);
        }
        return api.store.insert(table, row);
    }

    /** The user's rows of a table, each as the values of those keys joined by "|". */
    protected List<String> stored(Store.User user, String table, String... keys) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> row : api.store.where(table, "uid", user.id)) {
            StringBuilder sb = new StringBuilder();
            for (String key : keys) {
                sb.append(sb.length() == 0 ? "" : "|").append(row.get(key));
            }
            out.add(sb.toString());
        }
        return out;
    }
}
