package com.android.bsch.gasprojectmanager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): starts the stand-in backend, launches the manifest's launcher as Android does, follows
 * each screen the app starts, prints its visible text and writes a PNG of it under target/screens. Given a demo
 * account (-Daccount= -Dpassword=), it goes through the guide pages and signs in as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.freshStart();
        String account = System.getProperty("account", "");
        String password = System.getProperty("password", "");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        boolean signedIn = false;
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = TestSupport.launch(type, intent);
            TestSupport.settle();
            show(screen, activity);
            ViewPager pager = activity.findViewById(R.id.am_viewPager);
            if (!account.isEmpty() && pager != null && pager.getAdapter() != null) {
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                TestSupport.settle();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View enter = pager.getChildAt(i).findViewById(R.id.guide_enter_bt);
                    if (enter != null && enter.getVisibility() == View.VISIBLE) {
                        TestSupport.click(enter);
                    }
                }
            } else if (!account.isEmpty() && activity instanceof LoginActivity && !signedIn) {
                signedIn = true;
                TestSupport.type(activity, R.id.id_phonenumber_edit, account);
                TestSupport.type(activity, R.id.pad_edit, password);
                TestSupport.click(activity, R.id.id_login_bt);
                TestSupport.settle();
                show(screen, activity);
            }
            intent = nextScreen();
        }
    }

    /**
     * The next screen the app starts within six seconds, or null; system requests (e.g. for permissions) are only
     * printed.
     */
    private static Intent nextScreen() {
        for (int wait = 0; wait < 20; wait++) {
            TestSupport.settle();
            for (Intent intent = TestSupport.nextStarted(); intent != null; intent = TestSupport.nextStarted()) {
                if (intent.getComponent() != null) {
                    return intent;
                }
                System.out.println("[system] " + intent.getAction());
            }
        }
        return null;
    }

    private static void show(int screen, Activity activity) {
        String name = screen + "-" + activity.getClass().getSimpleName();
        File png = TestSupport.screenshot(activity, "start-" + name);
        System.out.println("==== " + name + " (" + png.getPath() + ")");
        System.out.print(TestSupport.visibleText(activity));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("[toast] " + toast);
            ShadowToast.reset();
        }
    }
}
