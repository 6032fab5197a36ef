package com.android.bsch.gasprojectmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.net.ServiceBuilder;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;

import stubserver.Req;
import stubserver.StandInServer;

/**
 * What the tests and the start command share: the stand-in backend (one per JVM, on the port Maven
 * reserved, the address the app reads from server.url), a fresh app state, the main looper, taps,
 * sign-in through LoginActivity and the role homes, texts, rows, dialogs, popups, toasts, the scanner's
 * camera, the visible text of a screen and its picture.
 */
public final class TestSupport {

    /** Our own product codes and stock labels are links of the site with the code after '?'. */
    public static final String CODE = "http://www.100roadway.com/?";

    private static StandInServer server;

    private TestSupport() {
    }

    /** The stand-in backend, started on first use. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer();
                String url = server.start(Integer.getInteger("stub.port", 0));
                if (System.getProperty("server.url") == null) {
                    System.setProperty("server.url", url);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return server;
    }

    /** Each test starts as a fresh install: seeded backend, no saved session, no cached user, pictures or last tap in statics. */
    public static StandInServer freshStart() {
        try {
            server().reset();
            Field instance = SharedPreferenceUtil.class.getDeclaredField("mSharedPreferenceUtil");
            instance.setAccessible(true);
            instance.set(null, null);
            // Glide outlives the app Robolectric resets: a load the last test left running would hold its picture's key.
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        NoDoubleClickUtils.initLastClickTime();
        BaseApplication.id = null;
        BaseApplication.userName = null;
        BaseApplication.password = null;
        BaseApplication.city = null;
        BaseApplication.province = null;
        ShadowLog.clear();
        return server;
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive from OkHttp's threads); the app's clock
     * moves on with the time waited, so its delayed posts come due.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            step();
        }
    }

    /** Lets pending requests come back and settle (for when nothing visible is awaited). */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            step();
        }
        answered();
    }

    /** Runs the main looper until every call sent through the app's Retrofit has come back and been handled. */
    private static void answered() {
        Dispatcher calls;
        try {
            Field retrofit = ServiceBuilder.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            calls = ((OkHttpClient) ((Retrofit) retrofit.get(ServiceBuilder.newInstance())).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        do {
            idleUntil("the calls sent", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    private static void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Taps a view as a user would, once the replies already asked for are in (so none lands after the tap's own), then
     * idles (ButterKnife re-arms its click guard by a post).
     */
    public static void click(View view) {
        assertNotNull(view);
        answered();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Scrolls to the end and lets the list settle, as a user's fling does. */
    public static void loadMore(XRecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The next Activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an Activity and creates it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent[] started = new Intent[1];
        idleUntil("start of " + expected.getSimpleName(), () -> (started[0] = nextStarted()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + ", expected " + expected.getName());
        }
        return launch(expected, started[0]);
    }

    /** Creates, starts and resumes an Activity with this Intent, as Android does. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** LoginActivity as the app starts it (WelcomeActivity, log-out: EXIT "exit"; LoginActivity reads it unchecked). */
    public static LoginActivity login() {
        return launch(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("EXIT", "exit"));
    }

    /** Signs in through LoginActivity with a demo account; returns the LoginActivity after the reply. */
    public static LoginActivity signIn(String account, String password) {
        LoginActivity login = login();
        type(login, R.id.id_phonenumber_edit, account);
        type(login, R.id.pad_edit, password);
        Req before = server().last("login/newLogin");
        click(login, R.id.id_login_bt);
        idleUntil("sign-in reply", () -> server().last("login/newLogin") != before);
        settle();
        return login;
    }

    /** Signs in and creates the home the app starts. */
    public static <T extends Activity> T signInTo(Class<T> home, String account, String password) {
        signIn(account, password);
        return follow(home);
    }

    /** Signs in as the demo account (sign-in turns the role away but keeps the session) and starts its home as Android would. */
    public static <T extends Activity> T home(Class<T> type, String account, String password) {
        signIn(account, password);
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Lets time pass: replies on their way come in, then the main looper runs what is due by then (delayed posts
     * too). The app's double-tap guard reads the wall clock, so the real wait (up to 600 ms) re-arms it.
     */
    public static void pause(long millis) {
        try {
            Thread.sleep(Math.min(millis, 600));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the TextView (or edit) with this id. */
    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }

    /** The visible view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        return find(root, text, true);
    }

    /** The visible view under root whose text contains text, or null. */
    public static View containing(View root, String text) {
        return find(root, text, false);
    }

    private static View find(View root, String text, boolean exact) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (child of the list) whose text contains this text, once it shows; the list is scrolled down to it. */
    public static View row(ViewGroup list, String text) {
        View[] found = new View[1];
        idleUntil("row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (containing(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(list.getHeight() / 3);
            } else {
                list.scrollBy(0, list.getHeight() / 3);
            }
            return false;
        });
        return found[0];
    }

    /** The text of every view of the dialog (hidden ones too), one a line. */
    public static String textOf(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        dump(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void dump(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The latest dialog, once one with this text shows. */
    public static Dialog dialogWith(String text) {
        idleUntil("dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && containing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's button of this label. */
    public static void tap(Dialog dialog, String label) {
        click(withText(dialog.getWindow().getDecorView(), label));
    }

    /** Taps the button of this label in the app's dialog, once it shows this message. */
    public static void answer(String message, String label) {
        Dialog[] dialog = new Dialog[1];
        idleUntil("dialog " + message, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && withText(d.getWindow().getDecorView(), message) != null) {
                    dialog[0] = d;
                    return true;
                }
            }
            return false;
        });
        tap(dialog[0], label);
    }

    /** The popup window shown last, or null. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the view with this id in the popup shown last. */
    public static void inPopup(int id) {
        assertNotNull("a popup", popup());
        click(popup().getContentView().findViewById(id));
    }

    /** Waits for a toast of this text. */
    public static void toast(String text) {
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Puts a QR code of this text before the scanner's camera (null: nothing before it). */
    public static void camera(String text) {
        if (text == null) {
            System.clearProperty("zxing.camera.image");
            return;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            File file = File.createTempFile("qrcode", ".png");
            file.deleteOnExit();
            ImageIO.write(image, "png", file);
            System.setProperty("zxing.camera.image", file.getPath());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The screen has just opened the scanner (ZxingActivity): it reads this code and its answer goes back to the screen. */
    public static void scan(Activity screen, String text) {
        scan(screen, ZxingActivity.class, text);
    }

    /** The screen has just opened this scanner: it reads the code and its answer goes back to the screen. */
    public static void scan(Activity screen, Class<? extends Activity> scanner, String text) {
        Intent request = nextStarted();
        assertNotNull("the scanner started", request);
        assertEquals(scanner.getName(), request.getComponent().getClassName());
        camera(text);
        Activity open;
        try {
            open = launch(scanner, request);
        } finally {
            camera(null);
        }
        shadowOf(screen).receiveResult(request, shadowOf(open).getResultCode(), shadowOf(open).getResultIntent());
        pause(600);
    }

    /** The text of every visible TextView (buttons and edits too), in layout order. */
    public static String visibleText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes a PNG of the screen to target/screens/NAME.png and returns the file. */
    public static File screenshot(Activity activity, String name) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
