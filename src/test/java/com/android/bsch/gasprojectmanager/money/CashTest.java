/*
 * Robolectric tests run the withdrawal screens of four roles against the test server. They check
 * the amounts shown, the bank/applyCash request and the stored balances afterwards. Each test
 * reaches a withdrawal screen from its role's home and income account, picks a card, enters an
 * amount and confirms. It then reads the income_accounts, withdrawals and income_records rows.
 * pickCard waits until the screen's private pop-up field is set before it opens the card pop-up.
 * Amounts are compared as the two-decimal strings the app shows and stores.
 */
package com.android.bsch.gasprojectmanager.money;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.popup;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.field;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.loaded;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.memberIncome;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.open;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.row;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ContactusDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.GuanLiActivity;
import com.android.bsch.gasprojectmanager.activity.Numberactivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorCashActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.region.RegionCashActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionIncomeActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionSelectCardActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.CashActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.CashSuccess;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAccountActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.WithdrawalsActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** withdrawals from the income account, the shop account (two tabs) and the area account. */
@RunWith(RobolectricTestRunner.class)
public class CashTest {

    @Before
    public void setUp() {
        // Runs before every test; balances such as the member's 620.00 assume each test starts
        // from the same data.
        freshStart();
    }

    /** Opens the card pop-up of a withdrawal screen once its cards are in and picks a row. */
    private static void pickCard(Activity cash, String popupField, int position) {
        // The pop-up field has a different name on each screen (mPopupWindow or popupWindow) and
        // is read by reflection; waiting for it to be non-null means the cards have arrived before
        // the tap.
        idleUntil("cards", () -> field(cash, popupField) != null);
        click(cash, R.id.add_card);
        // The rows are in the pop-up's content view, not the activity's layout, so the list is
        // looked up there.
        AdapterView<?> list = popup().getContentView().findViewById(R.id.listview);
        tapRow(list, position);
    }

    /**
     * The member's withdrawal screen with the first card chosen, the starting point of most tests
     * here.
     */
    private static CashActivity memberCash() {
        IncomeAcount account = memberIncome();
        click(account, R.id.apply_cash);
        CashActivity cash = open(CashActivity.class);
        pickCard(cash, "mPopupWindow", 0);
        return cash;
    }

    @Test
    public void memberWithdrawsToTheirCard() {
        CashActivity cash = memberCash();
        // The available amount equals the income account's 620.00, and picking the card puts its
        // full number in the card field.
        assertEquals("620.00", text(cash, R.id.left_money));
        assertEquals("6228480099887766550", text(cash, R.id.card));
        type(cash, R.id.cash_input, "100");
        click(cash, R.id.commit);
        CashSuccess done = open(CashSuccess.class);
        String shown = visibleText(done);
        // The shown text is the failure message, so a failing run reports what the success screen
        // displayed.
        assertTrue(shown, shown.contains("中国农业银行 ****6550") && shown.contains("提现金额：100 元"));
        screenshot(done, "J21-cash-success");

        Map<String, Object> account = row("income_accounts", "1006", "type", "1");
        // Withdrawing 100 moves 100.00 from amount to withdrawing: 620.00 becomes 520.00.
        assertEquals("520.00", account.get("amount"));
        assertEquals("100.00", account.get("withdrawing"));
        Map<String, Object> applied = row("withdrawals", "1006", null, null);
        // The withdrawal row records the chosen card's number and the amount.
        assertEquals("6228480099887766550", applied.get("bank"));
        assertEquals("100.00", applied.get("cash"));
        // the ledger's newest row is the withdrawal, with the balance after it
        Map<String, Object> last = server().data().rows("income_records").get(server().data().rows("income_records").size() - 1);
        // This is the last income_records row of any user, and its balance is 620.00 − 100.00 =
        // 520.00.
        assertEquals("1", last.get("type"));
        assertEquals("520.00", last.get("myamount"));
    }

    @Test
    public void anEmptyOrTooLargeAmountIsRefusedOnTheScreen() {
        CashActivity cash = memberCash();
        // Confirming with no amount is refused on the screen.
        click(cash, R.id.commit);
        toast("请输入提现金额");
        type(cash, R.id.cash_input, ".");
        // A lone '.' is refused with the same message, so the toast record is cleared first; the
        // check then cannot pass on the earlier toast.
        ShadowToast.reset();
        click(cash, R.id.commit);
        toast("请输入提现金额");
        // One cent over the 620.00 balance is refused with the too-large message.
        type(cash, R.id.cash_input, "620.01");
        click(cash, R.id.commit);
        toast("输入金额大于可提现金额");
        // None of the refused attempts reached the server.
        assertNull(server().last("bank/applyCash"));
    }

