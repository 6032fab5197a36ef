/*
 * Fills the fields of a Stationtypesettinghodle from its item view for ButterKnife. Each view is
 * located by id and cast to its field's type, and unbind clears those same fields. bind must run
 * before the fields are used. After unbind every field is null, so the holder no longer keeps the
 * views alive.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.MyListView;

public class Stationtypesettinghodle$$ViewBinder<T extends Stationtypesettinghodle> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.gw_name, "field 'gw_name'");
        // castView checks the view against the field type, so a layout whose view type differs
        // from the field fails at bind time, not later.
        target.gw_name = (TextView) finder.castView(view, R.id.gw_name, "field 'gw_name'");
        view = (View) finder.findRequiredView(source, R.id.gw_time, "field 'gw_time'");
        target.gw_time = (TextView) finder.castView(view, R.id.gw_time, "field 'gw_time'");
        view = (View) finder.findRequiredView(source, R.id.gw_ms, "field 'gw_ms'");
        target.gw_ms = (TextView) finder.castView(view, R.id.gw_ms, "field 'gw_ms'");
        view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.bj, "field 'bj'");
        target.bj = (LinearLayout) finder.castView(view, R.id.bj, "field 'bj'");
        view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
        target.sc = (LinearLayout) finder.castView(view, R.id.sc, "field 'sc'");
        view = (View) finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
        // list_view is the nested station list that StationtypesettingAdapter shows, hides and
        // fills per row.
        target.list_view = (MyListView) finder.castView(view, R.id.list_view, "field 'list_view'");
        view = (View) finder.findRequiredView(source, R.id.gw_relay, "field 'gw_relay'");
        target.gw_relay = (RelativeLayout) finder.castView(view, R.id.gw_relay, "field 'gw_relay'");
        view = (View) finder.findRequiredView(source, R.id.button_text, "field 'button_text'");
        target.button_text = (TextView) finder.castView(view, R.id.button_text, "field 'button_text'");
        view = (View) finder.findRequiredView(source, R.id.gw_ms1, "field 'gw_ms1'");
        target.gw_ms1 = (TextView) finder.castView(view, R.id.gw_ms1, "field 'gw_ms1'");
    }

    @Override
    public void unbind(T target) {
        target.gw_name = null;
        target.gw_time = null;
        target.gw_ms = null;
        target.img = null;
        target.bj = null;
        target.sc = null;
        target.list_view = null;
        target.gw_relay = null;
        target.button_text = null;
        target.gw_ms1 = null;
    }
}
