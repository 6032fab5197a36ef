package com.android.bsch.gasprojectmanager.money;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;

import java.util.Map;

/** What the money tests share: the income account, the screens it opens, rows, the keypad, stored rows. */
final class MoneySupport {

    private MoneySupport() {
    }

    /** The member's home, then its 会籍收益 tile, once the balances are in. */
    static IncomeAcount memberIncome() {
        click(home(ManageCenter.class, "member", "member123"), R.id.admin_member_myorder_linear);
        return loaded(open(IncomeAcount.class));
    }

    /**
     * Waits for the app to start this Activity and creates it as Android would. Permission
     * requests the homes make meanwhile (no component) are passed over.
     */
    static <T extends Activity> T open(Class<T> type) {
        Intent[] found = new Intent[1];
        idleUntil("start of " + type.getSimpleName(), () -> {
            for (Intent next = nextStarted(); next != null; next = nextStarted()) {
                if (next.getComponent() != null) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return launch(type, found[0]);
    }

    /** Waits for the balances of the income account. */
    static IncomeAcount loaded(IncomeAcount account) {
        idleUntil("balances", () -> text(account, R.id.amount).length() > 0);
        return account;
    }

    /** A private field of the screen (what the app keeps but does not show). */
    static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row position of a list (ListView, GridView) as a user would. */
    static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on the pay-password keypad (1-9 at 0-8, 0 at 10, back at 11). */
    static void keypad(Activity activity, String digits) {
        GridView keys = activity.findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            tapRow(keys, c == '<' ? 11 : c == '0' ? 10 : c - '1');
        }
    }

    /** The stored row of a collection for this user (and key = value), or null. */
    static Map<String, Object> row(String table, String userId, String key, String value) {
        for (Map<String, Object> row : server().data().where(table, "user_id", userId)) {
            if (key == null || value.equals(String.valueOf(row.get(key)))) {
                return row;
            }
        }
        return null;
    }
}
