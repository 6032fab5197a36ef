/*
 * Drives the facilitator's management screens to add, refuse, delete and edit workstation types
 * and workstations, then checks both what the screens show and what the stub server stored. Each
 * test signs in through guanLi and reaches the type list through settings, which waits for the
 * seeded 洗车工位 row on the overview and again on the settings screen before returning it. Screens
 * opened from the settings list are handed back by answer: it waits for them to finish, requires
 * result code 1001 and replays that result into the settings screen so it reloads. Rows are found
 * by their visible text with Steps.row, which scrolls the lists until the text appears, and
 * tapInRow climbs from that text to the item holding the wanted button.
 */
package com.android.bsch.gasprojectmanager.services;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.inPopup;
import static com.android.bsch.gasprojectmanager.TestSupport.pause;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.tap;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.GuanLiActivity;
import com.android.bsch.gasprojectmanager.activity.Locationdetailsactivity;
import com.android.bsch.gasprojectmanager.activity.NewSavegwActivity;
import com.android.bsch.gasprojectmanager.activity.NewstationtypeActivity;
import com.android.bsch.gasprojectmanager.activity.StationdetailsActivity;
import com.android.bsch.gasprojectmanager.activity.Stationtypesetting;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** workstation types and workstations (FacilitatorHome 管理 → GuanLiActivity → 工位管理). */
@RunWith(RobolectricTestRunner.class)
public class WorkstationsTest {

    @Before
    public void setUp() {
        // The assertions below name seeded rows such as the 洗车工位 type with id 1 and station XC-02,
        // so each test starts with freshStart and never depends on what another test changed.
        freshStart();
    }

    private static GuanLiActivity guanLi() {
        // Signs in with the business account and opens 管理 through lay_gl; callers chain their next
        // click on the returned GuanLiActivity.
        FacilitatorHome home = home(FacilitatorHome.class, "business", "biz123");
        click(home, R.id.lay_gl);
        return follow(GuanLiActivity.class);
    }

    /** 管理 → 工位管理 → the type settings. */
    private static Stationtypesetting settings() {
        // Waiting for the seeded row on the overview before tapping img means its list has loaded,
        // and the same wait on the settings screen means callers get a screen whose list is
        // already filled.
        click(guanLi(), R.id.layout_gwei);
        Locationdetailsactivity overview = follow(Locationdetailsactivity.class);
        Steps.row(overview, "工位类型名称：洗车工位");
        click(overview, R.id.img);
        Stationtypesetting settings = follow(Stationtypesetting.class);
        Steps.row(settings, "工位类型名称：洗车工位");
        return settings;
    }

    /** Taps the view with this id in the row (or its enclosing item) that shows text. */
    private static void tapInRow(Activity activity, String text, int id) {
        View row = Steps.row(activity, text);
        // The view matched by text can sit deep inside an item, so this climbs parent by parent
        // until an ancestor contains the id; a button beside the text in the same item, such as
        // gw_relay, sc, relay or bj, is found this way.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(id));
    }

    /** The "+" popup's entry (新增工位类型 or 新增工位). */
    private static void add(Stationtypesetting settings, int entry) {
        // Callers reach this right after settings() or answer(), so it waits 600 ms, opens the "+"
        // popup with img and then taps the given entry inside it.
        pause(600);
        click(settings, R.id.img);
        inPopup(entry);
    }

