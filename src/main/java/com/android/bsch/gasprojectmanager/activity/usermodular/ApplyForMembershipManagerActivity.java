/*
 * Runs a two-track application form, personal (type "1") and business (type "2"), each with its
 * own scroll view, fields and city picker. search loads the user's record, fills the track its
 * type names and shows that tab. Every image slot follows one path: a click sets isPositive and
 * opens the shared PhotoWindowImpl, onActivityResult keeps and previews the local path,
 * startCompression runs Luban off the main thread, and putUpload stores the returned image id for
 * that slot. Submit validates the active track, then calls putData for INTENT_FLAG "apply" or
 * changeDate for "reset", both sending the stored ids with the form text.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CardModel;
import com.android.bsch.gasprojectmanager.model.HuijiInfoModel;
import com.android.bsch.gasprojectmanager.model.MyPhoneModel;
import com.android.bsch.gasprojectmanager.model.Picparams;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.PhotoWindowImpl;
import com.android.bsch.gasprojectmanager.presenter.SexWindowImpl;
import com.android.bsch.gasprojectmanager.ui.BussinessCityLinkageView;
import com.android.bsch.gasprojectmanager.ui.CityLinkageView;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.utils.Ispeisongmodle;
import com.android.bsch.gasprojectmanager.utils.RegexUtil;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.TextValidate;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.luban.Luban;
import com.android.bsch.gasprojectmanager.view.DateTimePicker;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * @aboutContent : 申请公益师
 */
