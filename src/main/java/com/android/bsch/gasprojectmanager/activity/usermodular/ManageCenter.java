/*
 * Runs the manage-center screen and sends each tapped entry to its own screen, in some cases with
 * extras that tell the next screen which mode to show. On init it runs a version check, which can
 * offer a download through DownLoadService. The server fields it stores are read again when the
 * back key is handled. Each onResume refreshes a badge count from shared preferences and reloads
 * the user's avatar. Two independent timing windows guard exit. The static instance points at the
 * live screen and is cleared on destroy. onInit and onCreateView dereference bound view fields, so
 * they rely on binding having run first.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.activity.Mytwodimenactivity;
import com.android.bsch.gasprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.gasprojectmanager.activity.region.RegionWebView;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AboutCodeModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.UserImage;
import com.android.bsch.gasprojectmanager.model.VersionModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.UiLinearLayout;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.gasprojectmanager.utils.BitamaPat;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.view.DownLoadService;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import retrofit2.Call;

public class ManageCenter extends BaseActivity {
     /**
      * Set in onInit. onDestroy clears it only while it still points at this object, so destroying
      * an old screen does not wipe a newer one.
      */
     public static  ManageCenter instance;
  @Bind(R.id.admin_member_myorder_linear)
  UiLinearLayout admin_member_myorder_linear;
  @Bind(R.id.my_subscribe)
    UiLinearLayout  my_subscribe;
  @Bind(R.id.admin_mymem_bership_linrar)
  UiLinearLayout admin_mymem_bership_linrar;
  @Bind(R.id.manage)
    UiLinearLayout manage;
  @Bind(R.id.user_massess_img)
  ImageView user_massess_img;
  @Bind(R.id.stock)
    UiLinearLayout stock;
  @Bind(R.id.car_num_img)
  CropImageView car_num_img;
  @Bind(R.id.img_kc)
  UiLinearLayout  img_kc;
  @Bind(R.id.service_img)
    ImageView service_img;
  @Bind(R.id.seting)
  UiLinearLayout seting;
  @Bind(R.id.img)
    ImageView img;
  @Bind(R.id.img_back)
    ImageView img_back;

  @Bind(R.id.coude_img)
    ImageView coude_img;
    @Bind(R.id.cart_num_tv)
    TextView cart_num_tv;
    @Bind(R.id.user_head_img)
    RoundedImageView user_head_img;
    private boolean isExit;// 定义一个变量，来标识是否退出
    /**
     * Time in milliseconds of the back press that last armed exit(). It is compared against a 2500
     * ms window.
     */
    private long fTime;
  String mBackVersion;
  String mVersion;
  /**
   * Raw isNecessary value from the version response, or null when the response had no info.
   * onKeyDown treats "0" as blocking when the server version is newer.
   */
  String isnessary;
  private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Becomes 1 after the user confirms a download. onInit runs the version check only while it is
     * still 0.
     */
    int flag =0 ;
    /**
     * Starts at 0, so the first back press in onKeyDown is always more than 2000 ms after it and
     * only shows the toast.
     */
    private long firstTime = 0L;
    @Override
    protected void onInit() {
      if(flag==0){
        getVersionCode();
        }
        // Assigned after the version request has been queued. The request's callback arrives
        // asynchronously, so instance is already set when it runs.
        instance =this;
        // Loads the background image through BitamaPat.readBitMap instead of from the layout.
        car_num_img.setImageBitmap(BitamaPat.readBitMap(this,R.mipmap.kcbej));
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
      // img is hidden in both branches. Only img_back depends on the stored user_source: it is
      // hidden for "1" and visible for any other value.
      if(SharedPreferenceUtil.getInstance().getUserSharedPre("user_source").equals("1")){
        img.setVisibility(View.GONE);
        img_back.setVisibility(View.GONE);
      }else{
        img.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
      }
    }
    private void getUserimg() {
        Call<ResultModel<UserImage>> call = ApiService.newInstance().getApiInterface().userImage(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<UserImage>>(this) {
            @Override
            public void onSuccess(ResultModel<UserImage> stringBaseCommonModel) {
              // A null image2 becomes the empty string, so Glide loads nothing and the placeholder
              // stays in user_head_img.
              Glide.with(ManageCenter.this).load(stringBaseCommonModel.getInfo().getImage2()!=null?stringBaseCommonModel.getInfo().getImage2():"").asBitmap().placeholder(R.drawable.forum_default_img).into(user_head_img);
            }
        });
    }
    private void getVersionCode() {//判断版本
      // On API 26 and above, a missing install permission is requested through
      // BaseApplication.getAppActivity() with code 1080. The request does not wait, so the version
      // call below is sent either way.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        boolean b = getPackageManager().canRequestPackageInstalls();
        if(!b) {
          ActivityCompat.requestPermissions(BaseApplication.getAppActivity(),
                  new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                  INSTALL_PACKAGES_REQUESTCODE);
        }
      }
      // The first two arguments are empty strings, where the other calls in this class pass the
      // token and the user id.
      Call<ResultModel<VersionModel>> call = ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
      call.enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
        @Override
        public void onSuccess(ResultModel<VersionModel> stringBaseCommonModel) {
            // Stored before the version check, so isnessary is updated even when no dialog
            // follows.
            isnessary =  stringBaseCommonModel.getInfo() != null ? stringBaseCommonModel.getInfo().getIsNecessary() : null;
          // Goes on only with a non-null, non-empty version. Otherwise mBackVersion and mVersion
          // keep their old values, which are null on a fresh screen.
          if (stringBaseCommonModel.getInfo() != null && stringBaseCommonModel.getInfo().getVersion() != null && stringBaseCommonModel.getInfo().getVersion().length() > 0) {
            mBackVersion = stringBaseCommonModel.getInfo().getVersion();
             mVersion = getVersion();
            System.out.println("+++++++++++++++mVersion++++++++++++++++++++"+mVersion);
            System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++"+mBackVersion);
            if (VersionCode.isNewer(mBackVersion, mVersion)) {
               // The content list is joined with commas and each comma is then turned into a line
               // break. ["a","b"] becomes "a,b" and then "a\nb". A comma inside an entry also
               // becomes a line break.
               String replaceStr = stringBaseCommonModel.getInfo().getContent() != null ? listToString(stringBaseCommonModel.getInfo().getContent()).replace(',','\n') : "";
            // The dialog is built only when NoDoubleClickUtils.isDoubleClick() returns false.
            if(!NoDoubleClickUtils.isDoubleClick()){
              CustomDialog dialog = new CustomDialog.Builder(ManageCenter.this)
                      .setMessage("检测版本更新"+stringBaseCommonModel.getInfo().getVersion()).setCanael(stringBaseCommonModel.getInfo().getIsNecessary()).setgxMessage(replaceStr).
                              setNegativeButton("确定",
                                      new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();
                                          // Marks the download as started so a later onInit does
                                          // not run the version check again.
                                          flag = 1;
                                          Intent i = new Intent(ManageCenter.this,DownLoadService.class);
                                          // The server URL reaches DownLoadService as the
                                          // "downloadurl" extra. A second dialog with
                                          // setCanael("0") then stays on screen while the download
                                          // runs.
                                          i.putExtra("downloadurl", stringBaseCommonModel.getInfo().getUrl());
                                          startService(i);
                                          CustomDialog dialog1 = new CustomDialog.Builder(ManageCenter.this)
                                                  .setMessage("正在更新，请稍等...").setCanael("0").setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）").build();
                                          dialog1.show();
                                        }
                                      })
                              .setPositiveButton("取消",
                                      new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();
                                        }
                                      }).build();
              dialog.show();
            }
          }
        }
        }
      });
    }
    /**
     * Joins the list with commas and no leading comma: the first flag skips the separator once.
     * null gives null and an empty list gives "". ["x","y","z"] gives "x,y,z", and a null element
     * is appended as "null".
     */
    public static String listToString(List<String> list) {
      if (list == null) {
        return null;
      }
      StringBuilder result = new StringBuilder();
      boolean first = true;
      for (String string : list) {
        if (first) {
          first = false;
        } else {
          result.append(",");
        }
        result.append(string);
      }
      return result.toString();
    }


    /**
     * Removes the first occurrence of oldChars. With "a-b-c" and "-", postion is 1, which gives
     * "a" + "b-c" = "ab-c". oldChars must occur in text: otherwise indexOf returns -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public String getString(String text, String oldChars) {
       int postion = text.indexOf(oldChars);
       int length  = oldChars.length();
       int Length = text.length();
       String newString = text.substring(0, postion)+ text.substring(postion+length, Length);
       return newString;
    }
    /**
     * Returns the installed versionName. On any exception it returns a fixed message string
     * instead, and that string is what then reaches isNewer.
     */
    public String getVersion() {
      String version =null;
      try {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
        version = info.versionName;
      } catch (Exception e) {
        e.printStackTrace();
        version ="未能获取当前版本号";
      }
      return version;
    }
    private void getauot() {
        Call<ResultModel<AboutCodeModel>> call = ApiService.newInstance().getApiInterface().about(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<AboutCodeModel>>(this) {
            @Override
            public void onSuccess(ResultModel<AboutCodeModel> stringBaseCommonModel) {
                // Loads the QR image from the about response into coude_img, with the user head
                // image as placeholder.
                Glide.with(getBaseContext()).load(stringBaseCommonModel.getInfo().getEwm_img()).asBitmap().placeholder(R.mipmap.user_head_img).into(coude_img);
            }
        });
    }
    @Override
    protected int getRootViewId() {
        return R.layout.manage_center2;
    }
    @OnClick({R.id.admin_member_myorder_linear,R.id.my_subscribe,R.id.admin_mymem_bership_linrar, R.id.manage,R.id.stock, R.id.img_kc,R.id.service_img, R.id.seting, R.id.img, R.id.img_back,R.id.user_massess_img})
    public void onClick(View view) {
        // Branches on the clicked id. Ids without a case, such as img, fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.service_img:
                Intent intent2lianxi = new Intent(this,ServiceCenterWeb.class);
                intent2lianxi.putExtra("type","1");
                startActivity(intent2lianxi);
                break;
            case R.id.seting:
              startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG","member"));
                break;
            case R.id.manage:
              // manage and stock open the same RegionWebView. Only the FLAG extra differs between
              // them.
              startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG","zgzs"));
                break;
            case R.id.stock:
              startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG","gongyi"));
                break;
            case R.id.img_back:
              launch(Mytwodimenactivity.class);
              // finish removes this screen after launching Mytwodimenactivity, so back from there
              // does not return here.
              finish();
                 break;
            case R.id.img_kc:
              launch(KcGlActivity.class);
                break;
            case R.id.user_massess_img:
                Intent intentmassess = new Intent(this, InformationCentreActivity.class);
                intentmassess.putExtra("source", "2");
                intentmassess.putExtra("rule", "100");
                startActivity(intentmassess);
                break;
            case R.id.admin_mymem_bership_linrar:
                //           会员特权
                Intent intent5 = new Intent(this, MyVip.class);
                startActivity(intent5);
                break;
            case R.id.my_subscribe:
                startActivity(new Intent(this, MySubscribeActivity.class));
                break;
            case R.id.admin_member_myorder_linear:
                Intent intent6 = new Intent(this, IncomeAcount.class);
                intent6.putExtra("ROLE", "HUIJI");
                startActivity(intent6);
                //会籍收益
                break;
            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Exits only on a confirming second press. It then finishes, calls super, kills its own
        // process and calls System.exit.
        if (exit()) {
            finish();
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
    @Override
    protected boolean enableSliding() {
        return false;
    }
    private boolean exit() {
        // A first press, or one 2500 ms or more after the armed time, re-arms and returns false.
        // For example, presses at 0 and 1000 ms return false and then true, while presses at 0 and
        // 3000 ms return false both times.
        if (!isExit || (System.currentTimeMillis() - fTime) >= 2500) {
            ToastUtils.showToastShort(this,"再按一次退出");
            isExit = true;
            fTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    public void datq() {
        // The null check lets this run safely if the views are not bound.
        if (cart_num_tv != null) {
            // The saved count is read up to three times. A count of 0 or less hides the badge.
            if (SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName()) > 0) {
                // Counts 1 to 98 show as is, for example 5 shows "5". A count of 99 or more gets a
                // plus sign, so 99 shows "99+" and 120 shows "120+".
                if (SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName()) < 99) {
                    cart_num_tv.setVisibility(View.VISIBLE);
                    cart_num_tv.setText(String.valueOf(SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName())));
                } else {
                    cart_num_tv.setVisibility(View.VISIBLE);
                    cart_num_tv.setText(String.valueOf(SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName())) + "+");
                }
            } else {
                cart_num_tv.setVisibility(View.GONE);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The badge and the avatar refresh on every resume, not only on first display, so changes
        // made on other screens appear when the user returns.
        datq();
        getUserimg();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true for the back key consumes it. Other keys go to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {

      // When the stored isNecessary is "0" and the server version is newer, back only shows a
      // toast and cannot exit.
      if ("0".equals(isnessary) && mBackVersion != null && mVersion != null && VersionCode.isNewer(mBackVersion, mVersion)) {
        Toast.makeText(ManageCenter.this, "请更新", Toast.LENGTH_SHORT).show();

      } else {
        long secondTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. For example, presses at 10000 and 11500 ms exit,
        // while presses at 10000 and 12500 ms only show the toast again.
        if (secondTime - firstTime > 2000) {
          Toast.makeText(ManageCenter.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
          firstTime = secondTime;

        } else {
          System.exit(0);
        }
      }
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
