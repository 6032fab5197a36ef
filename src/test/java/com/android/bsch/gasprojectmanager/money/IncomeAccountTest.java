/*
 * Robolectric tests open the shared income account screen from each role's home and check the
 * balances, cards and ledger it loads from the test server. record and rows read the ledger
 * through the adapter's inner adapter, so positions and counts cover ledger items only. The member
 * test scrolls to the end to load page 2. Other tests check which parameter identifies the account
 * for each role (account_id, shop type). They also cover the older account pages the gas company
 * reaches, an empty ledger and the area's own income screen.
 */
package com.android.bsch.gasprojectmanager.money;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.loaded;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.memberIncome;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.GuanLiActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.CityCenterActivity;
import com.android.bsch.gasprojectmanager.activity.citycenter.ProvinceCenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionIncomeActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCardActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCardSuccessActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.BankDetalisListActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAccountActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.model.IncomeListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the income account (balances, cards, the ledger page by page) from each home that opens it. */
@RunWith(RobolectricTestRunner.class)
public class IncomeAccountTest {

    @Before
    public void setUp() {
        freshStart();
    }

    private static IncomeListModel record(IncomeAcount account, int position) {
        // The ledger model at this position, as held by the inner adapter that the RecyclerView's
        // adapter wraps.
        return (IncomeListModel) ((BaseRecyAdapter<?, ?>) account.recyclerView.getAdapter().getInnerAdapter()).getItem(position);
    }

    private static int rows(IncomeAcount account) {
        return account.recyclerView.getAdapter().getInnerAdapter().getItemCount();
    }

    @Test
    public void memberSeesBalancesCardsAndTheLedgerPageByPage() {
        IncomeAcount account = memberIncome();
        // The first page holds 10 records; exactly 10 means the ledger reply has been applied.
        idleUntil("first page", () -> rows(account) == 10);
        String shown = visibleText(account);
        assertTrue(shown, shown.contains("会籍收益"));
        assertEquals("620.00", text(account, R.id.amount));
        // Totals shown: 1120.00 earned and 500.00 withdrawn, leaving the 620.00 balance.
        assertTrue(shown, shown.contains("累计收入 1120.00") && shown.contains("累计提现 500.00"));
        assertTrue(shown, shown.contains("中国农业银行(6550)"));
        assertTrue(shown, shown.contains("会员消费分润12") && shown.contains("余额：620.00"));
        // Record 2 is a withdrawal, and its note names the bank and the last four digits of the
        // card.
        assertEquals("提现到中国农业银行(6550)", record(account, 2).getNote());
        screenshot(account, "J20-income-account");

        // the end of the list asks for page 2, which is short: no more pages after it
        RecyclerView list = account.recyclerView;
        // Scrolling to the last row and then reporting the idle state is what makes the list ask
        // for more; settle runs between so the scroll has taken effect.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        account.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Page 2 adds 2 records, 12 in all, and the last ledger request carried page 2.
        idleUntil("second page", () -> rows(account) == 12);
        assertEquals("2", server().last("user/share_details").param("page"));
    }

    @Test
    public void provinceAccountIsAskedForByAccountId() {
        ProvinceCenterActivity home = home(ProvinceCenterActivity.class, "province", "prov123");
        click(home, R.id.lay_gl);
        IncomeAcount account = loaded(open(IncomeAcount.class));
        assertEquals("8800.00", text(account, R.id.amount));
        // The province account is requested by account_id 1007 with an empty user_id.
        assertEquals("1007", server().last("bank/myCash").param("account_id"));
        assertEquals("", server().last("bank/myCash").param("user_id"));
    }

    @Test
    public void facilitatorAccountIsTheShopAccount() {
        click(home(FacilitatorHome.class, "business", "biz123"), R.id.lay_gl);
        click(open(GuanLiActivity.class), R.id.layout_shouyi);
        IncomeAcount account = loaded(open(IncomeAcount.class));
        assertEquals("1280.00", text(account, R.id.amount));
        // The shop balance request asks for type 1, the first of the shop's two accounts.
        assertEquals("1", server().last("shop/myCash").param("type"));
        assertTrue(visibleText(account).contains("收益账户"));
    }

    @Test
    public void gasCompanyReachesItFromItsHomeAndTheOlderAccountPages() {
        click(signInTo(GasCenter.class, "gas_company", "gas123"), R.id.gas_income);
        IncomeAcount account = loaded(open(IncomeAcount.class));
        assertEquals("3560.50", text(account, R.id.amount));
        click(account, R.id.account_service);
        IncomeAccountActivity service = open(IncomeAccountActivity.class);
        // edit_tv opens the income and expense details; the service screen is then used again for
        // the add-card entry.
        click(service, R.id.edit_tv);
        BankDetalisListActivity details = open(BankDetalisListActivity.class);
        assertTrue(visibleText(details).contains("收支明细"));
        click(service, R.id.add_bank_linear);
        // The older add-card screen is confirmed with nothing entered and still reaches its
        // success screen.
        click(open(AddBankCardActivity.class), R.id.vehicle_information_bt);
        assertTrue(visibleText(open(AddBankCardSuccessActivity.class)).contains("银行卡添加成功"));
    }

    @Test
    public void cityWithNoRecordsShowsAnEmptyLedger() {
        click(home(CityCenterActivity.class, "city", "city123"), R.id.lay_gl);
        IncomeAcount account = loaded(open(IncomeAcount.class));
        // An empty ledger gives no row count to wait on, so the test waits for the ledger request
        // itself, then lets the reply apply.
        idleUntil("ledger reply", () -> server().last("user/share_details") != null);
        settle();
        assertEquals("2000.00", text(account, R.id.amount));
        assertEquals(0, rows(account));
        // With no records, no balance line from a record appears.
        assertFalse(visibleText(account).contains("余额："));
    }

    @Test
    public void areaIncomeShowsItsParts() {
        click(home(RegionCenterActivity.class, "area", "area123"), R.id.lay_gl);
        RegionIncomeActivity income = open(RegionIncomeActivity.class);
        idleUntil("income", () -> text(income, R.id.amount).length() > 0);
        // The area total 4350.00 and two of its parts, one and five, as shown on the region income
        // screen.
        assertEquals("4350.00", text(income, R.id.amount));
        assertEquals("1200.00", text(income, R.id.one));
        assertEquals("700.00", text(income, R.id.five));
        screenshot(income, "J20-region-income");
    }
}