public class ApplyForMembershipManagerActivity extends BaseActivity {
    /**
     * Tick icon beside the personal agreement row. dialogAgreement swaps it between the true and
     * false mipmaps whenever it flips idAgreement. validateData reads only the flag, never this
     * icon.
     */
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.user_name_et)
    EditTextContent userNameEt;
    @Bind(R.id.username_prompt_tv)
    TextView usernamePromptTv;
    @Bind(R.id.sex_tv)
    TextView sexTv;
    @Bind(R.id.user_sex_tv)
    TextView userSexTv;
    @Bind(R.id.user_phone_et)
    EditTextContent userPhoneEt;
    @Bind(R.id.user_phone_tv)
    TextView userPhoneTv;
    @Bind(R.id.user_id_number_et)
    EditTextContent userIdNumberEt;
    @Bind(R.id.user_id_number_tv)
    TextView userIdNumberTv;
    @Bind(R.id.user_address_et)
    EditTextContent userAddressEt;
    @Bind(R.id.user_address_tv)
    TextView userAddressTv;
    /**
     * Personal front-side ID thumbnail. Tapping it selects slot "1" and opens the picker. search
     * loads the record's image into it, and so does a new pick made while type is "1".
     */
    @Bind(R.id.user_id_photo_img_one)
    RoundedImageView userIdPhotoImgOne;
    /**
     * Hint text under the front thumbnail. updataUiText blanks it once user_left_card_txt is
     * visible. search also blanks it when the loaded record has ID image ids other than "0".
     */
    @Bind(R.id.user_id_photo_tv_one)
    TextView userIdPhotoTvOne;
    @Bind(R.id.user_id_photo_img_two)
    RoundedImageView userIdPhotoImgTwo;
    @Bind(R.id.user_id_photo_tv_two)
    TextView userIdPhotoTvTwo;
    @Bind(R.id.user_id_photo_tv)
    TextView userIdPhotoTv;
    /**
     * Button that opens the back-side ID image full size in big_image. onInit hides it. It
     * reappears only when search finds a back-side URL or the user picks a new back image in the
     * personal tab.
     */
    @Bind(R.id.user_right_card_txt)
    TextView user_right_card_txt;


    /**
     * Personal head image. Tapping it selects slot "3". New head picks from either tab preview
     * here, because onActivityResult loads slot "3" only into this view.
     */
    @Bind(R.id.user_head_img)
    RoundedImageView userHeadImg;

    @Bind(R.id.user_agreement_tv)
    TextView userAgreementTv;
    @Bind(R.id.agreement_linear)
    LinearLayout agreement_linear;

    /**
     * Full-size preview overlay shared by every view-image button. onInit hides it, and tapping
     * the overlay itself hides it again.
     */
    @Bind(R.id.big_image)
    ImageView big_image;

    /**
     * Province, city and district picker for the personal track. putData and changeDate read its
     * current names when type is "1", and search preselects the loaded region. Reset mode locks
     * its three selectors.
     */
    @Bind(R.id.city_linkage)
    CityLinkageView cityLinkage;

    /**
     * Shown by onInit in reset mode only; it stays hidden when applying.
     */
    @Bind(R.id.add_ly)
    LinearLayout add_ly;


    //营业
    @Bind(R.id.business_agreement_img)
    ImageView business_agreement_img;
    /**
     * Business sex label. search and bussinessSexWindow write it, and validateBusinessData accepts
     * it only when it is exactly one character long.
     */
    @Bind(R.id.business_sex_tv)
    TextView business_sex_tv;
    @Bind(R.id.business_user_name_et)
    EditTextContent business_user_name_et;
    @Bind(R.id.business_username_prompt_tv)
    TextView business_username_prompt_tv;

    @Bind(R.id.business_user_sex_tv)
    TextView business_user_sex_tv;

    /**
     * Business phone. search fills and disables it, so a loaded record's number cannot be edited
     * in this tab.
     */
    @Bind(R.id.business_user_phone_et)
    EditTextContent business_user_phone_et;
    @Bind(R.id.business_user_phone_tv)
    TextView business_user_phone_tv;
    /**
     * Business ID number. Once non-empty, validateBusinessData also requires both ID image ids. It
     * has to pass RegexUtil.isRealIDCard whenever both images are present.
     */
    @Bind(R.id.business_user_id_number_et)
    EditTextContent business_user_id_number_et;
    @Bind(R.id.business_user_address_et)
    EditTextContent business_user_address_et;
    @Bind(R.id.business_user_address_tv)
    TextView business_user_address_tv;
    /**
     * Business front-side thumbnail, filled by search or by a slot "1" pick while type is "2".
     * Slot "1" in this tab is started by tapping business_user_id_photo_tv_one, not this image.
     */
    @Bind(R.id.business_user_id_photo_img_one)
    RoundedImageView business_user_id_photo_img_one;

    @Bind(R.id.business_user_id_photo_tv_one)
    TextView business_user_id_photo_tv_one;
    /**
     * Business back-side thumbnail. Tapping it starts slot "2", and a pick made while type is "2"
     * previews here.
     */
    @Bind(R.id.business_user_id_photo_img_two)
    RoundedImageView business_user_id_photo_img_two;
    @Bind(R.id.business_user_id_photo_tv_two)
    TextView business_user_id_photo_tv_two;

    /**
     * Business head thumbnail. search loads the record's head image here, and tapping it starts
     * slot "3", but new picks preview in userHeadImg.
     */
    @Bind(R.id.business_user_head_img)
    RoundedImageView business_user_head_img;

    @Bind(R.id.business_agreement_linear)
    LinearLayout business_agreement_linear;

    /**
     * Region picker for the business track, used in place of cityLinkage whenever type is "2". It
     * is initialised, preselected and locked the same way as the personal one.
     */
    @Bind(R.id.business_city_linkage)
    BussinessCityLinkageView business_city_linkage;

    @Bind(R.id.business_add_ly)
    LinearLayout business_add_ly;

    @Bind(R.id.business_bank_acount_txt)
    TextView business_bank_acount_txt;

    @Bind(R.id.business_bank_name_txt)
    TextView business_bank_name_txt;

    /**
     * Business thumbnail for image slot "4". Its uploaded id lands in license_img, which
     * validateBusinessData requires.
     */
    @Bind(R.id.business_yingy_photo)
    RoundedImageView business_yingy_photo;

    /**
     * Business thumbnail for image slot "5". Its uploaded id lands in bank_apply, which
     * validateBusinessData also requires.
     */
    @Bind(R.id.business_xuke_photo)
    RoundedImageView business_xuke_photo;

    /**
     * Required-field label. onInit colours its first character like the other required labels.
     */
    @Bind(R.id.business_xuke_phot0)
    TextView business_xuke_phot0;

    @Bind(R.id.business_yingye_phot0)
    TextView business_yingye_phot0;

    /**
     * Personal bank account. putData and changeDate send it when type is "1"; the business track
     * sends user_bank_acount instead. Reset-mode submit compares it with the loaded bank id.
     */
    @Bind(R.id.bank_acount)
    EditTextContent bank_acount;

    /**
     * Personal bank card thumbnail for slot "6". It shares that slot and the bank_pic id with
     * bussiness_bank_photo_img, so one upload serves both tabs.
     */
    @Bind(R.id.bank_photo_img)
    RoundedImageView bank_photo_img;

    @Bind(R.id.bank_acount_txt)
    TextView bank_acount_txt;

    @Bind(R.id.bank_photo_tittxt)
    TextView bank_photo_tittxt;

    /**
     * Tab header for the business form. Its click sets type to "2", clears both highlights through
     * showView and then highlights itself.
     */
    @Bind(R.id.bussiness)
    LinearLayout bussiness;
    @Bind(R.id.personal)
    LinearLayout personal;
    /**
     * Scroll view holding the whole personal form. After onInit, search or a tab click, only one
     * of it and business_scrollView is visible, because each path calls showView before showing
     * one.
     */
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.business_scrollView)
    ScrollView business_scrollView;

    /**
     * View button for the front-side ID image in the personal tab. onInit hides it, and it appears
     * once an image exists. updataUiText uses its visibility to decide whether to blank the
     * matching hint.
     */
    @Bind(R.id.user_left_card_txt)
    TextView user_left_card_txt;

    /**
     * Licence validity date, held as text. search writes it as yyyy-MM-dd. The click case for this
     * view slices it at [0,4), [5,7) and [8,10) to get year, month and day before reopening the
     * picker.
     */
    @Bind(R.id.user_time_et)
    TextView user_time_et;
    /**
     * Registration number, required by validateBusinessData. putData and changeDate send it as
     * typed, for either type.
     */
    @Bind(R.id.user_code_et)
    EditTextContent user_code_et;
    @Bind(R.id.user_bank_name)
    EditTextContent user_bank_name;
    /**
     * Business bank account. validateBusinessData runs checkBankCard on it when it is non-empty.
     * putData and changeDate send it when type is "2".
     */
    @Bind(R.id.user_bank_acount)
    EditTextContent user_bank_acount;
    /**
     * View button for the personal bank card image. It appears after a slot "6" pick in the
     * personal tab or when search finds a bank image URL.
     */
    @Bind(R.id.user_bank_image)
    TextView user_bank_image;
    /**
     * Shows the label that matches IS_SEND in the business tab. onInit hides it in both modes, and
     * the is_sf pickers write the same label here and into is_sf.
     */
    @Bind(R.id.bussiness_is_sf)
    EditTextContent bussiness_is_sf;
    @Bind(R.id.is_sf)
    EditTextContent is_sf;
    @Bind(R.id.bussiness_is_ps)
    TextView bussiness_is_ps;
    @Bind(R.id.is_ps)
    TextView is_ps;
    @Bind(R.id.bussiness_left_card_txt)
    TextView bussiness_left_card_txt;
    @Bind(R.id.bussiness_right_card_txt)
    TextView bussiness_right_card_txt;
    /**
     * View button for the slot "4" image. It is shown after a pick or when search finds a
     * license_img URL, and it blanks tv_business_yingy_text through updataUiText.
     */
    @Bind(R.id.bussiness_yyzz_image)
    TextView bussiness_yyzz_image;
    /**
     * View button for the slot "5" image. It is shown after a pick or when search finds a
     * bank_apply URL, and it blanks tv_business_xuke_text through updataUiText.
     */
    @Bind(R.id.bussiness_khxk_image)
    TextView bussiness_khxk_image;
    /**
     * View button for the business bank card image. It previews back_img when one was picked in
     * this session, and otherwise the loaded record's bank image URL.
     */
    @Bind(R.id.bussiness_bank_image)
    TextView bussiness_bank_image;
    /**
     * Business bank card thumbnail. Tapping it starts slot "6", the same slot bank_photo_img uses.
     */
    @Bind(R.id.bussiness_bank_photo_img)
    RoundedImageView bussiness_bank_photo_img;
    @Bind(R.id.bussiness_bank_photo_tittxt)
    TextView bussiness_bank_photo_tittxt;

    /**
     * Hint texts beside bank_photo_img, business_xuke_photo, business_yingy_photo and
     * bussiness_bank_photo_img. updataUiText blanks each one once its slot's view button is
     * visible.
     */
    @Bind(R.id.tv_bank_photo_text)
    TextView tv_bank_photo_text;
    @Bind(R.id.tv_business_xuke_text)
    TextView tv_business_xuke_text;
    @Bind(R.id.tv_business_yingy_text)
    TextView tv_business_yingy_text;
    @Bind(R.id.tv_bussiness_bank_photo_text)
    TextView tv_bussiness_bank_photo_text;

    /**
     * Sex picker for the personal tab. It is created on first use and then reused, and its
     * listener is registered again on every open.
     */
    private SexWindowImpl sexWindow;
    /**
     * Separate picker for the business tab, so each one writes only its own sex label.
     */
    private SexWindowImpl bussinessSexWindow;
    /**
     * Single picker shared by all six image slots. isPositive tells the result handlers which slot
     * a result belongs to. onRequestPermissionsResult resumes its gallery or camera action, so it
     * must exist before those permission results arrive.
     */
    private PhotoWindowImpl photoWindow;


    CardModel cardModel;

    /**
     * Personal agreement flag. Reset mode starts it as true, so edits pass validateData without
     * reopening the dialog.
     */
    private boolean idAgreement = false;
    /**
     * Agreement flag for the business track. validateBusinessData checks it last, after every
     * field and image.
     */
    private boolean idBusinessAgreement = false;
    /**
     * Current image slot: "1" front ID, "2" back ID, "3" head, "4" business_yingy_photo, "5"
     * business_xuke_photo, "6" bank card. It is set before the picker opens. onActivityResult, the
     * background task in startCompression and putUpload's response all read it again, so it must
     * stay unchanged until that upload has answered.
     */
    private String isPositive;
    /**
     * Local paths of the images picked in this session, one field per slot. Each stays null until
     * a pick, so the view buttons fall back to the server URLs held in mSearchModel.
     */
    private String opposite_photo;
    private String positive_photo;
    private String mUserPhone;
    private String yingy_photo;
    private String kaihu_photo;
    private String back_img;
    /**
     * Server image ids for the head and both ID sides. search normalises a head id of "0" to "".
     * The ID ids keep "0", which validateData reads as a side not yet chosen.
     */
    private String head_photo = "";
    private String head_photo_id = "";
    private String positive_photo_id = "";
    private String opposite_photo_id = "";
    /**
     * Holds the Luban output. Every startCompression run replaces it with a new instance that
     * carries only the current slot's file, and putUpload then reads that file.
     */
    private MyPhoneModel myPhoneModel;

    /**
     * Picker behind is_sf and bussiness_is_sf. It is created once and shared by both fields.
     */
    private Ispeisongmodle selsctWindow;

    /**
     * Loading dialog, created lazily by either submit button or by startCompression. The request
     * callbacks in this class dismiss it, so it must exist before putData, changeDate or putUpload
     * answers.
     */
    private LoadingDialog lodingdialog;

    private ArrayList<String> mSelectPath;
    /***
     * 1为平台用户  2为营业认证
     */
    private String type = "1";

    /**
     * Mode taken from the INTENT_FLAG extra: "apply" submits through putData and "reset" edits
     * through changeDate. onInit and both submit buttons call equals on it, so the extra must be
     * present.
     */
    String mIntentFlag = "";

    /**
     * Set to "1" once search has filled either track.
     */
    String mark = "0";

    /**
     * Record loaded by search. Reset-mode submit compares the form against it, and the view
     * buttons load its URLs when no local image was picked. Both of these need search to have
     * succeeded first.
     */
    HuijiInfoModel mSearchModel;
    /**
     * Id of the loaded record. changeDate sends it to name the record being edited.
     */
    String mRecordId;

    /**
     * Request code for the storage permission request made in onCreateView.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage are requested together, even though only write is checked beforehand.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Holds "0" or "1", taken from the loaded record or set by the is_sf pickers; only changeDate
     * sends it.
     */
    String IS_SEND = "";
    /**
     * Uploaded image ids for the bank card, business_yingy_photo and business_xuke_photo. An empty
     * value means nothing is uploaded, and validateBusinessData requires all three to be
     * non-empty.
     */
    String bank_pic = "";
    String license_img = "";
    String bank_apply = "";

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The mode read here decides, in onInit and at submit, whether the form applies or edits.
        mIntentFlag = getIntent().getStringExtra("INTENT_FLAG");
        mUserPhone = SharedPreferenceUtil.getInstance().getUserSharedPre("phone");
        if (!mUserPhone.equals("")) {

        }
        cardModel = new CardModel();
        // The stored area must look like "A/B/C". The province is the text before the first slash,
        // the city the text between the first and last slash, and the area the text after the
        // last. For "A/B/C" that gives A, B and C.
        String area = SharedPreferenceUtil.getInstance().getUserSharedPre("area");
        if (area != null && !area.isEmpty()) {
            cardModel.setProvince(area.substring(0, area.indexOf("/")));
            cardModel.setCity(area.substring(area.indexOf("/") + 1, area.lastIndexOf("/")));
            cardModel.setArea(area.substring(area.lastIndexOf("/") + 1));
        }
        //获取写权限
        int permission = ActivityCompat.checkSelfPermission(ApplyForMembershipManagerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ApplyForMembershipManagerActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }

    }

    @Override
    protected void onInit() {
        // The preview overlay and every image view button start hidden. search, onActivityResult
        // and the tab clicks reveal each button only once an image exists for its slot.
        big_image.setVisibility(View.GONE);
        user_left_card_txt.setVisibility(View.GONE);
        user_right_card_txt.setVisibility(View.GONE);
        user_bank_image.setVisibility(View.GONE);
        bussiness_left_card_txt.setVisibility(View.GONE);
        bussiness_right_card_txt.setVisibility(View.GONE);
        bussiness_yyzz_image.setVisibility(View.GONE);
        bussiness_khxk_image.setVisibility(View.GONE);
        bussiness_bank_image.setVisibility(View.GONE);
        // Empty list handed to the picker before every open.
        mSelectPath = new ArrayList<String>();
        // Apply mode shows both agreement rows, so the user must accept through the dialog before
        // validation passes.
        if (mIntentFlag.equals("apply")) {
            titleTv.setText(getString(R.string.dialog_agreement));
            business_agreement_linear.setVisibility(View.VISIBLE);
            agreement_linear.setVisibility(View.VISIBLE);
            bussiness_is_ps.setVisibility(View.GONE);
            is_ps.setVisibility(View.GONE);
            bussiness_is_sf.setVisibility(View.GONE);
            is_sf.setVisibility(View.GONE);

        } else if (mIntentFlag.equals("reset")) {
            // Reset mode presets both agreement flags and shows add_ly and business_add_ly. It
            // locks both region pickers by making their three selectors unclickable and hiding
            // their arrows, so the region submitted stays the one search loaded.
            titleTv.setText("公益使者资料修改");
            business_agreement_linear.setVisibility(View.GONE);
            idAgreement = true;
            agreement_linear.setVisibility(View.GONE);
            idBusinessAgreement = true;

            bussiness_is_ps.setVisibility(View.GONE);
            is_ps.setVisibility(View.GONE);
            bussiness_is_sf.setVisibility(View.GONE);
            is_sf.setVisibility(View.GONE);
            business_add_ly.setVisibility(View.VISIBLE);
            add_ly.setVisibility(View.VISIBLE);
            business_city_linkage.city_tv_1.setClickable(false);
            business_city_linkage.city_tv_2.setClickable(false);
            business_city_linkage.city_tv_3.setClickable(false);
            cityLinkage.city_tv_1.setClickable(false);
            cityLinkage.city_tv_2.setClickable(false);
            cityLinkage.city_tv_3.setClickable(false);
            business_city_linkage.city_img_1.setVisibility(View.GONE);
            business_city_linkage.city_img_2.setVisibility(View.GONE);
            business_city_linkage.city_img_3.setVisibility(View.GONE);
            cityLinkage.city_img_1.setVisibility(View.GONE);
            cityLinkage.city_img_2.setVisibility(View.GONE);
            cityLinkage.city_img_3.setVisibility(View.GONE);

        }
        // Underlines the agreement link text.
        userAgreementTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Colours the first character of each required-field label in the highlight colour. A span
        // from 0 to 1 needs each label to hold at least one character, otherwise setSpan throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(usernamePromptTv.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        usernamePromptTv.setText(builder);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(userSexTv.getText());
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder2.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userSexTv.setText(builder2);

        SpannableStringBuilder builder3 = new SpannableStringBuilder(userPhoneTv.getText());
        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder3.setSpan(span3, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPhoneTv.setText(builder3);

        SpannableStringBuilder builder4 = new SpannableStringBuilder(userAddressTv.getText());
        ForegroundColorSpan span4 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder4.setSpan(span4, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAddressTv.setText(builder4);

        SpannableStringBuilder builder7 = new SpannableStringBuilder(business_username_prompt_tv.getText());
        ForegroundColorSpan span7 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder7.setSpan(span7, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_username_prompt_tv.setText(builder7);


        SpannableStringBuilder builder8 = new SpannableStringBuilder(business_user_sex_tv.getText());
        ForegroundColorSpan span8 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder8.setSpan(span8, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_user_sex_tv.setText(builder8);


        SpannableStringBuilder builder9 = new SpannableStringBuilder(business_user_phone_tv.getText());
        ForegroundColorSpan span9 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder9.setSpan(span9, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_user_phone_tv.setText(builder9);


        SpannableStringBuilder builder10 = new SpannableStringBuilder(business_user_address_tv.getText());
        ForegroundColorSpan span10 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder10.setSpan(span10, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_user_address_tv.setText(builder10);


        SpannableStringBuilder builder11 = new SpannableStringBuilder(business_yingye_phot0.getText());
        ForegroundColorSpan span11 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder11.setSpan(span11, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_yingye_phot0.setText(builder11);


        SpannableStringBuilder builder12 = new SpannableStringBuilder(business_xuke_phot0.getText());
        ForegroundColorSpan span12 = new ForegroundColorSpan(getResources().getColor(R.color.apply_for_membership_manager_color));
        builder12.setSpan(span12, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        business_xuke_phot0.setText(builder12);
        //实例化省市县三级联动控件
        cityLinkage.initProvinceDatas(getWindow());
        // Both pickers load their province data here. The search response later selects the loaded
        // region in them through setmCurrentProviceName.
        business_city_linkage.initProvinceDatas(getWindow());
        System.out.println("+++++++++++++++++++++++++++" + cardModel.getProvince() + "+" + cardModel.getCity() + "+" + cardModel.getArea());
        // search is asynchronous, so the personal tab is shown straight away. The response may
        // switch to the business tab later.
        search();
        showView();
        personal.setBackgroundResource(R.drawable.bt_membership_manager_selector);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears both tab highlights and hides both forms. Callers then highlight one tab and show its
     * scroll view, which leaves one form visible.
     */
    private void showView() {
        personal.setBackgroundResource(0);
        bussiness.setBackgroundResource(0);
        scrollView.setVisibility(View.GONE);
        business_scrollView.setVisibility(View.GONE);
    }

    private void search() {
        // Requests the user's record with the stored token and app id, plus system type, app
        // version and phone type.
        Call<ResultModel<HuijiInfoModel>> call = ApiService.newInstance().getApiInterface().huijiInfo(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<HuijiInfoModel>>(this) {
            @Override
            public void onSuccess(ResultModel<HuijiInfoModel> commonModel) {
                // onSuccess relies on getInfo() being non-null. The snapshot kept here is what
                // reset-mode submit compares the form against.
                mSearchModel = commonModel.getInfo();
                mRecordId = commonModel.getInfo().getId();
                IS_SEND = commonModel.getInfo().getIs_send();
                // Only "1" and "0" set the labels; any other value leaves them as the layout shows
                // them. IS_SEND keeps the raw value either way.
                if (commonModel.getInfo().getIs_send() != null) {
                    if (commonModel.getInfo().getIs_send().equals("1")) {
                        is_sf.setText("是");
                        bussiness_is_sf.setText("是");
                    } else if (commonModel.getInfo().getIs_send().equals("0")) {
                        is_sf.setText("否");
                        bussiness_is_sf.setText("否");
                    }
                }

                // Types "0" and "1" both fill the personal track and "2" fills the business track;
                // any other type fills neither and leaves the personal tab showing.
                if (commonModel.getInfo().getType().equals("1") || commonModel.getInfo().getType().equals("0")) {

                    // A non-null URL counts as an existing image, even an empty one, and reveals
                    // the view button. updataUiText at the end of onSuccess then blanks the
                    // matching hints.
                    if (commonModel.getInfo().getIdentity_card_image_front_url().getUrl() != null) {
                        user_left_card_txt.setVisibility(View.VISIBLE);
                    }
                    if (commonModel.getInfo().getIdentity_card_image_back_url().getUrl() != null) {
                        user_right_card_txt.setVisibility(View.VISIBLE);
                    }
                    if (commonModel.getInfo().getBank_pic_url().getUrl() != null) {
                        user_bank_image.setVisibility(View.VISIBLE);
                    }
                    mark = "1";
                    type = "1";
                    showView();
                    // The phone number comes from the record and is locked, so it cannot be
                    // changed in this form.
                    userPhoneEt.setEnabled(false);
                    userPhoneEt.setText(commonModel.getInfo().getMobile());
                    personal.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    scrollView.setVisibility(View.VISIBLE);
                    // Keeping the server ids means an untouched image is submitted again with its
                    // old id, with no new upload.
                    bank_pic = commonModel.getInfo().getBank_pic();
                    // A head id of "0" means no head image. It is normalised to "", which is how
                    // reset-mode submit maps "0" before comparing.
                    if (!commonModel.getInfo().getHead_img().equals("0") && commonModel.getInfo().getHead_img() != null) {
                        head_photo_id = commonModel.getInfo().getHead_img();
                    } else {
                        head_photo_id = "";
                    }
                    // ID image ids are kept raw, "0" included, because validateData checks for "0"
                    // to detect a missing side.
                    opposite_photo_id = commonModel.getInfo().getIdentity_card_image_back();
                    positive_photo_id = commonModel.getInfo().getIdentity_card_image_front();
                    // Both hints stay only when both sides are "0". Otherwise at least one side
                    // exists and both hints are blanked.
                    if (opposite_photo_id.equals("0") && positive_photo_id.equals("0")) {
                        System.out.println("+++++++++" + opposite_photo_id + "++++" + positive_photo_id);
                    } else {
                        System.out.println("+++++++++" + opposite_photo_id + "++++" + positive_photo_id);
                        userIdPhotoTvOne.setText("");
                        userIdPhotoTvTwo.setText("");
                    }
                    userNameEt.setText(commonModel.getInfo().getTrue_name());

                    // Sex code "1" and code "2" become one-character labels, which satisfy
                    // validateData's length check. Any other code leaves sexTv untouched.
                    if (commonModel.getInfo().getSex().equals("1")) {
                        sexTv.setText("男");
                    } else if (commonModel.getInfo().getSex().equals("2")) {
                        sexTv.setText("女");
                    }
                    userAddressEt.setText(commonModel.getInfo().getAddr());
                    System.out.println("+++++++++++++++++++++++++++" + commonModel.getInfo().getProvince() + "+" + commonModel.getInfo().getCity() + "+" + commonModel.getInfo().getArea());
                    // Preselects the loaded region in the personal picker.
                    cityLinkage.setmCurrentProviceName(commonModel.getInfo().getProvince(), commonModel.getInfo().getCity(), commonModel.getInfo().getArea());
                    userIdNumberEt.setText(commonModel.getInfo().getIdentity_card());
                    bank_acount.setText(commonModel.getInfo().getBank_id());

                    // Each Glide load substitutes "" for a null URL and shows default_avatar as
                    // its placeholder.
                    if (commonModel.getInfo().getBank_pic_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getBank_pic_url().getUrl() != null ? commonModel.getInfo().getBank_pic_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(bank_photo_img);
                    }
                    if (commonModel.getInfo().getIdentity_card_image_front_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getIdentity_card_image_front_url().getUrl() != null ? commonModel.getInfo().getIdentity_card_image_front_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(userIdPhotoImgOne);
                    }
                    if (commonModel.getInfo().getIdentity_card_image_back_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getIdentity_card_image_back_url().getUrl() != null ? commonModel.getInfo().getIdentity_card_image_back_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(userIdPhotoImgTwo);
                    }
                    if (commonModel.getInfo().getUrl().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getUrl().getUrl() != null ? commonModel.getInfo().getUrl().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(userHeadImg);
                    }
                } else if (commonModel.getInfo().getType().equals("2")) {

                    // Business counterpart of the personal branch. It uses the same view-button
                    // rule and adds buttons for the license_img and bank_apply images.
                    if (commonModel.getInfo().getIdentity_card_image_front_url().getUrl() != null) {
                        bussiness_left_card_txt.setVisibility(View.VISIBLE);
                    }
                    if (commonModel.getInfo().getIdentity_card_image_back_url().getUrl() != null) {
                        bussiness_right_card_txt.setVisibility(View.VISIBLE);
                    }
                    if (commonModel.getInfo().getBank_pic_url().getUrl() != null) {
                        bussiness_bank_image.setVisibility(View.VISIBLE);
                    }
                    if (commonModel.getInfo().getLicense_img_url().getUrl() != null) {
                        bussiness_yyzz_image.setVisibility(View.VISIBLE);
                    }
                    if (commonModel.getInfo().getBank_apply_url().getUrl() != null) {
                        bussiness_khxk_image.setVisibility(View.VISIBLE);
                    }
                    mark = "1";
                    type = "2";
                    showView();
                    // The business phone is filled and locked just like the personal one, and the
                    // business tab becomes the visible form.
                    business_user_phone_et.setEnabled(false);
                    business_user_phone_et.setText(commonModel.getInfo().getMobile());
                    bussiness.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                    business_scrollView.setVisibility(View.VISIBLE);
                    bank_pic = commonModel.getInfo().getBank_pic();
                    if (!commonModel.getInfo().getHead_img().equals("0") && commonModel.getInfo().getHead_img() != null) {
                        head_photo_id = commonModel.getInfo().getHead_img();
                    } else {
                        head_photo_id = "";
                    }
                    opposite_photo_id = commonModel.getInfo().getIdentity_card_image_back();
                    positive_photo_id = commonModel.getInfo().getIdentity_card_image_front();
                    // Comparing with "0".equals tolerates null ids. Both hints are blanked only
                    // when neither side is "0".
                    if (!"0".equals(opposite_photo_id) && !"0".equals(positive_photo_id)) {
                        business_user_id_photo_tv_one.setText("");
                        business_user_id_photo_tv_two.setText("");
                    }
                    business_user_name_et.setText(commonModel.getInfo().getTrue_name());

                    if (commonModel.getInfo().getSex().equals("1")) {
                        business_sex_tv.setText("男");
                    } else if (commonModel.getInfo().getSex().equals("2")) {
                        business_sex_tv.setText("女");
                    }
                    business_user_address_et.setText(commonModel.getInfo().getAddr());
                    business_city_linkage.setmCurrentProviceName(commonModel.getInfo().getProvince(), commonModel.getInfo().getCity(), commonModel.getInfo().getArea());
                    business_user_id_number_et.setText(commonModel.getInfo().getIdentity_card());

                    if (commonModel.getInfo().getBank_pic_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getBank_pic_url().getUrl() != null ? commonModel.getInfo().getBank_pic_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(bussiness_bank_photo_img);
                    }
                    if (commonModel.getInfo().getIdentity_card_image_front_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getIdentity_card_image_front_url().getUrl() != null ? commonModel.getInfo().getIdentity_card_image_front_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(business_user_id_photo_img_one);
                    }
                    if (commonModel.getInfo().getIdentity_card_image_back_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getIdentity_card_image_back_url().getUrl() != null ? commonModel.getInfo().getIdentity_card_image_back_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(business_user_id_photo_img_two);
                    }
                    if (commonModel.getInfo().getLicense_img_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getLicense_img_url().getUrl() != null ? commonModel.getInfo().getLicense_img_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(business_yingy_photo);
                    }
                    if (commonModel.getInfo().getBank_apply_url().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getBank_apply_url().getUrl() != null ? commonModel.getInfo().getBank_apply_url().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(business_xuke_photo);
                    }
                    if (commonModel.getInfo().getUrl().getUrl() != "") {
                        Glide.with(ApplyForMembershipManagerActivity.this)
                                .load(commonModel.getInfo().getUrl().getUrl() != null ? commonModel.getInfo().getUrl().getUrl() : "")
                                .asBitmap()
                                .placeholder(R.mipmap.default_avatar)
                                .into(business_user_head_img);
                    }
                    // The license_img and bank_apply ids are kept, so the business form can be
                    // submitted again without uploading those images.
                    license_img = commonModel.getInfo().getLicense_img();
                    bank_apply = commonModel.getInfo().getBank_apply();
                    // License_indate holds seconds as a decimal string. Long.parseLong throws on
                    // null or non-numeric text. "0" turns into an empty date through formatData.
                    String time = formatData("yyyy-MM-dd", Long.parseLong(commonModel.getInfo().getLicense_indate()));
                    user_time_et.setText(time);
                    user_code_et.setText(commonModel.getInfo().getLicense_num());
                    user_bank_name.setText(commonModel.getInfo().getBank_name());
                    user_bank_acount.setText(commonModel.getInfo().getBank_id());
                }
                // Runs after either branch, so hints beside images that already exist are blanked.
                updataUiText();
            }
        });


    }

    /**
     * Formats a Unix time in seconds with the given pattern, using the device's default time zone
     * and locale. A timeStamp of 0 returns "", so an unset date shows as blank.
     */
    public static String formatData(String dataFormat, long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dataFormat);
        // Multiplying by 1000 converts seconds to the milliseconds Date expects; 86400 seconds
        // becomes 86400000 ms, one day after the epoch.
        return sdf.format(new Date(timeStamp * 1000L));
    }

    /**
     * 状态栏结合
     */
    @Override
    protected boolean fullScreen() {
        return true;
    }

    // 协议说明
    private void dialogAgreement() {

        // Shows the dialog_agreement layout in a plain AlertDialog. Agree sets idAgreement and the
        // tick icon, and disagree clears both. Each button only acts when the state would actually
        // change, and either one closes the dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();

        Window window = alertDialog.getWindow();

        // AlertDialog installs its own content when first shown, so the custom layout is set after
        // show(); set earlier, it would be replaced.
        window.setContentView(R.layout.dialog_agreement);

        TextView agree = (TextView) window.findViewById(R.id.agree);

        TextView disagree = (TextView) window.findViewById(R.id.disagree);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.apply_for_membership_manager_true);
                }
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.apply_for_membership_manager_false);
                }
            }
        });
    }


    // 营业协议说明
    private void dialogBusinessAgreement() {
        // Same dialog and flow as dialogAgreement, reusing its layout, but it drives
        // idBusinessAgreement and business_agreement_img.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();

        Window window = alertDialog.getWindow();

        // Set after show() for the same reason as in dialogAgreement.
        window.setContentView(R.layout.dialog_agreement);

        TextView agree = (TextView) window.findViewById(R.id.agree);

        TextView disagree = (TextView) window.findViewById(R.id.disagree);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (!idBusinessAgreement) {
                    idBusinessAgreement = true;
                    business_agreement_img.setImageResource(R.mipmap.apply_for_membership_manager_true);
                }
            }
        });

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (idBusinessAgreement) {
                    idBusinessAgreement = false;
                    business_agreement_img.setImageResource(R.mipmap.apply_for_membership_manager_false);
                }
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_apply_for_membership_manager;
    }

    /**
     * 填写数据
     */
    public void putData() {

        // The region comes from the active tab's picker. A type other than "1" or "2" leaves all
        // three names empty.
        String mProviceName = "";
        String mCity = "";
        String mDistrict = "";
        if (type.equals("1")) {
            mProviceName = cityLinkage.getmCurrentProviceName();
            mCity = cityLinkage.getmCurrentCityName();
            mDistrict = cityLinkage.getmCurrentDistrictName();
        } else if (type.equals("2")) {
            mProviceName = business_city_linkage.getmCurrentProviceName();
            mCity = business_city_linkage.getmCurrentCityName();
            mDistrict = business_city_linkage.getmCurrentDistrictName();
        }

        String bankAcount = "";
        // Personal sends bank_acount and business sends user_bank_acount. user_code_et,
        // user_bank_name and user_time_et are sent whatever the type.
        if (type.equals("1")) {
            bankAcount = bank_acount.getText().toString();
        } else if (type.equals("2")) {
            bankAcount = user_bank_acount.getText().toString();
        }


        // One request carries the whole form: text fields, the stored image ids (head, both ID
        // sides, license_img, bank_apply, bank_pic), region, type and device info. Sex travels as
        // its displayed label rather than a code.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().putApplyHuiji(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(), head_photo_id, userNameEt.getText().toString().trim(), sexTv.getText().toString(), null, userIdNumberEt.getText().toString().trim(), opposite_photo_id, positive_photo_id, userAddressEt.getText().toString().trim(), userPhoneEt.getText().toString().trim(), mProviceName, mCity, mDistrict, type, user_code_et.getText().toString(), license_img, user_time_et.getText().toString(), bank_apply, user_bank_name.getText().toString(), bankAcount, bank_pic,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(ApplyForMembershipManagerActivity.this) {
            // The listener's own loading dialog is switched off. Every outcome dismisses
            // lodingdialog instead, which the submit click created.
            @Override
            protected boolean needLoadingDialog() {
                return false;
            }

            @Override
            protected void dealError(ResultModel<Object> commonModel) {
                super.dealError(commonModel);
                lodingdialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                super.onFailure(call, t);
                lodingdialog.dismiss();
            }

            @Override
            public void onSuccess(ResultModel<Object> commonModel) {
                lodingdialog.dismiss();
                //申请成功
                ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, commonModel.getMessage());
                // On success the server message is toasted and the screen closes.
                finish();
            }
        });
    }

    /**
     * 申请时上传图片
     */
    public void putUpload() {
        // Takes the current slot's Luban output from myPhoneModel. startCompression set only that
        // slot's file, so isPositive must still name the same slot here.
        File file = null;
        System.out.println("+++++++++isPositive++++++++" + isPositive);
        if (isPositive.equals("1")) {
            file = myPhoneModel.getPositive_photo();
            System.out.println("+++++++++1++++++++");
        } else if (isPositive.equals("2")) {
            file = myPhoneModel.getOpposite_photo();
            System.out.println("+++++++++2++++++++");
        } else if (isPositive.equals("3")) {
            file = myPhoneModel.getHead_photo();
            System.out.println("+++++++++3++++++++");
        } else if (isPositive.equals("4")) {
            file = myPhoneModel.getmYingyPhoto();
            System.out.println("+++++++++4++++++++");
        } else if (isPositive.equals("5")) {
            file = myPhoneModel.getmKaihuPhoto();
            System.out.println("+++++++++5++++++++");
        } else if (isPositive.equals("6")) {
            file = myPhoneModel.getBank_id();
            System.out.println("+++++++++5++++++++");
        }

        //文件解析
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Sends the file as the multipart field "fileName" with type image/png, under the file's
        // own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", file.getName(), requestBody);
        // All six slots use the same putHeadImg upload; the slot only decides where the returned
        // id is stored.
        Call<ResultModel<Picparams>> call = ApiService.newInstance().getApiInterface().putHeadImg(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), part,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Picparams>>(ApplyForMembershipManagerActivity.this) {
            @Override
            protected boolean needLoadingDialog() {
                return false;
            }

            @Override
            protected void dealError(ResultModel<Picparams> commonModel) {
                super.dealError(commonModel);
                lodingdialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultModel<Picparams>> call, Throwable t) {
                super.onFailure(call, t);
                lodingdialog.dismiss();
                // Transport failures also show the upload_error toast. Server-reported errors go
                // through dealError, which runs the base handling and then dismisses the dialog.
                ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, getString(R.string.upload_error));
            }

            @Override
            public void onSuccess(ResultModel<Picparams> commonModel) {
                lodingdialog.dismiss();
                // isPositive is read again when the response arrives, and the id goes into that
                // slot's field. With slot "4", for example, the id becomes license_img, which
                // validateBusinessData later requires.
                if (isPositive.equals("1")) {
                    positive_photo_id = commonModel.getInfo().getImage_id();
                } else if (isPositive.equals("2")) {
                    opposite_photo_id = commonModel.getInfo().getImage_id();
                }else if (isPositive.equals("3")) {
                    head_photo_id = commonModel.getInfo().getImage_id();
                }else if (isPositive.equals("4")) {
                    license_img = commonModel.getInfo().getImage_id();
                }else if (isPositive.equals("5")) {
                    bank_apply = commonModel.getInfo().getImage_id();
                }else if (isPositive.equals("6")) {
                    bank_pic = commonModel.getInfo().getImage_id();
                }
                // Blanks the hints whose view buttons onActivityResult has already revealed.
                updataUiText();
            }

        });
    }


    /**
     * 上传成功后将文字隐藏
     */
    private void updataUiText() {
        // Each hint beside a thumbnail is blanked while that slot's view button is visible. The
        // text is never restored, so switching tabs or picking again leaves it blank.
        if (user_left_card_txt.getVisibility() == View.VISIBLE) {
            userIdPhotoTvOne.setText("");
        }
        if (bussiness_left_card_txt.getVisibility() == View.VISIBLE) {
            business_user_id_photo_tv_one.setText("");
        }
        if (user_right_card_txt.getVisibility() == View.VISIBLE) {
            userIdPhotoTvTwo.setText("");
        }
        if (bussiness_right_card_txt.getVisibility() == View.VISIBLE) {
            business_user_id_photo_tv_two.setText("");
        }
        if (bussiness_yyzz_image.getVisibility() == View.VISIBLE) {
            tv_business_yingy_text.setText("");
        }
        if (bussiness_khxk_image.getVisibility() == View.VISIBLE) {
            tv_business_xuke_text.setText("");
        }
        if (user_bank_image.getVisibility() == View.VISIBLE) {
            tv_bank_photo_text.setText("");
        }
        if (bussiness_bank_image.getVisibility() == View.VISIBLE) {
            tv_bussiness_bank_photo_text.setText("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class gets every result first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 101 opens the gallery only when the first permission was granted. Code 103 opens
        // the camera whatever the result. Other codes, including REQUEST_EXTERNAL_STORAGE from
        // onCreateView, go only to super.
        switch (requestCode) {
            case 101:

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photoWindow.pickImage();
                }
                break;
            case 103:

                photoWindow.showCameraAction();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 carries gallery picks. Only the first entry of "select_result" is used, because
        // the picker was limited to one image.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            //相册选择器
            if ("1".equals(isPositive)) {
                if (userIdPhotoTvOne.getVisibility() == View.VISIBLE) {
                    userIdPhotoTvOne.setVisibility(View.GONE);
                }
                // Slot "1": the path is kept for the view buttons and the Luban step. The image
                // shows in the active tab's front thumbnail, its view button appears, and
                // startCompression then uploads it. The personal hint is hidden in either tab.
                positive_photo = data.getStringArrayListExtra("select_result").get(0);
                if (type.equals("1")) {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(userIdPhotoImgOne);
                    user_left_card_txt.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_user_id_photo_img_one);
                    bussiness_left_card_txt.setVisibility(View.VISIBLE);
                }
                startCompression();
            } else if ("2".equals(isPositive)) {
                if (userIdPhotoTvTwo.getVisibility() == View.VISIBLE) {
                    userIdPhotoTvTwo.setVisibility(View.GONE);
                }
                // Slot "2" mirrors slot "1" for the back side, keeping the path in opposite_photo.
                opposite_photo = data.getStringArrayListExtra("select_result").get(0);
                if (type.equals("1")) {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(userIdPhotoImgTwo);
                    user_right_card_txt.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_user_id_photo_img_two);
                    bussiness_right_card_txt.setVisibility(View.VISIBLE);
                }
                startCompression();
            } else if ("3".equals(isPositive)) {
                // Slot "3" always previews in userHeadImg, even from the business tab, and reveals
                // no view button.
                head_photo = data.getStringArrayListExtra("select_result").get(0);
                Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(userHeadImg);
                startCompression();
            }else if ("4".equals(isPositive)) {
                // Slots "4" and "5" exist only in the business tab, so each has a single target
                // thumbnail and view button.
                yingy_photo = data.getStringArrayListExtra("select_result").get(0);
                Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_yingy_photo);
                startCompression();
                bussiness_yyzz_image.setVisibility(View.VISIBLE);
            }else if ("5".equals(isPositive)) {
                kaihu_photo = data.getStringArrayListExtra("select_result").get(0);
                Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(business_xuke_photo);
                startCompression();
                bussiness_khxk_image.setVisibility(View.VISIBLE);
            }else if ("6".equals(isPositive)) {
                // Slot "6" keeps its path in back_img. It previews in the bank thumbnail of
                // whichever tab is active and reveals that tab's view button.
                back_img = data.getStringArrayListExtra("select_result").get(0);
                if (type.equals("1")) {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(bank_photo_img);
                    user_bank_image.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(getBaseContext()).load(data.getStringArrayListExtra("select_result").get(0)).asBitmap().into(bussiness_bank_photo_img);
                    bussiness_bank_image.setVisibility(View.VISIBLE);
                }
                startCompression();
            }
        }
        // Code 100 is the camera result. The photo sits in photoWindow.mTmpFile, and each slot is
        // then handled the same way as a gallery pick.
        if (requestCode == 100) {
            //拍照
            if (resultCode == Activity.RESULT_OK) {
                if (photoWindow.mTmpFile != null) {
                    // Broadcasts a media scan for the new photo so it appears in the device
                    // gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoWindow.mTmpFile)));
                    if ("1".equals(isPositive)) {
                        if (userIdPhotoTvOne.getVisibility() == View.VISIBLE) {
                            userIdPhotoTvOne.setVisibility(View.GONE);
                        }
                        positive_photo = photoWindow.mTmpFile.getAbsolutePath();
                        if (type.equals("1")) {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(userIdPhotoImgOne);
                            user_left_card_txt.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_user_id_photo_img_one);
                            bussiness_left_card_txt.setVisibility(View.VISIBLE);
                        }
                        startCompression();
                    } else if ("2".equals(isPositive)) {
                        if (userIdPhotoTvTwo.getVisibility() == View.VISIBLE) {
                            userIdPhotoTvTwo.setVisibility(View.GONE);
                        }
                        opposite_photo = photoWindow.mTmpFile.getAbsolutePath();
                        if (type.equals("1")) {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(userIdPhotoImgTwo);
                            user_right_card_txt.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_user_id_photo_img_two);
                            bussiness_right_card_txt.setVisibility(View.VISIBLE);
                        }
                        startCompression();
                    } else if ("3".equals(isPositive)) {
                        head_photo = photoWindow.mTmpFile.getAbsolutePath();
                        Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(userHeadImg);
                        startCompression();
                    }else if ("4".equals(isPositive)) {
                        yingy_photo = photoWindow.mTmpFile.getAbsolutePath();
                        Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_yingy_photo);
                        startCompression();
                        bussiness_yyzz_image.setVisibility(View.VISIBLE);
                    }else if ("5".equals(isPositive)) {
                        kaihu_photo = photoWindow.mTmpFile.getAbsolutePath();
                        Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(business_xuke_photo);
                        startCompression();
                        bussiness_khxk_image.setVisibility(View.VISIBLE);
                    }else if ("6".equals(isPositive)) {
                        back_img = photoWindow.mTmpFile.getAbsolutePath();

                        if (type.equals("1")) {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(bank_photo_img);
                            user_bank_image.setVisibility(View.VISIBLE);
                        } else {
                            Glide.with(getBaseContext()).load(photoWindow.mTmpFile.getAbsolutePath()).asBitmap().into(bussiness_bank_photo_img);
                            bussiness_bank_image.setVisibility(View.VISIBLE);
                        }
                        startCompression();
                    }
                }
            } else {
                // A cancelled or failed capture deletes the temporary file through photoWindow.
                photoWindow.deleteFlie();
            }
        }
    }

    /**
     * 压缩图片
     */
    private void startCompression() {
        //显示加载框
        if (lodingdialog == null) {
            // Created here if neither submit button has created it yet. It stays on screen until
            // putUpload's response arrives or the Luban step fails.
            lodingdialog = new LoadingDialog(ApplyForMembershipManagerActivity.this);
        }
        lodingdialog.show();
        // 异步处理,防止界面卡顿
        new AsyncTask<MyPhoneModel, Void, MyPhoneModel>() {
            // Luban runs in doInBackground to keep the UI thread free. onPostExecute runs back on
            // the UI thread and starts the upload from there.
            @Override
            protected MyPhoneModel doInBackground(MyPhoneModel... params) {
                // A fresh model for each run, so only the current slot's file is set in it.
                myPhoneModel = new MyPhoneModel();
                try {
                    System.out.println("+++++++++isPositive++++++++" + isPositive);
                    // The slot is read on the background thread. Each branch wraps the saved local
                    // path in a File and stores Luban's THIRD_GEAR output in the model.
                    if (isPositive.equals("1")) {
                        myPhoneModel.setPositive_photo(Luban.get(ApplyForMembershipManagerActivity.this)
                                .putGear(Luban.THIRD_GEAR)
                                .load(new File(positive_photo))
                                .getFile());
                    } else if (isPositive.equals("2")) {
                        myPhoneModel.setOpposite_photo(Luban.get(ApplyForMembershipManagerActivity.this)
                                .putGear(Luban.THIRD_GEAR)
                                .load(new File(opposite_photo))
                                .getFile());
                    }else if (isPositive.equals("3")) {
                        myPhoneModel.setHead_photo(Luban.get(ApplyForMembershipManagerActivity.this)
                                .putGear(Luban.THIRD_GEAR)
                                .load(new File(head_photo))
                                .getFile());
                    }else if (isPositive.equals("4")) {
                        myPhoneModel.setmYingyPhoto(Luban.get(ApplyForMembershipManagerActivity.this)
                                .putGear(Luban.THIRD_GEAR)
                                .load(new File(yingy_photo))
                                .getFile());
                    }else if (isPositive.equals("5")) {
                        myPhoneModel.setmKaihuPhoto(Luban.get(ApplyForMembershipManagerActivity.this)
                                .putGear(Luban.THIRD_GEAR)
                                .load(new File(kaihu_photo))
                                .getFile());
                     } else if (isPositive.equals("6")) {
                        myPhoneModel.setBank_id(Luban.get(ApplyForMembershipManagerActivity.this)
                                .putGear(Luban.THIRD_GEAR)
                                .load(new File(back_img))
                                .getFile());
                    }

                    return myPhoneModel;

                } catch (Exception e) {
                    // Any exception, for example from a missing path or an unreadable file,
                    // becomes null. onPostExecute reports it with a toast and closes the dialog.
                    return null;
                }

            }

            @Override
            protected void onPostExecute(MyPhoneModel result) {
                // Null means the Luban step failed. Otherwise putUpload sends the slot's file and
                // dismisses the dialog once the server answers.
                if (result == null) {
                    //压缩失败
                    ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, getString(R.string.compress_success));
                    lodingdialog.dismiss();
                } else {
                    //图片压缩完成
                    putUpload();
                }
            }
        }.execute(myPhoneModel);
    }


    /**
     * 验证银行卡
     */

    public static boolean checkBankCard(String cardNo) {
        // Splits off the last digit as the Luhn check digit and recomputes it from the rest. For
        // "79927398713", the body "7992739871" yields '3', which matches, so the number passes.
        // Callers must pass at least one character, which is why validateBusinessData calls this
        // only for non-empty text.
        char bit = getBankCardCheckCode(cardNo
                .substring(0, cardNo.length() - 1));
        // 'N' means the body was empty or not all digits, so the card number fails.
        if (bit == 'N') {
            return false;
        }
        return cardNo.charAt(cardNo.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // Returns 'N' for null, blank or non-digit text. The digit test runs on the untrimmed
        // string, so surrounding spaces also give 'N'.
        if (nonCheckCodeCardId == null
                || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit, with j counting positions from there. Positions with
        // even j are doubled, because the check digit will sit to their right.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // A doubled digit can reach 18, which becomes 1 + 8 = 9. Digits 0 to 4 double to 0
                // to 8 and stay as they are.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit brings the total to a multiple of 10. A sum of 67 gives 10 − 7 = 3, and
        // a sum of 60 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 验证数据
     */
    private void validateData() {
        // Checks run in a fixed order, and the first failure shows a dialog and returns. The order
        // is name, a sex label exactly one character long, phone via TextValidate, address, the ID
        // number and image rules, then the agreement. Only when all of them pass does the form go
        // on to submission.
        if (userNameEt.getText().toString().trim().length() == 0) {
            //名字不能为空
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("名字不能为空")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (sexTv.getText().toString().trim().length() != 1) {
            //性别不能为空
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请选择性别")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (!TextValidate.ValidatePhone(userPhoneEt.getText().toString().trim())) {
            //手机号格式不正确
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入正确的手机号")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (userAddressEt.getText().toString().trim().length() == 0) {
            //地址不能为空
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入详细地址")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else {

            System.out.println("+++++++++++" + positive_photo_id + opposite_photo_id);

            // When both ID images are present (non-null, non-empty and not "0"), the ID number
            // becomes mandatory and must pass RegexUtil.isRealIDCard.
            if (positive_photo_id != null && positive_photo_id != "" && !positive_photo_id.isEmpty() && opposite_photo_id != null && opposite_photo_id != "" && !opposite_photo_id.isEmpty() && !positive_photo_id.equals("0") && !opposite_photo_id.equals("0")) {
                System.out.println("++++++QQQ+++++" + positive_photo_id + "++" + opposite_photo_id);
                System.out.println("++++++PPP+++++" + userIdNumberEt.getText().toString());
                if (userIdNumberEt.getText().toString().equals("")) {
                    System.out.println("++++++11+++++" + positive_photo_id + "++" + opposite_photo_id);
                    //身份证号不能为空
                    new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage("身份证号不能为空")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                    return;
                } else {
                    System.out.println("++++++22+++++" + positive_photo_id + "++" + opposite_photo_id);
                    if (!RegexUtil.isRealIDCard(userIdNumberEt.getText().toString())) {
                        //身份证号格式不正确
                        new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage("请输入正确的身份证号")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();
                        return;
                    }
                }
            }
            System.out.println("++++++++++++++" + userIdNumberEt.getText().toString() + "+++" + positive_photo_id + "++" + opposite_photo_id);
            // The other way round, a typed ID number demands both image ids. With the check above,
            // the number and both images are given together or not at all.
            if (!userIdNumberEt.getText().toString().equals("") && !TextUtils.isEmpty(userIdNumberEt.getText().toString())) {
                if (positive_photo_id == null || positive_photo_id.isEmpty() || positive_photo_id == "" || positive_photo_id.equals("0")) {
                    //请选择身份证正面
                    new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证正面")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                    return;
                } else if (opposite_photo_id == null || opposite_photo_id.isEmpty() || opposite_photo_id == "" || opposite_photo_id.equals("0")) {
                    //身份证反面不能为空
                    new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证反面")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                    return;
                }
            }
            // Catches one side set while the other is still "0", which is the value search copies
            // from a record that lacks that image.
            if (!opposite_photo_id.equals("0") && positive_photo_id.equals("0")) {
                //请选择身份证正面
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证正面")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;

            } else if (!positive_photo_id.equals("0") && opposite_photo_id.equals("0")) {
                //请选择身份证反面
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证反面")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;
            } else if (!idAgreement) {
                //需同意协议
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请同意协议")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;

            } else {
                /******认证提交***/
                if (mIntentFlag.equals("apply")) {
                    // Apply mode creates a new application through putData. Reset mode edits
                    // mRecordId through changeDate.
                    putData();
                } else if (mIntentFlag.equals("reset")) {
                    changeDate();
                }
            }
        }
    }

    /**
     * 验证营业数据
     */

    private void validateBusinessData() {
        // Opens with the same checks as validateData, applied to the business fields. Next come
        // licence date, registration number, bank card, bank name and account, then the ID rules,
        // the three business images and the agreement. It stops at the first failure.
        if (business_user_name_et.getText().toString().trim().length() == 0) {
            //名字不能为空
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("名字不能为空")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (business_sex_tv.getText().toString().trim().length() != 1) {
            //性别不能为空
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("性别不能为空")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (!TextValidate.ValidatePhone(business_user_phone_et.getText().toString().trim())) {
            //手机号格式不正确
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入正确的手机号")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (business_user_address_et.getText().toString().trim().length() == 0) {
            //地址不能为空
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入详细地址")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (user_time_et.getText().toString().equals("")) {
            // There is no return here, and none is needed. The remaining checks sit in the final
            // else, so the method ends once this dialog is shown.
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请选择营业执照有效期")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
        } else if (user_code_et.getText().toString().equals("")) {
            //请输入营业执照注册号
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入营业执照注册号")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (!TextUtils.isEmpty(user_bank_acount.getText().toString()) && !checkBankCard(user_bank_acount.getText().toString() + "")) {
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入正确的银行卡")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (user_bank_name.getText().toString().equals("")) {
            //请输入开户行
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入开户行")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;
        } else if (user_bank_acount.getText().toString().equals("")) {
            //请输入银行账号
            new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                    .setTitle("温馨提示！")
                    .setMessage("请输入银行账号")
                    .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
            return;

        } else {
            System.out.println("++++++++++++++" + business_user_id_number_et.getText().toString() + "+++" + positive_photo_id + "++" + opposite_photo_id);

            // The same all-or-nothing rule as validateData links the business ID number and both
            // ID image ids.
            if (positive_photo_id != null && positive_photo_id != "" && !positive_photo_id.isEmpty() && opposite_photo_id != null && opposite_photo_id != "" && !opposite_photo_id.isEmpty() && !positive_photo_id.equals("0") && !opposite_photo_id.equals("0")) {
                if (business_user_id_number_et.getText().toString().equals("")) {
                    //身份证号不能为空
                    new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage("身份证号不能为空")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                    return;
                } else {
                    if (!RegexUtil.isRealIDCard(business_user_id_number_et.getText().toString())) {
                        //身份证号格式不正确
                        new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage("请输入正确身份证号")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();
                        return;
                    }
                }
            }

            // A typed business ID number requires both image ids, each non-null, non-empty and not
            // "0".
            if (!business_user_id_number_et.getText().toString().equals("") && !TextUtils.isEmpty(business_user_id_number_et.getText().toString())) {
                if (positive_photo_id == null || positive_photo_id.isEmpty() || positive_photo_id == "" || positive_photo_id.equals("0")) {
                    //请选择身份证正面
                    new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证正面")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                    return;
                } else if (opposite_photo_id == null || opposite_photo_id.isEmpty() || opposite_photo_id == "" || opposite_photo_id.equals("0")) {
                    //身份证反面不能为空
                    new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                            .setTitle("温馨提示！")
                            .setMessage("请选择身份证反面")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                    return;
                }
            }

            // After the one-sided ID checks, license_img, bank_apply and bank_pic must each be
            // non-null and non-empty. For these three only emptiness counts as missing, so an id
            // of "0" passes.
            if (!opposite_photo_id.equals("0") && positive_photo_id.equals("0")) {
                //请选择身份证正面
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证正面")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;
            } else if (!positive_photo_id.equals("0") && opposite_photo_id.equals("0")) {
                //请选择身份证反面
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请选择身份证反面")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;
            } else if (license_img == null || license_img.isEmpty()) {
                //请上传营业执照
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请上传营业执照")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;

            } else if (bank_apply == null || bank_apply.isEmpty()) {
                //请上传开户许可证
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请上传开户许可证")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;
            } else if (bank_pic == null || bank_pic.isEmpty()) {
                //请上传银行卡照片
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请上传银行卡照片")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;

            } else if (!idBusinessAgreement) {
                //需同意协议
                new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                        .setTitle("温馨提示！")
                        .setMessage("请同意用户协议")
                        .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                return;
            } else {
                /******认证提交***/
                if (mIntentFlag.equals("apply")) {
                    // Submits the same way as validateData: putData when applying, changeDate when
                    // editing.
                    putData();
                } else if (mIntentFlag.equals("reset")) {
                    changeDate();
                }
            }
        }
    }


    /**
     * Edit counterpart of putData. Region and bank account come from the active tab, as in
     * putData. Name, sex, ID number, address and phone are also taken from the active tab's
     * fields, and the record id mRecordId and IS_SEND are sent as well.
     */
    private void changeDate() {

        String mProviceName = "";
        String mCity = "";
        String mDistrict = "";
        if (type.equals("1")) {
            mProviceName = cityLinkage.getmCurrentProviceName();
            mCity = cityLinkage.getmCurrentCityName();
            mDistrict = cityLinkage.getmCurrentDistrictName();
        } else if (type.equals("2")) {
            mProviceName = business_city_linkage.getmCurrentProviceName();
            mCity = business_city_linkage.getmCurrentCityName();
            mDistrict = business_city_linkage.getmCurrentDistrictName();
        }
        String bankAcount = "";
        String nametxt = "";
        String sextxt = "";
        String useridtxt = "";
        String addresstxt = "";
        String phonetxt = "";
        // Type "1" reads the personal fields and "2" the business ones. Any other type sends these
        // six values empty.
        if (type.equals("1")) {
            bankAcount = bank_acount.getText().toString();
            nametxt = userNameEt.getText().toString().trim();
            sextxt = sexTv.getText().toString();
            useridtxt = userIdNumberEt.getText().toString().trim();
            addresstxt = userAddressEt.getText().toString().trim();
            phonetxt = userPhoneEt.getText().toString().trim();
        } else if (type.equals("2")) {
            bankAcount = user_bank_acount.getText().toString();
            nametxt = business_user_name_et.getText().toString().trim();
            sextxt = business_sex_tv.getText().toString();
            useridtxt = business_user_id_number_et.getText().toString().trim();
            addresstxt = business_user_address_et.getText().toString().trim();
            phonetxt = business_user_phone_et.getText().toString().trim();
        }
        System.out.println("+++++++++sextxt++++++++" +  bankAcount + "+" + sextxt);
        // Sex again travels as its displayed label. The image ids are the shared fields, whichever
        // tab filled them.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().saveEditHuiji(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mRecordId, head_photo_id, nametxt, sextxt, null, useridtxt, opposite_photo_id, positive_photo_id, addresstxt, phonetxt, mProviceName, mCity, mDistrict, type, user_code_et.getText().toString(), license_img, user_time_et.getText().toString(), bank_apply, user_bank_name.getText().toString(), bankAcount, IS_SEND, bank_pic,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(ApplyForMembershipManagerActivity.this) {
            @Override
            protected boolean needLoadingDialog() {
                return false;
            }

            @Override
            public void onFailure(Call<ResultModel<Object>> call, Throwable t) {
                super.onFailure(call, t);
                lodingdialog.dismiss();
            }

            @Override
            public void onSuccess(ResultModel<Object> commonModel) {
                lodingdialog.dismiss();
                // The server message is posted as a notification and toasted, and then the screen
                // closes.
                sendNotification(commonModel.getMessage());
                ToastUtils.showToastShort(ApplyForMembershipManagerActivity.this, commonModel.getMessage());
                finish();
            }
        });
    }

    /**
     * Posts msg as a notification with the fixed id 1, so a later call replaces the earlier one.
     * Tapping it opens InformationCentreActivity, and auto-cancel removes it from the shade.
     */
    private void sendNotification(String msg) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(ApplyForMembershipManagerActivity.this);
        builder.setSmallIcon(R.mipmap.logo);// 设置通知上的小图标
        builder.setTicker("您有一条新消息！");// 设置状态栏滚动的文字
        builder.setContentTitle("资料修改");// 设置通知的标题
        builder.setContentText(msg);// 设置通知内容
        builder.setAutoCancel(true);
        Intent intent = new Intent(ApplyForMembershipManagerActivity.this, InformationCentreActivity.class);
        // FLAG_ONE_SHOT allows the pending intent to fire only once.
        PendingIntent pendingIntents = PendingIntent.getActivity(ApplyForMembershipManagerActivity.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntents);
        notificationManager.notify(1, builder.build());
    }


    /**
     * One handler serves every bound view. Image cases only set isPositive and open the shared
     * picker; onActivityResult does the rest. Submit cases choose between a direct validation and
     * a change check.
     */
    @OnClick({R.id.big_image, R.id.agreement_linear, R.id.sex_tv, R.id.user_head_img, R.id.user_left_card_txt, R.id.user_right_card_txt,R.id.submit_bt,
            R.id.user_id_photo_img_one, R.id.user_time_et, R.id.user_id_photo_img_two, R.id.bank_photo_img, R.id.business_agreement_linear, R.id.business_sex_tv, R.id.business_user_id_photo_tv_one, R.id.business_user_id_photo_img_two, R.id.business_submit_bt, R.id.business_xuke_photo, R.id.business_yingy_photo, R.id.bussiness, R.id.personal, R.id.user_bank_image,R.id.bussiness_left_card_txt, R.id.bussiness_right_card_txt,R.id.bussiness_yyzz_image, R.id.bussiness_khxk_image,R.id.bussiness_bank_image, R.id.business_user_head_img, R.id.is_sf,R.id.bussiness_is_sf,R.id.bussiness_bank_photo_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_linear:
                //同意协议说明
                dialogAgreement();
                break;
            case R.id.sex_tv:
                //性别选择
                if (sexWindow == null) {
                    // Created once. The listener set just after replaces any earlier one, and each
                    // choice writes the sex label in the normal text colour.
                    sexWindow = new SexWindowImpl(getWindow(), this);
                }
                sexWindow.showPopWindow();
                sexWindow.setSexSelect(new SexWindowImpl.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        sexTv.setText(getString(R.string.sex_man));
                        sexTv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        sexTv.setText(getString(R.string.sex_woman));
                        sexTv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            case R.id.user_head_img:
                //头像
                isPositive = "3";
                // The picker is created once with a limit of one image, so onActivityResult reads
                // only the first result.
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.user_id_photo_img_one:
                //身份证正面
                isPositive = "1";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.user_id_photo_img_two:
                //身份证反面
                isPositive = "2";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.submit_bt:
                //立即申请
                if (lodingdialog == null) {
                    lodingdialog = new LoadingDialog(ApplyForMembershipManagerActivity.this);
                }
                // Personal submit: apply mode validates directly, while reset mode first checks
                // whether anything differs from mSearchModel, which search must already have
                // loaded.
                if (mIntentFlag.equals("apply")) {
                    validateData();
                } else if (mIntentFlag.equals("reset")) {
                    //修改资料
                    String mIsSend;
                    // Server codes are mapped to the labels the form shows: is_send "0" becomes 否
                    // and anything else 是; sex "1" becomes 男 and anything else 女.
                    if (mSearchModel.getIs_send().equals("0")) {
                        mIsSend = "否";
                    } else {
                        mIsSend = "是";

                    }
                    String mSex;
                    if (mSearchModel.getSex().equals("1")) {
                        mSex = "男";
                    } else {
                        mSex = "女";
                    }
                    String mHead;
                    // Image ids of "0" are mapped to "" before the comparison.
                    if (mSearchModel.getHead_img().equals("0") || mSearchModel.getHead_img() == null) {
                        mHead = "";
                    } else {
                        mHead = mSearchModel.getHead_img();
                    }
                    String mFront;
                    if (mSearchModel.getIdentity_card_image_front().equals("0") || mSearchModel.getIdentity_card_image_front() == null) {
                        mFront = "";
                    } else {
                        mFront = mSearchModel.getIdentity_card_image_front();
                    }
                    String mBack;
                    if (mSearchModel.getIdentity_card_image_back().equals("0") || mSearchModel.getIdentity_card_image_back() == null) {
                        mBack = "";
                    } else {
                        mBack = mSearchModel.getIdentity_card_image_back();
                    }
                    String mBankImg;
                    if (mSearchModel.getBank_pic().equals("0") || mSearchModel.getBank_pic() == null) {
                        mBankImg = "";
                    } else {
                        mBankImg = mSearchModel.getBank_pic();
                    }
                    // The form counts as unchanged only if every text field, image id, is_sf label
                    // and region name matches the snapshot. Any difference runs validateData,
                    // which submits through changeDate.
                    if (mHead.equals(head_photo_id) && mSearchModel.getTrue_name().equals(userNameEt.getText().toString()) && mSex.equals(sexTv.getText().toString()) && mSearchModel.getMobile().equals(userPhoneEt.getText().toString()) && mSearchModel.getAddr().equals(userAddressEt.getText().toString()) && mSearchModel.getIdentity_card().equals(userIdNumberEt.getText().toString()) && mFront.equals(positive_photo_id) && mBack.equals(opposite_photo_id) && mSearchModel.getBank_id().equals(bank_acount.getText().toString()) && mBankImg.equals(bank_pic) && mIsSend.equals(is_sf.getText().toString()) && mSearchModel.getProvince().equals(cityLinkage.getmCurrentProviceName()) && mSearchModel.getCity().equals(cityLinkage.getmCurrentCityName()) && mSearchModel.getArea().equals(cityLinkage.getmCurrentDistrictName())) {
                        new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage("资料未修改")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();
                    } else {
                        validateData();
                        System.out.println("++++++++++++" + mHead + "++" + head_photo_id + "+++++" + mSearchModel.getTrue_name() + "+" + userNameEt.getText().toString() + "+++++" + mSex + "+" + sexTv.getText().toString() + "+++++" + mSearchModel.getMobile() + "+" + userPhoneEt.getText().toString() + "+++++" + mSearchModel.getAddr() + "+" + userAddressEt.getText().toString() + "+++++" + mSearchModel.getIdentity_card() + "+" + userIdNumberEt.getText().toString() + "+++++" + mFront + "+" + positive_photo_id + "+++++" + mBack + "+" + opposite_photo_id + "+++++" + mSearchModel.getBank_id() + "+" + bank_acount.getText().toString() + "+++++" + mBankImg + "+" + bank_pic + "+++++" + mIsSend + "+" + is_sf.getText().toString() + "+++++" + mSearchModel.getProvince() + "+" + cityLinkage.getmCurrentProviceName() + "+++++" + mSearchModel.getCity() + "+" + cityLinkage.getmCurrentCityName() + "+++++" + mSearchModel.getArea() + "+" + cityLinkage.getmCurrentDistrictName());
                    }
                }
                break;
            case R.id.business_sex_tv:
                if (bussinessSexWindow == null) {
                    bussinessSexWindow = new SexWindowImpl(getWindow(), this);
                }
                bussinessSexWindow.showPopWindow();
                bussinessSexWindow.setSexSelect(new SexWindowImpl.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        business_sex_tv.setText(getString(R.string.sex_man));
                        business_sex_tv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        business_sex_tv.setText(getString(R.string.sex_woman));
                        business_sex_tv.setTextColor(getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            case R.id.business_user_id_photo_tv_one:
                //身份证正面
                isPositive = "1";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.business_user_id_photo_img_two:
                //身份证反面
                isPositive = "2";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.business_submit_bt:
                //营业申请
                if (lodingdialog == null) {
                    lodingdialog = new LoadingDialog(ApplyForMembershipManagerActivity.this);
                }
                // Business submit follows the same pattern as the personal one, adding the
                // business-only fields to the comparison.
                if (mIntentFlag.equals("apply")) {
                    validateBusinessData();
                } else if (mIntentFlag.equals("reset")) {
                    String mIsSend;
                    if (mSearchModel.getIs_send().equals("0")) {
                        mIsSend = "否";
                    } else {
                        mIsSend = "是";

                    }
                    String mSex;
                    if (mSearchModel.getSex().equals("1")) {
                        mSex = "男";
                    } else {
                        mSex = "女";
                    }
                    String mHead;
                    if (mSearchModel.getHead_img().equals("0") || mSearchModel.getHead_img() == null) {
                        mHead = "";
                    } else {
                        mHead = mSearchModel.getHead_img();
                    }
                    String mFront;
                    if (mSearchModel.getIdentity_card_image_front().equals("0") || mSearchModel.getIdentity_card_image_front() == null) {
                        mFront = "";
                    } else {
                        mFront = mSearchModel.getIdentity_card_image_front();
                    }
                    String mBack;
                    if (mSearchModel.getIdentity_card_image_back().equals("0") || mSearchModel.getIdentity_card_image_back() == null) {
                        mBack = "";
                    } else {
                        mBack = mSearchModel.getIdentity_card_image_back();
                    }
                    String mBankImg;
                    if (mSearchModel.getBank_pic().equals("0") || mSearchModel.getBank_pic() == null) {
                        mBankImg = "";
                    } else {
                        mBankImg = mSearchModel.getBank_pic();
                    }
                    String mlicense_img;
                    if (mSearchModel.getLicense_img().equals("0") || mSearchModel.getLicense_img() == null) {
                        mlicense_img = "";
                    } else {
                        mlicense_img = mSearchModel.getLicense_img();
                    }
                    String mbank_apply;
                    if (mSearchModel.getBank_apply().equals("0") || mSearchModel.getBank_apply() == null) {
                        mbank_apply = "";
                    } else {
                        mbank_apply = mSearchModel.getBank_apply();
                    }
                    // The loaded date is formatted the same way search wrote it into user_time_et,
                    // so an untouched date compares equal.
                    String time = formatData("yyyy-MM-dd", Long.parseLong(mSearchModel.getLicense_indate()));
                    // Compared with the personal list, this comparison adds license_img,
                    // bank_apply, bank name, licence date and registration number.
                    if (mHead.equals(head_photo_id) && mSearchModel.getTrue_name().equals(business_user_name_et.getText().toString()) && mSex.equals(business_sex_tv.getText().toString()) && mSearchModel.getMobile().equals(business_user_phone_et.getText().toString()) && mSearchModel.getAddr().equals(business_user_address_et.getText().toString()) && mSearchModel.getIdentity_card().equals(business_user_id_number_et.getText().toString()) && mFront.equals(positive_photo_id) && mBack.equals(opposite_photo_id) && mSearchModel.getBank_id().equals(user_bank_acount.getText().toString()) && mBankImg.equals(bank_pic) && mIsSend.equals(bussiness_is_sf.getText().toString()) && mlicense_img.equals(license_img) && mbank_apply.equals(bank_apply) && mSearchModel.getBank_name().equals(user_bank_name.getText().toString()) && time.equals(user_time_et.getText().toString()) && mSearchModel.getLicense_num().equals(user_code_et.getText().toString()) && mSearchModel.getProvince().equals(business_city_linkage.getmCurrentProviceName()) && mSearchModel.getCity().equals(business_city_linkage.getmCurrentCityName()) && mSearchModel.getArea().equals(business_city_linkage.getmCurrentDistrictName())) {
                        new CustomDialog.Builder(ApplyForMembershipManagerActivity.this)
                                .setTitle("温馨提示！")
                                .setMessage("资料未修改")
                                .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).build().show();
                    } else {
                        validateBusinessData();
                        System.out.println("++++++++++++" + mHead + "++" + head_photo_id + "+++++" + mSearchModel.getTrue_name() + "+" + business_user_name_et.getText().toString() + "+++++" + mSex + "+" + business_sex_tv.getText().toString() + "+++++" + mSearchModel.getMobile() + "+" + business_user_phone_et.getText().toString() + "+++++" + mSearchModel.getAddr() + "+" + business_user_address_et.getText().toString() + "+++++" + mSearchModel.getIdentity_card() + "+" + business_user_id_number_et.getText().toString() + "+++++" + mFront + "+" + positive_photo_id + "+++++" + mBack + "+" + opposite_photo_id + "+++++" + mSearchModel.getBank_id() + "+" + user_bank_acount.getText().toString() + "+++++" + mBankImg + "+" + bank_pic + "+++++" + mIsSend + "+" + bussiness_is_sf.getText().toString() + "+++++" + mSearchModel.getProvince() + "+" + business_city_linkage.getmCurrentProviceName() + "+++++" + mSearchModel.getCity() + "+" + business_city_linkage.getmCurrentCityName() + "+++++" + mSearchModel.getArea() + "+" + business_city_linkage.getmCurrentDistrictName() + "+++++" + mlicense_img + "+" + license_img + "+++++" + mbank_apply + "+" + bank_apply + "+++++" + mSearchModel.getBank_name() + "+" + user_bank_name.getText().toString() + "+++++" + time + "+" + user_time_et.getText().toString() + "+++++" + mSearchModel.getLicense_num() + "+" + user_code_et.getText().toString());
                    }
                }
                break;
            // Switching tabs changes type, and type decides which fields the submit path reads.
            // Image ids are held in shared fields, so an image uploaded in one tab also counts in
            // the other.
            case R.id.bussiness:
                type = "2";
                showView();
                bussiness.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                business_scrollView.setVisibility(View.VISIBLE);
                updataUiText();
                break;
            case R.id.personal:
                type = "1";
                showView();
                personal.setBackgroundResource(R.drawable.bt_membership_manager_selector);
                scrollView.setVisibility(View.VISIBLE);
                updataUiText();
                break;
            // The view button prefers the image picked in this session and otherwise falls back to
            // the loaded record's URL, which needs mSearchModel to be set.
            case R.id.user_bank_image:
                if (back_img != null) {
                    Glide.with(getBaseContext()).load(back_img).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getBank_pic_url().getUrl() != null ? mSearchModel.getBank_pic_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.business_user_head_img:
                isPositive = "3";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.business_agreement_linear:
                dialogBusinessAgreement();
                break;
            case R.id.business_yingy_photo:
                //营业执照
                isPositive = "4";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.business_xuke_photo:
                //帐户许可证
                isPositive = "5";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.bussiness_bank_photo_img:
                //银行卡
                isPositive = "6";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            // Both bank thumbnails use slot "6", so either one fills back_img and then bank_pic.
            case R.id.bank_photo_img:
                //银行卡
                isPositive = "6";
                if (photoWindow == null) {
                    photoWindow = new PhotoWindowImpl(getWindow(), this);
                    photoWindow.setMaxNum(1);
                }
                photoWindow.setmSelectPath(mSelectPath);
                photoWindow.showPopWindow();
                break;
            case R.id.is_sf:
                // sexBoys sets IS_SEND to "0" and sexGirl sets it to "1". The chosen label goes
                // into both is_sf and bussiness_is_sf, so the two tabs agree.
                if (selsctWindow == null) {
                    selsctWindow = new Ispeisongmodle(getWindow(), this);
                }
                selsctWindow.showPopWindow();
                selsctWindow.setSexSelect(new Ispeisongmodle.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        IS_SEND = "0";
                        is_sf.setText(sex);
                        is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        IS_SEND = "1";
                        is_sf.setText(sex);
                        is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            // The same picker and effect, reached from the business tab's field.
            case R.id.bussiness_is_sf:
                if (selsctWindow == null) {
                    selsctWindow = new Ispeisongmodle(getWindow(), this);
                }
                selsctWindow.showPopWindow();
                selsctWindow.setSexSelect(new Ispeisongmodle.SexSelect() {
                    @Override
                    public void sexBoys(String sex) {
                        IS_SEND = "0";
                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                        is_sf.setText(sex);
                        is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                    }

                    @Override
                    public void sexGirl(String sex) {
                        IS_SEND = "1";
                        bussiness_is_sf.setText(sex);
                        bussiness_is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                        is_sf.setText(sex);
                        is_sf.setTextColor(ApplyForMembershipManagerActivity.this.getResources().getColor(R.color.user_tv_color));
                    }
                });
                break;
            // The personal and business view buttons share positive_photo and opposite_photo, so a
            // pick in either tab is what both preview.
            case R.id.user_left_card_txt:
                if (positive_photo != null) {
                    Glide.with(getBaseContext()).load(positive_photo).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getIdentity_card_image_front_url().getUrl() != null ? mSearchModel.getIdentity_card_image_front_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.user_right_card_txt:
                if (opposite_photo != null) {
                    Glide.with(getBaseContext()).load(opposite_photo).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getIdentity_card_image_back_url().getUrl() != null ? mSearchModel.getIdentity_card_image_back_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_left_card_txt:
                if (positive_photo != null) {
                    Glide.with(getBaseContext()).load(positive_photo).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getIdentity_card_image_front_url().getUrl() != null ? mSearchModel.getIdentity_card_image_front_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_right_card_txt:
                if (opposite_photo != null) {
                    Glide.with(getBaseContext()).load(opposite_photo).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getIdentity_card_image_back_url().getUrl() != null ? mSearchModel.getIdentity_card_image_back_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_yyzz_image:
                if (yingy_photo != null) {
                    Glide.with(getBaseContext()).load(yingy_photo).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getLicense_img_url().getUrl() != null ? mSearchModel.getLicense_img_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_khxk_image:
                if (kaihu_photo != null) {
                    Glide.with(getBaseContext()).load(kaihu_photo).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getBank_apply_url().getUrl() != null ? mSearchModel.getBank_apply_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.bussiness_bank_image:
                if (back_img != null) {
                    Glide.with(getBaseContext()).load(back_img).asBitmap().into(big_image);
                } else {
                    Glide.with(ApplyForMembershipManagerActivity.this)
                            .load(mSearchModel.getBank_pic_url().getUrl() != null ? mSearchModel.getBank_pic_url().getUrl() : "")
                            .asBitmap()
                            .placeholder(R.mipmap.default_avatar)
                            .into(big_image);
                }
                big_image.setVisibility(View.VISIBLE);
                break;
            case R.id.big_image:
                big_image.setVisibility(View.GONE);
                break;
            // An existing date is split at fixed positions, so it must be in yyyy-MM-dd form. An
            // empty field hands three empty strings to the picker.
            case R.id.user_time_et:
                String mCYear = "";
                String mCMonth = "";
                String mCDay = "";
                String userBirthdayTvtext = user_time_et.getText().toString();
                if (!TextUtils.isEmpty(userBirthdayTvtext)) {
                    mCYear = userBirthdayTvtext.substring(0, 4);
                    mCMonth = userBirthdayTvtext.substring(5, 7);
                    mCDay = userBirthdayTvtext.substring(8, 10);
                }
                setpops(mCYear,mCMonth,mCDay);
                break;
            default:

                break;

        }

    }

    /**
     * Shows a popup at the bottom with a DateTimePicker preset to y, m and d. Confirming writes
     * year-month-day into user_time_et, and cancel just closes the popup.
     */
    public void setpops(String y, String m, String d) {

        // Built on the first call only; later calls reset the date and show the same popup again.
        if (popupWindow == null) {
            // 获取自定义布局文件pop_main.xml的视图
            View popupWindow_view = LayoutInflater.from(ApplyForMembershipManagerActivity.this).inflate(R.layout.pop_main, null);
            button = (Button) popupWindow_view.findViewById(R.id.button);
            cancel = (Button) popupWindow_view.findViewById(R.id.cancel);
            LinearLayout lin = (LinearLayout) popupWindow_view.findViewById(R.id.layout);
            dateTimePicker = new DateTimePicker(ApplyForMembershipManagerActivity.this);
            lin.removeAllViews();
            lin.addView(dateTimePicker);

            // 获取屏幕的宽度和高度
            WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getWidth();
            int screenHeight = windowManager.getDefaultDisplay().getHeight();
            // The height is 40% of the screen; a 1920-pixel-tall display, for example, gives a
            // 768-pixel popup.
            int popheight = (int) ((int) screenHeight * 0.4);
            // 创建PopupWindow实例，宽度铺满，高度为屏幕的40%
            popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, popheight);
        }
        // Presets the picker with the values parsed from user_time_et, or with empty strings when
        // the field was blank.
        dateTimePicker.setCurrentDate(y, m, d);
        View rootView = new View(ApplyForMembershipManagerActivity.this);

        popupWindow.setOutsideTouchable(true);// 这行代码是点击黑屏部分，popupwindow是否消失
        // 设置动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // 这个是为了点击“Back”取消popupWindow用的
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 这个是让popupWindow显示在Activity的什么位置，这里是底部
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });

        // 确认选择按钮的响应事件
        button.setOnClickListener(new View.OnClickListener() {
            // The confirm and cancel listeners are set again on every call, replacing the previous
            // ones.
            public void onClick(View v) {
                popupWindow.dismiss();
                // The click case for user_time_et reads this text back by fixed positions, so
                // year, month and day must keep four, two and two characters.
                String ss = dateTimePicker.getYear() + "-" + dateTimePicker.getMonth() + "-" + dateTimePicker.getDay();
                user_time_et.setText(ss);

            }
        });
        // Cancel closes the popup and leaves user_time_et unchanged.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }



    /**
     * Popup, buttons and DateTimePicker are created by the first setpops call and reused
     * afterwards; they stay null until then.
     */
    PopupWindow popupWindow;
    Button button;
    Button cancel;
    DateTimePicker dateTimePicker;
}
