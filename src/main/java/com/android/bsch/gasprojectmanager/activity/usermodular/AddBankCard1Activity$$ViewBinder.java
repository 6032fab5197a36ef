/*
 * Wires AddBankCard1Activity's nine view fields to the views with matching ids in source, casting
 * each view to the field's declared type. Four of them also get a ButterKnife debouncing click
 * listener that passes the clicked view to target.OnClick, which switches on its id: the back
 * button, the question icon, the scan icon and the next button. unbind sets the nine fields back
 * to null and leaves the listeners on the views.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.view.View;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;

public class AddBankCard1Activity$$ViewBinder<T extends com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCard1Activity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        // The description names both the field and the method, so a missing id reports both in the
        // failure message.
        view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'OnClick'");
        target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
        // Set on the view that was just looked up. The debouncing base class filters rapid repeat
        // clicks before doClick runs, and p0 is the clicked view, whose id selects the branch in
        // OnClick.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // cardOwner and bankOwnerTv are bound without a listener.
        view = finder.findRequiredView(source, R.id.card_owner, "field 'cardOwner'");
        target.cardOwner = finder.castView(view, R.id.card_owner, "field 'cardOwner'");
        view = finder.findRequiredView(source, R.id.bank_owner_tv, "field 'bankOwnerTv'");
        target.bankOwnerTv = finder.castView(view, R.id.bank_owner_tv, "field 'bankOwnerTv'");
        view = finder.findRequiredView(source, R.id.ques_image_view, "field 'quesImageView' and method 'OnClick'");
        target.quesImageView = finder.castView(view, R.id.ques_image_view, "field 'quesImageView'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // The layout and the card number input are also bound without a listener.
        view = finder.findRequiredView(source, R.id.card_owner_layout, "field 'cardOwnerLayout'");
        target.cardOwnerLayout = finder.castView(view, R.id.card_owner_layout, "field 'cardOwnerLayout'");
        view = finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'");
        target.cardNumber = finder.castView(view, R.id.card_number, "field 'cardNumber'");
        view = finder.findRequiredView(source, R.id.scan_image_view, "field 'scanImageView' and method 'OnClick'");
        target.scanImageView = finder.castView(view, R.id.scan_image_view, "field 'scanImageView'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'OnClick'");
        target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Clears the nine fields bound above; it does not remove the click listeners set in bind.
        target.titleTv = null;
        target.backbutton = null;
        target.cardOwner = null;
        target.bankOwnerTv = null;
        target.quesImageView = null;
        target.cardOwnerLayout = null;
        target.cardNumber = null;
        target.scanImageView = null;
        target.nextButton = null;
    }
}
