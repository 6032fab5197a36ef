/*
 * ButterKnife binder for AddBankCard2Activity. bind stores the bank and card text views and the ID
 * and phone inputs on the target; each is a required lookup cast to the field's type. next_button
 * clicks go to target.onClick through a debouncing listener. unbind nulls the four fields; the
 * next button is never kept as a field.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.bsch.gasprojectmanager.R;

public class AddBankCard2Activity$$ViewBinder<T extends AddBankCard2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_view, "field 'bankView'");
    target.bankView = finder.castView(view, R.id.bank_view, "field 'bankView'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.id_card_edit, "field 'idCardEdit'");
    target.idCardEdit = finder.castView(view, R.id.id_card_edit, "field 'idCardEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.next_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.bankView = null;
    target.cardView = null;
    target.idCardEdit = null;
    target.phoneEdit = null;
  }
}
