package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Stand-in for the parts of Android that run an app on a device (the launcher and the activity
 * manager), on Robolectric, which is the app's host here: it starts the manifest's launcher
 * activity, starts each activity the app asks for and finishes those that finish, delivers their
 * results, and runs the main looper in step with the real clock so that the app's network answers,
 * timers and delayed posts arrive as they would on a device.
 */
public class AppHost {

    private static class Running {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final int requestCode;

        Running(ActivityController<? extends Activity> controller, Activity requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    private final List<Running> stack = new ArrayList<>();
    private final List<Intent> external = new ArrayList<>();
    private Consumer<Activity> onScreen = activity -> { };
    private long clock = System.currentTimeMillis();

    public AppHost() {
        // The app's timers (RxJava's computation scheduler: intervals, delays, throttles) run on
        // the main looper's clock, which this host moves with the real one: on a device the main
        // thread is never held for seconds while an activity is created, as it is here.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new LooperClock());
    }

    /** Runs work on the main looper, and tells the time by its clock (periodic work counts on it). */
    private static final class LooperClock extends Scheduler {
        private final Scheduler looper = AndroidSchedulers.from(Looper.getMainLooper());

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = looper.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    // Periodic work that is due already comes with a negative delay: run it now.
                    return worker.schedule(run, Math.max(0, delay), unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return LooperClock.this.now(unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** Called with each activity as it comes on top. */
    public void setOnScreen(Consumer<Activity> onScreen) {
        this.onScreen = onScreen;
    }

    /** Starts the activity the manifest names MAIN / LAUNCHER, as the launcher does. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent, null, -1);
    }

    /** Starts an activity of the app from outside it, e.g. a deep link or a notification. */
    public Activity start(Intent intent) {
        return start(intent, null, -1);
    }

    /** The activity on top, or null when none runs. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Intents the app sent outside itself (browser, dialer, share sheet…), in order. */
    public List<Intent> externalIntents() {
        return external;
    }

    /** Runs the app until nothing new comes on screen for quietMillis, at most maxMillis. */
    public void settle(long quietMillis, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        long quietUntil = System.currentTimeMillis() + quietMillis;
        while (System.currentTimeMillis() < Math.min(end, quietUntil)) {
            if (step()) {
                quietUntil = System.currentTimeMillis() + quietMillis;
            }
        }
    }

    /** Runs the app until the condition holds; false if it does not within maxMillis. */
    public boolean settleUntil(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * One turn: the main looper runs what is due (its clock follows the real one), the activities
     * asked for are started and the finished ones closed. True when the screen changed.
     */
    public boolean step() {
        long now = System.currentTimeMillis();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(Math.max(0, now - clock)));
        clock = now;
        looper.idle();
        boolean changed = startRequested() | closeFinished();
        if (!changed) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return changed;
    }

    private boolean startRequested() {
        List<ShadowActivity.IntentForResult> requested = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                requested.add(new ShadowActivity.IntentForResult(next, -1));
            }
        } else {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(top).getNextStartedActivityForResult()) != null; ) {
                requested.add(next);
            }
            // The same starts are kept in a second list, without their request codes: empty it.
            while (shadowOf(top).getNextStartedActivity() != null) {
                continue;
            }
        }
        // Both lists are taken from their end: put the starts back in the order they were made.
        Collections.reverse(requested);
        for (ShadowActivity.IntentForResult next : requested) {
            start(next.intent, top, next.requestCode);
        }
        return !requested.isEmpty();
    }

    private Activity start(Intent intent, Activity requester, int requestCode) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        String appPackage = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() == null && (info == null || !appPackage.equals(info.activityInfo.packageName))) {
            external.add(intent);
            return null;
        }
        String className = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            clearTop(className);
        }
        Activity covered = top();
        if (covered != null && !covered.isFinishing()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(new Running(controller, requester, requestCode));
            controller.setup();
            // Creating an activity takes seconds here and milliseconds on a device: that time is
            // not the app's.
            clock = System.currentTimeMillis();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + className, e);
        }
        if (covered != null && !covered.isFinishing()) {
            stack.get(stack.indexOf(find(covered))).controller.stop();
        }
        onScreen.accept(top());
        return top();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP: when an activity of the class runs, it and every activity above it
     * close, and the class starts anew in its place (a standard activity is not reused).
     */
    private void clearTop(String className) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().getClass().getName().equals(className)) {
                for (int j = stack.size() - 1; j >= i; j--) {
                    Running running = stack.remove(j);
                    running.controller.get().finish();
                    running.controller.pause().stop().destroy();
                }
                return;
            }
        }
    }

    private Running find(Activity activity) {
        for (Running running : stack) {
            if (running.controller.get() == activity) {
                return running;
            }
        }
        return null;
    }

    private boolean closeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Running running = stack.get(i);
            Activity activity = running.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            running.controller.pause().stop().destroy();
            if (running.requester != null && running.requestCode >= 0 && find(running.requester) != null) {
                shadowOf(running.requester).callOnActivityResult(running.requestCode,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasTop && top() != null) {
                stack.get(stack.size() - 1).controller.restart().resume();
                onScreen.accept(top());
            }
            changed = true;
        }
        return changed;
    }

    /** Closes every running activity, top first, as when the app's task is removed. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i).controller;
            if (!controller.get().isDestroyed()) {
                controller.get().finish();
                controller.pause().stop().destroy();
            }
        }
        stack.clear();
    }

    /** The texts a user sees: the activity's, then those of its showing dialog or popup. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && ownedBy(dialog.getContext(), activity)) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && ownedBy(popup.getContentView().getContext(), activity)) {
            collect(popup.getContentView(), texts);
        }
        return texts;
    }

    private static boolean ownedBy(Context context, Activity activity) {
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
