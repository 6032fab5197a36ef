/*
 * Robolectric tests walk the pay-password screens: a first setting after an SMS code, a change
 * after the old password, and recovery with the ID card and an SMS code. The member starts on the
 * first-time layout and the gas company on the other one. Each flow ends on the same two keypad
 * screens, the new password and then the same again. The result is read back from the wallets row.
 * smsCode waits for the screen's private mCode before it types the code the server recorded for
 * the phone.
 */
package com.android.bsch.gasprojectmanager.money;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.freshStart;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.screenshot;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static com.android.bsch.gasprojectmanager.TestSupport.toast;
import static com.android.bsch.gasprojectmanager.TestSupport.type;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.field;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.keypad;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.loaded;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.memberIncome;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.open;
import static com.android.bsch.gasprojectmanager.money.MoneySupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WalletGetBackPwActivity;
import com.android.bsch.gasprojectmanager.activity.WalletSetPassWordActivity;
import com.android.bsch.gasprojectmanager.activity.WalletSetPassWordActivity2;
import com.android.bsch.gasprojectmanager.activity.WalletSetPassWordActivity3;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.AccountCheckActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the pay password set the first time (SMS code), changed after the old one, found back with the ID card. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /**
     * Expected pay_password values in the wallets row after the flows below, compared as given.
     */
    private static final String MD5_112233 = "d0970714757783e6cf17b26fb8e2298f";
    private static final String MD5_654321 = "c33367701511b4f6020ec61ded352059";

    @Before
    public void setUp() {
        freshStart();
    }

    /**
     * Opens pay-password settings from an income account; the member, whose stored password is
     * empty, gets the first-time layout.
     */
    private static WalletSetPassWordActivity paySettings(IncomeAcount account) {
        click(account, R.id.pay_password);
        return open(WalletSetPassWordActivity.class);
    }

    private static WalletSetPassWordActivity gasPaySettings() {
        click(signInTo(GasCenter.class, "gas_company", "gas123"), R.id.gas_income);
        WalletSetPassWordActivity settings = paySettings(loaded(open(IncomeAcount.class)));
        // The gas company already has a password (123456 passes its keypad check), so the layout
        // with change and forget options must show.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.not_first_layout).getVisibility());
        return settings;
    }

    /** Types the new password twice on the two keypad screens; returns the confirming one. */
    private static WalletSetPassWordActivity3 newPassword(String first, String again) {
        // The first keypad screen opens the confirming one by itself once the digits are typed, so
        // no tap is needed between them.
        keypad(open(WalletSetPassWordActivity2.class), first);
        WalletSetPassWordActivity3 confirm = open(WalletSetPassWordActivity3.class);
        keypad(confirm, again);
        return confirm;
    }

    private static void smsCode(android.app.Activity activity, String phone) {
        click(activity, R.id.register_time_bt);
        // mCode is set once a code has been requested; typing before that gets the
        // get-a-code-first toast seen in the refusal test.
        idleUntil("sms code", () -> field(activity, "mCode") != null);
        type(activity, R.id.code_edit, server().code(phone));
        click(activity, R.id.vehicle_information_bt);
    }

    @Test
    public void memberSetsTheirFirstPayPasswordAfterAnSmsCode() {
        WalletSetPassWordActivity settings = paySettings(memberIncome());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.is_first_layout).getVisibility());
        // 13800000006 is the member's phone, where the code is sent.
        smsCode(settings, "13800000006");
        WalletSetPassWordActivity3 confirm = newPassword("112233", "112233");
        screenshot(confirm, "J23-pay-password");
        click(confirm, R.id.vehicle_information_bt);
        toast("支付密码设置成功");
        // Confirming stores the password and closes both the confirm screen and the settings
        // screen.
        assertEquals(MD5_112233, row("wallets", "1006", null, null).get("pay_password"));
        assertTrue(confirm.isFinishing() && settings.isFinishing());
    }

    @Test
    public void aMissingOrWrongCodeAndADifferentSecondEntryAreRefused() {
        WalletSetPassWordActivity settings = paySettings(memberIncome());
        // Three refusals in turn: no code, a code typed before requesting one, and a wrong code
        // after requesting.
        click(settings, R.id.vehicle_information_bt);
        toast("请输入验证码");
        type(settings, R.id.code_edit, "123456");
        click(settings, R.id.vehicle_information_bt);
        toast("请先获取验证码");
        click(settings, R.id.register_time_bt);
        idleUntil("sms code", () -> field(settings, "mCode") != null);
        type(settings, R.id.code_edit, "abc");
        click(settings, R.id.vehicle_information_bt);
        toast("验证码错误");

        type(settings, R.id.code_edit, server().code("13800000006"));
        click(settings, R.id.vehicle_information_bt);
        // The two entries differ in the last digit: the confirm screen shows a toast and finishes.
        WalletSetPassWordActivity3 confirm = newPassword("112233", "112234");
        toast("2次密码输入不一致，请重新输入");
        assertTrue(confirm.isFinishing());
        // No wallet request was sent, and the stored password stays empty.
        assertNull(server().last("mywallet/add"));
        assertEquals("", row("wallets", "1006", null, null).get("pay_password"));
    }

    @Test
    public void gasCompanyChangesItsPayPasswordAfterTheOldOne() {
        click(gasPaySettings(), R.id.modify_password);
        AccountCheckActivity check = open(AccountCheckActivity.class);
        // A wrong old password is refused; six back presses clear it before 123456 opens the
        // new-password screens.
        keypad(check, "111111");
        toast("支付密码错误");
        keypad(check, "<<<<<<123456");
        WalletSetPassWordActivity3 confirm = newPassword("654321", "654321");
        click(confirm, R.id.vehicle_information_bt);
        toast("重置成功");
        assertEquals(MD5_654321, row("wallets", "1001", null, null).get("pay_password"));
    }

    @Test
    public void gasCompanyFindsItsPayPasswordBackWithItsIdCardAndAnSmsCode() {
        click(gasPaySettings(), R.id.forget_password);
        WalletGetBackPwActivity back = open(WalletGetBackPwActivity.class);
        type(back, R.id.id_card_edit, "110101198001010012");
        click(back, R.id.vehicle_information_bt);
        // A wrong ID number is refused with a toast and the field stays for another try.
        toast("身份证号验证失败，请重试！");
        type(back, R.id.id_card_edit, "110101198001010011");
        click(back, R.id.vehicle_information_bt);
        // The right ID number hides the ID field, and the SMS step follows on the same screen.
        assertEquals(View.GONE, back.findViewById(R.id.id_card_edit).getVisibility());
        // 13800000001 is the gas company's phone, which receives the code.
        smsCode(back, "13800000001");
        WalletSetPassWordActivity3 confirm = newPassword("112233", "112233");
        click(confirm, R.id.vehicle_information_bt);
        toast("重置成功");
        assertEquals(MD5_112233, row("wallets", "1001", null, null).get("pay_password"));
    }
}
