/*
 * Tests OnResponseListener's error handling and ListResponseListener's paging through the screens
 * that use them, against the backend served by TestSupport.server(). The two log-out tests change
 * a user's login_token on the server row, so the token the phone saved at sign-in no longer
 * matches. They then trigger a request, and exitsProcess catches the System.exit that the forced
 * log-out ends with. The test then checks the toast, the cleared preferences and the LoginActivity
 * intent. The paging test seeds 12 feedback rows and follows the adapter's row count and the page
 * parameter of the last user/responseList request.
 */
package com.android.bsch.gasprojectmanager.start;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.loadMore;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.textOf;
import static com.android.bsch.gasprojectmanager.start.StartSupport.confirmLogOut;
import static com.android.bsch.gasprojectmanager.start.StartSupport.exitsProcess;
import static com.android.bsch.gasprojectmanager.start.StartSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.SuggestionRecordActivity;
import com.android.bsch.gasprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Data;

/** OnResponseListener's error path and ListResponseListener's paging, through screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class ResponseListenersTest {

    @Before
    public void setUp() {
        // Each test starts from freshStart, so rows and tokens changed by one test do not reach
        // the next.
        freshStart();
    }

    /** errorCode "100" (signed in elsewhere): the message, the session cleared, sign-in with EXIT "out", the process ended. */
    @Test
    public void errorCode100ForcesLogOut() {
        VirtualpublicenvoyActivity envoy = signInTo(VirtualpublicenvoyActivity.class, "envoy", "envoy123");
        // This replaces the server-side token of user 1004 after sign-in. The next request from
        // the envoy screen sends the old token and gets errorCode "100".
        user("1004").put("login_token", "signed_in_elsewhere");
        click(envoy, R.id.text_tuic);
        // The idle condition never becomes true, so the step can only end by an exception.
        // exitsProcess returns true only when that exception comes from System.exit; any other
        // runtime exception is rethrown.
        assertTrue(exitsProcess(() -> {
            confirmLogOut();
            idleUntil("the forced log-out", () -> false);
        }));
        // These checks run after the exit has been caught. The toast, the emptied username and id,
        // and the sign-in intent must all have happened before System.exit was called.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("username"));
        assertEquals("", SharedPreferenceUtil.getInstance().getUserSharedPre("id"));
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("out", next.getStringExtra("EXIT"));
        // Launching LoginActivity with the same intent shows how it treats EXIT "out": a dialog
        // saying the account is signed in on another device.
        launch(LoginActivity.class, next);
        assertTrue(textOf(ShadowDialog.getLatestDialog()).contains("您的账号已在其他设备登录"));
    }

    /** A list request has no screen context of its own: an expired token there forces the log-out all the same. */
    @Test
    public void errorCode100OnAListForcesLogOut() {
        // This sign-in only creates a saved session for user 1001. The stale token below then
        // reaches the list request.
        signInTo(GasCenter.class, "gas_company", "gas123");
        user("1001").put("login_token", "signed_in_elsewhere");
        assertTrue(exitsProcess(() -> {
            // The list request is sent while the screen is launched, so the launch itself must run
            // inside exitsProcess.
            launch(SuggestionRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), SuggestionRecordActivity.class));
            idleUntil("the forced log-out", () -> false);
        }));
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("out", next.getStringExtra("EXIT"));
    }

    /** A list of 12 rows: page 1 has 10, load-more adds page 2 and stops there; a refresh of an emptied list shows none. */
    @Test
    public void listPagesFirstNextAndEmpty() {
        signInTo(GasCenter.class, "gas_company", "gas123");
        // There are 12 rows for user 1001, with distinct descriptions 反馈1…反馈12. That is one full
        // page of 10 plus 2 more.
        for (int i = 1; i <= 12; i++) {
            server().data().insert("feedback", Data.row("user_id", "1001", "response_type", "1", "describle", "反馈" + i,
                    "response_time", "2024-05-" + (10 + i), "status", "0", "reply_content", "", "url", new String[0]));
        }
        SuggestionRecordActivity records = launch(SuggestionRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestionRecordActivity.class));
        XRecyclerView list = (XRecyclerView) records.findViewById(R.id.recycler_view);
        RecyclerView.Adapter rows = list.getAdapter().getInnerAdapter();
        // The first reply fills the adapter with 10 rows, not 12, which shows the page size.
        idleUntil("page 1", () -> rows.getItemCount() == 10);

        loadMore(list);
        // Load-more asks for page 2, which holds the remaining 2 rows: 10 + 2 = 12.
        idleUntil("page 2", () -> rows.getItemCount() == 12);
        assertEquals("2", server().last("user/responseList").param("page"));
        // A third load-more after the short page makes no page-3 request. The last responseList
        // request still carries page 2, and settle stands in for a wait because nothing changes.
        loadMore(list);
        settle();
        assertEquals("2", server().last("user/responseList").param("page"));

        // This empties the user's rows on the server only; the adapter still holds 12.
        server().data().rows("feedback").removeIf(row -> "1001".equals(row.get("user_id")));
        list.setRefreshing(true);
        idleUntil("empty page", () -> rows.getItemCount() == 0);
        // A refresh starts again at page 1, and an empty reply clears the list to 0 rows instead
        // of keeping the 12 old ones.
        assertEquals("1", server().last("user/responseList").param("page"));
    }
}
