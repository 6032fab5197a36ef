/*
 * Edits an existing service record: onInit calls editService, whose reply fills the form, the
 * option lists for the popups, the three toggles, the thumbnail, the photo album, and a queue of
 * intro entries. mHandler and appendImage then insert those intro entries into et_fwjs1 one at a
 * time. Popups, the category wheel and the photo picker update ids and path lists, and
 * onActivityResult routes each picked image by the isphot/isIsphot flags. On submit, button_tj
 * validates the form and getImagePath turns the intro's image spans into markers in pathArr1. New
 * local files are either compressed and uploaded through putTransfer, or the form is sent without
 * files through putTransfer11. Both wait three seconds and then call getEditText to swap span text
 * for markers before sending.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ReleasePhotoAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.BrandList;
import com.android.bsch.gasprojectmanager.model.ButeList;
import com.android.bsch.gasprojectmanager.model.FuwulistModle;
import com.android.bsch.gasprojectmanager.model.GoodsCate;
import com.android.bsch.gasprojectmanager.model.Listimage;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.ui.NoScrollGridView;
import com.android.bsch.gasprojectmanager.utils.BitmapUtils;
import com.android.bsch.gasprojectmanager.utils.DownLoadUtils;
import com.android.bsch.gasprojectmanager.utils.MyEditText;
import com.android.bsch.gasprojectmanager.utils.NewSavegwPwon;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.PathUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ShuxingPopupWindowImpi;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.UserDefineScrollView;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.luban.Luban;
import com.android.bsch.gasprojectmanager.utils.util.Base64EncryptUtil;
import com.android.bsch.gasprojectmanager.utils.util.LiammengPopupWindowImplf;
import com.android.bsch.gasprojectmanager.view.listener.OnAddressChangeListener;
import com.android.bsch.gasprojectmanager.view.listener.wheelview.ChooseAddressWheel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * OnAddressChangeListener receives the category wheel's choice; OnTouchListener is attached to
 * et_fwjs so its text can scroll inside the outer scroll view.
 */
public class FuwuCountListactivity extends BaseActivity implements OnAddressChangeListener, View.OnTouchListener {


