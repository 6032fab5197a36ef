/*
 * Drives the message centre under Robolectric as several roles and checks both the screen and the
 * requests the stub server recorded. For a member, the first page shows ten rows; scrolling to the
 * bottom asks for page 2 and the list grows to eleven. Tapping a row opens its detail, and the
 * second tab reloads with form 2. A swipe deletes a message on the server, and the car-binding row
 * raises an agree dialog. A province account reads one list by account id. A web page's otherLogin
 * link exits the app, and the next start lands on the login screen.
 */
package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.dialogWith;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.tap;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.home;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ViewWebView;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.usermodular.InfoDetailks;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.view.ItemRemoveRecyclerView;

import java.security.Permission;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** the message centre (tabs, paging, detail, delete, a car-binding request) and its detail page. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Each test starts from freshStart, and the counts and ids asserted below (ten rows, users
     * 1005 to 1007, messages 2001 and 2004) rest on that starting data.
     */
    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Finds the message list and waits until the adapter holds exactly the given count and at
     * least one child is laid out. The count alone can be reached before layout, and row lookups
     * by text need attached child views.
     */
    private static ItemRemoveRecyclerView list(InformationCentreActivity centre, int rows) {
        ItemRemoveRecyclerView list = centre.findViewById(R.id.imdor_center_xrecycler);
        idleUntil(rows + " messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.getChildCount() > 0);
        return list;
    }

    /**
     * Signs in as the member on ManageCenter, taps its message icon, and returns the
     * InformationCentreActivity that tap started.
     */
    private static InformationCentreActivity memberMessages() {
        click(home(ManageCenter.class, "member", "member123"), R.id.user_massess_img);
        return follow(InformationCentreActivity.class);
    }

    /** Taps the middle of the row that shows this text. */
    private static void tapRow(ItemRemoveRecyclerView list, String text) {
        // The touch is sent to the list, not the row, so it uses the row's position in the list's
        // frame. For a row with top 200 and bottom 300, y is (200 + 300) / 2 = 250, and x is half
        // the row width.
        View row = row(list, text);
        touch(list, row.getWidth() / 2f, (row.getTop() + row.getBottom()) / 2f, 0);
    }

    @Test
    public void memberReadsMessagesPageByPageAndOpensOne() {
        InformationCentreActivity centre = memberMessages();
        ItemRemoveRecyclerView list = list(centre, 10);
        // The first page asks for form 1, the first tab, with the member's user id 1006.
        assertEquals("1", server().last("message/messageList").param("form"));
        assertEquals("1006", server().last("message/messageList").param("user_id"));

        // Scrolling the outer scroll view far past its end reaches the bottom, which loads the
        // next page. Eleven rows after a first page of ten means page 2 added one message.
        centre.findViewById(R.id.scrollview).scrollTo(0, 100000);
        list = list(centre, 11);
        assertEquals("2", server().last("message/messageList").param("page"));

        // Tapping the second member message opens InfoDetailks, which shows that message's title,
        // body and time.
        tapRow(list, "会员消息2");
        InfoDetailks detail = follow(InfoDetailks.class);
        assertEquals("会员消息2", text(detail, R.id.title));
        assertEquals("您邀请的会员已完成第2笔订单。", text(detail, R.id.context));
        assertEquals("2024-05-18 10:00", text(detail, R.id.time));
        screenshot(detail, "J34-message");

        // The list button switches tabs. The list reloads to a single row, and the request now
        // carries form 2.
        click(centre, R.id.list_btn);
        list(centre, 1);
        assertEquals("2", server().last("message/messageList").param("form"));
    }

    @Test
    public void aSwipedMessageIsDeleted() {
        // The list is waited on at ten rows, so the count after the delete can be checked against
        // nine.
        ItemRemoveRecyclerView list = list(memberMessages(), 10);
        View row = row(list, "会员消息3");
        float y = (row.getTop() + row.getBottom()) / 2f;
        // Both touches land 20 px in from the row's right edge, first with -300 and then with 0 as
        // touch's last argument. This swipes the row and then presses where its delete action
        // sits.
        touch(list, row.getWidth() - 20, y, -300);
        touch(list, row.getWidth() - 20, y, 0);
        // After the success toast, the delete request carried id 2004, the server row is gone, and
        // the adapter dropped from 10 to 9 items.
        idleUntil("deleted", () -> "消息删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2004", server().last("message/delMessage").param("id"));
        assertNull(server().data().find("messages", "id", "2004"));
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void aCarBindingRequestIsAgreedFromTheList() {
        // The car-binding row does not open the detail screen. It raises a dialog quoting the
        // owner's request.
        tapRow(list(memberMessages(), 10), "车辆绑定申请");
        Dialog request = dialogWith("车主张三申请将车辆京A12345绑定到您的账号");
        tap(request, "同意");
        // Agreeing sends car/agree for car user 3001 and marks message 2001 with both deal and
        // agree set to "1". It also closes the dialog.
        idleUntil("agreed", () -> "已同意".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3001", server().last("car/agree").param("car_user_id"));
        Map<String, Object> row = server().data().find("messages", "id", "2001");
        assertEquals("1", row.get("deal"));
        assertEquals("1", row.get("agree"));
        assertFalse(request.isShowing());
    }

    @Test
    public void provinceReadsItsMessagesInOneListByAccount() {
        // The province enters through iv_massess_img. Its single list comes from
        // message/socketList keyed by account 1007, the scan button is hidden, and
        // message/messageList is never called.
        click(home(ProvinceCenterActivity.class, "province", "prov123"), R.id.iv_massess_img);
        InformationCentreActivity centre = follow(InformationCentreActivity.class);
        list(centre, 2);
        assertEquals("1007", server().last("message/socketList").param("account_id"));
        assertEquals(View.GONE, centre.findViewById(R.id.scan_btn).getVisibility());
        assertNull(server().last("message/messageList"));
    }

    @Test
    public void aSignInElsewhereSeenByAWebPageShowsItsMessageAtSignIn() {
        click(home(FacilitatorHome.class, "business", "biz123"), R.id.user_massess_img);
        // The expected row count is taken from the server data: messages of user 1005 whose form
        // is "1". This way the test follows the seeded rows rather than a fixed number.
        int personal = (int) server().data().where("messages", "user_id", "1005").stream()
                .filter(m -> "1".equals(m.get("form"))).count();
        tapRow(list(follow(InformationCentreActivity.class), personal), "收益到账");
        // The detail's goOrder button opens ViewWebView, whose WebView last loaded the profit list
        // page.
        click(follow(InfoDetailks.class), R.id.goOrder);
        ViewWebView page = follow(ViewWebView.class);
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("phoneweb/profit/profitList.html"));

        // The page's otherLogin link calls System.exit, as the catch block notes. A
        // SecurityManager whose checkExit throws turns that exit into an exception, so the test
        // JVM keeps running. The empty checkPermission lets every other check pass.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://otherLogin");
            fail("the page ends the app");
        } catch (SecurityException expected) {
            // System.exit(0)
        } finally {
            // The earlier security manager is put back even when the assertion fails, so later
            // tests run with the usual one.
            System.setSecurityManager(before);
        }
        // Before exiting, the page started LoginActivity. Launching it with that same intent shows
        // the signed-in-elsewhere dialog.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        launch(LoginActivity.class, next);
        dialogWith("您的账号已在其他设备登录");
    }
}
