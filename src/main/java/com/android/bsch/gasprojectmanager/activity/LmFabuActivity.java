/*
 * Screen for publishing a service listing. Category, brand, attribute and workstation-type lists
 * come from two requests started in onInit; the user fills in prices and texts, sets three yes/no
 * toggles, and picks a thumbnail, album images and inline description images. onClick opens the
 * pickers, and onActivityResult routes the returned paths using the isphot and isIsphot flags.
 * Submitting validates the form, compresses every selected image in startCompression, then
 * putTransfer sends them as multipart parts together with the description text, in which
 * getImagePath and getEditText have turned the inline images into base64 text.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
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
import com.android.bsch.gasprojectmanager.model.GoodsCate;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Serviceprovider;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.LiammengPopupWindowImpl;
import com.android.bsch.gasprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.ui.NoScrollGridView;
import com.android.bsch.gasprojectmanager.utils.BitmapUtils;
import com.android.bsch.gasprojectmanager.utils.MyEditText;
import com.android.bsch.gasprojectmanager.utils.NewSavegwPwon;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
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
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 服务商发布
 */

public class LmFabuActivity extends BaseActivity implements OnAddressChangeListener, View.OnTouchListener {
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.main_one_scroll)
    UserDefineScrollView main_one_scroll;
    @Bind(R.id.default_select)
    ImageView default_select;
    @Bind(R.id.default_select1)
    ImageView default_select1;
    @Bind(R.id.lin)
    LinearLayout lin;
    @Bind(R.id.lin1)
    LinearLayout lin1;
    @Bind(R.id.et_sux)
    EditTextContent et_sux;
    @Bind(R.id.et_fupp)
    EditTextContent et_fupp;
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
    @Bind(R.id.lin2)
    LinearLayout lin2;
    @Bind(R.id.lin3)
    LinearLayout lin3;
    @Bind(R.id.default_select2)
    ImageView default_select2;
    @Bind(R.id.default_select3)
    ImageView default_select3;
    /**
     * Shared scratch value that getImagePath overwrites for each inline image before encoding it;
     * it is not read anywhere else in this class.
     */
    Bitmap bitmap = null;
    private LoadingDialog lodingdialog;
    private List<BrandList> brandLists;
    private List<ButeList> buteLists;
    private List<WorksMole> worksMoles;
    private ShuxingPopupWindowImpi shuxingPopupWindowImpi;
    private LiammengPopupWindowImpl liammengPopupWindow;
    private LiammengPopupWindowImplf liammengPopupWindowImpl;
    private NewSavegwPwon newSavegwPwon;
    private List<GoodsCate> goodsCateList;
    private PhotoWindowImpl photoWindow;
    /**
     * mSelectPath is both the album the adapter displays and the selection handed to the picker.
     * mSelectPath1 only collects camera shots for the album.
     */
    private ArrayList<String> mSelectPath;
    private ArrayList<String> mSelectPath1;
    /**
     * SuimgListpath1 holds the latest pick for the inline description images, and SuimgListpath
     * holds the thumbnail (at most one path, because the picker is given a limit of 1).
     */
    private ArrayList<String> SuimgListpath1;
    private ArrayList<String> SuimgListpath;
    private ReleasePhotoAdapter releasePhotoAdapter;
    /**
     * Together these flags tell onActivityResult where an incoming image belongs. isphot false
     * means album; isphot true with isIsphot false means thumbnail; both true means an inline
     * image in et_fwjs1. isIsphot is reset after each inline insert.
     */
    private boolean isphot;
    private boolean isIsphot;
    /**
     * cat_id and parentid are set only by onAddressChange; brandid and attribute_id come from
     * their pickers. All four are still 0 if the user never chose, and they are sent as-is.
     */
    private int cat_id;//专卖属性
    private int parentid;
    private int brandid;
    /**
     * Workstation type id from the NewSavegwPwon picker. It stays empty when workstation
     * management is off, because that picker opens only while typ is not 0.
     */
    private String gwid = "";
    @Bind(R.id.linsj)
    LinearLayout linsj;
    /**
     * recommend, is_rdl and typ all start at -1 to mean "not chosen yet"; the submit validation
     * rejects -1, and the toggle rows set them to 1 or 0.
     */
    private int recommend = -1;
    @Bind(R.id.default_selectsj)
    ImageView default_selectsj;
    @Bind(R.id.lin3sj)
    LinearLayout lin3sj;
    @Bind(R.id.default_select3sj)
    ImageView default_select3sj;
    private int is_rdl = -1;
    /**
     * Album limit passed to the picker. The thumbnail and inline-image pickers use 1 instead.
     */
    private int maxNum = 5;
    /**
     * Upload order is rebuilt on every submit: the thumbnail first, then the album paths.
     */
    private List<String> listall;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Created here rather than in onInit, so it exists before any submit tap reaches onClick.
        listall = new ArrayList<>();
    }

    @Override
    protected void onInit() {
        // The lists are created empty before the requests that fill them start. The popups built
        // later receive these same list objects, so a popup opened before a response arrives shows
        // whatever has been added by then.
        buteLists = new ArrayList<>();
        worksMoles = new ArrayList<>();
        goodsCateList = new ArrayList<>();
        brandLists = new ArrayList<>();
        //获取分类
        getSetvice();
        img();
        SuimgListpath = new ArrayList<>();
        SuimgListpath1 = new ArrayList<>();
        mSelectPath1 = new ArrayList<>();
        mSelectPath = new ArrayList<>();
        // The adapter and this activity share mSelectPath, so every change to the list is followed
        // by notifyDataSetChanged.
        releasePhotoAdapter = new ReleasePhotoAdapter(this, mSelectPath);
        photo_grid.setAdapter(releasePhotoAdapter);
        photo_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the cell just past the last path opens the picker; taps on
                // existing photos do nothing here. E.g. with 2 paths, position 2 opens it.
                if (position == mSelectPath.size()) {
                    if (photoWindow == null) {
                        photoWindow = new PhotoWindowImpl(getWindow(), LmFabuActivity.this);
                    }
                    photoWindow.setMaxNum(maxNum);
                    // Routes the picker's result to the album branch of onActivityResult.
                    isphot = false;
                    photoWindow.setmSelectPath(mSelectPath);
                    photoWindow.showPopWindow();
                }
            }
        });
        //删除图片
        releasePhotoAdapter.setOndeleteItemOnClick(new ReleasePhotoAdapter.OndeleteItemOnClick() {
            @Override
            public void deleteItem(final int position) {
                // NoDoubleClickUtils filters rapid repeat taps so two confirmation dialogs cannot
                // stack for one delete.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(LmFabuActivity.this)
                            .setMessage(getResources().getString(R.string.delete_img))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // position is captured when the delete icon is tapped and used
                                    // only once the user confirms; the list must not change in
                                    // between for the right photo to go.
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
        //获取分类路由器
        //设置回调监听
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
        // Lets the long introduction field scroll inside the outer scroll view (see onTouch).
        et_fwjs.setOnTouchListener(this);
    }

    //自定义获取图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the gallery picker. Its "select_result" list replaces the current
        // selection rather than adding to it, because the picker was started with that selection
        // via setmSelectPath.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (isphot) {
                if (isIsphot) {
                    SuimgListpath1.clear();
                    SuimgListpath1.addAll(data.getStringArrayListExtra("select_result"));
                    for (int i = 0; i < SuimgListpath1.size(); i++) {
                        // Each picked path is inserted into et_fwjs1 as an image span at the
                        // cursor, so several inline images can be added one pick at a time.
                        appendImage(SuimgListpath1.get(i));
                    }
                    isIsphot = false;
                } else {
                    SuimgListpath.clear();
                    SuimgListpath.addAll(data.getStringArrayListExtra("select_result"));
                    // Only the first path is shown, since the thumbnail picker's limit is 1.
                    Glide.with(this).load(SuimgListpath.get(0)).asBitmap().placeholder(R.mipmap.single_graph_addition).into(suoyue_img);
                }
            } else {
                mSelectPath.clear();
                mSelectPath.addAll(data.getStringArrayListExtra("select_result"));
                releasePhotoAdapter.notifyDataSetChanged();
            }
        }
        //获取相机传过来的内容
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (photoWindow.mTmpFile != null) {
                    // The media-scan broadcast makes the new photo visible to the gallery picker
                    // on later picks.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(photoWindow.mTmpFile)));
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
                            Glide.with(this).load(SuimgListpath.get(0)).asBitmap().placeholder(R.mipmap.single_graph_addition).into(suoyue_img);
                        }
                    } else {
                        // Unlike the gallery branch, a camera shot is appended to the album, so
                        // earlier picks are kept.
                        mSelectPath1.add(photoWindow.mTmpFile.getAbsolutePath());
                        mSelectPath.add(photoWindow.mTmpFile.getAbsolutePath());
                        releasePhotoAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                //用户取消拍照，将生成的文件删除
                photoWindow.deleteFlie();
            }
        }
    }

    private int attribute_id;

    @OnClick({R.id.et_sux, R.id.et_fupp, R.id.et_examination_num, R.id.suoyue_img, R.id.button_tj, R.id.img_dt, R.id.et_fuppw, R.id.lin, R.id.lin1, R.id.lin2, R.id.lin3, R.id.linsj, R.id.lin3sj})
    public void onClick(View view) {
        // Dispatches every bound click by view id. Each toggle pair updates both images so only
        // one of them shows "open", and it records the choice in typ, is_rdl or recommend.
        switch (view.getId()) {
            //工位类型选择
            case R.id.et_fuppw:
                // The workstation picker opens whenever management is not switched off, which
                // includes the unset value -1.
                if (typ != 0) {
                    if (worksMoles.size() > 0) {
                        // The popup is built once, on first use, and keeps the worksMoles list it
                        // was given; only gwid and the field text change on later selections.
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
                        //提示未添加工位
                        ToastUtils.showToastShort(this, "暂无工位");
                    }
                }

                break;
            //是否开启工位管理
            case R.id.lin://开启
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_close);
                // typ is sent as-is in saveService and also gates the workstation picker above.
                typ = 1;
                break;
            case R.id.lin1://不开启
                default_select.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select1.setImageResource(R.mipmap.shopping_toggle_gary_open);
                typ = 0;
                break;
            case R.id.lin2://上架
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_close);
                is_rdl = 1;
                break;
            case R.id.lin3://不上架
                default_select2.setImageResource(R.mipmap.shopping_toggle_gary_close);
                default_select3.setImageResource(R.mipmap.shopping_toggle_gary_open);
                is_rdl = 0;
                break;
            case R.id.linsj://推荐
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend = 1;
                break;
            case R.id.lin3sj://不推荐
                default_select3sj.setImageResource(R.mipmap.shopping_toggle_gary_open);
                default_selectsj.setImageResource(R.mipmap.shopping_toggle_gary_close);
                recommend = 0;
                break;
            //选择属性
            case R.id.et_sux:
                if (shuxingPopupWindowImpi == null) {
                    shuxingPopupWindowImpi = new ShuxingPopupWindowImpi(getWindow(), this, "选择属性", buteLists);
                    shuxingPopupWindowImpi.setOnTypeChangeListener(new ShuxingPopupWindowImpi.OnTypeChangeListener() {
                        @Override
                        public void ondistrict(String cardModel, String id) {
                            et_sux.setText(cardModel);
                            // The picker returns the id as text; parseInt throws
                            // NumberFormatException if it is not a decimal integer.
                            attribute_id = Integer.parseInt(id);
                        }
                    });
                }
                shuxingPopupWindowImpi.Showpwon();
                break;
            //专卖属性选择
            case R.id.et_fupp:
                // The category list is passed again on every open, so categories loaded after the
                // first open still appear.
                chooseAddressWheel.setProvince(goodsCateList);
                chooseAddressWheel.show(et_fupp);
                break;
            //选择品牌
            case R.id.et_examination_num:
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
            //选择缩略图
            case R.id.suoyue_img:
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                }
                // The thumbnail is limited to one image; isphot true with isIsphot left false
                // sends the result to the thumbnail branch.
                photoWindow.setMaxNum(1);
                isphot = true;
                photoWindow.setmSelectPath(SuimgListpath);
                photoWindow.showPopWindow();
                break;
            case R.id.button_tj:
                // listall is rebuilt before validation, so a rejected submit leaves no stale paths
                // behind. E.g. a thumbnail plus 3 album photos become 4 entries, uploaded later as
                // fileName0 (the thumbnail) through fileName3.
                listall.clear();
                if (SuimgListpath.size() == 1) {
                    listall.addAll(SuimgListpath);
                }
                if (mSelectPath.size() > 0) {
                    listall.addAll(mSelectPath);
                }
                // Checks run in a fixed order, and only the first missing item is reported per
                // tap, e.g. an empty category shows its toast even if the name is empty too.
                if (et_fupp.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选着服务分类");
                } else if (et_examination_num.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选着服务品牌");
                } else if (et_name.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务名称");
                } else if (et_zbt.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入子标题");
                } else if (et_fujg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务价格");
                } else if (typ == -1) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选择是否开启工位管理");
                } else if (is_rdl == -1) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选择是否上下架");
                } else if (recommend == -1) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请选择是否推荐");
                } else if (et_cbjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入成本价格");
                } else if (et_scjg.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入市场价格");
                } else if (et_fwjs.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务介绍");
                } else if (SuimgListpath.size() <= 0) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请上传缩略图");
                } else if (mSelectPath.size() <= 0) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请上传商品相册");
                } else if (et_fwjs1.getText().toString().equals("")) {
                    ToastUtils.showToastShort(LmFabuActivity.this, "请输入服务介绍");
                } else {
                    // The loading dialog stays up across compression and upload. It is dismissed
                    // in onPostExecute on failure, or in putTransfer's success and error
                    // callbacks.
                    lodingdialog = new LoadingDialog(this);
                    lodingdialog.show();

                    startCompression();//压缩图片
                }
                break;
            // Picks one image for inline insertion; isIsphot true makes onActivityResult insert it
            // into et_fwjs1 instead of replacing the thumbnail.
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

        }
    }

    //获取分类品牌
    private void getSetvice() {
        // Loads categories, brands and attributes in one call. On success they are appended to the
        // lists the pickers already hold, so calling this twice would duplicate entries.
        Call<ResultModel<Serviceprovider>> call = ApiService.newInstance(

        ).getApiInterface().getService(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Serviceprovider>>(this) {
            @Override
            public void onSuccess(ResultModel<Serviceprovider> fuShangModle) {
                goodsCateList.addAll(fuShangModle.getInfo().getGoodsCate());
                brandLists.addAll(fuShangModle.getInfo().getBrandList());
                buteLists.addAll(fuShangModle.getInfo().getButeList());
            }
        });
    }

    private int typ = -1;//是否开启工位管理

    /**
     * Receives the compressed files in listall order. Each part is named "fileName" plus its index
     * and typed image/png, e.g. the third file goes out as fileName2 under its own file name.
     */
    private void putTransfer(List<File> arrayList) {
        List<MultipartBody.Part> map = new ArrayList<>(arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), arrayList.get(i));
            MultipartBody.Part photo = MultipartBody.Part.createFormData("fileName" + i, arrayList.get(i).getName(), photoRequestBody);
            map.add(photo);
        }
        // count is the description from et_fwjs1 with every inline image path replaced by its
        // base64 marker text.
        String count = getEditText(getImagePath());
        Call<ResultModel<Object>> call = ApiService.newInstance(

        ).getApiInterface().saveService(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), 0, cat_id, parentid, brandid, et_name.getText().toString(), "", et_fwjs.getText().toString(),
                count, et_zbt.getText().toString(), et_cbjg.getText().toString(), et_fujg.getText().toString(), et_scjg.getText().toString(), 0, 0, is_rdl, map, typ, gwid ,attribute_id,recommend,VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> fuShangModle) {
                // On success the server message is shown and the screen closes; on error the
                // dialog is dismissed but the form stays so the user can retry.
                ToastUtils.showToastShort(LmFabuActivity.this, fuShangModle.getMessage());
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

    /**
     * fileList is cleared first so a retried submit does not send the previous run's files.
     */
    private void startCompression() {
        fileList.clear();
        AsyncTask<Boolean, Void, Boolean> task = new AsyncTask<Boolean, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Boolean... params) {
                // Compresses each path in listall order, so fileList keeps the
                // thumbnail-then-album order. The first exception stops the loop and reports
                // failure, and no partial upload is sent.
                for (String path : listall) {
                    try {
                        fileList.add(Luban.get(LmFabuActivity.this)
                                .putGear(3)
                                .load(new File(path))
                                .getFile());
                    } catch (Exception e) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // onPostExecute runs on the main thread, so the network call and the dialog
                // changes happen there after the background work.
                if (result) {//压缩成功
                    putTransfer(fileList);
                } else {
                    lodingdialog.dismiss();
                    ToastUtils.showToastShort(LmFabuActivity.this, getString(R.string.compress_fail));
                }
            }
        };
        task.execute();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.lmfabuactivity_xml;
    }

    /**
     * Filled by the background task and read in onPostExecute, one submit at a time.
     */
    final List<File> fileList = new ArrayList<>();


    /**
     * The span's underlying text is the image path itself. That is how getImagePath later recovers
     * the file behind each inline image: it reads the characters the span covers.
     */
    private void appendImage(String imgUrl) {
        //获取bitmap
        Bitmap bitmap = convertToBitmap(imgUrl, 100, 100);
        Resources res = getApplicationContext().getResources();
        Drawable drawable = new BitmapDrawable(res, bitmap);
        SpannableString msp = new SpannableString(imgUrl);    //创建一个 格式文本, 利用 ImageSpan 显示图片
        // The drawable is drawn at 100x100, matching the bitmap size produced by convertToBitmap.
        drawable.setBounds(0, 0, 100, 100);
        msp.setSpan(new ImageSpan(drawable), 0, imgUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable edit = et_fwjs1.getEditableText(); //获取EditText的文字
        // Inserts at the cursor, then places the cursor after the inserted text. E.g. cursor at 5
        // with a 30-character path ends at 35.
        int index = et_fwjs1.getSelectionStart(); //获取光标所在位置
        edit.insert(index, msp);
        et_fwjs1.setText(edit); //设置编辑框内容

        et_fwjs1.setSelection(msp.length() + index); //移动光标
        Log.i("tue", et_fwjs1.getText().toString());
    }

    /**
     * 按指定宽高解码并缩放图片
     *
     * @param path 图片路径
     * @return 缩放后的Bitmap
     */
    public Bitmap convertToBitmap(String path, int w, int h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // 设置颜色模式
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(path, opts);
        // 取得图片的宽，高
        int width = opts.outWidth;
        int height = opts.outHeight;
        float scaleWidth = 0;
        float scaleHeight = 0;

        // 判断是否超出限定的宽·高
        if (width > w || height > h) {
            scaleWidth = ((float) width / w);
            scaleHeight = ((float) height / h);
        }
        opts.inJustDecodeBounds = false;
        // When the image already fits, both scales stay 0, and BitmapFactory treats an
        // inSampleSize of 1 or less as 1 (no subsampling).
        float scale = Math.max(scaleWidth, scaleHeight);
        opts.inSampleSize = (int) scale;
        WeakReference<Bitmap> weak = new WeakReference<>(
                BitmapFactory.decodeFile(path, opts));
        return Bitmap.createScaledBitmap(weak.get(), w, h, true);
    }

    /**
     * 获取编辑框中图片转成base64后的替代文本
     */
    private ArrayList<String> getImagePath() {
        Editable edit = et_fwjs1.getText(); //获取EditText的文字
        ArrayList<String> pathArr = new ArrayList<String>();
        String path;
        ImageSpan[] spans = edit.getSpans(0, edit.length(), ImageSpan.class);
        for (ImageSpan ip : spans) {
            int start = edit.getSpanStart(ip);
            int end = edit.getSpanEnd(ip);
            String str = edit.toString();
            path = str.substring(start, end);
            String s = path.substring(0, path.length());
            try {
                bitmap = BitmapUtils.revitionBitmap(s);
            } catch (IOException e) {
                e.printStackTrace();
            }
            path = "[UIImageView]data:image/png;base64," + Base64EncryptUtil.Bitmap2StrByBase64(bitmap) + "[UIImageView]";
            pathArr.add(path);
        }
        return pathArr;
    }

    /**
     * @param urls 依次替换图片路径的文本
     * @return 替换之后的文本
     */
    public String getEditText(ArrayList<String> urls) {
        Editable edit = et_fwjs1.getText(); //获取EditText的文字
        String cont = edit.toString();
        ImageSpan[] spans = edit.getSpans(0, edit.length(), ImageSpan.class);
        int size = spans.length;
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
            if (i == (imageSpan.length - 1)) {
                s.getSpanStart(imageSpan[i]);
                s.getSpanEnd(imageSpan[i]);
                et_fwjs1.getText();
            }
        }
        et_fwjs1.invalidate();
    }

    //获取工位类型
    private void img() {
        Call<ResultModel<List<WorksMole>>> call = ApiService.newInstance(

        ).getApiInterface().Relation(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<WorksMole>> fuShangModle) {
                worksMoles.addAll(fuShangModle.getInfo());
            }
        });
    }

    /**
     * 分类路由
     */
    private ChooseAddressWheel chooseAddressWheel = null;//分类路由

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

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((v.getId() == R.id.et_fwjs && canVerticalScroll(et_fwjs))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                main_one_scroll.requestDisallowInterceptTouchEvent(
                        false);
            }
        } else {
            et_fwjs.getParent().requestDisallowInterceptTouchEvent(true);
            main_one_scroll.requestDisallowInterceptTouchEvent(
                    false);
        }
        return false;
    }

    /**
     * Compares the text layout's height with the visible area inside the padding. E.g. 600 px of
     * text in 400 px gives a difference of 200, and scrollY 0 returns true because 0 < 199. A
     * difference of 0 means the text fits and returns false.
     */
    private boolean canVerticalScroll(MyEditText edittext) {
        //滚动的距离
        int scrollY = edittext.getScrollY();
        //控件内容的总高度
        int scrollRange = edittext.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = edittext.getHeight() - edittext.getCompoundPaddingTop() - edittext.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return ((scrollY > 0) || (scrollY < scrollDifference - 1));
    }
}
