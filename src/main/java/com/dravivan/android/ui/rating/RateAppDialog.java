/*
 * Runs a three-step rating dialog: it asks for a star rating, then either sends a five-star rater
 * to the app's store page or asks for written feedback, and it shows a thank-you message once the
 * server accepts that feedback. indexCurrentView holds the current step. Each press of the submit
 * button acts on that step and may advance it, and initView then resets the texts, visibility,
 * enabled state and animations for the new step. Feedback is sent through CreateReviewTask with
 * this dialog as its callback. success moves to the thank-you step and records the rating, while
 * fail shows the error through the current activity and keeps the feedback step.
 */
package com.dravivan.android.ui.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Subscription;
import com.dravivan.android.network.CreateReviewTask;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.utils.AppUtils;
import com.dravivan.android.utils.GeneralUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.UIUtils;

import hs.Button;
import hs.EditText;
import hs.RatingBar;
import hs.TextView;

public class RateAppDialog extends Dialog
        implements View.OnClickListener, CreateReviewTask.Callback {

    /**
     * Step values stored in indexCurrentView and switched on in initView and onClick; the order is
     * rating, then feedback, then thank-you.
     */
    private static final int RATE_APP_VIEW = 0;
    private static final int FEEDBACK_VIEW = 1;
    private static final int THANK_YOU_VIEW = 2;

    private int indexCurrentView;
    private View closeButton;
    private TextView title;
    private TextView description;
    private RatingBar ratingBar;
    private EditText commentBox;
    private Button submitButton;
    private TextView faqLink;
    private LoadingDialog loadingDialog;

    /**
     * RateAppDialog Constructor
     *
     * @param context  Dialog context
     * @param activity Calling Activity
     */
    public RateAppDialog(Context context, Activity activity) {
        // The content view is set here, so the findViewById calls made later in onCreate find the
        // layout's views.
        super(context, R.style.CustomDialog);

        setOwnerActivity(activity);
        setContentView(R.layout.dialog_rate_app);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each creation starts at the rating step, whatever step a previous showing reached.
        indexCurrentView = RATE_APP_VIEW;
        bindUIElements();
        setListeners();

        initView();
        // Records that the prompt was shown for the installed version code.
        PreferenceUtils.rateThisAppShown(GeneralUtils.getAppVersionCode(getContext()));
    }

    /**
     * Bind UI elements
     */
    private void bindUIElements() {
        closeButton = findViewById(R.id.button_close);
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        ratingBar = findViewById(R.id.rating_bar);
        commentBox = findViewById(R.id.comment);
        submitButton = findViewById(R.id.button_submit);
        faqLink = findViewById(R.id.faq_link);
    }

    /**
     * Set listeners for buttons
     */
    private void setListeners() {
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(RatingBar ratingBar, int preCount, int curCount) {
                // Submit is enabled by any nonzero rating; moving the rating back to zero does not
                // disable it again.
                if (curCount != 0) {
                    setEnabled(submitButton, true);
                }
            }
        });

        commentBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // In the feedback step, submit is enabled only while the comment box has text, so
                // clearing the text disables it again.
                setEnabled(submitButton, charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Init view for dialog. This is done in multiple times
     */
    private void initView() {
        switch (indexCurrentView) {
            case RATE_APP_VIEW:
                title.setText(R.string.enjoyed_headspace);
                description.setText(R.string.please_rate_us);
                ratingBar.setVisibility(View.VISIBLE);
                commentBox.setVisibility(View.GONE);
                submitButton.setText(R.string.rate_us);
                // Submit starts disabled until the rating listener sees a nonzero count.
                setEnabled(submitButton, false);
                faqLink.setVisibility(View.GONE);

                break;
            case FEEDBACK_VIEW:
                title.setText(R.string.how_can_we_do_better);
                description.setText(R.string.improve_headspace);
                submitButton.setText(R.string.submit_your_comment);
                // Submit is disabled again until the text watcher sees a typed comment.
                setEnabled(submitButton, false);
                faqLink.setVisibility(View.VISIBLE);

                // The rating bar is hidden and the comment box shown, each with a y-axis animation
                // played on the change.
                ratingBar.setVisibility(View.GONE);
                Animation collapseRatingBar = AnimationUtils.loadAnimation(getContext(), R.anim.collapse_y);
                ratingBar.startAnimation(collapseRatingBar);

                commentBox.setVisibility(View.VISIBLE);
                Animation expandCommentBox = AnimationUtils.loadAnimation(getContext(), R.anim.expand_y);
                commentBox.startAnimation(expandCommentBox);

                // Turns the word "FAQs" in faqLink's current text into a support link.
                setFAQsLink(faqLink);

                break;
            case THANK_YOU_VIEW:
                // The texts and controls change only when the comment box finishes collapsing, so
                // the old step stays visible during the animation.
                Animation collapseCommentBox = AnimationUtils.loadAnimation(getContext(), R.anim.collapse_y);
                collapseCommentBox.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    title.setText(R.string.thanks_feedback);
                    description.setText(R.string.we_review_comments);
                    // In this step the link moves into the description, and the separate faqLink
                    // view is hidden.
                    setFAQsLink(description);

                    ratingBar.setVisibility(View.GONE);
                    commentBox.setVisibility(View.GONE);

                    submitButton.setText(R.string.back_to_timeline);
                    setEnabled(submitButton, true);

                    faqLink.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
                });
                commentBox.startAnimation(collapseCommentBox);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_close:
                dismiss();
                break;
            case R.id.button_submit:
                switch (indexCurrentView) {
                    case RATE_APP_VIEW:
                        // Only a count of exactly 5 goes to the store; for example, a rating of 4
                        // moves the dialog to FEEDBACK_VIEW instead.
                        if (ratingBar.getCount() == 5) {
                            // Send to Google Play
                            final String appPackageName = getContext().getPackageName();
                            try {
                                // The market URI opens the store app. If no activity can handle
                                // it, the store's web page is opened instead, and the finally
                                // block dismisses the dialog in both cases.
                                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id="
                                                + appPackageName)));
                            } finally {
                                dismiss();
                            }
                        } else {
                            // Ask for feedback
                            indexCurrentView = FEEDBACK_VIEW;
                            initView();
                        }

                        break;
                    case FEEDBACK_VIEW:
                        // Submit feedback to the server
                        submitFeedback();

                        break;
                    case THANK_YOU_VIEW:
                        // In the thank-you step, the submit button only closes the dialog.
                        dismiss();

                        break;
                }

                break;
        }
    }

    /**
     * Set link for FAQs in TextView
     *
     * @param textView TextView for FAQs link
     */
    private void setFAQsLink(TextView textView) {
        // The span is built over the view's current plain text. The LinkMovementMethod set below
        // is what lets taps reach the ClickableSpan.
        String text_description = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text_description);

        UIUtils.setSpanOnLink(spannableString, "FAQs", new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                AppUtils.goToSupport();
            }
        });

        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Submit feedback to the server
     */
    private void submitFeedback() {
        // API call to send feedback to the server
        String comment = commentBox.getText().toString();

        // An empty comment sends nothing and shows no loading dialog.
        if (!TextUtils.isEmpty(comment)) {
            // The version name is followed by the code in parentheses; for example, name 2.1 with
            // code 45 gives "2.1 (45)".
            String appVersion = GeneralUtils.getAppVersion(getContext())
                    + " (" + GeneralUtils.getAppVersionCode(getContext()) + ")";

            loadingDialog = LoadingDialog.show(R.string.please_wait);
            // The task is only constructed here, with this dialog as its callback, and its result
            // arrives in success or fail below.
            new CreateReviewTask(ratingBar.getCount(), comment, appVersion, this);
        }
    }

    /**
     * Enable or disable view
     *
     * @param view   Selected view
     * @param enable Set if the view is enabled or not
     */
    private void setEnabled(View view, boolean enable) {
        // Enable or disable view
        view.setEnabled(enable);

        // Alpha will be set to 0.5f if disabled or 1 if enabled
        float alpha = enable ? 1 : 0.5f;
        // A disabled view is drawn at half opacity, and an enabled one fully opaque.
        view.setAlpha(alpha);
    }

    @Override
    public void success(Subscription subscription) {
        // loadingDialog is assigned in submitFeedback just before the task is created, which is
        // the only path that leads to these callbacks.
        loadingDialog.dismiss();
        indexCurrentView = THANK_YOU_VIEW;
        initView();
        // The app is marked as rated only after the server accepts the review, not when the stars
        // are chosen.
        PreferenceUtils.appRated();
    }

    @Override
    public void fail(ApiError apiError) {
        // The step is left unchanged and the dialog stays open with the comment kept, so submit
        // can be pressed again.
        loadingDialog.dismiss();
        ((BaseActivityInterface) Globals.iActivity).showError(apiError);
    }
}
