/*
 * Binds views from a layout source into the fields of a SuggestionRetroaction activity, matching
 * each view by resource id and casting it to the field's declared type. bind looks up every view
 * once and stores it in the target. For seven of them it also attaches a click listener that
 * forwards the tapped view to the activity's single onClick method, which then branches on the
 * view id. unbind only clears the field references, so bind must run before the activity touches
 * any of these fields, and the fields read null again once unbind has run.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Generic over the activity type, so one binder also serves subclasses of SuggestionRetroaction.
 * It writes directly to package-visible fields, which is why it sits in the activity's package.
 */
public class SuggestionRetroaction$$ViewBinder<T extends SuggestionRetroaction> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source layout. A missing view stops binding immediately and is not skipped.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.user_head_img_one, "field 'user_head_img_one'");
    target.user_head_img_one = finder.castView(view, R.id.user_head_img_one, "field 'user_head_img_one'");
    view = finder.findRequiredView(source, R.id.left_ly1, "field 'left_ly1'");
    target.left_ly1 = finder.castView(view, R.id.left_ly1, "field 'left_ly1'");
    view = finder.findRequiredView(source, R.id.right_ly, "field 'right_ly'");
    target.right_ly = finder.castView(view, R.id.right_ly, "field 'right_ly'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.right_txt, "field 'right_txt'");
    target.right_txt = finder.castView(view, R.id.right_txt, "field 'right_txt'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_two, "field 'time_two'");
    target.time_two = finder.castView(view, R.id.time_two, "field 'time_two'");
    view = finder.findRequiredView(source, R.id.left_txt, "field 'left_txt'");
    target.left_txt = finder.castView(view, R.id.left_txt, "field 'left_txt'");
    view = finder.findRequiredView(source, R.id.left_img, "field 'left_img'");
    target.left_img = finder.castView(view, R.id.left_img, "field 'left_img'");
    // The description names both the field and onClick because this view is also a click target.
    // Any failure message then points at both bindings.
    view = finder.findRequiredView(source, R.id.imgly1, "field 'imgly1' and method 'onClick'");
    target.imgly1 = finder.castView(view, R.id.imgly1, "field 'imgly1'");
    // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches onClick only
    // once rather than opening the overlay repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgly2, "field 'imgly2' and method 'onClick'");
    target.imgly2 = finder.castView(view, R.id.imgly2, "field 'imgly2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgly3, "field 'imgly3' and method 'onClick'");
    target.imgly3 = finder.castView(view, R.id.imgly3, "field 'imgly3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgly4, "field 'imgly4' and method 'onClick'");
    target.imgly4 = finder.castView(view, R.id.imgly4, "field 'imgly4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imgly5, "field 'imgly5' and method 'onClick'");
    target.imgly5 = finder.castView(view, R.id.imgly5, "field 'imgly5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The five extra avatar views get no listener. They are display-only and are filled with the
    // same avatar image in onInit.
    view = finder.findRequiredView(source, R.id.user_head_img_two, "field 'user_head_img_two'");
    target.user_head_img_two = finder.castView(view, R.id.user_head_img_two, "field 'user_head_img_two'");
    view = finder.findRequiredView(source, R.id.user_head_img_two1, "field 'user_head_img_two1'");
    target.user_head_img_two1 = finder.castView(view, R.id.user_head_img_two1, "field 'user_head_img_two1'");
    view = finder.findRequiredView(source, R.id.user_head_img_two2, "field 'user_head_img_two2'");
    target.user_head_img_two2 = finder.castView(view, R.id.user_head_img_two2, "field 'user_head_img_two2'");
    view = finder.findRequiredView(source, R.id.user_head_img_two3, "field 'user_head_img_two3'");
    target.user_head_img_two3 = finder.castView(view, R.id.user_head_img_two3, "field 'user_head_img_two3'");
    view = finder.findRequiredView(source, R.id.user_head_img_two4, "field 'user_head_img_two4'");
    target.user_head_img_two4 = finder.castView(view, R.id.user_head_img_two4, "field 'user_head_img_two4'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    // img_bg and big_img form the full-size image overlay. Both forward to onClick, where a tap on
    // either one hides the overlay again.
    view = finder.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'onClick'");
    target.img_bg = finder.castView(view, R.id.img_bg, "field 'img_bg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.big_img, "field 'big_img' and method 'onClick'");
    target.big_img = finder.castView(view, R.id.big_img, "field 'big_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Nulls the fields in the same order bind set them. The click listeners stay attached to the
   * views themselves, so only the activity's references are released.
   */
  @Override
  public void unbind(T target) {
    target.titleTv = null;
    target.user_head_img_one = null;
    target.left_ly1 = null;
    target.right_ly = null;
    target.type = null;
    target.right_txt = null;
    target.time = null;
    target.time_two = null;
    target.left_txt = null;
    target.left_img = null;
    target.imgly1 = null;
    target.imgly2 = null;
    target.imgly3 = null;
    target.imgly4 = null;
    target.imgly5 = null;
    target.user_head_img_two = null;
    target.user_head_img_two1 = null;
    target.user_head_img_two2 = null;
    target.user_head_img_two3 = null;
    target.user_head_img_two4 = null;
    target.img = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img_bg = null;
    target.big_img = null;
  }
}
