/*
 * Tests for member management as the member sees it: MyVip's ranked list, its column sorting,
 * search and paging; the older MyVipList; and binding a new e-mail from the settings. memberList()
 * opens MyVip from ManageCenter and waits for the first page of 10. rows() reaches the adapter
 * that holds the MyVipModel rows, and assertions compare those rows with the parameters of the
 * last "userCount/huijiList" request. Each column click, search or page sends a new request whose
 * tag, sort, page or keyword shows what was asked.
 */
package com.android.bsch.gasprojectmanager.members;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.EditDeteilsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.MyVip;
import com.android.bsch.gasprojectmanager.activity.usermodular.MyVipList;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.adapter.MyVipListAdapter;
import com.android.bsch.gasprojectmanager.model.MyVipModel;

import stubserver.Req;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** member management (ManageCenter → 会员 → MyVip: ranked, searched, paged; a member's statistics; the e-mail row of the settings). */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static MyVip memberList() {
        click(home(ManageCenter.class, "member", "member123"), R.id.admin_mymem_bership_linrar);
        MyVip vip = follow(MyVip.class);
        // The first page holds 10 rows, so reaching that count is the sign the list has loaded.
        idleUntil("the first page", () -> rows(vip).getItemCount() == 10);
        return vip;
    }

    private static MyVipListAdapter rows(MyVip vip) {
        // The RecyclerView's adapter wraps the list adapter; getInnerAdapter unwraps it so rows
        // can be read as MyVipModel.
        return (MyVipListAdapter) vip.recyclerView.getAdapter().getInnerAdapter();
    }

    @Test
    public void theMembersComeRankedByOrdersPageByPageAndOpenTheirStatistics() {
        MyVip vip = memberList();
        Req asked = server().last("userCount/huijiList");
        // The first request sorts by the first column, tag "1", in sort order "1", for the
        // signed-in member 1006.
        assertEquals("1", asked.param("tag"));
        assertEquals("1", asked.param("sort"));
        assertEquals("1006", asked.param("user_id"));
        MyVipModel top = rows(vip).getItem(0);
        assertEquals("陈静", top.getUsername());
        // getRand holds the value of the sorted column, here 20 orders for the top member.
        assertEquals("20", top.getRand());
        String shown = visibleText(vip);
        assertTrue(shown, shown.contains("陈静") && shown.contains("订单数量：") && shown.contains("13900000105") && shown.contains("京B10005"));
        screenshot(vip, "J28-members");

        // the end of the list asks for page 2: the last two, then no more pages
        RecyclerView list = vip.recyclerView;
        // Scrolling to the last row and then reporting an idle scroll by hand is what makes the
        // list ask for the next page; the scroll alone does not.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Page 2 holds the last two members, so the list grows from 10 to 12.
        idleUntil("the second page", () -> rows(vip).getItemCount() == 12);
        assertEquals("2", server().last("userCount/huijiList").param("page"));
        assertEquals("杨帆", rows(vip).getItem(11).getUsername());

        list.scrollToPosition(0);
        settle();
        // Row 1's tap target is all_rly inside the item view, not the item view itself.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.all_rly));
        MemberstatisticsActivity stats = follow(MemberstatisticsActivity.class);
        // The statistics screen gets the member's car id and user id as extras, and asks
        // "userCount/num2" by the car id.
        assertEquals("3205", stats.getIntent().getStringExtra("carid"));
        assertEquals("2005", stats.getIntent().getStringExtra("userid"));
        idleUntil("the car's statistics", () -> server().last("userCount/num2") != null);
        assertEquals("3205", server().last("userCount/num2").param("carid"));
    }

    @Test
    public void aColumnFlipsItsOrderAndTheSearchFindsAPlate() {
        MyVip vip = memberList();
        // Clicking the money column switches tag to "3" and starts in sort "2", which puts 杨帆 at
        // 88.00 first.
        click(vip, R.id.money);
        idleUntil("by money", () -> "3".equals(server().last("userCount/huijiList").param("tag")));
        settle();
        assertEquals("2", server().last("userCount/huijiList").param("sort"));
        assertEquals("杨帆", rows(vip).getItem(0).getUsername());
        assertEquals("88.00", rows(vip).getItem(0).getRand());
        assertTrue(visibleText(vip).contains("消费金额："));

        pause(1000);
        // A second click on the same column flips sort back to "1", bringing 陈静 to the top.
        click(vip, R.id.money);
        idleUntil("by money, most first", () -> "1".equals(server().last("userCount/huijiList").param("sort")));
        settle();
        assertEquals("陈静", rows(vip).getItem(0).getUsername());

        pause(1000);
        type(vip, R.id.keywordedit, "京B10008");
        click(vip, R.id.search_right_btn);
        idleUntil("the search", () -> "京B10008".equals(server().last("userCount/huijiList").param("keyword")));
        idleUntil("one member", () -> rows(vip).getItemCount() == 1);
        assertEquals("黄敏", rows(vip).getItem(0).getUsername());
        // The search keeps the current column, so tag is still "3" alongside the keyword.
        assertEquals("3", server().last("userCount/huijiList").param("tag"));
    }

    @Test
    public void anEmptySearchAsksForAPhoneOrPlate() {
        MyVip vip = memberList();
        Req before = server().last("userCount/huijiList");
        // With an empty keyword only a toast appears; assertSame shows no new request was
        // recorded, and the 10 rows stay.
        click(vip, R.id.search_right_btn);
        settle();
        assertEquals("请输入要查询手机号或者车牌号", ShadowToast.getTextOfLatestToast());
        assertSame(before, server().last("userCount/huijiList"));
        assertEquals(10, rows(vip).getItemCount());
    }

    /** The older list (no screen starts it: ManageCenter's tile opens MyVip) asks for a category before it sorts. */
    @Test
    public void theOlderListAsksForACategoryFirst() {
        signIn("member", "member123");
        MyVipList list = launch(MyVipList.class, new Intent(RuntimeEnvironment.getApplication(), MyVipList.class));
        ListView rows = list.findViewById(R.id.vip_list);
        // This list loads all 12 members in one adapter, with no paging.
        idleUntil("all members", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 12);

        ListAdapter all = rows.getAdapter();
        // The header opens a category popup, and relay3 chooses the money column.
        click(list, R.id.text1);
        inPopup(R.id.relay3);
        idleUntil("by money", () -> "3".equals(server().last("userCount/huijiList").param("tag")));
        // Re-sorting installs a new adapter, so the test waits for a different instance as well as
        // the count.
        idleUntil("the new list", () -> rows.getAdapter() != all && rows.getAdapter().getCount() == 12);
        assertEquals("1", server().last("userCount/huijiList").param("sort"));
        // This list sends an empty page param.
        assertEquals("", server().last("userCount/huijiList").param("page"));
        assertEquals("消费金额", text(list, R.id.text3));

        // Tapping a row opens the same statistics screen with the car id.
        shadowOf(rows).performItemClick(0);
        MemberstatisticsActivity stats = follow(MemberstatisticsActivity.class);
        assertEquals("3205", stats.getIntent().getStringExtra("carid"));
    }

    @Test
    public void theSettingsBindANewEmailWithTheCodeMailedToIt() {
        click(home(ManageCenter.class, "member", "member123"), R.id.seting);
        Intent open = nextStarted();
        // The settings screen is built through a controller so it can be paused and resumed around
        // the edit screen, as the system would do.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, open).setup();
        SettingActivity settings = controller.get();
        assertEquals("member@mail.example", text(settings, R.id.tv_email));

        click(settings, R.id.bind_email);
        Intent request = nextStarted();
        controller.pause();
        EditDeteilsActivity edit = launch(EditDeteilsActivity.class, request);
        assertEquals("修改邮箱", text(edit, R.id.title_tv));
        assertEquals("member@mail.example", text(edit, R.id.edit_tv));

        type(edit, R.id.edit_tv, "new@mail.example");
        // Confirming before a code is requested shows the post_code toast.
        click(edit, R.id.edit_bt);
        assertEquals(edit.getString(R.string.post_code), ShadowToast.getTextOfLatestToast());
        click(edit, R.id.register_time_bt);
        idleUntil("the mailed code", () -> server().code("new@mail.example") != null);
        settle();
        // Picks whichever of the two fixed codes differs from the mailed one, so the first try is
        // always wrong.
        type(edit, R.id.edit_code_tv, "000000".equals(server().code("new@mail.example")) ? "111111" : "000000");
        pause(1000);
        click(edit, R.id.edit_bt);
        assertEquals(edit.getString(R.string.error_code), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_code_tv, server().code("new@mail.example"));
        screenshot(edit, "J28-edit-email");
        pause(1000);
        click(edit, R.id.edit_bt);
        assertTrue(edit.isFinishing());

        // The edit screen's result goes back to settings before the resume, and on resume settings
        // shows the new address.
        shadowOf(settings).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        controller.resume();
        assertEquals("new@mail.example", text(settings, R.id.tv_email));
    }
}
