/*
 * Connects InfoDetailks' layout views to its seven fields and routes four of them to its OnClick
 * handler through ButterKnife's Finder. bind finds each required view by id, casts it into the
 * target's field and, for clickable ones, installs a DebouncingOnClickListener that forwards to
 * target.OnClick. unbind clears all seven fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.BackButton;

public class InfoDetailks$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.InfoDetailks> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // back, cancle, conform and goOrder all forward to the single target.OnClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = (BackButton) finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a fast double tap fires OnClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    // context and time are display-only views with no listener.
    view = finder.findRequiredView(source, R.id.context, "field 'context'");
    target.context = (TextView) finder.castView(view, R.id.context, "field 'context'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'OnClick'");
    target.cancle = (TextView) finder.castView(view, R.id.cancle, "field 'cancle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.conform, "field 'conform' and method 'OnClick'");
    target.conform = (TextView) finder.castView(view, R.id.conform, "field 'conform'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.goOrder, "field 'goOrder' and method 'OnClick'");
    target.goOrder = (TextView) finder.castView(view, R.id.goOrder, "field 'goOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // All seven fields are cleared here; the listeners set in bind remain attached to their views.
    target.title = null;
    target.back = null;
    target.context = null;
    target.time = null;
    target.cancle = null;
    target.conform = null;
    target.goOrder = null;
  }
}
