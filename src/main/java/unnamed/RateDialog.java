/*
 * Star rating dialog with five tappable stars, a status image, a description, rate, close and
 * optional exit buttons. The constructor sets the content layout and finds the host activity's
 * Lifecycle. onCreate binds the views, routes every click to one shared listener, and mirrors the
 * arrow icons when the saved ad language reads right to left. show registers the lifecycle
 * observer before displaying the dialog. A lazily created main-thread handler and a pop-in scale
 * animation are provided for the click and show listeners to use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.Locale;

public final class RateDialog extends AlertDialogHolder {
    /**
     * This is the host activity's Lifecycle, or null when the context is not a FragmentActivity
     * and does not wrap one.
     */
    public Lifecycle reviewManager;
    public RateConfig config;
    public AccelerateInterpolator accelerator = new AccelerateInterpolator();
    public OvershootInterpolator overshooter = new OvershootInterpolator();
    public ImageView statusImage;
    public TextView descriptionText;
    public TextView rateButton;
    public View closeButton;
    public View exitButton;
    public final ImageView[] stars = new ImageView[5];

    /**
     * This is the number of lit stars, from 0 to 5. Star i is lit when i is less than this value,
     * so 3 lights stars 0, 1 and 2.
     */
    public int selectedStars;
    public int ratingLevel;
    /**
     * The texts for one to five stars; text 0 is shown before any star is chosen.
     */
    public final int[] rateDescriptions = new int[]{
            RateStrings.smd_rate_description_1,
            RateStrings.smd_rate_description_2,
            RateStrings.smd_rate_description_3,
            RateStrings.smd_rate_description_4,
            RateStrings.smd_rate_description_5
    };
    public final Object handlerLock = new Object();
    public volatile Handler mainHandler;
    /**
     * The same observer instance is added on each show.
     */
    public final DialogDestroyObserver reviewListener = new DialogDestroyObserver(this);

    public final ShowListener showListener = new ShowListener(this);
    /**
     * One listener serves all stars and buttons, so it must tell them apart by the clicked view.
     */
    public final ViewClickListener starClickListener = new ViewClickListener(this, 2);
    public final DismissListener dismissListener = new DismissListener(this, 2);
    public static final int DEFAULT_STATUS;

    static {
        DEFAULT_STATUS = 0;
    }

    /**
     * Double-checked lazy creation: the volatile field lets later callers skip the lock, and the
     * second null check under the lock stops two threads from each making a handler.
     */
    public final Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (handlerLock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return mainHandler;
    }

    /**
     * The view starts at scale 0 and grows to 1 over 350 ms, with an overshoot; a null view is
     * ignored.
     */
    public final void popIn(View view) {
        if (view != null) {
            view.setScaleX(0.0F);
            view.setScaleY(0.0F);
            ViewPropertyAnimator animator = view
                    .animate()
                    .scaleX(1.0F)
                    .scaleY(1.0F)
                    .setDuration(350L)
                    .setInterpolator(overshooter)
                    .withStartAction(new PopInAction(1, view));
            animator.setUpdateListener(new ScaleUpdateListener(this));
            animator.start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            try {
                // A transparent window background lets the layout's own shape show. Any failure
                // leaves the default background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (Throwable ignored) {
            }
        }

        this.statusImage = (ImageView) this.findViewById(RateViewIds.smd_img_status);
        this.descriptionText = (TextView) this.findViewById(RateViewIds.smd_desc);
        this.rateButton = (TextView) this.findViewById(RateViewIds.smd_btn_rate);
        this.closeButton = this.findViewById(RateViewIds.smd_btn_close);
        this.exitButton = this.findViewById(RateViewIds.smd_btn_exit);
        this.stars[0] = (ImageView) this.findViewById(RateViewIds.smd_star_1);
        this.stars[1] = (ImageView) this.findViewById(RateViewIds.smd_star_2);
        this.stars[2] = (ImageView) this.findViewById(RateViewIds.smd_star_3);
        this.stars[3] = (ImageView) this.findViewById(RateViewIds.smd_star_4);
        this.stars[4] = (ImageView) this.findViewById(RateViewIds.smd_star_5);
        this.stars[0].setOnClickListener(this.starClickListener);
        this.stars[1].setOnClickListener(this.starClickListener);
        this.stars[2].setOnClickListener(this.starClickListener);
        this.stars[3].setOnClickListener(this.starClickListener);
        this.stars[4].setOnClickListener(this.starClickListener);
        this.rateButton.setOnClickListener(this.starClickListener);
        this.closeButton.setOnClickListener(this.starClickListener);
        this.exitButton.setOnClickListener(this.starClickListener);
        // The values 0 and 8 are View.VISIBLE and View.GONE. A missing config hides the exit
        // button.
        this.exitButton.setVisibility(this.config != null && this.config.showExitButton ? 0 : 8);
        Locale locale = null;
        Context context = this.getContext();
        if (context == null) {
            locale = Locale.getDefault();
        } else {
            try {
                SharedPreferences pref = context.getSharedPreferences("pref_ad_language", Context.MODE_PRIVATE);
                boolean chosen = pref.getBoolean("key_ad_lang_changed", false);
                // The saved code is used only when the language was explicitly changed and is
                // neither "auto" nor "not-set". A code such as "pt-BR" becomes language "pt" with
                // country "BR", and a code without a dash gives a language-only locale.
                if (chosen) {
                    String code = pref.getString("key_ad_lang_code", "auto");
                    if (!"auto".equals(code) && !"not-set".equals(code)) {
                        String[] codes = code.split("-");
                        if (codes.length >= 2) {
                            locale = new Locale(codes[0], codes[1]);
                        } else {
                            locale = new Locale(code);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }

            // A context without a choice, or any failure while reading preferences, falls back to
            // the device default locale.
            if (locale == null) {
                locale = Locale.getDefault();
            }
        }

        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL, and then the plus-star and arrow
        // images are flipped horizontally.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(locale) == 1;
        if (isRtl) {
            try {
                View plus = this.findViewById(RateViewIds.smd_plus_star);
                View arrow = this.findViewById(RateViewIds.smd_arrow);
                plus.setScaleX(-1.0F);
                arrow.setScaleX(-1.0F);
            } catch (Throwable ignored) {
            }
        }

        // Every open starts with no stars, the base description and the plain status image.
        this.selectedStars = 0;
        this.ratingLevel = 0;
        this.rateButton.setText(RateStrings.smd_rate);
        this.descriptionText.setText(RateStrings.smd_rate_description_0);
        int[] levels = ResourceArrays.values;
        this.statusImage.setImageResource(StarDrawables.smd_normal_star);
        int n = this.stars.length;

        for (int i = 0; i < n; ++i) {
            try {
                // With selectedStars at 0, this sets every star to image level 0, the unlit state.
                this.stars[i].setImageLevel(i <= this.selectedStars - 1 ? 1 : 0);
            } catch (Throwable ignored) {
            }
        }

        this.setOnShowListener(this.showListener);
    }

    @Override
    public final void show() {
        if (this.reviewManager != null) {
            try {
                // Observer registration failures are ignored so that the dialog still shows.
                this.reviewManager.addObserver(this.reviewListener);
            } catch (Throwable ignored) {
            }
        }

        super.show();
    }

    public RateDialog(Context context, int theme) {
        super(context, theme);
        // A themed wrapper is unwrapped one level to reach an activity's lifecycle.
        if (context instanceof FragmentActivity) {
            this.reviewManager = ((FragmentActivity) context).getLifecycle();
        } else if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) context).getBaseContext();
            if (baseContext instanceof FragmentActivity) {
                this.reviewManager = ((FragmentActivity) baseContext).getLifecycle();
            }
        }

        // The layout is set here so that the findViewById calls in onCreate find the views.
        this.setContentView(RateLayout.smd_dialog_app_rating_2);
    }
}
