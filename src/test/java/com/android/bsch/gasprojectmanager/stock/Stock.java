package com.android.bsch.gasprojectmanager.stock;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.home;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.popup;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;

import org.robolectric.RuntimeEnvironment;

/** What the stock tests share: the stock hub of the business account, the month picker. */
final class Stock {

    private Stock() {
    }

    /** The business account's home (camera allowed or not), its 库存 tile, then a tile of 库存管理. */
    static <T extends Activity> T hub(int tile, Class<T> screen, boolean camera) {
        if (camera) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        FacilitatorHome home = home(FacilitatorHome.class, "business", "biz123");
        settle();
        while (nextStarted() != null) {
            // the home's own requests (the install permission of its update check)
        }
        click(home, R.id.lay_kc);
        click(follow(KcGlActivity.class), tile);
        return follow(screen);
    }

    /** The month picker of a details screen: this year and month (from 1), then 确定. */
    static void month(Activity details, int year, int month) {
        click(details, R.id.user_birthday_linear);
        View content = popup().getContentView();
        ViewGroup picker = (ViewGroup) ((ViewGroup) content.findViewById(R.id.layout)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(0)).setValue(year);
        ((NumberPicker) picker.getChildAt(1)).setValue(month);
        click(content.findViewById(R.id.button));
    }
}
