package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ReleasePhotoAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CrInfo;
import com.android.bsch.gasprojectmanager.model.FirstCheckModel;
import com.android.bsch.gasprojectmanager.model.FirstCheckOneModel;
import com.android.bsch.gasprojectmanager.model.Image;
import com.android.bsch.gasprojectmanager.model.OrderRelateCarModel;
import com.android.bsch.gasprojectmanager.model.Picparams;
import com.android.bsch.gasprojectmanager.model.PutUploadMedicaModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.ui.NoScrollGridView;
import com.android.bsch.gasprojectmanager.ui.UiButton;
import com.android.bsch.gasprojectmanager.utils.EdittextUtils;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.TextValidate;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.luban.Luban;
import com.android.bsch.gasprojectmanager.utils.luban.OnCompressListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kernal.passportreader.sdk.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * Description : 上传体检页面
 */

public class UploadExaminationDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code given to EasyPermissions when asking for the camera, and to the settings dialog
     * in onPermissionsDenied.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.et_examination_brand)
    EditText etExaminationBrand;
    @Bind(R.id.et_examination_num)
    EditText etExaminationNum;     //里程数
    @Bind(R.id.et_examination_frame_number)
    EditText etExaminationCarNum;     //车架号
    @Bind(R.id.et_examination_car_xh)
    EditText et_examination_car_xh;

    //行驶证图片
    @Bind(R.id.driving_license_picture_img)
    ImageView drivingLicensePictureImg;

    //仪表盘图片
    @Bind(R.id.driving_ybp_picture_img)
    ImageView driving_ybp_picture_img;

    /**
     * Limit on how many grid photos the picker may return. The licence and dashboard taps set the
     * shared picker to 1 instead, so the grid tap sets this value again each time.
     */
    private int maxNum = 9;
    @Bind(R.id.photo_grid)
    NoScrollGridView photoGrid;
    /**
     * Local paths of the extra grid photos. The same list object goes to the adapter and to the
     * picker, and it is changed in place with add, remove, clear and addAll, never replaced.
     */
    private ArrayList<String> mSelectPath;
    private ReleasePhotoAdapter releasePhotoAdapter;
    private PhotoWindowImpl photoWindow;
    private String Driving_license_picture = null;
    /**
     * Picker target: 0.0 for the grid, 1.0 for the licence slot, 2.0 for the dashboard slot. It is
     * set just before the picker opens and read in onActivityResult for both picker and camera
     * results.
     */
    private double isDrivingLicense = 0.0;

    /**
     * Compressed grid files, filled on the background thread in startCompression and passed to
     * putTransfer from onPostExecute.
     */
    final List<File> fileList = new ArrayList<>();  //接收图片 的list
    /**
     * Holds the licence image id that putTransfer sends. It is set either from putUpload's
     * response or from the car's driving_image in Carinfo.
     */
    private Picparams picparams = new Picparams();
    /**
     * Replaced as a whole by Carinfo's response. Its two photo URLs decide whether verificationCar
     * asks for local photos and where the upload chain starts in onClick.
     */
    private CrInfo crInfo = new CrInfo();
    /**
     * Sent as the type argument of putUploadMedica; nothing in this class assigns it again.
     */
    private String mType = "1";
    @Bind(R.id.upload_bt)
    UiButton uploadBt;
    @Bind(R.id.go_tj_bt)
    UiButton go_tj_bt;
    private LoadingDialog lodingdialog;

    /**
     * Holds the dashboard image id that putTransfer sends, taken from putUploadYbp's response or
     * from the car's dash_board value in Carinfo.
     */
    private Picparams picparamsYbp = new Picparams();

    /**
     * Plate, brand text, frame number and image path returned by the scanning activity (request
     * code 1).
     */
    String chepai = "";
    String pingpai = "";
    String chejia = "";
    String tupian = "";

    //上传的登记id
    private String id;

    //行驶证的图片list
    private ArrayList<String> mDrivingLicensePath;
    /**
     * Local path list for the dashboard photo, filled by the picker or camera when
     * isDrivingLicense is 2.0.
     */
    private ArrayList<String> mYbpPath;

    private String car_id;
    private String user_id;
    String orderId;
    //姓名
    private String userName;

    /**
     * Plate used by isFirstCheck, searchOne and search. It comes from the intent when flag is
     * "mianfei", and otherwise from the plate field after addCarAlsoAppointment succeeds.
     */
    private String car_num;

    //用户判断免费和非免费
    String flag;

    @Bind(R.id.activity_vehicle_information)
    RelativeLayout activityVehicleInformation;
    @Bind(R.id.et_examination_car_num)
    EditText etExaminationFrameNumber;

    /**
     * Order and trade numbers from the intent, sent only with addCarAlsoAppointment.
     */
    String mOrdersn;
    String mTradesn;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // One Image object with an empty URL fills both crInfo slots, so the URL checks in
        // verificationCar and onClick have a value before Carinfo answers. Because the object is
        // shared, setUrl on one slot changes both until Carinfo replaces crInfo.
        Image mImage = new Image();
        mImage.setUrl("");
        crInfo.setImage_url(mImage);
        crInfo.setDash_board_url(mImage);
        titleTv.setText(getString(R.string.upload_examination_details_title));
        mSelectPath = new ArrayList<>();
        mDrivingLicensePath = new ArrayList<>();
        mYbpPath = new ArrayList<>();
        // id and car_id can later be replaced by the addCarAlsoAppointment response in onClick.
        id = getIntent().getStringExtra("id");
        car_id = getIntent().getStringExtra("car_id");
        user_id = getIntent().getStringExtra("user_id");
        orderId = getIntent().getStringExtra("orderid");
        userName = getIntent().getStringExtra("user_name");
        mOrdersn=getIntent().getStringExtra("Ordersn");
        mTradesn=getIntent().getStringExtra("Tradesn");
        flag = getIntent().getStringExtra("flag");
        if(flag.equals("mianfei")){
            car_num = getIntent().getStringExtra("car_num");
        }



        //检查绑定车辆信息
        Carinfo();
        releasePhotoAdapter = new ReleasePhotoAdapter(this, mSelectPath);
        photoGrid.setAdapter(releasePhotoAdapter);
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell just past the last photo opens the picker; with three photos in
                // the list, positions 0 to 2 are photos and position 3 adds.
                if (position == mSelectPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), UploadExaminationDetailsActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Resetting the target to the grid makes the picker's result replace
                    // mSelectPath in onActivityResult.
                    isDrivingLicense = 0.0;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }
            }
        });


        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                // The double-tap guard keeps a fast second tap from stacking a second confirmation
                // dialog.
                if (!NoDoubleClickUtils.isDoubleClick()) {

                    // The button built with setNegativeButton removes the photo; the one built
                    // with setPositiveButton only closes the dialog.
                    new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Uses the position captured when the delete was tapped, and
                                    // notifyDataSetChanged then redraws the grid from the shorter
                                    // list.
                                    mSelectPath.remove(position);
                                    releasePhotoAdapter.notifyDataSetChanged();
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();

                }
            }
        });

    }

    /**
     * First step of the full chain. onClick reaches it only when crInfo's licence URL is empty,
     * and verificationCar rejects that case unless mDrivingLicensePath has an entry, so get(0) has
     * a path to read.
     */
    public void putCompress() {
        Luban.get(this)
                .putGear(3)
                .load(new File(mDrivingLicensePath.get(0)))
                .launch()
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed copy, not the original file, is what gets uploaded.
                        putUpload(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure ends the chain: the loading dialog opened in onClick
                        // is closed and a notice is shown.
                        lodingdialog.dismiss();
                        new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage("压缩图片失败")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();

                    }
                });
    }


    /**
     * Dashboard step. It runs after putUpload succeeds, or directly from onClick when only the
     * licence URL is already known, and it compresses the first path in mYbpPath.
     */
    public void putCompressYbp() {
        Luban.get(this)
                .putGear(3)
                .load(new File(mYbpPath.get(0)))
                .launch()
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {


                    }

                    @Override
                    public void onSuccess(File file) {
                        putUploadYbp(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in putCompress, a failure closes the loading dialog and the chain
                        // stops here.
                        lodingdialog.dismiss();
                        new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage("压缩图片失败")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();

                    }
                });
    }

    /**
     * Sends the file as a multipart part named "fileName" with an image/png type, together with
     * the token, the app user id and the device values from VersionCode.
     */
    public void putUpload(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);

        Call<ResultModel<Picparams>> call = ApiService.newInstance().getApiInterface().putHeadImg(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), body,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Picparams>>(this) {

            @Override
            protected boolean needLoadingDialog() {
                // The whole chain is covered by lodingdialog, which onClick shows and which the
                // final step or any error step dismisses.
                return false;
            }

            @Override
            protected void dealError(ResultModel<Picparams> picparamsResultModel) {
                super.dealError(picparamsResultModel);
                // An error stops the chain here, so the loading dialog opened in onClick has to be
                // closed in this handler.
                lodingdialog.dismiss();
            }

            @Override
            public void onSuccess(ResultModel<Picparams> stringBaseCommonModel) {
                // The returned Picparams carries the licence image id that putTransfer sends
                // later; the dashboard step only starts after it is stored.
                picparams = stringBaseCommonModel.getInfo();
                putCompressYbp();
            }
        });


    }

    /**
     * Same upload as putUpload for the dashboard photo. On success it stores picparamsYbp and
     * moves on to batch-compressing the grid photos.
     */
    public void putUploadYbp(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("fileName", file.getName(), requestFile);

        Call<ResultModel<Picparams>> call = ApiService.newInstance().getApiInterface().putHeadImg(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), body,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Picparams>>(this) {

            @Override
            protected boolean needLoadingDialog() {
                return false;
            }

            @Override
            protected void dealError(ResultModel<Picparams> picparamsResultModel) {
                super.dealError(picparamsResultModel);
                lodingdialog.dismiss();
            }

            @Override
            public void onSuccess(ResultModel<Picparams> stringBaseCommonModel) {
                picparamsYbp = stringBaseCommonModel.getInfo();
                startCompression();
            }
        });


    }


    /**
     * Final step: one multipart part per compressed file, named by index, so three files become
     * fileName0, fileName1 and fileName2. An empty list sends no parts.
     */
    public void putTransfer(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), files.get(i));
            MultipartBody.Part body = MultipartBody.Part.createFormData("fileName" + i + "", files.get(i).getName(), requestFile);
            parts.add(body);
        }
		        // The form values are trimmed and sent together with both image ids and mType. The
		        // etExaminationCarNum value comes before the etExaminationFrameNumber value, in
		        // the same crossed pairing the layout uses.
		        Call<ResultModel<PutUploadMedicaModel>> call = ApiService.newInstance().getApiInterface().putUploadMedica(
                                           SharedPreferenceUtil.getInstance().getToken(), id, car_id, BaseApplication.getId(), etExaminationBrand.getText().toString().trim(), et_examination_car_xh.getText().toString().trim(),
                                                            etExaminationNum.getText().toString().trim(),picparams.getImage_id(), etExaminationCarNum.getText().toString().trim(), etExaminationFrameNumber.getText().toString().trim(),
                                                            picparamsYbp.getImage_id(), mType, parts, 
                                                            VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        call.enqueue(new OnResponseListener<ResultModel<PutUploadMedicaModel>>(this) {
            @Override
            protected boolean needLoadingDialog() {
                return false;
            }

            @Override
            protected void dealError(ResultModel<PutUploadMedicaModel> objectResultModel) {
                super.dealError(objectResultModel);
                // Shows the server's message from the error model, then closes the loading dialog.
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage(objectResultModel.getMessage())
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                lodingdialog.dismiss();
            }

            @Override
            public void onSuccess(ResultModel<PutUploadMedicaModel> stringBaseCommonModel) {
                //上传体检报告成功
                ToastUtils.showToastShort(UploadExaminationDetailsActivity.this, "上传体检报告成功，等待审核中！");
                lodingdialog.dismiss();
                // Success closes the screen, so nothing from this upload is kept.
                finish();
            }
        });

    }


    /**
     * Builds year-month-day without zero padding. Calendar.MONTH counts from 0, so January becomes
     * 1 and the 5th of January gives "year-1-5".
     */
    public String getDate() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        return mYear + "-" + mMonth + "-" + mDay;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scanner started from the title-bar button, which reports success
        // with result code 4.
        if (requestCode == 1 && resultCode == 4) {


            chepai = data.getStringExtra("CHEPAI");
            pingpai = data.getStringExtra("PINGPAI");
            chejia = data.getStringExtra("CHEJIA");
            tupian = data.getStringExtra("TUPIAN");


            if (chepai != "" && chepai != null) {
                String source = pingpai;

                String bb;
                String ddd = "";
                for (int i = 0; i < source.length(); i++) {
                    bb = source.substring(i, i + 1);
                    if (Pattern.matches("[\u4e00-\u9fa5]", bb) && source != "" && source != null) {
                        ddd = source.substring(0, i + 1);
                    }

                }


                // The brand field gets only that prefix, while the model field gets the whole
                // scanned text.
                etExaminationBrand.setText(ddd);
                et_examination_car_xh.setText(pingpai);
                etExaminationCarNum.setText(chejia);
                etExaminationFrameNumber.setText(chepai);
                // The scanned image becomes a licence photo entry, so verificationCar accepts the
                // licence check without a server URL.
                mDrivingLicensePath.add(tupian);

                Glide.with(this).load(tupian)
                        .asBitmap().placeholder(R.mipmap.single_graph_addition).into(drivingLicensePictureImg);

            }
        }
        // Request code 2 is the gallery picker; isDrivingLicense decides which slot its result
        // fills.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            if (isDrivingLicense == 1.0) {
                // Blanking both crInfo URLs makes verificationCar ask for local paths in both
                // slots, and sends the next upload into the full chain from putCompress, because
                // the licence URL is now empty.
                crInfo.getImage_url().setUrl("");
                crInfo.getDash_board_url().setUrl("");
                mDrivingLicensePath.clear();
                mDrivingLicensePath.addAll(data.getStringArrayListExtra("select_result"));
                Glide.with(this).load(mDrivingLicensePath.get(0))
                        .asBitmap().placeholder(R.mipmap.single_graph_addition).into(drivingLicensePictureImg);

            } else if (isDrivingLicense == 2.0) {
                crInfo.getImage_url().setUrl("");
                crInfo.getDash_board_url().setUrl("");
                mYbpPath.clear();
                mYbpPath.addAll(data.getStringArrayListExtra("select_result"));
                Glide.with(this).load(mYbpPath.get(0))
                        .asBitmap().placeholder(R.mipmap.single_graph_addition).into(driving_ybp_picture_img);
            } else {
                // For the grid, the picker's result replaces the whole selection rather than
                // adding to it.
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                releasePhotoAdapter.notifyDataSetChanged();
            }

        }

        // Request code 100 is a camera capture started from the picker popup, and the captured
        // image is photoWindow.mTmpFile.
        if (requestCode == 100) {
            System.out.println("++++++++111+++++");
            if (resultCode == RESULT_OK) {
                System.out.println("+++++++222++++++");
                if (photoWindow.mTmpFile != null) {
                    System.out.println("++++++333+++++++");
                    if (isDrivingLicense == 1.0) {
                        crInfo.getImage_url().setUrl("");
                        crInfo.getDash_board_url().setUrl("");
                        mDrivingLicensePath.clear();
                        // The media-scan broadcast makes the new photo visible to the gallery
                        // before its path is stored.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoWindow.mTmpFile)));
                        mDrivingLicensePath.add(photoWindow.mTmpFile.getAbsolutePath());
                        System.out.println("+++++++++++++" + mDrivingLicensePath.size());
                        Glide.with(this).load(mDrivingLicensePath.get(0))
                                .asBitmap().placeholder(R.mipmap.single_graph_addition).into(drivingLicensePictureImg);
                    } else if (isDrivingLicense == 2.0) {
                        crInfo.getImage_url().setUrl("");
                        crInfo.getDash_board_url().setUrl("");
                        mYbpPath.clear();
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoWindow.mTmpFile)));
                        mYbpPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        System.out.println("+++++++++++++" + mYbpPath.size());
                        Glide.with(this).load(mYbpPath.get(0))
                                .asBitmap().placeholder(R.mipmap.single_graph_addition).into(driving_ybp_picture_img);
                    } else {
                        // A camera shot adds one photo to the grid, whereas a picker result
                        // replaces the whole grid.
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }

                }
            } else {
                // On cancel the temporary capture file is handed back to photoWindow to remove.
                photoWindow.deleteFlie();
            }
        }
    }

    //进行批量压缩
    private void startCompression() {
        // Cleared before each run, so a retried upload does not send files left from an earlier
        // attempt.
        fileList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Boolean... arg0) {

                // Each grid photo is compressed synchronously on this background thread, in list
                // order; the first exception stops the loop and reports failure. An empty grid
                // returns true with an empty list.
                for (String file : mSelectPath) {
                    try {
                        fileList.add(Luban.get(UploadExaminationDetailsActivity.this)
                                .putGear(3)
                                .load(new File(file))
                                .getFile());
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // onPostExecute runs on the main thread, so it can start the network call or close
                // the dialog directly.
                if (result) {
                    putTransfer(fileList);
                } else {
                    lodingdialog.dismiss();
                    ToastUtils.showToastShort(UploadExaminationDetailsActivity.this, getString(R.string.compress_success));

                }
            }
        }.execute();
    }

    /**
     * Runs the checks in a fixed order and shows a dialog only for the first one that fails; b
     * becomes true only when every check passes. The order is brand, model, mileage, the
     * etExaminationCarNum field, the plate field, then both photos.
     */
    public boolean verificationCar() {
        boolean b = false;
        if (TextUtils.isEmpty(etExaminationBrand.getText().toString().trim())) {

            new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("品牌不能为空")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
        } else if (!EdittextUtils.bramdLength(etExaminationBrand.getText().toString().trim())) {

            new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("品牌输入不正确")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();

        } else {

            // Reached only after the brand is non-empty and passes EdittextUtils.bramdLength.
            if (TextUtils.isEmpty(et_examination_car_xh.getText().toString().trim())) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("车辆型号不能为空")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if (TextUtils.isEmpty(etExaminationNum.getText().toString().trim())) {

                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("里程数不能为空")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if (!TextValidate.ValidateMileage(etExaminationNum.getText().toString().trim())) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("里程数输入不正确")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if (TextUtils.isEmpty(etExaminationCarNum.getText().toString().trim())) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("车架号不能为空")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if (!TextValidate.ValidateFramenumber(etExaminationCarNum.getText().toString().trim())) {

                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("车架号输入不正确")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();


            } else if (TextUtils.isEmpty(etExaminationFrameNumber.getText().toString().trim())) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("车牌号不能为空")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if (!TextValidate.ValidateCarNum(etExaminationFrameNumber.getText().toString().trim())) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("车牌号输入不正确")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if (crInfo.getImage_url().getUrl().equals("") && !(mDrivingLicensePath.size() != 0)) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("必须上传行驶证图片")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else if ("".equals(crInfo.getDash_board_url().getUrl()) && !(mYbpPath.size() != 0)) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("必须上传仪表盘图片")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
            } else {
                b = true;
            }
        }
        return b;
    }

    @Override
    protected int getRootViewId() {
        // Layout whose ids the generated binder looks up.
        return R.layout.activity_upload_examination_details;
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    @OnClick({R.id.iv_title_right_buttom, R.id.go_tj_bt, R.id.upload_bt, R.id.driving_license_picture_img, R.id.driving_ybp_picture_img})
    public void onClick(View view) {
        // One handler for five views, told apart by view id.
        switch (view.getId()) {
            case R.id.iv_title_right_buttom:
                // With the camera permission, the scanner starts with request code 1; without it,
                // EasyPermissions asks, and a permanent denial is handled in onPermissionsDenied.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(UploadExaminationDetailsActivity.this, CameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限",
                            REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }


                break;
            case R.id.go_tj_bt:
                // When flag is "mianfei", car_num already came from the intent; otherwise the
                // typed plate is registered first.
                if(flag.equals("mianfei")){
                    isFirstCheck();
                }else{
                    if(TextUtils.isEmpty(etExaminationFrameNumber.getText().toString())){
                        Toast.makeText(this,"请先输入车牌号",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Call<ResultModel<OrderRelateCarModel>> call = ApiService.newInstance().getApiInterface().addCarAlsoAppointment(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),
                            etExaminationFrameNumber.getText().toString(),mOrdersn,mTradesn,
                            VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype(),orderId
                    );
                    call.enqueue(new OnResponseListener<ResultModel<OrderRelateCarModel>>(this) {
                        @Override
                        public void onSuccess(ResultModel<OrderRelateCarModel> stringBaseCommonModel) {
                            // The response replaces car_id and id, so a later upload uses the
                            // newly linked car and its appointment id.
                            car_id = stringBaseCommonModel.getInfo().getCar_id();
                            id = stringBaseCommonModel.getInfo().getAppoint_id();

                            car_num = etExaminationFrameNumber.getText().toString();
                            isFirstCheck();
                        }
                    });
                }
                break;
            case R.id.upload_bt:

                // An upload needs a bound car: null, an empty string or "0" stops here before any
                // validation.
                if (car_id == "" || car_id == null || car_id.equals("0") || car_id.equals("")) {
                    Toast.makeText(this, "请先绑定车辆", Toast.LENGTH_SHORT).show();

                } else {

                    if (verificationCar()) {
                        // A new loading dialog is made for each upload; the chain's final step or
                        // any failing step dismisses it.
                        lodingdialog = new LoadingDialog(this);
                        lodingdialog.show();
                        // Start point of the chain: with both server URLs known, only the grid
                        // photos are compressed and sent, reusing the ids from Carinfo. With only
                        // the licence URL known, it starts at the dashboard step. With no licence
                        // URL, it starts from the licence photo.
                        if (!"".equals(crInfo.getImage_url().getUrl()) && !"".equals(crInfo.getDash_board_url().getUrl())) {
                            startCompression();
                        } else if (!"".equals(crInfo.getImage_url().getUrl()) && "".equals(crInfo.getDash_board_url().getUrl())) {
                            putCompressYbp();
                        } else {
                            putCompress();
                        }

                    }

                }


                break;
            case R.id.driving_license_picture_img:
                // photoWindow is created once and shared with the grid, so the limit of 1 is set on
                // each tap.
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                }
                photoWindow.setMaxNum(1);
                // Routes the picker or camera result to the licence slot in onActivityResult.
                isDrivingLicense = 1.0;
                photoWindow.setmSelectPath(mDrivingLicensePath);
                photoWindow.showPopWindow();
                break;
            case R.id.driving_ybp_picture_img:
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                }
                // Same limit of one photo for the dashboard slot, which has its own list and
                // target value 2.0.
                photoWindow.setMaxNum(1);
                isDrivingLicense = 2.0;
                photoWindow.setmSelectPath(mYbpPath);
                photoWindow.showPopWindow();

                break;
        }
    }

    /**
     * Calls the check endpoint with car_num and opens the type choice popup only on success.
     */
    private void isFirstCheck(){

        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().check(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),
               car_num,
                VersionCode.getsystemtype(), VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> FirstCheckModel) {
                showSelectWindow();
            }
        });
    }

    private PopupWindow popupSelectWindow;
    TextView one;
    TextView two;
    String selectType = "0";
    private void showSelectWindow(){
        // The popup and its two labels are built once and reused on later calls.
        if (popupSelectWindow == null) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.pop_select_type, null);
            one = (TextView) contentView.findViewById(R.id.one);
            two = (TextView) contentView.findViewById(R.id.two);
            one.setOnClickListener(clickListener);
            two.setOnClickListener(clickListener);
            popupSelectWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

        popupSelectWindow.setFocusable(true);
        popupSelectWindow.setOutsideTouchable(true);
        // A background drawable, together with focus and outside touch, lets a tap outside the
        // popup dismiss it.
        popupSelectWindow.setBackgroundDrawable(new BitmapDrawable());
        popupSelectWindow.showAtLocation(go_tj_bt, Gravity.CENTER, 20, 20);

    }

    /**
     * Records the chosen type, closes the popup, then queries: "1" calls searchOne and "2" calls
     * search.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("NewApi")
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.one:
                    selectType = "1";
                    if (popupSelectWindow != null) {
                        popupSelectWindow.dismiss();
                    }
                    searchOne();
                    break;
                case R.id.two:
                    selectType = "2";
                    if (popupSelectWindow != null) {
                        popupSelectWindow.dismiss();
                    }
                    search();
                    break;
            }

        }
    };

    /**
     * Fetches first-check data for car_num and the chosen type, and on success opens another
     * installed app through its launch intent.
     */
    private void searchOne(){
        Call<ResultModel<FirstCheckOneModel>> call = ApiService.newInstance().getApiInterface().firstCheckOne(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                car_num,selectType,

                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<FirstCheckOneModel>>(this) {
            @Override
            public void onSuccess(ResultModel<FirstCheckOneModel> FirstCheckModel) {
                PackageManager packageManager=getPackageManager();
                // A null launch intent means that app is not installed, so a long toast is shown
                // instead.
                Intent intent=packageManager.getLaunchIntentForPackage("com.nha6000acs");
                if (intent!=null){
                    //携带数据跳转到其他应用
                    intent.putExtra("PlateNumber",car_num);
                    intent.putExtra("type",selectType);
                    Gson gson = new Gson();
                    // The response's info is passed to the other app as JSON in the "exhaust_gas"
                    // extra, alongside the plate and type.
                    String json = gson.toJson(FirstCheckModel.getInfo());
                    intent.putExtra("exhaust_gas",json);
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(),"未安装检测软件，赶紧下载安装这个APP吧",Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<ResultModel<FirstCheckOneModel>> call, Throwable t) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("第一次体检数据查询失败，请重试")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();

            }
        });
    }

    /**
     * Same as searchOne, but it calls firstCheck and serialises a FirstCheckModel.
     */
    private void search(){
        Call<ResultModel<FirstCheckModel>> call = ApiService.newInstance().getApiInterface().firstCheck(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),
               car_num,selectType,
                VersionCode.getsystemtype(), VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<FirstCheckModel>>(this) {
            @Override
            public void onSuccess(ResultModel<FirstCheckModel> FirstCheckModel) {
                PackageManager packageManager=getPackageManager();
                    Intent intent=packageManager.getLaunchIntentForPackage("com.nha6000acs");
                    if (intent!=null){
                //携带数据跳转到其他应用
                    intent.putExtra("PlateNumber",car_num);
                    intent.putExtra("type",selectType);
                        Gson gson = new Gson();
                        String json = gson.toJson(FirstCheckModel.getInfo());
                        intent.putExtra("exhaust_gas",json);
                    startActivity(intent);
                    }else{
                        Toast.makeText(getApplicationContext(),"未安装检测软件，赶紧下载安装这个APP吧",Toast.LENGTH_LONG).show();
                    }
            }
            @Override
            public void onFailure(Call<ResultModel<FirstCheckModel>> call, Throwable t) {
                new CustomDialog.Builder(UploadExaminationDetailsActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("第一次体检数据查询失败，请重试")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder after the base class's onCreate
        // has run.
        ButterKnife.bind(this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings prompt; an ordinary denial does nothing, and
        // the scanner is not started.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

    /**
     * Loads the car for car_id and uses it to prefill the form.
     */
    private void Carinfo() {
        System.out.println("+++++car_id+++++++" + car_id);
        Call<ResultModel<CrInfo>> call = ApiService.newInstance().getApiInterface().carInfo(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), car_id,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<CrInfo>>(this) {
            @Override
            public void onSuccess(ResultModel<CrInfo> fuShangModle) {

                // The whole crInfo is replaced, so the two photo URLs that later drive
                // verificationCar and onClick are now the server's.
                crInfo = fuShangModle.getInfo();


                // The plate is overwritten only with a non-empty value, while the other four
                // fields are set from the response unconditionally.
                if (fuShangModle.getInfo().getLicence() != null && !"".equals(fuShangModle.getInfo().getLicence())) {
                    etExaminationFrameNumber.setText(fuShangModle.getInfo().getLicence());
                }

                etExaminationNum.setText(fuShangModle.getInfo().getMileage());
                // Engine_mode fills etExaminationCarNum, the view bound to
                // et_examination_frame_number.
                etExaminationCarNum.setText(fuShangModle.getInfo().getEngine_mode());
                etExaminationBrand.setText(fuShangModle.getInfo().getName());
                et_examination_car_xh.setText(fuShangModle.getInfo().getModel());

                if (fuShangModle.getInfo().getImage_url().getUrl() != null && !fuShangModle.getInfo().getImage_url().getUrl().equals(null) && !"".equals(fuShangModle.getInfo().getImage_url().getUrl())) {
                    Glide.with(UploadExaminationDetailsActivity.this).load(fuShangModle.getInfo().getImage_url().getUrl())
                            .asBitmap().placeholder(R.drawable.forum_default_img).into(drivingLicensePictureImg);

                    // Storing the server's licence image id lets onClick skip the licence upload
                    // and still send a valid id from putTransfer.
                    picparams.setImage_id(fuShangModle.getInfo().getDriving_image());
                }


                if (fuShangModle.getInfo().getDash_board_url().getUrl() != null && !fuShangModle.getInfo().getDash_board_url().getUrl().equals(null) && !"".equals(fuShangModle.getInfo().getDash_board_url().getUrl())) {
                    Glide.with(UploadExaminationDetailsActivity.this).load(fuShangModle.getInfo().getDash_board_url().getUrl())
                            .asBitmap().placeholder(R.drawable.forum_default_img).into(driving_ybp_picture_img);
                    // Likewise, the server's dashboard id lets the chain skip the dashboard upload
                    // when both URLs are present.
                    picparamsYbp.setImage_id(fuShangModle.getInfo().getDash_board());
                }
            }
        });
    }
}