    /** A screen opened for result 1001 answers; the settings screen reloads. */
    private static void answer(Stationtypesetting settings, Activity child) {
        // The child must be finishing with result code 1001; its own intent, code and data are
        // then delivered to the settings screen as if the system returned them, and settle lets
        // the reload run before the next row lookup.
        idleUntil("the save", child::isFinishing);
        assertEquals(1001, shadowOf(child).getResultCode());
        shadowOf(settings).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    @Test
    public void addsATypeAndAWorkstationAndShowsItsDetails() {
        Stationtypesetting settings = settings();

        // First half: the new type 精洗工位 is saved, with the popup opened from et_fuppw confirmed
        // unchanged; the stored row must carry user_id "1005" and work_time "0.5", and the
        // settings list must show it after the reload.
        add(settings, R.id.lx_gw);
        NewstationtypeActivity newType = follow(NewstationtypeActivity.class);
        type(newType, R.id.et_fupp, "精洗工位");
        click(newType, R.id.et_fuppw);
        inPopup(R.id.city_confrim);
        type(newType, R.id.et_fwjs, "精洗专用");
        click(newType, R.id.button);
        answer(settings, newType);
        Map<String, Object> stored = server().data().find("station_types", "name", "精洗工位");
        assertEquals("1005", stored.get("user_id"));
        assertEquals("0.5", stored.get("work_time"));
        Steps.row(settings, "工位类型名称：精洗工位");

        // Second half: station XC-03 is saved with its type popup confirmed unchanged, and the
        // stored row points at type_id "1", the seeded 洗车工位 type, not at the type just added.
        add(settings, R.id.g_gw);
        NewSavegwActivity newStation = follow(NewSavegwActivity.class);
        type(newStation, R.id.et_fupp, "3号洗车位");
        type(newStation, R.id.et_fupp_name, "XC-03");
        click(newStation, R.id.et_fuppw);
        inPopup(R.id.city_confrim);
        type(newStation, R.id.et_fwjs, "新装高压水枪");
        click(newStation, R.id.button);
        answer(settings, newStation);
        Map<String, Object> station = server().data().find("stations", "sn", "XC-03");
        assertEquals("1", station.get("type_id"));
        assertEquals("3号洗车位", station.get("name"));

        // Opening the 洗车工位 row through gw_relay lists its stations; relay in the XC-03 item opens
        // the details, whose fields fill in later, so the wait on et_fupp comes before the other
        // fields are read.
        tapInRow(settings, "工位类型名称：洗车工位", R.id.gw_relay);
        tapInRow(settings, "编号：XC-03", R.id.relay);
        StationdetailsActivity details = follow(StationdetailsActivity.class);
        idleUntil("the details", () -> "3号洗车位".equals(text(details, R.id.et_fupp)));
        assertEquals("XC-03", text(details, R.id.et_fuppw));
        assertEquals("新装高压水枪", text(details, R.id.et_fwjs));
        // Only that some time is shown is checked, as the test does not fix its value.
        assertFalse(text(details, R.id.et_fuptim).isEmpty());
        screenshot(details, "J26-workstation-details");
    }

    @Test
    public void aTypeWithoutNameIsRefused() {
        Stationtypesetting settings = settings();
        add(settings, R.id.lx_gw);
        NewstationtypeActivity newType = follow(NewstationtypeActivity.class);
        // Saving with an empty name must toast 请填写工位类型名称; settle lets any pending work run first,
        // so the null check on stationType/save really means no request was made.
        click(newType, R.id.button);
        assertEquals("请填写工位类型名称", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server().last("stationType/save"));
    }

    @Test
    public void droppingATypeDropsItsWorkstations() {
        Stationtypesetting settings = settings();
        // Deletes the seeded 洗车工位 type through its sc button and the confirm dialog; its stations
        // with type_id 1 must be gone from the server too, while 保养工位 stays on screen and exactly
        // one station with type_id 2 remains.
        tapInRow(settings, "工位类型名称：洗车工位", R.id.sc);
        tap(ShadowDialog.getLatestDialog(), "确定");
        idleUntil("the drop", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        String shown = visibleText(settings);
        assertFalse(shown, shown.contains("洗车工位"));
        assertTrue(shown, shown.contains("保养工位"));
        assertNull(server().data().find("station_types", "id", "1"));
        assertTrue(server().data().where("stations", "type_id", "1").isEmpty());
        assertEquals(1, server().data().where("stations", "type_id", "2").size());
    }

    @Test
    public void editingAWorkstationReopensTheSettingsWithItsTypeOpen() {
        Stationtypesetting settings = settings();
        tapInRow(settings, "工位类型名称：洗车工位", R.id.gw_relay);
        // bj in the XC-02 item opens NewSavegwActivity in edit mode, titled 修改工位 and prefilled
        // with the station's name and its type name.
        tapInRow(settings, "编号：XC-02", R.id.bj);
        NewSavegwActivity edit = follow(NewSavegwActivity.class);
        assertEquals("修改工位", text(edit, R.id.name_tv));
        assertEquals("2号洗车位", text(edit, R.id.et_fupp));
        assertEquals("洗车工位", text(edit, R.id.et_fuppw));
        ((EditText) edit.findViewById(R.id.et_fupp)).setText("2号洗车位（烘干）");
        click(edit, R.id.button);
        // Saving finishes the editor and the old settings screen and starts a new
        // Stationtypesetting; the station keeps type_id "1" with its new name, and XC-02 must be
        // found on the new screen without the test opening any type row.
        idleUntil("the save", edit::isFinishing);
        Stationtypesetting reopened = follow(Stationtypesetting.class);
        assertTrue(settings.isFinishing());
        assertEquals("2号洗车位（烘干）", server().data().find("stations", "id", "2").get("name"));
        assertEquals("1", server().data().find("stations", "id", "2").get("type_id"));
        Steps.row(reopened, "编号：XC-02");
    }
}
