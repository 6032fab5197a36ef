/*
 * A Robolectric test that checks the application's onCreate ran to its end. Robolectric creates
 * the manifest's application before the test, so the test asserts its side effects: the singleton
 * instance, the request queue, a non-empty stored registration id, the app directory and a
 * positive screen size.
 */
package com.android.bsch.gasprojectmanager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationRunsOnCreateToItsEnd() {
        // The cast fails if the manifest names a different application class.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(BaseApplication.sRequestQueue);
        String registrationId = SharedPreferenceUtil.getInstance().getUserSharedPre("RegistrationId");
        assertTrue(registrationId != null && !registrationId.isEmpty());
        // Checks the app directory exists as a directory, not just as a path.
        assertTrue(new File(Constants.APP_PATH).isDirectory());
        assertTrue(BaseApplication.getWidth() > 0 && BaseApplication.getHeight() > 0);
    }
}
