package com.android.bsch.gasprojectmanager.orders;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.TestSupport;
import com.android.bsch.gasprojectmanager.activity.DingcenterActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;

import org.robolectric.RuntimeEnvironment;

/** What the order tests share: the business account's home, its order centre, a button of a row. */
final class Orders {

    private Orders() {
    }

    /** Signs in as the business demo account (turned away, the session stays) and starts its home, camera allowed. */
    static FacilitatorHome home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return TestSupport.home(FacilitatorHome.class, "business", "biz123");
    }

    /** The home's 订单 tile, then one tile of the order centre. */
    static <T extends Activity> T orderCentre(int tile, Class<T> list) {
        click(home(), R.id.lay_dd);
        click(follow(DingcenterActivity.class), tile);
        return follow(list);
    }

    /** The view of this id inside the list row that shows this text. */
    static View inRow(ViewGroup list, String text, int id) {
        return row(list, text).findViewById(id);
    }
}
