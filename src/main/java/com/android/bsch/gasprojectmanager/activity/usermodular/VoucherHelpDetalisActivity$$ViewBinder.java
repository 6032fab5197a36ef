/*
 * Wires the views of the voucher help screen into the fields of its activity, and routes clicks on
 * the five question rows to the activity's onClick. bind finds each id in the source, casts the
 * view to the field's declared type and assigns it, then attaches a debouncing listener to each
 * row. unbind clears the same fields. Every lookup is required, so bind needs a source whose
 * layout already holds all of these ids, and the fields stay null until it has run.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

/**
 * Generic over the activity type, so it also binds a subclass of the activity. It writes the
 * target's package-private fields directly, which only works while it sits in the activity's
 * package.
 */
public class VoucherHelpDetalisActivity$$ViewBinder<T extends VoucherHelpDetalisActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and is overwritten before each use. The listeners
        // take the clicked view from their own parameter, so they do not depend on this variable's
        // later values.
        View view;
        // findRequiredView fails with an error quoting the given description when the id is absent
        // from the source. A layout that drops any of these ids therefore breaks bind instead of
        // leaving a field null.
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        // castView converts the found view to the field's type. If the widget in the layout does
        // not match the field type, the call fails here and quotes the same description.
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.que_1, "field 'que_1' and method 'onClick'");
        target.que_1 = finder.castView(view, R.id.que_1, "field 'que_1'");
        // The debouncing listener filters out rapid repeat clicks and then passes the row itself
        // to the activity's onClick, which switches on the row's id to decide which answer to
        // toggle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.que_2, "field 'que_2' and method 'onClick'");
        target.que_2 = finder.castView(view, R.id.que_2, "field 'que_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.que_3, "field 'que_3' and method 'onClick'");
        target.que_3 = finder.castView(view, R.id.que_3, "field 'que_3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Rows four and five get their fields and listeners for every voucher type, even where
        // onInit later hides them, so these ids must exist in the layout in all cases.
        view = finder.findRequiredView(source, R.id.que_4, "field 'que_4' and method 'onClick'");
        target.que_4 = finder.castView(view, R.id.que_4, "field 'que_4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.que_5, "field 'que_5' and method 'onClick'");
        target.que_5 = finder.castView(view, R.id.que_5, "field 'que_5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_voucherhelp_detali_note, "field 'tv_voucherhelp_detali_note'");
        target.tv_voucherhelp_detali_note = finder.castView(view, R.id.tv_voucherhelp_detali_note, "field 'tv_voucherhelp_detali_note'");
        view = finder.findRequiredView(source, R.id.que_1_title, "field 'que_1_title'");
        target.que_1_title = finder.castView(view, R.id.que_1_title, "field 'que_1_title'");
        view = finder.findRequiredView(source, R.id.que_2_title, "field 'que_2_title'");
        target.que_2_title = finder.castView(view, R.id.que_2_title, "field 'que_2_title'");
        view = finder.findRequiredView(source, R.id.que_3_title, "field 'que_3_title'");
        target.que_3_title = finder.castView(view, R.id.que_3_title, "field 'que_3_title'");
        view = finder.findRequiredView(source, R.id.que_4_title, "field 'que_4_title'");
        target.que_4_title = finder.castView(view, R.id.que_4_title, "field 'que_4_title'");
        view = finder.findRequiredView(source, R.id.que_5_title, "field 'que_5_title'");
        target.que_5_title = finder.castView(view, R.id.que_5_title, "field 'que_5_title'");
        view = finder.findRequiredView(source, R.id.que_1_desc, "field 'que_1_desc'");
        target.que_1_desc = finder.castView(view, R.id.que_1_desc, "field 'que_1_desc'");
        view = finder.findRequiredView(source, R.id.que_2_desc, "field 'que_2_desc'");
        target.que_2_desc = finder.castView(view, R.id.que_2_desc, "field 'que_2_desc'");
        view = finder.findRequiredView(source, R.id.que_3_desc, "field 'que_3_desc'");
        target.que_3_desc = finder.castView(view, R.id.que_3_desc, "field 'que_3_desc'");
        view = finder.findRequiredView(source, R.id.que_4_desc, "field 'que_4_desc'");
        target.que_4_desc = finder.castView(view, R.id.que_4_desc, "field 'que_4_desc'");
        view = finder.findRequiredView(source, R.id.que_5_desc, "field 'que_5_desc'");
        target.que_5_desc = finder.castView(view, R.id.que_5_desc, "field 'que_5_desc'");
        view = finder.findRequiredView(source, R.id.que_1_img, "field 'que_1_img'");
        target.que_1_img = finder.castView(view, R.id.que_1_img, "field 'que_1_img'");
        view = finder.findRequiredView(source, R.id.que_2_img, "field 'que_2_img'");
        target.que_2_img = finder.castView(view, R.id.que_2_img, "field 'que_2_img'");
        view = finder.findRequiredView(source, R.id.que_3_img, "field 'que_3_img'");
        target.que_3_img = finder.castView(view, R.id.que_3_img, "field 'que_3_img'");
        view = finder.findRequiredView(source, R.id.que_4_img, "field 'que_4_img'");
        target.que_4_img = finder.castView(view, R.id.que_4_img, "field 'que_4_img'");
        view = finder.findRequiredView(source, R.id.que_5_img, "field 'que_5_img'");
        target.que_5_img = finder.castView(view, R.id.que_5_img, "field 'que_5_img'");
        // These ten fields are declared as plain View, so the found view is assigned without
        // castView.
        view = finder.findRequiredView(source, R.id.viewq1, "field 'viewq1'");
        target.viewq1 = view;
        view = finder.findRequiredView(source, R.id.viewq2, "field 'viewq2'");
        target.viewq2 = view;
        view = finder.findRequiredView(source, R.id.viewq3, "field 'viewq3'");
        target.viewq3 = view;
        view = finder.findRequiredView(source, R.id.viewq4, "field 'viewq4'");
        target.viewq4 = view;
        view = finder.findRequiredView(source, R.id.viewq5, "field 'viewq5'");
        target.viewq5 = view;
        view = finder.findRequiredView(source, R.id.viewq1d, "field 'viewq1d'");
        target.viewq1d = view;
        view = finder.findRequiredView(source, R.id.viewq2d, "field 'viewq2d'");
        target.viewq2d = view;
        view = finder.findRequiredView(source, R.id.viewq3d, "field 'viewq3d'");
        target.viewq3d = view;
        view = finder.findRequiredView(source, R.id.viewq4d, "field 'viewq4d'");
        target.viewq4d = view;
        view = finder.findRequiredView(source, R.id.viewq5d, "field 'viewq5d'");
        target.viewq5d = view;
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set. The click listeners stay attached to the views and are
        // not removed here, and after this point onInit or onClick would find null fields.
        target.title_tv = null;
        target.que_1 = null;
        target.que_2 = null;
        target.que_3 = null;
        target.que_4 = null;
        target.que_5 = null;
        target.tv_voucherhelp_detali_note = null;
        target.que_1_title = null;
        target.que_2_title = null;
        target.que_3_title = null;
        target.que_4_title = null;
        target.que_5_title = null;
        target.que_1_desc = null;
        target.que_2_desc = null;
        target.que_3_desc = null;
        target.que_4_desc = null;
        target.que_5_desc = null;
        target.que_1_img = null;
        target.que_2_img = null;
        target.que_3_img = null;
        target.que_4_img = null;
        target.que_5_img = null;
        target.viewq1 = null;
        target.viewq2 = null;
        target.viewq3 = null;
        target.viewq4 = null;
        target.viewq5 = null;
        target.viewq1d = null;
        target.viewq2d = null;
        target.viewq3d = null;
        target.viewq4d = null;
        target.viewq5d = null;
    }
}
