package com.android.bsch.gasprojectmanager.start;

import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.welcome.WelcomeActivity;

import java.security.Permission;
import java.time.Duration;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

/** What the start and sign-in tests share. */
final class StartSupport {

    private StartSupport() {
    }

    /** Waits until the loading dialog of the request just sent is gone: its reply has been handled. */
    static void awaitReply(String what) {
        idleUntil(what, () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The stand-in's row of this user. */
    static Map<String, Object> user(String id) {
        return server().data().find("users", "id", id);
    }

    /** From the splash just started: its location-permission request, its 3 s wait, then the screen it opens. */
    static <T extends Activity> T splashTo(Class<T> next) {
        follow(WelcomeActivity.class);
        assertEquals("the location permission request", PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(next);
    }

    /** Taps 退出 in the log-out popup the screen has just shown. */
    static void confirmLogOut() {
        inPopup(R.id.tv_photo);
    }

    /** Runs the step with System.exit turned into a SecurityException (the forced log-out ends the process). */
    static boolean exitsProcess(Runnable step) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            step.run();
            return false;
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof SecurityException && String.valueOf(t.getMessage()).startsWith("System.exit")) {
                    return true;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(before);
        }
    }
}
