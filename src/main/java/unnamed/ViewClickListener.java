/*
 * Single click listener whose integer mode selects what a click does to the stored target object.
 * The modes open an ad-choice dialog, forward a preference click, drive a star-rating dialog, show
 * a privacy screen, update track-selection check state, cancel an alert dialog on outside touch,
 * switch a date picker, or run navigation menu item actions. Any mode above 7 falls to the
 * navigation-bar branch. Each branch casts target (and sometimes the clicked view) to the type it
 * expects, so mode and target must be paired correctly or the click throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.ScaleAnimation;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.appcompat.mad.widget.BaseAdView;
import androidx.preference.Preference;


public final class ViewClickListener implements View.OnClickListener {

    /**
     * The field is not final, so the behavior can be switched after construction.
     */
    public int mode;
    public final Object target;

    public ViewClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Track-selection views always get mode 4.
     */
    public ViewClickListener(TrackSelectionView view) {
        this(view, 4);
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                BaseAdView adView = (BaseAdView) this.target;
                try {
                    // Any failure while inflating, building or showing the dialog is caught below,
                    // so a broken layout only means no dialog appears.
                    View contentView = LayoutInflater.from(adView.getContext()).inflate(AdLayouts.mad_dialog_adchoice_view, null);
                    View ctaButton = contentView.findViewById(AdViewIds.mad_ad_cta);
                    Dialog dialog = new Dialog(adView.getContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(contentView);
                    Window window = dialog.getWindow();
                    // getWindow can return null, so styling is skipped rather than failing in that
                    // case.
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setGravity(Gravity.CENTER);
                    }

                    // The CTA listener receives both this listener and the dialog, so it can act
                    // on the dialog it belongs to.
                    ctaButton.setOnClickListener(new DialogClickListener(0, this, dialog));
                    dialog.show();
                    return;
                } catch (Throwable ignored) {
                    return;
                }

            case 1:
                ((Preference) this.target).performClick();
                return;

            case 2:
                RateDialog rateDialog = (RateDialog) this.target;
                ImageView[] stars = rateDialog.stars;
                // Stays -1 for the close, rate and exit buttons, so the star-refresh block at the
                // end is skipped for them.
                int selectedRating = -1;

                // Views are matched by identity against the five star slots. For example, tapping
                // stars[2] selects rating 3.
                if (view == stars[0]) {
                    selectedRating = 1;
                } else if (view == stars[1]) {
                    selectedRating = 2;
                } else if (view == stars[2]) {
                    selectedRating = 3;
                } else if (view == stars[3]) {
                    selectedRating = 4;
                } else if (view == stars[4]) {
                    selectedRating = 5;
                } else if (view == rateDialog.closeButton) {
                    try {
                        rateDialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                } else if (view == rateDialog.rateButton) {
                    // With no star chosen yet, rating is refused and the fifth star pulses
                    // instead: it scales from 1 to 1.2 over 250 ms around its center. For example,
                    // a 100-pixel-wide star pivots at x = 50.
                    if (rateDialog.selectedStars == 0) {
                        View starView = rateDialog.stars[4];
                        if (starView != null) {
                            ScaleAnimation scale = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                                    (float) starView.getWidth() / 2.0f,
                                    (float) starView.getHeight() / 2.0f);
                            scale.setDuration(250);
                            scale.setInterpolator(rateDialog.overshooter);
                            scale.setAnimationListener(rateDialog.dismissListener);
                            starView.startAnimation(scale);
                        }
                    } else {
                        Context context = rateDialog.getContext();
                        RateConfig config = rateDialog.config;
                        // With no config the versioned key uses 0. For example, versionCode 42
                        // stores under "app_rating_v42" as well as under the plain "app_rating"
                        // key.
                        long versionId = config != null ? config.versionCode : 0L;
                        int rating = rateDialog.selectedStars;
                        try {
                            // The rating is saved only when AdPolicy allows it for this context.
                            // Storage errors are swallowed so the rest of the flow still runs.
                            if (AdPolicy.isAllowed(context)) {
                                context.getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE)
                                        .edit()
                                        .putInt("app_rating_v" + versionId, rating)
                                        .putInt("app_rating", rating)
                                        .apply();
                            }
                        } catch (Throwable ignored) {
                        }

                        // The task is posted to the main handler with code 2 before the dialog is
                        // dismissed.
                        rateDialog.getMainHandler().post(new RateDialogTask(rateDialog, 2));

                        try {
                            rateDialog.dismiss();
                        } catch (Throwable ignored) {
                        }

                        // What follows the dismissal depends on the config and the rating. With no
                        // config nothing else happens; 5 stars open the app's store listing, and
                        // fewer open a feedback email.
                        RateConfig rateConfig = rateDialog.config;
                        if (rateConfig != null) {
                            int finalRating = rateDialog.selectedStars;
                            Context appContext = rateConfig.context;
                            if (finalRating >= 5) {
                                try {
                                    // The store scheme is tried first. If no activity handles it,
                                    // the web listing for the same package id is tried, and a
                                    // second failure is ignored.
                                    String marketUrl = "market://details?id=" + appContext.getPackageName();
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
                                    // NEW_TASK is needed because startActivity is called on a
                                    // stored context rather than an Activity, and CLEAR_TASK
                                    // starts that task fresh.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    appContext.startActivity(intent);
                                } catch (Throwable e1) {
                                    try {
                                        String playUrl = "https://play.google.com/store/apps/details?id=" + appContext.getPackageName();
                                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(playUrl));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        appContext.startActivity(intent);
                                    } catch (Throwable e2) {
                                    }
                                }
                            } else {
                                // Three email routes are tried in turn: an explicit compose
                                // activity, then a generic SEND with the rfc822 type, then a
                                // mailto SENDTO carrying the subject. Each one runs only if the
                                // previous one threw.
                                String subject = rateConfig.subject;
                                String email = rateConfig.email;
                                try {
                                    Intent intent = new Intent();
                                    intent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                                    intent.setData(Uri.parse(email));
                                    intent.putExtra("android.intent.extra.SUBJECT", subject);
                                    appContext.startActivity(intent);
                                } catch (Throwable e1) {
                                    try {
                                        Intent intent = new Intent("android.intent.action.SEND");
                                        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
                                        intent.setDataAndType(Uri.parse(email), "message/rfc822");
                                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                                        appContext.startActivity(intent);
                                    } catch (Throwable e2) {
                                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                                        intent.setData(Uri.parse("mailto:" + email + "?subject=" + subject));
                                        try {
                                            appContext.startActivity(intent);
                                        } catch (Throwable e3) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (view == rateDialog.exitButton) {
                    try {
                        // The exit button always dismisses, ignoring dismissal errors, then posts
                        // the task with code 1.
                        rateDialog.dismiss();
                    } catch (Throwable ignored) {
                    }
                    rateDialog.getMainHandler().post(new RateDialogTask(rateDialog, 1));
                }

                // Re-tapping the star that is already selected changes nothing. Only a new rating
                // in 1 to 5 refreshes the description, the button text and the face image.
                if (selectedRating > 0 && rateDialog.selectedStars != selectedRating) {
                    rateDialog.selectedStars = selectedRating;
                    rateDialog.descriptionText.setText(rateDialog.rateDescriptions[selectedRating - 1]);
                    // Five stars switch the button to the store label; anything lower shows the
                    // feedback label.
                    rateDialog.rateButton.setText(rateDialog.selectedStars >= 5 ?
                            RateStrings.smd_rate_on_google_play : RateStrings.smd_feedback);
                    rateDialog.statusImage.setImageResource(RateFaces.ICONS[selectedRating - 1]);
                    // The face is reset to invisible and zero scale so the animation below grows
                    // it in from nothing.
                    rateDialog.statusImage.setAlpha(0.0f);
                    rateDialog.statusImage.setScaleX(0.0f);
                    rateDialog.statusImage.setScaleY(0.0f);

                    ViewPropertyAnimator animator = rateDialog.statusImage.animate();
                    // Cancelling first stops any animation left over from an earlier tap, so the
                    // new one starts from the reset values.
                    animator.cancel();
                    animator.alpha(1.0f).scaleX(1.0f).scaleY(1.0f)
                            .setDuration(250)
                            .setInterpolator(rateDialog.accelerator)
                            .start();

                    ImageView[] starViews = rateDialog.stars;
                    int length = starViews.length;
                    for (int i = 0; i < length; i++) {
                        try {
                            // Stars up to the selection get level 1 and the rest get level 0. For
                            // example, with 3 selected, indices 0 to 2 get level 1 and indices 3
                            // and 4 get level 0. A failure on one star does not stop the others.
                            starViews[i].setImageLevel(i <= rateDialog.selectedStars - 1 ? 1 : 0);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;

            case 3:
                PrivacyManager privacyManager = (PrivacyManager) this.target;
                // Delegates straight to the manager's privacy handler.
                privacyManager.privacyHandler.showPrivacyActivity();
                return;

            case 4:
                TrackSelectionView trackView = (TrackSelectionView) this.target;
                CheckedTextView disableCheckbox = trackView.a;
                SparseArray trackOverrides = trackView.c;
                CheckedTextView disableButton = trackView.b;

                // Clicking the view in trackView.a sets trackView.f true and clears the override
                // array. Clicking the view in trackView.b sets it false and also clears the
                // overrides.
                if (view == disableCheckbox) {
                    trackView.f = true;
                    trackOverrides.clear();
                } else if (view == disableButton) {
                    trackView.f = false;
                    trackOverrides.clear();
                } else {
                    trackView.f = false;
                    Object tag = view.getTag();
                    tag.getClass();
                    Checks.checkTag(tag);
                    throw null;
                }

                // After either known click the overrides are empty, so trackView.a ends up checked
                // exactly when it was the one clicked. trackView.b ends up checked exactly when it
                // was clicked.
                trackView.a.setChecked(trackView.f);
                disableButton.setChecked(!trackView.f && trackOverrides.size() == 0);
                return;

            case 5:
                AlertDialogHolder holder = (AlertDialogHolder) this.target;
                // Only a cancelable dialog that is currently showing reacts to the click.
                if (holder.cancelable && holder.isShowing()) {
                    // The theme attribute is read once and cached behind closeOnTouchOutsideSet,
                    // defaulting to true when the theme does not set it. The TypedArray is
                    // recycled right after the read.
                    if (!holder.closeOnTouchOutsideSet) {
                        TypedArray array =
                                holder.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        holder.closeOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        holder.closeOnTouchOutsideSet = true;
                    }
                    if (holder.closeOnTouchOutside) {
                        holder.cancel();
                    }
                }
                return;

            case 6:
                com.google.android.material.datepicker.l datePicker =
                        (com.google.android.material.datepicker.l) this.target;
                int calendarMode = datePicker.g;

                // g is switched between 2 and 1 by calling l(1) or l(2). Any other value of g
                // leaves the picker untouched.
                if (calendarMode == 2) {
                    datePicker.l(1);
                } else if (calendarMode == 1) {
                    datePicker.l(2);
                }
                return;

            case 7:
                // The clicked view itself must be a NavigationMenuItemView, or this cast throws.
                NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
                NavMenuPresenter menuView = (NavMenuPresenter) this.target;

                // The adapter flag stays true only around the performItemAction call and the
                // checked-item update.
                NavMenuAdapter presenter = menuView.adapter;
                if (presenter != null) {
                    presenter.updateSuspended = true;
                }

                NavMenuItem menuItem = menuItemView.getItemData();
                boolean handled = menuView.menu.performItemAction(menuItem, menuView, 0);
                // The item is checked and the menu view refreshed only if it is checkable and
                // performItemAction returned true.
                if (menuItem != null && menuItem.isCheckable() && handled) {
                    menuView.adapter.setCheckedItem(menuItem);
                } else {
                    // Clearing menuItem here is what limits the updateMenuView call below to the
                    // checked case.
                    menuItem = null;
                }

                NavMenuAdapter presenterState = menuView.adapter;
                if (presenterState != null) {
                    presenterState.updateSuspended = false;
                }

                // The menu view refresh runs only after updateSuspended has been cleared.
                if (menuItem != null) {
                    menuView.updateMenuView(false);
                }
                return;

            default:
                // Reached for every mode other than 0 to 7. The clicked view must be a
                // NavigationBarItemView and the target a NavigationBarMenuView.
                NavigationBarItemView navItemView = (NavigationBarItemView) view;
                NavMenuItem menuItemData = navItemView.getItemData();
                NavigationBarMenuView navMenuView = (NavigationBarMenuView) this.target;

                // setChecked(true) runs only when performItemAction returns false.
                if (!navMenuView.menu.performItemAction(menuItemData, navMenuView.presenter, 0)) {
                    menuItemData.setChecked(true);
                }
                return;
        }
    }
}