    @Test
    public void aCardWithoutItsBranchAsksForItFirst() {
        click(home(ProvinceCenterActivity.class, "province", "prov123"), R.id.lay_gl);
        click(loaded(open(IncomeAcount.class)), R.id.apply_cash);
        CashActivity cash = open(CashActivity.class);
        pickCard(cash, "mPopupWindow", 0);
        // 800 is within the province's 8800.00; its card has no branch stored, so confirming opens
        // a dialog that asks for one.
        type(cash, R.id.cash_input, "800");
        click(cash, R.id.commit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Agreeing with the branch field empty is refused, and the same dialog stays open for the
        // text set next.
        click(dialog.getWindow().findViewById(R.id.agree));
        toast("请输入开户行信息");
        ((EditText) dialog.getWindow().findViewById(R.id.info)).setText("石家庄桥西支行");
        click(dialog.getWindow().findViewById(R.id.agree));
        open(CashSuccess.class);
        // The typed branch is saved on the card row, and the request carries account_id 1007,
        // taking the balance from 8800.00 to 8000.00.
        assertEquals("石家庄桥西支行", row("bank_cards", "1007", null, null).get("bank_info"));
        assertEquals("1007", server().last("bank/applyCash").param("account_id"));
        assertEquals("8000.00", row("income_accounts", "1007", "type", "1").get("amount"));
    }

    @Test
    public void theShopWithdrawsFromItsSecondAccountAndReadsTheRulesOfABusiness() {
        click(home(FacilitatorHome.class, "business", "biz123"), R.id.lay_gl);
        click(open(GuanLiActivity.class), R.id.layout_shouyi);
        click(loaded(open(IncomeAcount.class)), R.id.apply_cash);
        FacilitatorCashActivity cash = open(FacilitatorCashActivity.class);
        // For a shop the rules link starts Numberactivity; only the Intent is checked, and that
        // screen is not launched.
        click(cash, R.id.quest_txt);
        assertEquals(Numberactivity.class.getName(), nextStarted().getComponent().getClassName());

        click(cash, R.id.rightly);
        // The right tab switches to the shop's second account; waiting for its 640.00 makes sure
        // the card and amount below go to that tab.
        idleUntil("second account", () -> "640.00".equals(text(cash, R.id.left_money)));
        pickCard(cash, "popupWindow", 0);
        type(cash, R.id.cash_input, "40");
        click(cash, R.id.commit);
        open(CashSuccess.class);
        // type 2 in the request names the second account: it drops 640.00 − 40 = 600.00 while the
        // first keeps 1280.00.
        assertEquals("2", server().last("bank/applyCash").param("type"));
        assertEquals("600.00", row("income_accounts", "1005", "type", "2").get("amount"));
        assertEquals("1280.00", row("income_accounts", "1005", "type", "1").get("amount"));
    }

    @Test
    public void theAreaPicksAnotherCardAndWithdrawsAll() {
        click(home(RegionCenterActivity.class, "area", "area123"), R.id.lay_gl);
        RegionIncomeActivity income = open(RegionIncomeActivity.class);
        idleUntil("income", () -> text(income, R.id.amount).length() > 0);
        click(income, R.id.apply_cash_ly);
        RegionCashActivity cash = open(RegionCashActivity.class);
        // The area screen opens with a default card shown as bank name and last four digits.
        assertEquals("中国建设银行(7779)", text(cash, R.id.bank_name));

        click(cash, R.id.add_card);
        // Changing the card starts a separate screen for a result; the test launches it by hand
        // with that Intent so the answer can be returned to the cash screen.
        Intent request = nextStarted();
        RegionSelectCardActivity select = com.android.bsch.gasprojectmanager.TestSupport.launch(RegionSelectCardActivity.class, request);
        AdapterView<?> list = select.findViewById(R.id.listview);
        // The area has two cards, and row 1 is the second.
        idleUntil("card list", () -> list.getCount() == 2);
        tapRow(list, 1);
        // The select screen answers with result code 2, not RESULT_OK, and the cash screen is
        // given that code and the result Intent.
        assertEquals(2, shadowOf(select).getResultCode());
        shadowOf(cash).receiveResult(request, 2, shadowOf(select).getResultIntent());
        assertEquals("中国农业银行(4554)", text(cash, R.id.bank_name));

        // All-cash fills in the whole balance, so the area account reads 0.00 afterwards.
        click(cash, R.id.all_cash);
        click(cash, R.id.commit);
        // As for the province, confirming asks for the branch in a dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getWindow().findViewById(R.id.info)).setText("石家庄裕华支行");
        click(dialog.getWindow().findViewById(R.id.agree));
        open(CashSuccess.class);
        // The request carries the card picked on the select screen, not the default one.
        assertEquals("6228480011223344554", server().last("bank/applyCash").param("bank"));
        assertEquals("0.00", row("income_accounts", "1009", "type", "1").get("amount"));
    }

    @Test
    public void theOlderAccountPageWithdrawsThroughTheAccountItLoads() {
        click(memberIncome(), R.id.account_service);
        click(open(IncomeAccountActivity.class), R.id.linear_withdrawals_bank);
        // WithdrawalsActivity starts CashActivity by itself, so the cash screen is the next start
        // without any tap.
        open(WithdrawalsActivity.class);
        CashActivity cash = open(CashActivity.class);
        // Both fields show the member's 620.00, the same account the income page loads.
        assertEquals("620.00", text(cash, R.id.left_money));
        assertEquals("620.00", text(cash, R.id.maxleft_money));
    }

    @Test
    public void otherRolesReadTheWithdrawalRules() {
        CashActivity cash = memberCash();
        // For the member the rules link opens ContactusDetailsActivity with the withdrawal steps
        // instead of the shop's Numberactivity.
        click(cash, R.id.quest_txt);
        ContactusDetailsActivity rules = open(ContactusDetailsActivity.class);
        assertTrue(visibleText(rules).contains("申请提现→确认提现"));
    }
}
