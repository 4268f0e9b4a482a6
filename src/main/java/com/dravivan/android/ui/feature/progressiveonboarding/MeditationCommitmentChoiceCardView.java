/*
 * Builds one of two side-by-side answer cards for the meditation commitment question, with the
 * type taken from the first attribute of its styleable. initView inflates the card and gives the
 * fill a fixed periwinkle color. It then sizes the card from the screen width and two dimension
 * resources, and picks the label and hand icon by type. Afterwards, setSelectedState and
 * setEnabled change the look by toggling the checked stroke and two foreground overlays.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.utils.ViewUtils;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

class MeditationCommitmentChoiceCardView extends FrameLayout {
    private int type;
    private TextView typeTextView;
    private ImageView icon;
    private CheckableFrameLayout strokeLayout;
    private FrameLayout solidLayout;

    public MeditationCommitmentChoiceCardView(Context context) {
        super(context);
        initView(context, null);
    }

    public MeditationCommitmentChoiceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MeditationCommitmentChoiceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeditationCommitmentChoiceCardView);
        try {
            type = typedArray.getInteger(0, 0);
        } finally {
            typedArray.recycle();
        }

        View view = inflate(getContext(), R.layout.meditation_commitment_choice_card, this);

        icon = view.findViewById(R.id.iv);
        typeTextView = view.findViewById(R.id.type_tv);
        strokeLayout = view.findViewById(R.id.stroke_fl);
        solidLayout = view.findViewById(R.id.solid_fl);

        GradientDrawable bgShape = (GradientDrawable)solidLayout.getBackground();
        // Recolors the drawable already attached to solid_fl, so the shape defined in the layout
        // is kept; the cast fails unless that background is a GradientDrawable.
        bgShape.setColor(ContextCompat.getColor(solidLayout.getContext(), R.color.periwinkle_c));
        solidLayout.setBackgroundDrawable(bgShape);

        // Two cards side by side across the screen, keeping a 156:116 aspect ratio
        Resources r = getContext().getResources();
        int outerPadding = (int)r.getDimension(R.dimen.meditation_commitment_choice_card_outer_margin);
        int innerPadding = (int)r.getDimension(R.dimen.meditation_commitment_choice_card_inner_margin);
        ViewGroup.LayoutParams params = solidLayout.getLayoutParams();
        // Width is half of what remains after both outer margins and the single gap. For example,
        // screenWidth 1080, outer 48 and inner 24 give (1080 - 96 - 24) / 2 = 480.
        // ViewUtils.screenWidth must already hold the screen width when the card is built.
        params.width = (ViewUtils.screenWidth - outerPadding * 2 - innerPadding) / 2;
        // Multiplying before dividing keeps integer precision: 480 * 116 / 156 = 356, with the
        // fraction dropped.
        params.height = params.width * 116 / 156;
        solidLayout.setLayoutParams(params);

        // Only types 0 and 1 are handled; any other type keeps the layout's text and icon but
        // still gets the stone_d color and has its icon params set again.
        if (type == 0) {
            typeTextView.setText(R.string.lets_do_it);
        } else if (type == 1){
            typeTextView.setText(R.string.not_yet);
        }
        typeTextView.setTextColor(ContextCompat.getColor(typeTextView.getContext(), R.color.stone_d));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)icon.getLayoutParams();

        if (type == 0) {
            icon.setImageResource(R.drawable.ic_lets_do_it_hands);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (type == 1){
            icon.setImageResource(R.drawable.ic_not_yet_hands);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        }
        icon.setLayoutParams(layoutParams);
    }

    public final void setSelectedState(boolean selectedState) {
        strokeLayout.setChecked(selectedState);
        if (selectedState) {
            // A selected card has no overlay on solidLayout, while an unselected one is covered by
            // the foreground drawable.
            solidLayout.setForeground(null);
        } else {
            solidLayout.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.meditation_commitment_choice_card_foreground));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the stroke overlay changes: enabled places the stroke drawable over strokeLayout,
        // and disabled removes it.
        if (enabled) {
            strokeLayout.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.meditation_commitment_reason_card_stroke));
        } else {
            strokeLayout.setForeground(null);
        }
    }
}
