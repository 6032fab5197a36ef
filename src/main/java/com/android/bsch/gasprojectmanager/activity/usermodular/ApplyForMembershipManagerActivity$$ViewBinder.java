/*
 * Connects an ApplyForMembershipManagerActivity instance to the views in its layout. bind looks up
 * each required id through the supplied finder, casts the view to the type of the matching
 * activity field and stores it there. For some of those views, and for two that get no field, it
 * installs a debouncing click listener that hands the tapped view to the activity's single
 * onClick(View). unbind later nulls every field bind assigned but leaves the listeners attached.
 * bind must run once the views exist in source and before the activity reads any of these fields,
 * and between unbind and the next bind those fields are null.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Serves the activity type or any subclass of it. The binder writes target's fields directly from
 * this package, so none of the fields named here may be private.
 */
public class ApplyForMembershipManagerActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.ApplyForMembershipManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works strictly top to bottom, one id per step. The first id that source lacks makes
   * findRequiredView throw IllegalStateException: fields assigned before that step stay set, and
   * every later field and listener is skipped. The layout must therefore contain every id listed,
   * plain and business-prefixed alike.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each setOnClickListener follows its own
    // lookup at once because the next findRequiredView overwrites view, and a listener attached
    // later would land on the wrong widget.
    View view;
    // The description string appears only in the error message for a missing id. The wording
    // "field ... and method ..." records that this view both fills a field and gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.business_user_head_img, "field 'business_user_head_img' and method 'onClick'");
    // castView takes its target type from the field being assigned, so the field's declared type
    // decides the cast. For example, a field declared as ImageView while the layout puts a
    // TextView under this id fails with IllegalStateException quoting this description.
    target.business_user_head_img = finder.castView(view, R.id.business_user_head_img, "field 'business_user_head_img'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still being handled, and re-enables clicks on a later main-thread
    // message. So two taps within the same frame, even on different views here, reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method calls the same onClick(View), so that method must tell the
        // views apart by the View it receives, such as by its id. target is the final parameter
        // captured by this anonymous class.
        target.onClick(p0);
      }
    });
    // A lookup whose description has no "method" part only fills a field, so this binder sends no
    // click on that view to onClick.
    view = finder.findRequiredView(source, R.id.username_prompt_tv, "field 'usernamePromptTv'");
    target.usernamePromptTv = finder.castView(view, R.id.username_prompt_tv, "field 'usernamePromptTv'");
    // bussiness_is_ps and is_ps get no listener, while bussiness_is_sf and is_sf just below do.
    // Only that second pair forwards taps.
    view = finder.findRequiredView(source, R.id.bussiness_is_ps, "field 'bussiness_is_ps'");
    target.bussiness_is_ps = finder.castView(view, R.id.bussiness_is_ps, "field 'bussiness_is_ps'");
    view = finder.findRequiredView(source, R.id.is_ps, "field 'is_ps'");
    target.is_ps = finder.castView(view, R.id.is_ps, "field 'is_ps'");
    // Each listener is a new instance per view, but all of them share the debouncing gate
    // described above. A tap on bussiness_is_sf followed at once by one on is_sf can therefore
    // drop the second.
    view = finder.findRequiredView(source, R.id.bussiness_is_sf, "field 'bussiness_is_sf' and method 'onClick'");
    target.bussiness_is_sf = finder.castView(view, R.id.bussiness_is_sf, "field 'bussiness_is_sf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_sf, "field 'is_sf' and method 'onClick'");
    target.is_sf = finder.castView(view, R.id.is_sf, "field 'is_sf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same find-then-cast pair repeats for each plain field. Reordering these steps changes
    // nothing but which absent id is reported first when several are missing.
    view = finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'");
    target.userPhoneTv = finder.castView(view, R.id.user_phone_tv, "field 'userPhoneTv'");
    view = finder.findRequiredView(source, R.id.user_address_tv, "field 'userAddressTv'");
    target.userAddressTv = finder.castView(view, R.id.user_address_tv, "field 'userAddressTv'");
    view = finder.findRequiredView(source, R.id.user_id_number_tv, "field 'userIdNumberTv'");
    target.userIdNumberTv = finder.castView(view, R.id.user_id_number_tv, "field 'userIdNumberTv'");
    view = finder.findRequiredView(source, R.id.user_id_photo_tv, "field 'userIdPhotoTv'");
    target.userIdPhotoTv = finder.castView(view, R.id.user_id_photo_tv, "field 'userIdPhotoTv'");
    view = finder.findRequiredView(source, R.id.user_agreement_tv, "field 'userAgreementTv'");
    target.userAgreementTv = finder.castView(view, R.id.user_agreement_tv, "field 'userAgreementTv'");
    view = finder.findRequiredView(source, R.id.agreement_img, "field 'agreementImg'");
    target.agreementImg = finder.castView(view, R.id.agreement_img, "field 'agreementImg'");
    // userIdPhotoImgOne and, further down, userIdPhotoImgTwo both forward taps, so onClick
    // receives two distinct image views from this pair and must branch on which one arrived.
    view = finder.findRequiredView(source, R.id.user_id_photo_img_one, "field 'userIdPhotoImgOne' and method 'onClick'");
    target.userIdPhotoImgOne = finder.castView(view, R.id.user_id_photo_img_one, "field 'userIdPhotoImgOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Of the business_user_id_photo_img pair, only the second, bound next, gets a listener.
    // business_user_id_photo_img_one is stored for the activity's own use only.
    view = finder.findRequiredView(source, R.id.business_user_id_photo_img_one, "field 'business_user_id_photo_img_one'");
    target.business_user_id_photo_img_one = finder.castView(view, R.id.business_user_id_photo_img_one, "field 'business_user_id_photo_img_one'");
    view = finder.findRequiredView(source, R.id.business_user_id_photo_img_two, "field 'business_user_id_photo_img_two' and method 'onClick'");
    target.business_user_id_photo_img_two = finder.castView(view, R.id.business_user_id_photo_img_two, "field 'business_user_id_photo_img_two'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_id_photo_img_two, "field 'userIdPhotoImgTwo' and method 'onClick'");
    target.userIdPhotoImgTwo = finder.castView(view, R.id.user_id_photo_img_two, "field 'userIdPhotoImgTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // userIdPhotoTvOne and userIdPhotoTvTwo are field-only. Unlike the image views bound just
    // above, taps on them are not routed to onClick.
    view = finder.findRequiredView(source, R.id.user_id_photo_tv_one, "field 'userIdPhotoTvOne'");
    target.userIdPhotoTvOne = finder.castView(view, R.id.user_id_photo_tv_one, "field 'userIdPhotoTvOne'");
    view = finder.findRequiredView(source, R.id.user_id_photo_tv_two, "field 'userIdPhotoTvTwo'");
    target.userIdPhotoTvTwo = finder.castView(view, R.id.user_id_photo_tv_two, "field 'userIdPhotoTvTwo'");
    // userNameEt and the other fields ending in Et or _et are stored without listeners here. The
    // activity reads them through these references until unbind clears them.
    view = finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt'");
    target.userNameEt = finder.castView(view, R.id.user_name_et, "field 'userNameEt'");
    // sexTv forwards taps while userSexTv, bound next, does not. business_sex_tv and
    // business_user_sex_tv further down follow the same split.
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onClick'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_sex_tv, "field 'userSexTv'");
    target.userSexTv = finder.castView(view, R.id.user_sex_tv, "field 'userSexTv'");
    // The bank and business text fields from here to the next listener only receive references. A
    // missing one still aborts bind, because every lookup here is required.
    view = finder.findRequiredView(source, R.id.bank_acount_txt, "field 'bank_acount_txt'");
    target.bank_acount_txt = finder.castView(view, R.id.bank_acount_txt, "field 'bank_acount_txt'");
    view = finder.findRequiredView(source, R.id.bank_photo_tittxt, "field 'bank_photo_tittxt'");
    target.bank_photo_tittxt = finder.castView(view, R.id.bank_photo_tittxt, "field 'bank_photo_tittxt'");
    view = finder.findRequiredView(source, R.id.business_username_prompt_tv, "field 'business_username_prompt_tv'");
    target.business_username_prompt_tv = finder.castView(view, R.id.business_username_prompt_tv, "field 'business_username_prompt_tv'");
    view = finder.findRequiredView(source, R.id.business_user_sex_tv, "field 'business_user_sex_tv'");
    target.business_user_sex_tv = finder.castView(view, R.id.business_user_sex_tv, "field 'business_user_sex_tv'");
    view = finder.findRequiredView(source, R.id.business_user_phone_tv, "field 'business_user_phone_tv'");
    target.business_user_phone_tv = finder.castView(view, R.id.business_user_phone_tv, "field 'business_user_phone_tv'");
    view = finder.findRequiredView(source, R.id.business_user_address_tv, "field 'business_user_address_tv'");
    target.business_user_address_tv = finder.castView(view, R.id.business_user_address_tv, "field 'business_user_address_tv'");
    // business_yingye_phot0 and business_xuke_phot0 are bound as written, with a trailing digit
    // zero. Their ids and fields must match exactly or the lookup or the assignment fails.
    view = finder.findRequiredView(source, R.id.business_yingye_phot0, "field 'business_yingye_phot0'");
    target.business_yingye_phot0 = finder.castView(view, R.id.business_yingye_phot0, "field 'business_yingye_phot0'");
    view = finder.findRequiredView(source, R.id.business_xuke_phot0, "field 'business_xuke_phot0'");
    target.business_xuke_phot0 = finder.castView(view, R.id.business_xuke_phot0, "field 'business_xuke_phot0'");
    view = finder.findRequiredView(source, R.id.business_bank_name_txt, "field 'business_bank_name_txt'");
    target.business_bank_name_txt = finder.castView(view, R.id.business_bank_name_txt, "field 'business_bank_name_txt'");
    view = finder.findRequiredView(source, R.id.business_bank_acount_txt, "field 'business_bank_acount_txt'");
    target.business_bank_acount_txt = finder.castView(view, R.id.business_bank_acount_txt, "field 'business_bank_acount_txt'");
    view = finder.findRequiredView(source, R.id.bussiness_bank_photo_tittxt, "field 'bussiness_bank_photo_tittxt'");
    target.bussiness_bank_photo_tittxt = finder.castView(view, R.id.bussiness_bank_photo_tittxt, "field 'bussiness_bank_photo_tittxt'");
    // For the business_user_id_photo_tv pair it is the first one that forwards taps.
    // business_user_id_photo_tv_two, at the next lookup, only fills its field.
    view = finder.findRequiredView(source, R.id.business_user_id_photo_tv_one, "field 'business_user_id_photo_tv_one' and method 'onClick'");
    target.business_user_id_photo_tv_one = finder.castView(view, R.id.business_user_id_photo_tv_one, "field 'business_user_id_photo_tv_one'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_user_id_photo_tv_two, "field 'business_user_id_photo_tv_two'");
    target.business_user_id_photo_tv_two = finder.castView(view, R.id.business_user_id_photo_tv_two, "field 'business_user_id_photo_tv_two'");
    view = finder.findRequiredView(source, R.id.user_phone_et, "field 'userPhoneEt'");
    target.userPhoneEt = finder.castView(view, R.id.user_phone_et, "field 'userPhoneEt'");
    // cityLinkage and business_city_linkage are cast to whatever type those fields declare. Beyond
    // storing the reference, this binder calls nothing on them.
    view = finder.findRequiredView(source, R.id.city_linkage, "field 'cityLinkage'");
    target.cityLinkage = finder.castView(view, R.id.city_linkage, "field 'cityLinkage'");
    view = finder.findRequiredView(source, R.id.business_city_linkage, "field 'business_city_linkage'");
    target.business_city_linkage = finder.castView(view, R.id.business_city_linkage, "field 'business_city_linkage'");
    view = finder.findRequiredView(source, R.id.user_address_et, "field 'userAddressEt'");
    target.userAddressEt = finder.castView(view, R.id.user_address_et, "field 'userAddressEt'");
    view = finder.findRequiredView(source, R.id.user_id_number_et, "field 'userIdNumberEt'");
    target.userIdNumberEt = finder.castView(view, R.id.user_id_number_et, "field 'userIdNumberEt'");
    view = finder.findRequiredView(source, R.id.business_user_name_et, "field 'business_user_name_et'");
    target.business_user_name_et = finder.castView(view, R.id.business_user_name_et, "field 'business_user_name_et'");
    // business_sex_tv sits between plain input fields, yet it is the only view in this stretch
    // whose taps go to onClick.
    view = finder.findRequiredView(source, R.id.business_sex_tv, "field 'business_sex_tv' and method 'onClick'");
    target.business_sex_tv = finder.castView(view, R.id.business_sex_tv, "field 'business_sex_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_user_phone_et, "field 'business_user_phone_et'");
    target.business_user_phone_et = finder.castView(view, R.id.business_user_phone_et, "field 'business_user_phone_et'");
    view = finder.findRequiredView(source, R.id.business_user_address_et, "field 'business_user_address_et'");
    target.business_user_address_et = finder.castView(view, R.id.business_user_address_et, "field 'business_user_address_et'");
    view = finder.findRequiredView(source, R.id.business_user_id_number_et, "field 'business_user_id_number_et'");
    target.business_user_id_number_et = finder.castView(view, R.id.business_user_id_number_et, "field 'business_user_id_number_et'");
    // user_time_et is the only field ending in et that also gets a listener here. A tap on it goes
    // to onClick like the other listener views.
    view = finder.findRequiredView(source, R.id.user_time_et, "field 'user_time_et' and method 'onClick'");
    target.user_time_et = finder.castView(view, R.id.user_time_et, "field 'user_time_et'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_code_et, "field 'user_code_et'");
    target.user_code_et = finder.castView(view, R.id.user_code_et, "field 'user_code_et'");
    // user_bank_name and user_bank_acount are field-only, while the bank image views bound later
    // forward taps.
    view = finder.findRequiredView(source, R.id.user_bank_name, "field 'user_bank_name'");
    target.user_bank_name = finder.castView(view, R.id.user_bank_name, "field 'user_bank_name'");
    view = finder.findRequiredView(source, R.id.user_bank_acount, "field 'user_bank_acount'");
    target.user_bank_acount = finder.castView(view, R.id.user_bank_acount, "field 'user_bank_acount'");
    // A view holds one click listener at a time. A listener the activity sets on any of these
    // views after bind replaces the forwarding to onClick, and one it set before bind is replaced
    // by it.
    view = finder.findRequiredView(source, R.id.agreement_linear, "field 'agreement_linear' and method 'onClick'");
    target.agreement_linear = finder.castView(view, R.id.agreement_linear, "field 'agreement_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // agreement_linear and business_agreement_linear both forward taps, while the image bound
    // next, business_agreement_img, is only stored.
    view = finder.findRequiredView(source, R.id.business_agreement_linear, "field 'business_agreement_linear' and method 'onClick'");
    target.business_agreement_linear = finder.castView(view, R.id.business_agreement_linear, "field 'business_agreement_linear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.business_agreement_img, "field 'business_agreement_img'");
    target.business_agreement_img = finder.castView(view, R.id.business_agreement_img, "field 'business_agreement_img'");
    // userHeadImg forwards taps, as business_user_head_img at the start of bind does.
    view = finder.findRequiredView(source, R.id.user_head_img, "field 'userHeadImg' and method 'onClick'");
    target.userHeadImg = finder.castView(view, R.id.user_head_img, "field 'userHeadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // business_yingy_photo forwards taps, while tv_business_yingy_text, bound next, is only
    // stored. business_xuke_photo and tv_business_xuke_text below repeat this pairing.
    view = finder.findRequiredView(source, R.id.business_yingy_photo, "field 'business_yingy_photo' and method 'onClick'");
    target.business_yingy_photo = finder.castView(view, R.id.business_yingy_photo, "field 'business_yingy_photo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_yingy_text, "field 'tv_business_yingy_text'");
    target.tv_business_yingy_text = finder.castView(view, R.id.tv_business_yingy_text, "field 'tv_business_yingy_text'");
    // titleTv is bound like any other required field, so a layout without it fails here even
    // though nothing else in this binder uses it.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    // personal and bussiness both forward taps to onClick. The two scroll views bound after them
    // are only stored.
    view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = finder.castView(view, R.id.personal, "field 'personal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness, "field 'bussiness' and method 'onClick'");
    target.bussiness = finder.castView(view, R.id.bussiness, "field 'bussiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView and business_scrollView are cast to their fields' declared types. Any visibility
    // handling between them is left to the activity.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.business_scrollView, "field 'business_scrollView'");
    target.business_scrollView = finder.castView(view, R.id.business_scrollView, "field 'business_scrollView'");
    view = finder.findRequiredView(source, R.id.business_xuke_photo, "field 'business_xuke_photo' and method 'onClick'");
    target.business_xuke_photo = finder.castView(view, R.id.business_xuke_photo, "field 'business_xuke_photo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_business_xuke_text, "field 'tv_business_xuke_text'");
    target.tv_business_xuke_text = finder.castView(view, R.id.tv_business_xuke_text, "field 'tv_business_xuke_text'");
    view = finder.findRequiredView(source, R.id.bank_acount, "field 'bank_acount'");
    target.bank_acount = finder.castView(view, R.id.bank_acount, "field 'bank_acount'");
    // bank_photo_img and bussiness_bank_photo_img both forward taps. The matching title and text
    // views elsewhere in bind stay field-only.
    view = finder.findRequiredView(source, R.id.bank_photo_img, "field 'bank_photo_img' and method 'onClick'");
    target.bank_photo_img = finder.castView(view, R.id.bank_photo_img, "field 'bank_photo_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_bank_photo_img, "field 'bussiness_bank_photo_img' and method 'onClick'");
    target.bussiness_bank_photo_img = finder.castView(view, R.id.bussiness_bank_photo_img, "field 'bussiness_bank_photo_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // big_image also forwards taps, so onClick can react to it the same way as to the smaller
    // image views.
    view = finder.findRequiredView(source, R.id.big_image, "field 'big_image' and method 'onClick'");
    target.big_image = finder.castView(view, R.id.big_image, "field 'big_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_left_card_txt and user_right_card_txt both forward taps, and the bussiness_left and
    // bussiness_right pair below does the same.
    view = finder.findRequiredView(source, R.id.user_left_card_txt, "field 'user_left_card_txt' and method 'onClick'");
    target.user_left_card_txt = finder.castView(view, R.id.user_left_card_txt, "field 'user_left_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_right_card_txt, "field 'user_right_card_txt' and method 'onClick'");
    target.user_right_card_txt = finder.castView(view, R.id.user_right_card_txt, "field 'user_right_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_bank_image forwards taps, while tv_bank_photo_text and tv_bussiness_bank_photo_text,
    // bound next, are only stored.
    view = finder.findRequiredView(source, R.id.user_bank_image, "field 'user_bank_image' and method 'onClick'");
    target.user_bank_image = finder.castView(view, R.id.user_bank_image, "field 'user_bank_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_photo_text, "field 'tv_bank_photo_text'");
    target.tv_bank_photo_text = finder.castView(view, R.id.tv_bank_photo_text, "field 'tv_bank_photo_text'");
    view = finder.findRequiredView(source, R.id.tv_bussiness_bank_photo_text, "field 'tv_bussiness_bank_photo_text'");
    target.tv_bussiness_bank_photo_text = finder.castView(view, R.id.tv_bussiness_bank_photo_text, "field 'tv_bussiness_bank_photo_text'");
    view = finder.findRequiredView(source, R.id.bussiness_left_card_txt, "field 'bussiness_left_card_txt' and method 'onClick'");
    target.bussiness_left_card_txt = finder.castView(view, R.id.bussiness_left_card_txt, "field 'bussiness_left_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_right_card_txt, "field 'bussiness_right_card_txt' and method 'onClick'");
    target.bussiness_right_card_txt = finder.castView(view, R.id.bussiness_right_card_txt, "field 'bussiness_right_card_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bussiness_yyzz_image, bussiness_khxk_image and bussiness_bank_image each forward taps to the
    // shared onClick.
    view = finder.findRequiredView(source, R.id.bussiness_yyzz_image, "field 'bussiness_yyzz_image' and method 'onClick'");
    target.bussiness_yyzz_image = finder.castView(view, R.id.bussiness_yyzz_image, "field 'bussiness_yyzz_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_khxk_image, "field 'bussiness_khxk_image' and method 'onClick'");
    target.bussiness_khxk_image = finder.castView(view, R.id.bussiness_khxk_image, "field 'bussiness_khxk_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bussiness_bank_image, "field 'bussiness_bank_image' and method 'onClick'");
    target.bussiness_bank_image = finder.castView(view, R.id.bussiness_bank_image, "field 'bussiness_bank_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_ly and business_add_ly are field-only and are the last fields bind assigns, which unbind
    // clears last as well.
    view = finder.findRequiredView(source, R.id.add_ly, "field 'add_ly'");
    target.add_ly = finder.castView(view, R.id.add_ly, "field 'add_ly'");
    view = finder.findRequiredView(source, R.id.business_add_ly, "field 'business_add_ly'");
    target.business_add_ly = finder.castView(view, R.id.business_add_ly, "field 'business_add_ly'");
    // submit_bt is looked up only to attach a listener. Its description names no field, nothing on
    // target is assigned, and its reference is dropped when view is reassigned, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.submit_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // business_submit_bt is likewise listener-only. Because it is still required, a layout without
    // it makes bind throw even though the activity keeps no reference to it.
    view = finder.findRequiredView(source, R.id.business_submit_bt, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same fields bind assigned, in the same order, so the activity stops holding those
   * views. It does not remove the click listeners, which keep a reference to target for as long as
   * the views are reachable.
   */
  @Override
  public void unbind(T target) {
    // Each assignment stands alone and only writes null. Calling unbind twice, or after a bind
    // that threw partway, leaves every listed field null without error.
    target.business_user_head_img = null;
    target.usernamePromptTv = null;
    target.bussiness_is_ps = null;
    target.is_ps = null;
    target.bussiness_is_sf = null;
    target.is_sf = null;
    target.userPhoneTv = null;
    target.userAddressTv = null;
    target.userIdNumberTv = null;
    target.userIdPhotoTv = null;
    target.userAgreementTv = null;
    target.agreementImg = null;
    target.userIdPhotoImgOne = null;
    target.business_user_id_photo_img_one = null;
    target.business_user_id_photo_img_two = null;
    target.userIdPhotoImgTwo = null;
    target.userIdPhotoTvOne = null;
    target.userIdPhotoTvTwo = null;
    target.userNameEt = null;
    target.sexTv = null;
    target.userSexTv = null;
    target.bank_acount_txt = null;
    target.bank_photo_tittxt = null;
    target.business_username_prompt_tv = null;
    target.business_user_sex_tv = null;
    target.business_user_phone_tv = null;
    target.business_user_address_tv = null;
    target.business_yingye_phot0 = null;
    target.business_xuke_phot0 = null;
    target.business_bank_name_txt = null;
    target.business_bank_acount_txt = null;
    target.bussiness_bank_photo_tittxt = null;
    target.business_user_id_photo_tv_one = null;
    target.business_user_id_photo_tv_two = null;
    target.userPhoneEt = null;
    target.cityLinkage = null;
    target.business_city_linkage = null;
    target.userAddressEt = null;
    target.userIdNumberEt = null;
    target.business_user_name_et = null;
    target.business_sex_tv = null;
    target.business_user_phone_et = null;
    target.business_user_address_et = null;
    target.business_user_id_number_et = null;
    target.user_time_et = null;
    target.user_code_et = null;
    target.user_bank_name = null;
    target.user_bank_acount = null;
    target.agreement_linear = null;
    target.business_agreement_linear = null;
    target.business_agreement_img = null;
    target.userHeadImg = null;
    target.business_yingy_photo = null;
    target.tv_business_yingy_text = null;
    target.titleTv = null;
    target.personal = null;
    target.bussiness = null;
    target.scrollView = null;
    target.business_scrollView = null;
    target.business_xuke_photo = null;
    target.tv_business_xuke_text = null;
    target.bank_acount = null;
    target.bank_photo_img = null;
    target.bussiness_bank_photo_img = null;
    target.big_image = null;
    target.user_left_card_txt = null;
    target.user_right_card_txt = null;
    target.user_bank_image = null;
    target.tv_bank_photo_text = null;
    target.tv_bussiness_bank_photo_text = null;
    target.bussiness_left_card_txt = null;
    target.bussiness_right_card_txt = null;
    target.bussiness_yyzz_image = null;
    target.bussiness_khxk_image = null;
    target.bussiness_bank_image = null;
    // A field added to bind needs a matching null here, or unbind leaves that view referenced from
    // the activity.
    target.add_ly = null;
    // After this line, activity code that dereferences one of these fields without a new bind
    // throws NullPointerException. A click still forwarded by a lingering listener would reach
    // onClick with these fields already null.
    target.business_add_ly = null;
  }
}