    @Bind(R.id.main_one_scroll)
    UserDefineScrollView main_one_scroll;
    /**
     * Holds the URL most recently handed to the download branch of appendImage; runnableUi uses it
     * as the text that the downloaded image span covers.
     */
    public String urlll;
    @Bind(R.id.default_select)
    ImageView default_select;
    @Bind(R.id.default_select1)
    ImageView default_select1;
    @Bind(R.id.lin)
    LinearLayout lin;
    @Bind(R.id.lin1)
    LinearLayout lin1;
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.suoyue_img)
    ImageView suoyue_img;
    @Bind(R.id.et_name)
    EditTextContent et_name;
    @Bind(R.id.et_zbt)
    EditTextContent et_zbt;
    @Bind(R.id.et_fujg)
    EditTextContent et_fujg;
    @Bind(R.id.et_cbjg)
    EditTextContent et_cbjg;
    @Bind(R.id.et_scjg)
    EditTextContent et_scjg;
    @Bind(R.id.et_fwjs)
    MyEditText et_fwjs;
    @Bind(R.id.et_fwjs1)
    MyEditText et_fwjs1;
    @Bind(R.id.photo_grid)
    NoScrollGridView photo_grid;
    @Bind(R.id.button_tj)
    Button button_tj;
    @Bind(R.id.img_dt)
    ImageView img_dt;
    @Bind(R.id.et_fuppw)
    EditTextContent et_fuppw;
    @Bind(R.id.suoyue_img1)
    ImageView suoyue_img1;
    @Bind(R.id.delete_img)
    ImageView delete_img;
    @Bind(R.id.et_sux)
    EditTextContent et_sux;
    @Bind(R.id.lin2)
    LinearLayout lin2;
    @Bind(R.id.lin3)
    LinearLayout lin3;
    @Bind(R.id.default_select2)
    ImageView default_select2;
    @Bind(R.id.default_select3)
    ImageView default_select3;
    /**
     * -1 means not chosen yet and blocks submission; lin2 sets 1, lin3 sets 0, and editService
     * sets it from the record's is_sale value.
     */
    private int is_rdl = -1;
    @Bind(R.id.linsj)
    LinearLayout linsj;
    @Bind(R.id.default_selectsj)
    ImageView default_selectsj;
    @Bind(R.id.lin3sj)
    LinearLayout lin3sj;
    @Bind(R.id.default_select3sj)
    ImageView default_select3sj;
    private String is_sett;
    /**
     * true when the picker was opened for a single image (thumbnail or intro image), false when it
     * was opened for the photo album; onActivityResult branches on it.
     */
    private boolean isphot;
    /**
     * Sent as-is at submit; linsj sets 1, lin3sj sets 0, and editService sets it from the record.
     * It stays 0 if neither happens.
     */
    private int recommend;
    /**
     * Only read when isphot is true: true sends the picked image into et_fwjs1, false makes it the
     * thumbnail.
     */
    private boolean isIsphot;
    private String notro;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // handler is bound to the looper of the thread running onCreateView. The download threads
        // post runnableUi and the intro images' markers through it.
        handler = new Handler();
    }

    /**
     * The lists are created before editService runs, because its asynchronous reply adds into them
     * and the popups keep references to the same list objects. fuwuid must also be read first,
     * since editService sends it.
     */
    @Override
    protected void onInit() {
        editList = new ArrayList<>();
        pathArr1 = new ArrayList<>();
        buteLists = new ArrayList<>();
        liststring = new ArrayList<>();
        listimages = new ArrayList<>();
        mSelectPath1 = new ArrayList<>();
        listall = new ArrayList<>();
        SuimgListpath = new ArrayList<>();
        SuimgListpath1 = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        goodsCateList = new ArrayList<>();
        brandLists = new ArrayList<>();
        worksMoles = new ArrayList<>();
        // The record id from the launching intent; it is sent to editService and converted with
        // String.valueOf in both submit requests.
        fuwuid = getIntent().getStringExtra("id");
        releasePhotoAdapter = new ReleasePhotoAdapter(this, mSelectPath);
        photo_grid.setAdapter(releasePhotoAdapter);
        editService();
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
        // Only a tap at position equal to mSelectPath.size(), one past the last picked path, opens
        // the picker. With three photos that is position 3; taps on existing photos do nothing
        // here.
        photo_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSelectPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), FuwuCountListactivity.this);
                    }
                    // The album allows up to maxNum (5) images. isphot false makes
                    // onActivityResult treat the result as the album, and the current mSelectPath
                    // is passed as the picker's selection.
                    photoWindow.setMaxNum(maxNum);
                    isphot = false;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        // The confirm action is wired to setNegativeButton ("确定") and cancel to setPositiveButton
        // ("取消"). Confirming removes the photo and, for a photo that came from the server, records
        // its image id for deletion.
        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    CustomDialog customDialog = new CustomDialog.Builder(FuwuCountListactivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                            // Every server image whose URL equals the removed path
                                            // adds its id to liststring, which submit joins into
                                            // jsonString1. Locally picked paths match no entry and
                                            // add nothing.
                                            for (int i = 0; i < listimages.size(); i++) {
                                                if (listimages.get(i).getImage_url() != null) {
                                                    if (mSelectPath.get(position).equals(listimages.get(i).getImage_url())) {
                                                        liststring.add(listimages.get(i).getImage_id());
                                                    }
                                                }
                                            }
                                            mSelectPath.remove(position);
                                            releasePhotoAdapter.notifyDataSetChanged();
                                        }
                                    }).setPositiveButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    }).build();
                    customDialog.show();
                }
            }
        });
        // Only et_fwjs gets this listener, so onTouch sees events for no other view.
        et_fwjs.setOnTouchListener(this);
    }

    /**
     * The ids listed here must match those the generated binder attaches listeners to; each case
     * is chosen by the clicked view's id.
     */
    @OnClick({R.id.et_examination_num,R.id.et_sux, R.id.img_dt,R.id.button_tj,R.id.suoyue_img,R.id.lin, R.id.et_fupp,R.id.et_fuppw, R.id.lin1,R.id.delete_img,R.id.lin2,R.id.lin3,R.id.linsj,R.id.lin3sj})
    public void onClick(View v) {
        switch (v.getId()) {
            // Removing the thumbnail empties SuimgListpath and sets image_id to "0", which submit
            // sends. Submit then refuses with the thumbnail toast until a new one is picked.
            case R.id.delete_img:
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    CustomDialog customDialog = new CustomDialog.Builder(FuwuCountListactivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                            SuimgListpath.clear();
                                            delete_img.setVisibility(View.GONE);
                                            image_id = "0";
                                            suoyue_img1.setImageResource(R.drawable.forum_default_img);
                                        }
                                    }).setPositiveButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    }).build();
                    customDialog.show();
                }
                break;
            case R.id.et_examination_num:
                // The popup is built once over brandLists, the same list editService fills, so it
                // shows the loaded brands. A choice sets brandid with Integer.parseInt, which
                // throws NumberFormatException if the id is not an integer.
                if (liammengPopupWindowImpl == null) {
                    liammengPopupWindowImpl = new LiammengPopupWindowImplf(getWindow(), this, "选择", brandLists);
                    liammengPopupWindowImpl.setOnTypeChangeListener(new LiammengPopupWindowImplf.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String cardModel, String id) {
                            et_examination_num.setText(cardModel);
                            brandid = Integer.parseInt(id);
                        }
                    });
                }
                liammengPopupWindowImpl.Showpwon();
                break;
            // The wheel is given goodsCateList on every tap, so categories that arrived after the
            // first tap still appear; the choice comes back through onAddressChange.
            case R.id.et_fupp:
                chooseAddressWheel.setProvince(goodsCateList);
                chooseAddressWheel.show(et_fupp);
                break;
            // The station popup opens only when typ is not 0, i.e. station management is on (1) or
            // not chosen (-1). With no stations loaded it shows a toast instead.
            case R.id.et_fuppw:
                if (typ != 0) {
                    if (worksMoles.size() > 0) {
                        if (newSavegwPwon == null) {
                            newSavegwPwon = new NewSavegwPwon(getWindow(), this, "选择工位类型", worksMoles);
                            newSavegwPwon.setOnTypeChangeListener(new NewSavegwPwon.OnTypeChangeListener() {
                                @Override
                                public void ondistrict(String cardModel, String id) {
                                    et_fuppw.setText(cardModel);
                                    gwid = id;
                                }
                            });
                        }
                        newSavegwPwon.Showpwon();
                    } else {
                        ToastUtils.showToastShort(this, "暂无工位");
                    }
                }
                break;
            // Built once over buteLists; the choice sets attribute_id by Integer.parseInt, with
            // the same NumberFormatException risk for a non-integer id.
            case R.id.et_sux:
                if (shuxingPopupWindowImpi == null) {
                    shuxingPopupWindowImpi = new ShuxingPopupWindowImpi(getWindow(), this, "选择属性", buteLists);
                    shuxingPopupWindowImpi.setOnTypeChangeListener(new ShuxingPopupWindowImpi.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String cardModel, String id) {
                            et_sux.setText(cardModel);
                            attribute_id = Integer.parseInt(id);
                        }
                    });
                }
                shuxingPopupWindowImpi.Showpwon();
                break;
            // lin and lin1 form one toggle: lin turns station management on (typ 1). lin1 turns it
            // off (typ 0) and empties gwid, so submit then sends an empty station id.
            case R.id.lin:
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_close);
                typ = 1;
                break;
            case R.id.lin1:
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_open);
                typ = 0;
                gwid = "";
                break;
            case R.id.lin2:
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_close);
                is_rdl = 1;
                break;
            case R.id.lin3:
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_open);
                is_rdl = 0;
                break;
            case R.id.linsj:
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend = 1;
                break;
            case R.id.lin3sj:
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend = 0;
                break;
            // Thumbnail picker: at most one image, preselected from SuimgListpath, and the flags
            // send the result to the thumbnail branch of onActivityResult.
            case R.id.suoyue_img:
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);

                }
                photoWindow.setMaxNum(1);
                // true with isIsphot false sends the result to the thumbnail branch.
                isphot = true;
                isIsphot = false;
                photoWindow.setmSelectPath(SuimgListpath);
                photoWindow.showPopWindow();
                break;
            // Intro-image picker: both flags true send the picked image to appendImage, which
            // inserts it as a span at the cursor in et_fwjs1.
            case R.id.img_dt:
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                }
                photoWindow.setMaxNum(1);
                isphot = true;
                isIsphot = true;
                photoWindow.setmSelectPath(SuimgListpath1);
                photoWindow.showPopWindow();
                break;
            case R.id.button_tj:
                listall.clear();
                // The thumbnail is only considered when exactly one path is held; a local
                // thumbnail is added first, so it leads the upload order.
                if (SuimgListpath.size() == 1) {
                    for (int i = 0; i < SuimgListpath.size(); i++) {
                        if (!SuimgListpath.get(i).startsWith("http://")) {
                            listall.add(SuimgListpath.get(i));
                        }
                    }
                }
                if (mSelectPath.size() > 0) {
                    for (int i = 0; i < mSelectPath.size(); i++) {
                        if (!mSelectPath.get(i).startsWith("http://")) {

                            listall.add(mSelectPath.get(i));
                        }
                    }
                }
                // Checks run in this order and only the first failing one shows its toast; nothing
                // is sent until all pass. typ or is_rdl of -1 means neither the record nor the
                // user set that toggle.
                if (et_fupp.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请选着服务分类");
                } else if (et_examination_num.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请选着服务品牌");
                } else if (et_name.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入服务名称");
                } else if (et_zbt.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入子标题");
                }  else if (et_fujg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入服务价格");
                } else if (typ == -1) {
                    ToastUtils.showToastShort(this, "请选择是否开启工位管理");
                } else if (is_rdl == -1) {
                    ToastUtils.showToastShort(this, "请选择是否上下架");
                } else if (et_cbjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入成本价格");
                } else if (et_scjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入市场价格");
                } else if (et_fwjs.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入服务介绍");
                } else if (SuimgListpath.size() <= 0) {
                    ToastUtils.showToastShort(this, "请上传缩略图");
                } else if (mSelectPath.size() <= 0) {
                    ToastUtils.showToastShort(this, "请上传商品相册");
                } else if (et_fwjs1.getText().toString().equals("")) {
                    ToastUtils.showToastShort(this, "请输入服务介绍");
                }else {
                    // Must run before the delayed request: it refills pathArr1, which getEditText
                    // reads three seconds later. Its return value is not used here.
                    getImagePath();
                    jsonString = "";
                    jsonString1 = "";
                    // Joins the ids of deleted server album images: ["12", "15"] builds "12,15,"
                    // and the trailing comma is cut to give "12,15". With no deletions jsonString1
                    // stays "".
                    if (liststring.size() > 0) {
                        for (int i = 0; i < liststring.size(); i++) {
                            jsonString += liststring.get(i) + ",";
                        }
                        jsonString1 = jsonString.substring(0, jsonString.length() - 1);
                    }
                    // The dialog is dismissed only by the request callbacks or by a compression
                    // failure, so it stays up for the three-second wait as well.
                    lodingdialog = new LoadingDialog(this);
                    lodingdialog.show();
                    // No new local files means no multipart parts, so the form goes through
                    // putTransfer11; otherwise the files are compressed first.
                    if (listall.size() == 0) {
                        putTransfer11();
                    } else {
                        startCompression();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Compresses each listall path with Luban at gear 3 on a background thread, in listall order,
     * into the shared fileList. The first exception stops the loop and returns false, which
     * dismisses the dialog and shows the compression-failure toast. Only a full success reaches
     * putTransfer with the compressed files.
     */
    private void startCompression() {
        fileList.clear();
        new AsyncTask<Boolean, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Boolean... params) {

                for (String file : listall) {
                    try {
                        fileList.add(Luban.get(FuwuCountListactivity.this)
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
                if (result) {
                    //进行网络请求
                    putTransfer(fileList);
                } else {
                    lodingdialog.dismiss();
                    ToastUtils.showToastShort(FuwuCountListactivity.this, getString(R.string.compress_fail));
                }
            }
        }.execute();
    }

    /**
     * Each file becomes a multipart part named "fileName" plus its index, with media type
     * image/png whatever the file is. Three files give fileName0, fileName1 and fileName2, and a
     * local thumbnail is fileName0 because it is first in listall.
     */
    private void putTransfer(final List<File> files) {
        final List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileName" + i, files.get(i).getName(), requestBody);
            parts.add(part);
        }
        // The request is built three seconds later, so getEditText reads pathArr1 after the
        // downloads started by getImagePath have had time to fill in their markers.
        button_tj.postDelayed(new Runnable() {
            @Override
            public void run() {
                // count is the intro text with each image span's text replaced by its entry in
                // pathArr1. A download that has not finished by now leaves that entry as the plain
                // URL.
                String count = getEditText(pathArr1);
                // Arguments are positional and must match the interface method: ids are sent as
                // strings, several fields are fixed "" or "0", and jsonString1 carries the deleted
                // album ids. image_id is the server's thumbnail id, or "0" after the thumbnail was
                // removed.
                Call<ResultModel<Object>> call = (Call<ResultModel<Object>>)
                        ApiService.newInstance().getApiInterface().editsaveService(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(),
                                String.valueOf(fuwuid),
                                String.valueOf(cat_id),
                                String.valueOf(parentid),
                                String.valueOf(brandid),
                                et_name.getText().toString().trim(),
                                "",
                                et_fwjs.getText().toString(),
                                count,
                                et_zbt.getText().toString(),
                                et_fujg.getText().toString(),
                                et_cbjg.getText().toString(),
                                et_scjg.getText().toString(),
                                "",
                                "0",
                                "0",
                                "0",
                                is_rdl,
                                typ,
                                gwid,
                                "",
                                parts, jsonString1, "1",attribute_id,image_id,
                                recommend,
                                VersionCode.getsystemtype(), VersionCode.getversion(FuwuCountListactivity.this), VersionCode.getphonetype());

                // On success the dialog closes and the activity finishes; on an error result the
                // base handling runs first and then the dialog closes, leaving the form open to
                // retry.
                call.enqueue(new OnResponseListener<ResultModel<Object>>(FuwuCountListactivity.this) {
                    @Override
                    public void onSuccess(ResultModel<Object> fuShangModle) {
                        lodingdialog.dismiss();
                        finish();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> objectResultModel) {
                        super.dealError(objectResultModel);
                        lodingdialog.dismiss();
                    }
                });
            }
        }, 3000);

    }

    /**
     * Same fields and order as putTransfer except that there are no file parts, and it calls
     * editsaveService1; used when no new local images were picked.
     */
    private void putTransfer11() {
        // Same three-second delay as putTransfer, for the same reason: the background image
        // downloads must fill in their markers in pathArr1 first.
        button_tj.postDelayed(new Runnable() {
            @Override
            public void run() {
                String count = getEditText(pathArr1);
                Call<ResultModel<Object>> call = (Call<ResultModel<Object>>)
                        ApiService.newInstance().getApiInterface().editsaveService1(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(),
                                String.valueOf(fuwuid),
                                String.valueOf(cat_id),
                                String.valueOf(parentid),
                                String.valueOf(brandid),
                                et_name.getText().toString().trim(),
                                "",
                                et_fwjs.getText().toString(),
                                count,
                                et_zbt.getText().toString(),
                                et_fujg.getText().toString(),
                                et_cbjg.getText().toString(),
                                et_scjg.getText().toString(),
                                "",
                                "0",
                                "0",
                                "0",
                                is_rdl,
                                typ,
                                gwid, "",
                                 jsonString1, "1",attribute_id,image_id,recommend,VersionCode.getsystemtype(), VersionCode.getversion(FuwuCountListactivity.this), VersionCode.getphonetype());

                call.enqueue(new OnResponseListener<ResultModel<Object>>(FuwuCountListactivity.this) {
                    @Override
                    public void onSuccess(ResultModel<Object> fuShangModle) {
                        lodingdialog.dismiss();
                        finish();
                    }

                    @Override
                    protected void dealError(ResultModel<Object> objectResultModel) {
                        super.dealError(objectResultModel);
                        lodingdialog.dismiss();
                    }
                });
            }
        }, 3000);

    }

    private ReleasePhotoAdapter releasePhotoAdapter;
    private LiammengPopupWindowImplf liammengPopupWindowImpl;
    private NewSavegwPwon newSavegwPwon;
    private ShuxingPopupWindowImpi shuxingPopupWindowImpi;
    /**
     * Thumbnail path: empty, a server URL from editService, or one local path from the picker or
     * camera.
     */
    private ArrayList<String> SuimgListpath;
    /**
     * Latest intro-image selection; it is cleared and refilled on each pick before its entries are
     * appended to et_fwjs1.
     */
    private ArrayList<String> SuimgListpath1;
    /**
     * Album paths shown by releasePhotoAdapter, mixing server URLs and local paths; submit uploads
     * only the local ones.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Picked album paths are only ever added here, never removed or cleared.
     */
    private ArrayList<String> mSelectPath1;
    /**
     * One picker window is shared by the thumbnail, intro-image and album pickers; it is created
     * on first use, and the isphot/isIsphot flags tell their results apart.
     */
    private PhotoWindowImpl photoWindow;
    private LoadingDialog lodingdialog;

    @Override
    protected int getRootViewId() {
        // Layout inflated for this screen; its ids must include every view the binder looks up.
        return R.layout.fuwulist_acyivity_item;
    }

    private List<GoodsCate> goodsCateList;
    private List<BrandList> brandLists;
    private List<WorksMole> worksMoles;
    private List<ButeList> buteLists;
    private int maxNum = 5;
    /**
     * Station type id sent at submit; set from the record or the station popup, and emptied when
     * lin1 switches station management off.
     */
    private String gwid = "";
    /**
     * Station management state: -1 not chosen (blocks submit), 0 off, 1 on.
     */
    private int typ = -1;
    private String fuwuid;
    /**
     * Loads the record and its option lists. onSuccess runs on the response callback and reads
     * getInfo() and getGoodInfo() many times without caching them.
     */
    private void editService() {
        Call<ResultModel<FuwulistModle>> call = ApiService.newInstance().getApiInterface().editService(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fuwuid, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        call.enqueue(new OnResponseListener<ResultModel<FuwulistModle>>(FuwuCountListactivity.this) {
            @Override
            public void onSuccess(ResultModel<FuwulistModle> stringBaseCommonModel) {
                // A null category name is shown as empty text, and the same null-to-"" rule is
                // used for the text fields further down.
                et_fupp.setText(stringBaseCommonModel.getInfo().getGoodInfo().getCat_name() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getCat_name() : "");
                goodsCateList.addAll(stringBaseCommonModel.getInfo().getGoodsCate());
                brandLists.addAll(stringBaseCommonModel.getInfo().getBrandList());
                worksMoles.addAll(stringBaseCommonModel.getInfo().getStationInfo());
                buteLists.addAll(stringBaseCommonModel.getInfo().getButeList());
                // Ids are parsed with Integer.parseInt only when present; a missing brand or
                // category id leaves brandid or cat_id at 0.
                if (stringBaseCommonModel.getInfo().getGoodInfo().getBrand_id() != null) {
                    brandid = Integer.parseInt(stringBaseCommonModel.getInfo().getGoodInfo().getBrand_id());
                }
                if (stringBaseCommonModel.getInfo().getGoodInfo().getCat_id() != null) {
                    cat_id = Integer.parseInt(stringBaseCommonModel.getInfo().getGoodInfo().getCat_id());
                }
                if (stringBaseCommonModel.getInfo().getGoodInfo().getAttribute_id()!= null) {
                    attribute_id = Integer.parseInt(stringBaseCommonModel.getInfo().getGoodInfo().getAttribute_id());
                    // Shows the name of the attribute whose id equals the record's attribute id;
                    // if several match, the last one wins.
                    for (int j = 0; j < stringBaseCommonModel.getInfo().getButeList().size(); j++) {
                        if (stringBaseCommonModel.getInfo().getGoodInfo().getAttribute_id().equals(stringBaseCommonModel.getInfo().getButeList().get(j).getId())) {
                            et_sux.setText(stringBaseCommonModel.getInfo().getButeList().get(j).getName());
                        }
                    }
                }
                // The same match-by-id lookup fills the brand name; no match leaves the field
                // empty, and submit then stops at the brand check.
                for (int i = 0; i < stringBaseCommonModel.getInfo().getBrandList().size(); i++) {
                    if (stringBaseCommonModel.getInfo().getGoodInfo().getBrand_id() != null && stringBaseCommonModel.getInfo().getGoodInfo().getBrand_id().equals(stringBaseCommonModel.getInfo().getBrandList().get(i).getId())) {
                        et_examination_num.setText(stringBaseCommonModel.getInfo().getBrandList().get(i).getName());
                    }
                }

                et_name.setText(stringBaseCommonModel.getInfo().getGoodInfo().getTitle() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getTitle() : "");
                et_zbt.setText(stringBaseCommonModel.getInfo().getGoodInfo().getSub_title() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getSub_title() : "");
                et_fujg.setText(stringBaseCommonModel.getInfo().getGoodInfo().getPrice() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getPrice() : "");
                et_cbjg.setText(stringBaseCommonModel.getInfo().getGoodInfo().getCost_price() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getCost_price() : "");
                et_scjg.setText(stringBaseCommonModel.getInfo().getGoodInfo().getMarket_price() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getMarket_price() : "");
                et_fwjs.setText(stringBaseCommonModel.getInfo().getGoodInfo().getBrief() != null ? stringBaseCommonModel.getInfo().getGoodInfo().getBrief() : "");

                // The matching station sets both its name and gwid; without a match gwid keeps its
                // initial "".
                if (stringBaseCommonModel.getInfo().getGoodInfo().getStationtype_id() != null) {
                    for (int i = 0; i < stringBaseCommonModel.getInfo().getStationInfo().size(); i++) {
                        if (stringBaseCommonModel.getInfo().getGoodInfo().getStationtype_id().equals(stringBaseCommonModel.getInfo().getStationInfo().get(i).getId())) {
                            et_fuppw.setText(stringBaseCommonModel.getInfo().getStationInfo().get(i).getName());
                            gwid = stringBaseCommonModel.getInfo().getStationInfo().get(i).getId();
                        }

                    }
                }
                // Only "0" or "1" set typ and the toggle images; any other value leaves typ at -1,
                // so the user must choose before submitting.
                if (stringBaseCommonModel.getInfo().getGoodInfo().getIs_relation() != null) {
                    if (stringBaseCommonModel.getInfo().getGoodInfo().getIs_relation().equals("0")) {
                        typ = 0;
                        default_select.setImageResource(R.mipmap.shopping_toggle_gary_close);
                        default_select1.setImageResource(R.mipmap.shopping_toggle_gary_open);
                    } else if (stringBaseCommonModel.getInfo().getGoodInfo().getIs_relation().equals("1")) {
                        typ = 1;
                        default_select.setImageResource(R.mipmap.shopping_toggle_gary_open);
                        default_select1.setImageResource(R.mipmap.shopping_toggle_gary_close);
                    }
                }

                if (stringBaseCommonModel.getInfo().getGoodInfo().getRecommend() != null) {
                    if (stringBaseCommonModel.getInfo().getGoodInfo().getRecommend().equals("0")) {
                        recommend = 0;
                        default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                        default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                    } else if (stringBaseCommonModel.getInfo().getGoodInfo().getRecommend().equals("1")) {
                        recommend = 1;
                        default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                        default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                    }
                }
                if (stringBaseCommonModel.getInfo().getGoodInfo().getIs_sale() != null) {
                    if (stringBaseCommonModel.getInfo().getGoodInfo().getIs_sale().equals("0")) {
                        is_rdl = 0;
                        default_select2.setImageResource(R.mipmap.shopping_toggle_gary_close);
                        default_select3.setImageResource(R.mipmap.shopping_toggle_gary_open);
                    } else if (stringBaseCommonModel.getInfo().getGoodInfo().getIs_sale().equals("1")) {
                        is_rdl = 1;
                        default_select2.setImageResource(R.mipmap.shopping_toggle_gary_open);
                        default_select3.setImageResource(R.mipmap.shopping_toggle_gary_close);
                    }
                }
                // The delete control is shown whether or not the record has a thumbnail URL.
                delete_img.setVisibility(View.VISIBLE);
                if(stringBaseCommonModel.getInfo().getGoodInfo().getImageUrl()!=null)
                {
                    SuimgListpath.add(stringBaseCommonModel.getInfo().getGoodInfo().getImageUrl());
                }
                Glide.with(FuwuCountListactivity.this).load(stringBaseCommonModel.getInfo().getGoodInfo().getImageUrl()).asBitmap().placeholder(R.drawable.forum_default_img).into(suoyue_img1);
                image_id=stringBaseCommonModel.getInfo().getGoodInfo().getImage_id();
                if (stringBaseCommonModel.getInfo().getGoodInfo().getList_image() != null) {
                    // Album URLs go into mSelectPath for display, and the full entries go into
                    // listimages so a later delete can map a URL back to its image id.
                    for (int k = 0; k < stringBaseCommonModel.getInfo().getGoodInfo().getList_image().size(); k++) {
                        mSelectPath.add(stringBaseCommonModel.getInfo().getGoodInfo().getList_image().get(k).getImage_url());
                    }
                    listimages.addAll(stringBaseCommonModel.getInfo().getGoodInfo().getList_image());
                    releasePhotoAdapter.notifyDataSetChanged();
                }
                if(stringBaseCommonModel.getInfo().getGoodInfo()!=null)
                {
                    // Starts the intro chain: a what=1 message with arg1 0 after 100 ms makes
                    // mHandler append editList[0]. Each append then posts the next index, so three
                    // entries run 0, 1, 2 and the message carrying 3 stops.
                    editList.addAll(stringBaseCommonModel.getInfo().getGoodInfo().getIntro());
                    if (editList.size() > 0) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(1, 0, 0), 100);
                    }
                }

            }
        });

    }

    /**
     * Category id sent at submit; set from the record or by onAddressChange.
     */
    private int cat_id;
    private int brandid;
    /**
     * Parent category id; it comes only from onAddressChange, so it stays 0 unless the user picks
     * a category.
     */
    private int parentid;
    private ChooseAddressWheel chooseAddressWheel = null;
    /**
     * Empty city, city id and city parent id mean a first-level choice, which takes the province
     * ids; otherwise the second-level ids are used. Example: ("A", "", "3", "0", "", "") gives
     * text "A", cat_id 3 and parentid 0. parseInt throws on non-integer ids.
     */
    @Override
    public void onAddressChange(String province, String city, String provinceID, String parentID, String cityid, String cityparentid) {
        if (city.equals("") && cityid.equals("") && cityparentid.equals("")) {
            et_fupp.setText(province);
            cat_id = Integer.parseInt(provinceID);
            parentid = Integer.parseInt(parentID);
        } else {
            et_fupp.setText(province + " " + city);
            cat_id = Integer.parseInt(cityid);
            parentid = Integer.parseInt(cityparentid);
        }

    }

    /**
     * Request 2 carries the picker's chosen paths under "select_result"; request 100 is a camera
     * capture written to photoWindow.mTmpFile. isphot and isIsphot pick the target: intro text,
     * thumbnail or album.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (isphot) {
                    if (isIsphot) {
                        SuimgListpath1.clear();
                        SuimgListpath1.addAll(data.getStringArrayListExtra("select_result"));
                        for (int i = 0; i < SuimgListpath1.size(); i++) {
                            appendImage(SuimgListpath1.get(i));
                        }
                        // Cleared after use, so a later single-image result is taken as a
                        // thumbnail unless img_dt sets the flag again.
                        isIsphot = false;
                    } else {
                        SuimgListpath.clear();
                        SuimgListpath.addAll(data.getStringArrayListExtra("select_result"));
                        Glide.with(this).load((String) SuimgListpath.get(0)).asBitmap().placeholder(R.mipmap.single_graph_addition).into(suoyue_img1);
                        delete_img.setVisibility(View.VISIBLE);
                    }

                } else {
                    // The picker received mSelectPath as its selection, so its result replaces the
                    // album list; mSelectPath1 only grows.
                    mSelectPath.clear();
                    mSelectPath1.addAll(data.getStringArrayListExtra("select_result"));
                    mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                    releasePhotoAdapter.notifyDataSetChanged();
                }
            }
        }

        // A camera result adds one file: it is inserted into the intro, replaces the thumbnail, or
        // is appended to the album, chosen by the same flags as request 2.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (photoWindow.mTmpFile != null) {
                    // notify system gallery
                    sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .fromFile(photoWindow.mTmpFile)));
                    if (isphot) {
                        if (isIsphot) {
                            SuimgListpath1.clear();
                            SuimgListpath1.add(photoWindow.mTmpFile.getAbsolutePath());
                            for (int i = 0; i < SuimgListpath1.size(); i++) {
                                appendImage(SuimgListpath1.get(i));
                            }
                            isIsphot = false;
                        } else {
                            SuimgListpath.clear();
                            SuimgListpath.add(photoWindow.mTmpFile.getAbsolutePath());
                            Glide.with(this).load((String) SuimgListpath.get(0)).asBitmap().placeholder(R.mipmap.single_graph_addition).into(suoyue_img1);
                            delete_img.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mSelectPath1.add(photoWindow.mTmpFile.getAbsolutePath());
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A cancelled or failed capture asks photoWindow to delete its temporary file.
                photoWindow.deleteFlie();
            }
        }
    }

    /**
     * Runs on the main thread through handler after a download in appendImage. It wraps bitmap1 as
     * a 100-pixel drawable spanning the text urlll and inserts it at the cursor. It then schedules
     * the next intro entry, keeping the entries in order because the next one starts only after
     * this insert.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            Resources res = getApplicationContext().getResources();
            Drawable drawable = (Drawable) new BitmapDrawable(res, bitmap1);
            SpannableString msp = new SpannableString(urlll);
            drawable.setBounds(2, 2, 100, 100);
            msp.setSpan(new ImageSpan(drawable), 0, urlll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置span文本
            Editable edit = et_fwjs1.getEditableText();//获取edittext内容
            int index = et_fwjs1.getSelectionStart();//获取光标所在位置
            edit.insert(index, msp);//将span插入到光标所在位置
            et_fwjs1.setText(edit);
            et_fwjs1.setSelection(index + msp.length());
            indexcc = indexcc + 1;
            mHandler.sendMessageDelayed(mHandler.obtainMessage(1, indexcc, 0), 100);


        }
    };

    private void appendImage(final String imgUrl) {
        if (imgUrl.startsWith("http://")) {
            urlll = imgUrl;
            new Thread() {
                public void run() {
                    // 内部使用BitmapFactory来生成Bitmap类
                    bitmap1 = netPicToBmp(imgUrl);
                    handler.post(runnableUi);
                }
            }.start();
        } else {
            // The span covers the path text itself, so getImagePath can later read the path back
            // from the span's range.
            if (imgUrl.endsWith(".jpg") || imgUrl.endsWith(".png")) {
                bitmap1 = convertToBitmap(imgUrl, 100, 100);
                Resources res = getApplicationContext().getResources();
                Drawable drawable = (Drawable) new BitmapDrawable(res, bitmap1);
                SpannableString msp = new SpannableString(imgUrl);
                drawable.setBounds(0, 0, 100, 100);
                msp.setSpan(new ImageSpan(drawable), 0, imgUrl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置span文本
                Editable edit = et_fwjs1.getEditableText();//获取edittext内容
                int index = et_fwjs1.getSelectionStart();//获取光标所在位置
                Log.w("edit", index + "@");
                edit.insert(index, msp);//将span插入到光标所在位置
                // Resetting the text and moving the cursor to just after the insert means the next
                // entry lands after this one.
                et_fwjs1.setText(edit);
                et_fwjs1.setSelection(index + msp.length());
                indexcc = indexcc + 1;
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, indexcc, 0), 100);
            } else {
                Editable edit = et_fwjs1.getEditableText();
                int index = et_fwjs1.getSelectionStart();
                edit.insert(index, imgUrl);
                et_fwjs1.setText(edit);
                et_fwjs1.setSelection(index + imgUrl.length());
                indexcc = indexcc + 1;
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, indexcc, 0), 100);
            }
        }

    }

    //从指定路径中的图片创建自定义大小的bitmap
    public Bitmap convertToBitmap(String path, int w, int h) {
        //用于计算options
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Two-pass decode: the first pass reads only the size. Example: a 400x300 file asked as
        // 100x100 gives scales 4 and 3, so the larger 4 becomes inSampleSize and the decode is
        // about 100x75, which is then stretched to 100x100.
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;//根据不同情况配置
        BitmapFactory.decodeFile(path, opts);//加载图片，用于计算图片尺寸
        //从options中获取图片原始尺寸
        int width = opts.outWidth;
        int height = opts.outHeight;
        //根据传入的宽高参数，计算缩放比例
        float scaleWidth = 0.f, scaleHeight = 0.f;
        // A file no larger than w by h on both sides keeps both scales at 0.
        if (width > w || height > h) {
            scaleWidth = ((float) width) / w;
            scaleHeight = ((float) height) / h;
        }

        //加载图片
        opts.inJustDecodeBounds = false;
        //取较大的scale值防止OOM
        float scale = Math.max(scaleWidth, scaleHeight);
        // The cast truncates, so 1.5 becomes 1; a sample size of 0 or 1 decodes at full size.
        opts.inSampleSize = (int) scale;//设置缩放
        WeakReference<Bitmap> weak = new WeakReference<Bitmap>(BitmapFactory.decodeFile(path, opts));
        // The result is always exactly w by h, whatever the source's aspect ratio.
        return Bitmap.createScaledBitmap(weak.get(), w, h, true);//微调图片到指定大小
    }

    /**
     * Walks the ImageSpans in et_fwjs1 and adds one pathArr1 entry per span, in getSpans order,
     * which getEditText relies on. A local path is shrunk and base64-encoded into a
     * "[UIImageView]data:image/png;base64,...[UIImageView]" marker at once. A server URL is first
     * stored as itself and replaced by its marker when the download finishes.
     */
    private ArrayList<String> getImagePath() {
        // Each submit pairs the editor's spans with fresh entries only.
        pathArr1.clear();
        Editable edit = et_fwjs1.getText();//获取edittext内容
        ImageSpan[] spans = edit.getSpans(0, edit.length(), ImageSpan.class);//编辑框中的图片span
        for (ImageSpan ip : spans) {
            int start = edit.getSpanStart(ip);
            int end = edit.getSpanEnd(ip);
            String path = edit.toString().substring(start, end);
            if (path.length() >= 0) {
                path = path.substring(0, path.length());
            }
            try {
                if (path.startsWith("http://")) {
                    final String webUrl = path;
                    // The slot is taken before the add so the later replacement hits this span's
                    // entry. The equality check drops a result whose slot was cleared or refilled
                    // by a later submit.
                    final int slot = pathArr1.size();
                    pathArr1.add(webUrl);
                    new Thread() {
                        public void run() {

                            final Bitmap webBitmap = netPicToBmp(webUrl);
                            // A failed download returns null, and the entry then stays as the
                            // plain URL.
                            if (webBitmap != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (slot < pathArr1.size() && webUrl.equals(pathArr1.get(slot))) {
                                            pathArr1.set(slot, "[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(webBitmap) + "[UIImageView]");
                                        }
                                    }
                                });
                            }
                        }
                    }.start();
                } else {
                    Bitmap bitmap = BitmapUtils.revitionBitmap(path);
                    path = "[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(bitmap) + "[UIImageView]";
                    pathArr1.add(path);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return pathArr1;
    }

    /**
     * Written by getImagePath and by its download threads (through handler), and read by
     * getEditText in the delayed submit.
     */
    ArrayList<String> pathArr1;
    /**
     * Created in onCreateView; the download threads post runnableUi and the marker updates through
     * it.
     */
    private Handler handler = null;

    /**
     * Replaces each span's text with urls.get(i) by index, so urls needs at least one entry per
     * span. String.replace swaps every occurrence of that text in the whole content. Example:
     * "intro /a.png end" with a span over "/a.png" and urls ["M"] returns "intro M end".
     */
    public String getEditText(ArrayList<String> urls) {
        Editable edit = et_fwjs1.getText();

        String cont = edit.toString();
        Log.w("Runnable", cont);
        ImageSpan[] spans = edit.getSpans(0, edit.length(), ImageSpan.class);
        int size = spans.length;
        Log.w("Size", urls.size() + "");
        for (int i = 0; i < size; i++) {
            int start = edit.getSpanStart(spans[i]);
            int end = edit.getSpanEnd(spans[i]);
            String path = edit.toString().substring(start, end);
            cont = cont.replace(path, urls.get(i));
        }
        return cont;
    }

    private void deleteEditTextSpan() {
        Spanned s = et_fwjs1.getEditableText();
        ImageSpan[] imageSpan = s.getSpans(0, s.length(), ImageSpan.class);
        for (int i = imageSpan.length - 1; i >= 0; i--) {
            if (i == imageSpan.length - 1) {
                int start = s.getSpanStart(imageSpan[i]);
                int end = s.getSpanEnd(imageSpan[i]);
                et_fwjs1.getText();
            }
        }
        et_fwjs1.invalidate();

    }

    /**
     * Accumulator for the comma-joined deleted ids; it is reset before each join.
     */
    private String jsonString = "";

    /**
     * Filled by the compression thread and read in onPostExecute and putTransfer; cleared at the
     * start of each compression.
     */
    final List<File> fileList = new ArrayList<>();


    /**
     * Blocking network call, so it is used only from worker threads here. It downloads src and
     * scales the result to exactly 200x200 with a matrix: 800x400 gives scales 0.25 and 0.5. An
     * IOException returns null.
     */
    public static Bitmap netPicToBmp(String src) {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            Log.d("FileUtil", src);
            URL url = new URL(src);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            float newWidth = 200f;
            float newHeigth = 200f;
            int width = myBitmap.getWidth();
            int height = myBitmap.getHeight();
            // 计算缩放比例
            float scaleWidth = newWidth / width;
            float scaleHeigth = newHeigth / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeigth);
            bitmap = Bitmap.createBitmap(myBitmap, 0, 0, width, height, matrix, true);
        } catch (IOException e) {
        } finally {
            // Runs on success and on IOException: the stream is closed quietly and the connection
            // is disconnected if one was opened.
            PathUtils.closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    private final String path = "/mnt/sdcard/downimg/";
    private DownLoadUtils downLoadUtils;

    private void setData(String sText) {
        new File(path).mkdirs();
        downLoadUtils = new DownLoadUtils();
        downLoadUtils.setOnDownloadListener(this.onDownloadListener);
        et_fwjs1.setText(Html.fromHtml(sText, imageGetter, null));
    }

    DownLoadUtils.OnDownloadListener onDownloadListener = new DownLoadUtils.OnDownloadListener() {

        @Override
        public void onDownloadUpdate(DownLoadUtils downLoadUtils, int completed) {

            Log.i("DEBUG", completed + "");

        }

        @Override
        public void onDownloadError(DownLoadUtils downLoadUtils, Exception error) {

        }

        @Override
        public void onDownloadConnect(DownLoadUtils downLoadUtils) {
            Log.i("DEBUG", "Start  //////");

        }

        @Override
        public void onDownloadComplete(DownLoadUtils downLoadUtils, Object response) {
            Log.i("DEBUG", response.toString());

            sText = sText.replace(response.toString(), path + String.valueOf(response.hashCode()));

            et_fwjs1.setText(Html.fromHtml(sText, imageGetter, null));
        }
    };
    String sText;
    final Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(final String source) {
            Drawable drawable = null;
            String fileString = path + String.valueOf(source.hashCode());
            Log.i("DEBUG", fileString + "");
            Log.i("DEBUG", source + "");
            // 缓冲目录是否有此图片
            File file = new File(fileString);
            if (file.exists()) {
                Log.i("DEBUG", fileString + "  eixts");
                drawable = Drawable.createFromPath(fileString);
                drawable.setBounds(2, 2, 100, 100);
            } else {
                Log.i("DEBUG", fileString + " Do not eixts");
                // 下载图片
                downLoadUtils.download(source, path + String.valueOf(source.hashCode()));
            }
            return drawable;
        }
    };

    /**
     * When the touch is on et_fwjs and its text can scroll, the parent is told not to intercept,
     * so the text scrolls itself; on finger up the outer scroll view may intercept again.
     * Returning false leaves the EditText's own touch handling in place.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_fwjs && canVerticalScroll(et_fwjs)) {
            //代表当前EditText可以滑动时，该函数会返回true，这两行代码一定要加上，否则不能在EidtText里面上下滑动
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //当手指松开时，让主布局的scrollview重新获取焦点，触摸事件
                main_one_scroll.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            et_fwjs.getParent().requestDisallowInterceptTouchEvent(true);
            main_one_scroll.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Content height minus visible height gives the scrollable distance. Example: layout 600 and
     * visible 400 give 200, so scrollY 0 is scrollable (0 < 199) and so is scrollY 199 (199 > 0).
     * A difference of 0 is never scrollable.
     */
    private boolean canVerticalScroll(MyEditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1);
    }

    /**
     * Comma-joined ids of server album images deleted in this session, or "" when none were
     * deleted.
     */
    private String jsonString1;
    /**
     * Intro entries from the record: server URLs, local image paths, or plain text, appended in
     * order by the mHandler chain.
     */
    List<String> editList;
    List<Listimage> listimages;
    /**
     * Ids of deleted server images; entries are only added, so deleting the same image twice would
     * list its id twice.
     */
    List<String> liststring;
    private List<String> listall;
    private int attribute_id;
    /**
     * Thumbnail image id echoed back at submit; set to "0" when the thumbnail is removed.
     */
    private String image_id;
    /**
     * Index in editList of the entry being appended; it is set from each message and increased by
     * each append.
     */
    private int indexcc;
    private Timer time;
    /**
     * Last decoded intro bitmap; a download thread writes it and runnableUi reads it on the main
     * thread.
     */
    private Bitmap bitmap1;
    /**
     * Handler bound to the looper of the thread that builds the activity; what=1 with arg1 as the
     * editList index drives the intro append chain.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    indexcc = msg.arg1;
                    // An index at or past editList.size() ends the chain without appending.
                    if (indexcc < editList.size()) {
                        appendImage(editList.get(indexcc));
                    }
                    break;
                default:
                    break;

            }

        }
    };
}
