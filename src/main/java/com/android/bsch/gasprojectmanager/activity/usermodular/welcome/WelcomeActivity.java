/*
 * Runs the launch screen: it starts location, after asking for runtime permissions on API 23 and
 * up, and waits three seconds through WelcomePresenterImpl. It then sends a download-info request
 * and, once that succeeds, routes the user by values stored in SharedPreferenceUtil to login or a
 * role-specific home screen, or shows a toast and stays open. Location results go into static
 * fields, so other code can read them without a reference to this instance. A separate update path
 * shows a progress dialog and downloads an APK on a worker thread into the app's files directory.
 * The worker reports progress, completion or failure through mHandler, which installs the file on
 * the main thread.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.welcome;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.VirtualpublicenvoyActivity;
import com.android.bsch.gasprojectmanager.activity.blhshopmaneger.ShopManagerHome;
import com.android.bsch.gasprojectmanager.activity.gas.BlhGasManagerCenter;
import com.android.bsch.gasprojectmanager.activity.gas.GasCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.login.LoginActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.interfaces.LocationView;
import com.android.bsch.gasprojectmanager.model.BaiduPositioning;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.LocationPresenter;
import com.android.bsch.gasprojectmanager.presenter.LocationPresenterImpl;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.PathUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.umeng.socialize.utils.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WelcomeActivity extends BaseActivity implements WelcomeView,LocationView {
    WelcomePresenter welcomePresenter;
    LocationPresenter locationPresenter;
    String mVersion, mBackVersion;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only when the
     * callback comes back with this value.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    private String permissionInfo;
    /**
     * Longitude, latitude and a province-plus-city string from the location fix; because they are
     * static they keep their values after this activity finishes, and weizi instead gets a fixed
     * failure text when location fails.
     */
    public static double LONG;
    public static double LATIN;
    public static String weizi;

    /*更新*/
    /*下载中*/
    private static final int DOWNLOAD = 1;
    /*下载结束*/
    private static final int DOWNLOAD_FINISH = 2;
    /*下载失败*/
    private static final int DOWNLOAD_FAILED = 3;
    /*是否取消更新*/
    private boolean cancelFlag = false;
    /*下载进度*/
    private int progress;
    /**
     * Bar inside the update dialog; showDownloadDialog sets it, and mHandler updates it only on
     * the main thread from the progress field that the download thread writes.
     */
    private ProgressBar mProgress;
    /*安装包存放在本应用的私有目录（getFilesDir）下，经 FileProvider 交给安装程序*/
    private static final String savePath = "updateAPK/";
    /**
     * Path relative to getFilesDir(); the download, the existence check in installAPK and the
     * FileProvider URI all rebuild it the same way, so they must stay in step.
     */
    private static final String saveFileName = savePath + "apkName.apk";
    private AlertDialog alertDialog1;
    private AlertDialog alertDialog2;


    @Override
    protected void onInit() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // When the launch intent only brought an existing task to the front, the app is already
        // running, so this screen closes at once instead of repeating the delay, location and
        // routing.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            welcomePresenter = new WelcomePresenterImpl(this);
            locationPresenter = new LocationPresenterImpl(getApplicationContext(), this);
            // Starts the three-second delay; sleepCompelte then runs on the main thread and begins
            // the request that leads to routing, whether or not location has finished.
            welcomePresenter.sleep();
            getPersimmions();

            String model = android.os.Build.MODEL;// 手机型号
            System.out.println("+++++++++++model++++++++++" + model);
            // goOn later compares this saved model against a fixed model string to choose between
            // the phone and pad messages.
            SharedPreferenceUtil.getInstance().saveData("PHONE_MODEL", "" + model);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void sleepCompelte() {
        getVersionCode();
    }

    @Override
    public void LocationSuccess(BaiduPositioning baiduPositioning) {
        LATIN = baiduPositioning.getLatitude();
        LONG = baiduPositioning.getLongitude();
        weizi = baiduPositioning.getProvince() + baiduPositioning.getCity();
        // Stops location after the first fix, so these fields hold that fix only; the city is
        // saved only when the fix carries one.
        locationPresenter.unlocation();
        if (baiduPositioning.getCity() != null) {
            SharedPreferenceUtil.getInstance().saveCity(
                    baiduPositioning.getCity());
        }

    }

    @Override
    public void LocationFail() {
        weizi = "定位失败";
    }


    /**
     * Builds the list of runtime permissions still missing and requests them in one call. Location
     * then starts either here, when nothing needs asking or the device is below API 23, or in
     * onRequestPermissionsResult once the user answers. Fine and coarse location are added
     * whenever they are not granted, while storage and phone state go through addPermission, which
     * leaves them out once the system says a rationale should be shown.
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
	/*
	 * 读写权限和电话状态权限非必要权限(建议授予)只会申请一次，用户同意或者禁止，只会弹一次
	 */
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // Example: if only phone state is missing and no rationale is due, the list holds one
            // entry, the dialog opens and location waits for the callback.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                locationPresenter.onlocation();
            }
        } else {
            locationPresenter.onlocation();
        }

    }

    /**
     * Adds permission to the list only when it is not granted and no rationale is due, then
     * returns false. It returns true both when the permission is already granted and when it was
     * left out because a rationale should be shown, and the caller appends to permissionInfo in
     * those cases.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case SDK_PERMISSION_REQUEST:
                // An empty grantResults means the request was interrupted, so nothing starts.
                // Otherwise the current grant state is checked directly, and either location
                // permission is enough to start location even if storage or phone state were
                // denied.
                if (grantResults.length > 0) {
                    if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationPresenter.onlocation();
                    } else {
                        ToastUtils.showToastShort(this, "未获取到定位权限");
                    }

                }
                break;
            default:
                break;
        }
    }



    /**
     * 请求下载信息，成功后按账号类型跳转
     */
    private void getVersionCode() {
        // Sends the device model, Constants.XZTYPE and a fixed prefix joined to the version name
        // or getVersion's fallback text. The response body is not read, and only onSuccess is
        // overridden, so routing in goOn happens only when OnResponseListener reports success.
        Call<ResultModel<List<Object>>> call = ApiService.newInstance().getApiInterface().getDownloadInfo(
                android.os.Build.MODEL, Constants.XZTYPE, "星桥家园" + getVersion());
        call.enqueue(new OnResponseListener<ResultModel<List<Object>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<Object>> listResultModel) {
                goOn();
            }

        });
    }

    /**
     * Chooses the next screen from stored user data, checked in this order: no username goes to
     * login, an application id of "456" goes to ShopManagerHome, is_huiji "2" goes to
     * VirtualpublicenvoyActivity, a non-empty ident only shows a toast, and otherwise the type
     * picks the screen. Only branches that start an activity call finish(), so toast-only outcomes
     * leave this screen open. Example: username set, id other than "456", is_huiji "0", ident
     * empty and type "oil_blh" opens BlhGasManagerCenter.
     */
    private void goOn() {
        String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");

        if ("".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("username"))) {
            Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            intent.putExtra("EXIT", "exit");
            intent.setAction("exit_login");
            startActivity(intent);
            finish();
        } else {
            if (BaseApplication.getId().equals("456")) {
                startActivity(new Intent(WelcomeActivity.this, ShopManagerHome.class));
                finish();
            } else if (SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji").equals("2")) {
                Intent intent = new Intent(WelcomeActivity.this, VirtualpublicenvoyActivity.class);
                // Passes the stored ewm_img value on to the next screen.
                intent.putExtra("ewm_img", SharedPreferenceUtil.getInstance().getUserSharedPre("ewm_img"));
                startActivity(intent);
                finish();
            } else {
                if (!"".equals(ident) && ident != null) {
                    // The saved model picks the message: on the fixed model every ident other than
                    // area gets the pad message, while on other devices only city, province and
                    // area get a toast and any other ident shows nothing.
                    if (!("T1-821w").equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                        if ("city".equals(ident)) {
                            ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                        } else if ("province".equals(ident)) {
                            ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                        } else if ("area".equals(ident)) {
                            ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                        }
                    } else {
                        if ("area".equals(ident)) {
                            ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                        } else {
                            ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                        }
                    }

                } else {
                    Log.d("+++++++++++++++角色+++++++++++++++++", mUserType);
                    // Member accounts only ever get a toast here: is_huiji "1" gets the same
                    // message for source "0" or "1", and is_huiji "0" gets a source-specific
                    // message except on the fixed model. Types other than the four named fall
                    // through with no action, leaving this screen shown.
                    if ("member".equals(mUserType)) {
                        String is_huiji = SharedPreferenceUtil.getInstance().getUserSharedPre("is_huiji");
                        String source = SharedPreferenceUtil.getInstance().getUserSharedPre("user_source");
                        if (is_huiji.equals("1")) {

                            if (source.equals("0")) {
                                if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                                    ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                                } else {
                                    ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                                }
                            } else if (source.equals("1")) {

                                if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                                    ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                                } else {
                                    ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                                }
                            }
                        } else if (is_huiji.equals("0")) {

                            if (!"T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
                                if (source.equals("1")) {
                                    ToastUtils.showToastShort(this, "资料已提交，请耐心等待审核");
                                } else if (source.equals("2")) {
                                    ToastUtils.showToastShort(this, "该账号仅限于星桥车友会登录");
                                } else if (source.equals("0")) {
                                    ToastUtils.showToastShort(this, "该账号仅限于星桥车友会登录");
                                }
                            } else {
                                ToastUtils.showToastShort(this, "Pad仅支持联盟服务商和区域运营中心登录登陆");
                            }
                        }

                    } else if ("business".equals(mUserType)) {
                        ToastUtils.showToastShort(this, "该账号仅限于星桥家园登录");
                    } else if ("oil_company".equals(mUserType)) {
                        Intent intent = new Intent(WelcomeActivity.this, GasCenter.class);
                        startActivity(intent);
                        finish();

                    } else if ("oil_blh".equals(mUserType)) {
                        Intent intent = new Intent(WelcomeActivity.this, BlhGasManagerCenter.class);
                        startActivity(intent);
                        finish();

                    }
                }
            }
        }

    }

        /*更新*/

        private Handler mHandler = new Handler() {
            // Runs on the main thread, because the Handler is created there during activity
            // construction. DOWNLOAD redraws the bar from the shared progress field, and both end
            // messages dismiss the dialog first; finish then installs and failure shows a toast.
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case DOWNLOAD:
                        /*更新进度条*/
                        mProgress.setProgress(progress);
                        break;
                    case DOWNLOAD_FINISH:
                        if (alertDialog2 != null) {
                            alertDialog2.dismiss();
                        }
                        /*安装APK文件*/
                        installAPK();
                        break;
                    case DOWNLOAD_FAILED:
                        if (alertDialog2 != null) {
                            alertDialog2.dismiss();
                        }
                        Toast.makeText(WelcomeActivity.this, "下载失败,请重试!", Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            }
        };

        /**
         * 显示下载对话框
         */
        public void showDownloadDialog() {

            // Builds a dialog that cannot be cancelled and holds the progress bar, and sets
            // mProgress before downloadAPK starts, since the first DOWNLOAD message already uses
            // it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("正在更新");
            final LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.dialog_progress, null);
            mProgress = (ProgressBar) v.findViewById(R.id.progress);

            builder.setView(v);
            alertDialog2 = builder.create();
            alertDialog2.setCancelable(false);
            alertDialog2.show();
            /*下载APK*/
            downloadAPK();
        }

        /**
         * 下载APK
         */
        public void downloadAPK() {
            // All network and file work runs on a new thread and reaches the UI only through
            // mHandler messages.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection conn = null;
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        /*创建URL*/
                        URL url = new URL("http://www.downloads.example/download/星桥.apk");
                        /*获取HttpURLConnection连接对象*/
                        conn = (HttpURLConnection) url.openConnection();
                /*连接*/
                        conn.connect();
                        /*获取文件大小*/
                        int length = conn.getContentLength();
                        /*获取输入流*/
                        is = conn.getInputStream();

                        // Creates the single directory level under getFilesDir() if it is absent,
                        // before the output stream is opened inside it.
                        File file = new File(getFilesDir(), savePath);
                        /*判断文件目录是否存在*/
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        File apkFile = new File(getFilesDir(), saveFileName);
                        fos = new FileOutputStream(apkFile);
                        int count = 0;
                        /*缓存*/
                        byte buf[] = new byte[1024];
                        /*写入到文件中*/
                        do {
                            // Each pass reads up to 1024 bytes, and a read returning -1 at end of
                            // stream sends DOWNLOAD_FINISH and leaves the loop. Progress is
                            // computed only when the server gave a length, since getContentLength
                            // returns -1 when it is unknown; for example, a length of 4096 after
                            // two full reads gives 2048/4096*100 = 50. cancelFlag is checked after
                            // each write, and a set flag ends the loop without a finish message.
                            int numread = is.read(buf);
                            if (numread > 0) count += numread;
                            /*计算进度条的当前位置,更新进度条*/
                            if (length > 0) progress = (int) (((float) count / length) * 100);
                            /*更新进度*/
                            mHandler.sendEmptyMessage(DOWNLOAD);
                            if (numread <= 0) {
                                /*下载完成通知安装*/
                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            }
                            /*写入文件*/
                            fos.write(buf, 0, numread);
                        } while (!cancelFlag);
                        /*关闭文件输出流*/
                        fos.close();
                        /*关闭网络连接输入流*/
                        is.close();
                    } catch (Exception e) {
                        // Any failure, such as a connection or stream error, reports
                        // DOWNLOAD_FAILED so the dialog is dismissed.
                        mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                        e.printStackTrace();
                    } finally {
                        // Runs even when an exception skips the closes above, so both streams go
                        // to PathUtils.closeQuietly and the connection is disconnected either way.
                        PathUtils.closeQuietly(fos);
                        PathUtils.closeQuietly(is);
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }

                }
            }).start();

        }

        /**
         * 下载完成，安装APK
         */

        public void installAPK() {
            // Returns silently when no downloaded file exists.
            File apkfile = new File(getFilesDir(), saveFileName);
            if (!apkfile.exists()) {
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared as getPackageName() plus
            // ".provider". The read-grant flag lets the installer open the content URI, and
            // NEW_TASK starts it as its own task.
            i.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", apkfile), "application/vnd.android.package-archive");
            startActivity(i);
        }

        /**
         * Returns the installed versionName, or a fixed Chinese message when the package lookup
         * fails; either value ends up in the download-info request.
         */
        public String getVersion() {

            String version;
            try {
                PackageManager manager = this.getPackageManager();
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                version = info.versionName;

            } catch (Exception e) {
                e.printStackTrace();
                version = "未能获取当前版本号";
            }
            return version;

        }
    }
