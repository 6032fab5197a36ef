/*
 * Connects SendOperateActivity's six view fields to the layout and routes clicks from
 * selece_goods, search_btn and scan to its single onClick, which tells them apart by view id. bind
 * must run before any field is used. unbind nulls the six fields but leaves the click listeners
 * set on the views.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class SendOperateActivity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.blhshopmaneger.SendOperateActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recive_name, "field 'recive_name'");
    target.recive_name = finder.castView(view, R.id.recive_name, "field 'recive_name'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.recive_addr, "field 'recive_addr'");
    target.recive_addr = finder.castView(view, R.id.recive_addr, "field 'recive_addr'");
    view = finder.findRequiredView(source, R.id.send_addr, "field 'send_addr'");
    target.send_addr = finder.castView(view, R.id.send_addr, "field 'send_addr'");
    // selece_goods is both a stored field and a click source, so one lookup serves both purposes.
    view = finder.findRequiredView(source, R.id.selece_goods, "field 'selece_goods' and method 'onClick'");
    target.selece_goods = finder.castView(view, R.id.selece_goods, "field 'selece_goods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edcode, "field 'edcode'");
    target.edcode = finder.castView(view, R.id.edcode, "field 'edcode'");
    // search_btn and scan are click-only: each is found and given a listener but not stored on the
    // target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each listener here is debounced and passes the clicked view, which onClick switches on
    // through getId.
    view = finder.findRequiredView(source, R.id.scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.recive_name = null;
    target.tel = null;
    target.recive_addr = null;
    target.send_addr = null;
    target.selece_goods = null;
    target.edcode = null;
  }
}
