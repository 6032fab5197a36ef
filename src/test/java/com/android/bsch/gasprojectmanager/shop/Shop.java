package com.android.bsch.gasprojectmanager.shop;

import static com.android.bsch.gasprojectmanager.TestSupport.signInTo;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;

import org.robolectric.RuntimeEnvironment;

/** What the shop tests share: the shop manager's home. */
final class Shop {

    private Shop() {
    }

    /** Signs in as the shop manager (id 456) and lands on its home, camera allowed. */
    static ShopManagerHome home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return signInTo(ShopManagerHome.class, "shop_manager", "shop123");
    }
}
