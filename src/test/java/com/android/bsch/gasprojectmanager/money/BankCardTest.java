/*
 * Robolectric tests drive the bank-card screens against the TestSupport server and check the
 * toasts, dialogs, requests and stored rows that result. Each test signs in as one role (member,
 * gas company or area) and waits for each screen to start through MoneySupport.open. It then reads
 * the bank_cards or wallets rows back from the server data. The member binds a card in three
 * steps: card number, then ID card and phone, then SMS code. Unbinding goes through the
 * pay-password keypad, and that screen's result is handed back to the card detail screen by hand.
 */
package com.android.bsch.gasprojectmanager.money;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.dialogWith;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.TestSupport.visibleText;
import static com.android.bsch.gasprojectmanager.TestSupport.withText;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.keypad;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.loaded;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.memberIncome;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.open;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.row;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.region.RegionAddcardStepOne;
import com.android.bsch.gasprojectmanager.activity.region.RegionCenterActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionIncomeActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AccountCheckForUnBindActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AccountCheckInfoActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCard1Activity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCard2Activity;
import com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCard3Activity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.MyBankDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** binding a card (gateway check, SMS code), unbinding one with the pay password, the area's binding, real name. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Card number shared by the binding tests; the lookup request and the stored rows are matched
     * against it, and the account list shows its last four digits, 3446.
     */
    private static final String CARD = "6222020200112233446";

    @Before
    public void setUp() {
        // Runs before every test; the expectations below assume the same starting data each time,
        // e.g. the member has one card before binding and two after.
        freshStart();
    }

    /**
     * Taps the add-card entry on the income account and returns the first binding step; open fails
     * the test if any other screen starts instead.
     */
    private static AddBankCard1Activity addCard(IncomeAcount account) {
        click(account, R.id.add_card);
        return open(AddBankCard1Activity.class);
    }

    /**
     * Expects a dialog with this text and dismisses it, so the test can go on typing into the same
     * step-1 screen.
     */
    private static void dialogSays(String text) {
        dialogWith(text).dismiss();
    }

    @Test
    public void memberBindsACardCheckedByTheGatewayAndAnSmsCode() {
        IncomeAcount account = memberIncome();
        AddBankCard1Activity step1 = addCard(account);
        // The owner name is prefilled from the account and disabled, so only the card number is
        // entered on step 1.
        assertEquals("会员演示", text(step1, R.id.card_owner));
        assertFalse(step1.findViewById(R.id.card_owner).isEnabled());
        type(step1, R.id.card_number, CARD);
        click(step1, R.id.next_button);
        AddBankCard2Activity step2 = open(AddBankCard2Activity.class);
        // Step 2 opens only after the number went to the card lookup as acct_pan; the bank and
        // card kind shown on step 2 come from that reply.
        assertEquals(CARD, server().last("juhe/1072-2").param("acct_pan"));
        assertTrue(visibleText(step2).contains("中国工商银行  借记卡"));
        type(step2, R.id.id_card_edit, "110101199002020022");
        type(step2, R.id.phone_edit, "13900000066");
        click(step2, R.id.next_button);
        AddBankCard3Activity step3 = open(AddBankCard3Activity.class);
        // Step 3 masks the step-2 phone to its first three and last four digits: 13900000066 shows
        // as 139****0066.
        assertTrue(visibleText(step3).contains("139****0066"));
        // The typed code is the one the server recorded for this phone, so the step passes only if
        // step 3 requested a code for the same number.
        type(step3, R.id.code_edit, server().code("13900000066"));
        click(step3, R.id.vehicle_information_bt);
        toast("添加成功");
        // A successful bind closes all three step screens, not just the last.
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing());
        // The stored row takes its bank name from the lookup and its mobile from step 2.
        assertEquals("中国工商银行", row("bank_cards", "1006", "bank_id", CARD).get("bank_type"));
        assertEquals("13900000066", row("bank_cards", "1006", "bank_id", CARD).get("mobile"));

        // the account page lists it next time
        IncomeAcount again = memberIncome();
        // The new account page loads its cards after it opens; a count of two means the member's
        // earlier card plus the new one.
        idleUntil("two cards", () -> ((AdapterView<?>) again.findViewById(R.id.card_list)).getCount() == 2);
        // Cards are listed as bank name with the last four digits in parentheses.
        assertTrue(visibleText(again).contains("中国工商银行(3446)"));
        screenshot(again, "J22-card-bound");
    }

    @Test
    public void aMissingShortOrUnknownCardAndAWrongCodeStopTheBinding() {
        AddBankCard1Activity step1 = addCard(memberIncome());
        // An empty number is refused with a dialog before the screen moves on.
        click(step1, R.id.next_button);
        dialogSays("请输入银行卡号！");
        // Eight digits is too short and gets a different dialog.
        type(step1, R.id.card_number, "62220202");
        click(step1, R.id.next_button);
        dialogSays("银行卡号有误！");
        // Same length as CARD but with a different last digit: it gets past the screen checks and
        // is refused with a toast instead of a dialog.
        type(step1, R.id.card_number, "6222020200112233447");
        click(step1, R.id.next_button);
        toast("找不到此卡信息");

        type(step1, R.id.card_number, CARD);
        click(step1, R.id.next_button);
        AddBankCard2Activity step2 = open(AddBankCard2Activity.class);
        // The ID check runs while the phone is still empty, and its error is the one shown for a
        // ten-digit ID.
        type(step2, R.id.id_card_edit, "1101011990");
        click(step2, R.id.next_button);
        toast("请输入正确的身份证号！");
        type(step2, R.id.id_card_edit, "110101199002020022");
        type(step2, R.id.phone_edit, "13900000066");
        click(step2, R.id.next_button);
        AddBankCard3Activity step3 = open(AddBankCard3Activity.class);
        // A non-numeric code is refused; the assertions below show that no add-card request was
        // sent and no row was stored.
        type(step3, R.id.code_edit, "abc");
        click(step3, R.id.vehicle_information_bt);
        toast("验证码有误");
        assertNull(server().last("mywallet/addBankCard"));
        assertNull(row("bank_cards", "1006", "bank_id", CARD));
    }

    @Test
    public void gasCompanyUnbindsItsCardWithThePayPassword() {
        // The gas company signs in for real and reaches its income account from the GasCenter
        // tile.
        click(signInTo(GasCenter.class, "gas_company", "gas123"), R.id.gas_income);
        IncomeAcount account = loaded(open(IncomeAcount.class));
        // Tapping the first card opens its detail screen.
        tapRow((AdapterView<?>) account.findViewById(R.id.card_list), 0);
        MyBankDetailActivity detail = open(MyBankDetailActivity.class);
        assertEquals("中国工商银行", text(detail, R.id.bank_name));
        // The detail screen hides all but the last four digits, in groups of four.
        assertEquals("**** **** **** 7880", text(detail, R.id.bank_num));
        click(detail, R.id.unbuind_button);
        AccountCheckForUnBindActivity check = open(AccountCheckForUnBindActivity.class);
        // A wrong password is refused, and the company's card row is still there afterwards.
        keypad(check, "111111");
        toast("支付密码错误");
        assertNotNull(row("bank_cards", "1001", null, null));
        // '<' is the keypad's back key; six presses clear the wrong entry before the right
        // password is typed.
        keypad(check, "<<<<<<123456");
        idleUntil("unbound", check::isFinishing);
        // The check screen reports a successful unbind as RESULT_OK, and by then the card row is
        // gone.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertNull(row("bank_cards", "1001", null, null));
        // The detail screen gets the check's result by hand through its shadow; the assertion
        // shows it closes on RESULT_OK.
        shadowOf(detail).receiveResult(check.getIntent(), Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theAreaBindsACard() {
        // The area has its own income screen and a one-page add-card form.
        click(home(RegionCenterActivity.class, "area", "area123"), R.id.lay_gl);
        RegionIncomeActivity income = open(RegionIncomeActivity.class);
        // Waits until the balance text is filled in, meaning the page's data has arrived.
        idleUntil("income", () -> text(income, R.id.amount).length() > 0);
        click(income, R.id.add_card_ly);
        RegionAddcardStepOne add = open(RegionAddcardStepOne.class);
        // The name is prefilled with the area's name, which is also stored as true_name on the new
        // card row.
        assertEquals("区域中心演示", text(add, R.id.name));
        type(add, R.id.card_number, CARD);
        type(add, R.id.cert_id, "130102198804040044");
        // Submitting without the bank's reserved mobile is refused; the same form binds once the
        // mobile is added.
        click(add, R.id.commit);
        toast("请输入银行预留的手机号");
        type(add, R.id.mobile, "13800000009");
        click(add, R.id.commit);
        toast("绑定成功");
        assertEquals("中国工商银行", row("bank_cards", "1009", "bank_id", CARD).get("bank_type"));
        assertEquals("区域中心演示", row("bank_cards", "1009", "bank_id", CARD).get("true_name"));
    }

    @Test
    public void cancellingTheRealNameUnbindsEveryCard() {
        IncomeAcount account = memberIncome();
        click(account, R.id.real_name);
        AccountCheckInfoActivity info = open(AccountCheckInfoActivity.class);
        // The real-name screen masks the name to its last character and the ID number to its first
        // four and last four digits.
        assertEquals("***示", text(info, R.id.name));
        assertEquals("1101********0022", text(info, R.id.id_card));
        TextView cancel = info.findViewById(R.id.cancel_view);
        // The cancel link is a ClickableSpan inside the text rather than a view with a listener,
        // so the first span is fired directly.
        ClickableSpan[] links = ((Spanned) cancel.getText()).getSpans(0, cancel.length(), ClickableSpan.class);
        links[0].onClick(cancel);
        // The confirm button is found by its text in the window of the latest dialog.
        View confirm = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认注销");
        click(confirm);
        toast("注销成功");
        // Cancelling sets the wallet's id_card to empty and removes the user's cards, so no
        // bank_cards row is left for 1006.
        assertEquals("", row("wallets", "1006", null, null).get("id_card"));
        assertNull(row("bank_cards", "1006", null, null));
    }
}
