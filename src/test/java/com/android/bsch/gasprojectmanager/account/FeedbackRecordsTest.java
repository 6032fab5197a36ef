/*
 * Opens the feedback record list from each role's settings, by way of the service centre and the
 * feedback form, and checks the list and one reply against the test server's feedback data.
 * records waits for the user/responseList call and lets the list lay out before handing back the
 * recycler view, so callers can read its rows at once. The business account has two records, one
 * answered with a picture; the member account has none.
 */
package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.containing;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.withText;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.businessSettings;
import static com.android.bsch.gasprojectmanager.account.AccountSupport.memberSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ContactusActivity;
import com.android.bsch.gasprojectmanager.activity.SuggestionDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.SuggestionRecordActivity;
import com.android.bsch.gasprojectmanager.activity.SuggestionRetroaction;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** my feedback records and the reply to one of them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRecordsTest {

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Goes from settings to the centre, then the feedback form, then the form's record button; the
     * wait and the settle are needed because the rows appear only after the server answers and the
     * list lays out.
     */
    private static XRecyclerView records(SettingActivity settings) {
        click(settings, R.id.feedback_linear);
        click(follow(ContactusActivity.class), R.id.yijian_layout);
        click(follow(SuggestionDetailsActivity.class), R.id.record);
        SuggestionRecordActivity records = follow(SuggestionRecordActivity.class);
        idleUntil("records", () -> server().last("user/responseList") != null);
        settle();
        return records.findViewById(R.id.recycler_view);
    }

    @Test
    public void businessReadsTheReplyToItsFeedback() throws Exception {
        XRecyclerView list = records(businessSettings());
        // XRecyclerView wraps the records adapter, so the count is read from the inner adapter,
        // which holds only the records.
        assertEquals(2, list.getAdapter().getInnerAdapter().getItemCount());
        // The unanswered record shows its text and the not-processed status.
        assertTrue(containing(list.getChildAt(1), "扫码出库时偶尔提示网络错误") != null);
        assertTrue(withText(list.getChildAt(1), "处理进度：未处理") != null);

        // Tapping the other record opens its reply page, which asks responseInfo for that record's
        // id, 1.
        click(row(list, "希望订单列表可以按车牌号搜索"));
        SuggestionRetroaction detail = follow(SuggestionRetroaction.class);
        idleUntil("reply", () -> text(detail, R.id.right_txt).length() > 0);
        assertEquals("1", server().last("user/responseInfo").param("id"));
        assertEquals("反馈类型:功能建议", text(detail, R.id.type));
        assertEquals("感谢您的建议，已在新版本中支持。", text(detail, R.id.right_txt));
        // With a reply present, the reply block is shown; the record's one picture shows the first
        // image row and leaves the second hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.right_ly).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imgly1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.imgly2).getVisibility());
        // The reply's picture file must be served by the test server as a decodable image.
        assertNotNull(ImageIO.read(new URL(server().baseUrl() + "files/feedback_1.png")));
        screenshot(detail, "J36-reply");
    }

    @Test
    public void aMemberWithoutFeedbackSeesAnEmptyList() {
        XRecyclerView list = records(memberSettings());
        // The member's list request carries its user id, 1006, and the server's empty answer
        // leaves the list with zero records.
        assertEquals("1006", server().last("user/responseList").param("user_id"));
        assertEquals(0, list.getAdapter().getInnerAdapter().getItemCount());
    }
}
