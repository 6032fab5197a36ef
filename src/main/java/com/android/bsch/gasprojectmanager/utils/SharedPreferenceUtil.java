/*
 * Keeps user and app values in one private SharedPreferences file named "userInfo" through a
 * lazily created singleton. Each save method opens an editor, puts one or two entries and commits.
 * The getters read back with a default of "" or "0" depending on the key. The count and type
 * methods compare a stored marker key with BaseApplication.getUserName(), so values read back as 0
 * or "" when the marker does not match.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.utils.Constants;

public final class SharedPreferenceUtil {

    public final static String USER_INFO = "userInfo";
    /**
     * Public, so callers can read or edit the same file directly as well as through these helpers.
     */
    public final SharedPreferences userInfoPreferences;
    private static SharedPreferenceUtil mSharedPreferenceUtil;


    /**
     * Needs BaseApplication.getInstance() to be set already, so the first getInstance call must
     * come after the application object exists.
     */
    private SharedPreferenceUtil() {
        userInfoPreferences = BaseApplication.getInstance()
                .getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SharedPreferenceUtil getInstance() {
        if (mSharedPreferenceUtil == null) {
            mSharedPreferenceUtil = new SharedPreferenceUtil();
        }
        return mSharedPreferenceUtil;
    }

    /**
     * Besides the username, overwrites the stored password with the current Constants.password
     * value.
     */
    public void saveUsername(String username) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("username", username);
        mSharedEditor.putString("password", Constants.password);
        // commit writes to disk synchronously on the calling thread; its boolean result is ignored
        // here and in the other save methods.
        mSharedEditor.commit();
    }

    public void savePassword(String password) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("password", password);
        mSharedEditor.commit();
    }
    public void saveId(String id) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("id", id);
        mSharedEditor.commit();
        // Also updates the in-memory static, so code reading BaseApplication.id sees the new value
        // without a preferences lookup.
        BaseApplication.id = id;
    }
    public void saveImage(String image_id) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("image_id", image_id);
        mSharedEditor.commit();
    }
    public void savePhone(String phone) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("phone", phone);
        mSharedEditor.commit();
    }

    public void savearticleid(String article_id) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("article_id", article_id);
        mSharedEditor.commit();
    }


    public void saveHeadImg(String url) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("head", url);
        mSharedEditor.commit();
    }

    public void saveEmail(String email) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("email", email);
        mSharedEditor.commit();
    }

    public void saveAllJifen(String jifen) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("carPoint", jifen);
        mSharedEditor.commit();
    }

    public void saveCity(String city) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("city", city);
        mSharedEditor.commit();
    }

    public void saveProvince(String proce){
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("province", proce);
        mSharedEditor.commit();

    }

    /**
     * Writes any string key; saveVideoData stores the same way into the same file, so keys from
     * both share one namespace with the named keys.
     */
    public void saveData(String type, String string) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString(type, string);
        mSharedEditor.commit();
    }
    public void saveVideoData(String type,String string){
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString(type,string);
        mSharedEditor.commit();
    }
    /**
     * Returns "" for a missing key, while getPoint, getID and getToken return "0" for theirs.
     */
    public String getUserSharedPre(String key) {
        String result = userInfoPreferences.getString(key, "");

        return result;
    }

    public void savePoint(String point) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("point", point);
        mSharedEditor.commit();
    }

    public void saveToken(String id) {
        SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
        mSharedEditor.putString("login_token", id);
        mSharedEditor.commit();
    }


    public String getPoint() {
        String result = userInfoPreferences.getString("point", "0");
        return result;
    }


    public String getID() {
        String result = userInfoPreferences.getString("id", "0");
        return result;
    }

    public String getToken() {
        String result = userInfoPreferences.getString("login_token", "0");
        return result;
    }

    public String getEmail() {
        String result = userInfoPreferences.getString("email", "");
        return result;
    }

    public void saveMapType(int maptype){
        SharedPreferences.Editor mSharedEditor=userInfoPreferences.edit();
        mSharedEditor.putInt("map_type",maptype);
        mSharedEditor.commit();
    }
    /**
     * Defaults to 0 when no map type has been saved.
     */
    public int getMapType(){
        int mapType= userInfoPreferences.getInt("map_type",0);
        return mapType;
    }

    /**
     * Whatever the "name" marker currently holds, writes num under the key name and sets the
     * marker to name.
     */
    public void savenumber(String name, int num) {
        if (!userInfoPreferences.getString("name", "").equals(BaseApplication.getUserName())) {
            SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
            mSharedEditor.putInt(name, num);
            mSharedEditor.putString("name", name);
            mSharedEditor.commit();
        } else if (userInfoPreferences.getString("name", "").equals(BaseApplication.getUserName())) {
            SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
            mSharedEditor.putInt(name, num);
            mSharedEditor.putString("name", name);
            mSharedEditor.commit();
        }
    }

    /**
     * Returns the count only when the "name" marker equals the current user name. Example: after
     * savenumber("u1", 3) with getUserName() returning "u1" this gives 3. With "u2" current it
     * gives 0 for any key.
     */
    public int getsavenumber(String name) {
        if (userInfoPreferences.getString("name", "").equals(BaseApplication.getUserName())) {
            int xx = userInfoPreferences.getInt(name, 0);
            return xx;
        } else {

            return 0;
        }
    }

    /**
     * Same pattern with the "name1" marker: in every case stores time under typname and sets the
     * marker to typname.
     */
    public void saveType(String typname, String time) {
        if (!userInfoPreferences.getString("name1", "").equals(BaseApplication.getUserName() + "@")) {
            SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
            mSharedEditor.putString(typname, time);
            mSharedEditor.putString("name1", typname);
            mSharedEditor.commit();
        } else if (userInfoPreferences.getString("name1", "").equals(BaseApplication.getUserName() + "@")) {
            SharedPreferences.Editor mSharedEditor = userInfoPreferences.edit();
            mSharedEditor.putString(typname, time);
            mSharedEditor.putString("name1", typname);
            mSharedEditor.commit();
        }
    }

    /**
     * The marker must equal the user name plus "@". Example: with user "u1", saveType("u1@",
     * "09:30") makes getsaveType("u1@") return "09:30". After saveType("x", ...), every lookup
     * returns "" until the marker is set again.
     */
    public String getsaveType(String time) {
        if (userInfoPreferences.getString("name1", "").equals(BaseApplication.getUserName() + "@")) {
            String xx = userInfoPreferences.getString(time, "");
            return xx;
        } else {

            return "";
        }
    }
}
