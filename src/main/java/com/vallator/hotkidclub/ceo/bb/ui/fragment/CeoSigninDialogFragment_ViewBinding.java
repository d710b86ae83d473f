/*
 * Binds the sign-in dialog's views into a CeoSigninDialogFragment and sends clicks on its cancel
 * image and its sign-in image to the dialog's onViewClicked. The constructor finds a label and a
 * date view for each weekday, plus the sign-in count, title and content views, all from one root
 * view that must contain every id. unbind clears those fields, removes both listeners and may be
 * called only once.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

/**
 * Holds the dialog and its two clickable views until unbind.
 */
public class CeoSigninDialogFragment_ViewBinding implements Unbinder {
    private CeoSigninDialogFragment target;

    /**
     * Cancel image, stored so that unbind can remove its listener.
     */
    private View view7f0902f8;
    private View view7f0902f7;

    /**
     * Any id that is missing from source, or a view of the wrong class, makes this constructor
     * throw and leaves the dialog only partly bound.
     */
    public CeoSigninDialogFragment_ViewBinding(final CeoSigninDialogFragment target, View source) {
        this.target = target;

        View view;
        // The cancel image is cast to ImageButton, but the sign-in image further down is cast to
        // ImageView; the layout must use classes that match each cast.
        view = Utils.findRequiredView(source, R.id.img_sign_in_cancel, "field 'imgSignInCancel' and method 'onViewClicked'");
        target.imgSignInCancel = Utils.castView(view, R.id.img_sign_in_cancel, "field 'imgSignInCancel'", ImageButton.class);
        view7f0902f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Cancel and sign-in both call onViewClicked with the clicked view, so the handler
                // tells them apart from v.
                target.onViewClicked(v);
            }
        });
        // Each weekday has a name view and a date view, fourteen fields in all, bound as TextView.
        target.tvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
        target.tvMondayDate = Utils.findRequiredViewAsType(source, R.id.tv_monday_date, "field 'tvMondayDate'", TextView.class);
        target.tvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
        target.tvTuesdayDate = Utils.findRequiredViewAsType(source, R.id.tv_tuesday_date, "field 'tvTuesdayDate'", TextView.class);
        target.tvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
        target.tvWednesdayDate = Utils.findRequiredViewAsType(source, R.id.tv_wednesday_date, "field 'tvWednesdayDate'", TextView.class);
        target.tvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
        target.tvThursdayDate = Utils.findRequiredViewAsType(source, R.id.tv_thursday_date, "field 'tvThursdayDate'", TextView.class);
        target.tvFriday = Utils.findRequiredViewAsType(source, R.id.tv_friday, "field 'tvFriday'", TextView.class);
        target.tvFridayDate = Utils.findRequiredViewAsType(source, R.id.tv_friday_date, "field 'tvFridayDate'", TextView.class);
        target.tvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);
        target.tvSaturdayDate = Utils.findRequiredViewAsType(source, R.id.tv_saturday_date, "field 'tvSaturdayDate'", TextView.class);
        // Sunday's date view is bound before its name view. Each lookup is independent, so the
        // order does not change the result.
        target.tvSundayDate = Utils.findRequiredViewAsType(source, R.id.tv_sunday_date, "field 'tvSundayDate'", TextView.class);
        target.tvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
        target.tvSignInDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_days, "field 'tvSignInDays'", TextView.class);
        // Sign-in image, debounced like the cancel image, so a quick double tap sends one click.
        view = Utils.findRequiredView(source, R.id.img_sign_in, "field 'imgSignIn' and method 'onViewClicked'");
        target.imgSignIn = Utils.castView(view, R.id.img_sign_in, "field 'imgSignIn'", ImageView.class);
        view7f0902f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
        target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_content_left, "field 'tvContentLeft'", TextView.class);
        target.tvContentRight = Utils.findRequiredViewAsType(source, R.id.tv_content_right, "field 'tvContentRight'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind fail instead of clearing the fields again.
        CeoSigninDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty view fields on the dialog so that it no longer keeps the dialog's view
        // tree alive.
        target.imgSignInCancel = null;
        target.tvMonday = null;
        target.tvMondayDate = null;
        target.tvTuesday = null;
        target.tvTuesdayDate = null;
        target.tvWednesday = null;
        target.tvWednesdayDate = null;
        target.tvThursday = null;
        target.tvThursdayDate = null;
        target.tvFriday = null;
        target.tvFridayDate = null;
        target.tvSaturday = null;
        target.tvSaturdayDate = null;
        target.tvSundayDate = null;
        target.tvSunday = null;
        target.tvSignInDays = null;
        target.imgSignIn = null;
        target.imgTitle = null;
        target.tvContentLeft = null;
        target.tvContentRight = null;

        // Detaches both listeners, which captured the dialog, then drops the stored views.
        view7f0902f8.setOnClickListener(null);
        view7f0902f8 = null;
        view7f0902f7.setOnClickListener(null);
        view7f0902f7 = null;
    }
}
