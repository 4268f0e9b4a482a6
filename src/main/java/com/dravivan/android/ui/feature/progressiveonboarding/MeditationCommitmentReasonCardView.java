/*
 * Builds a checkable card that shows one of three reason labels. The label is picked once in
 * initView from the first attribute of the card's styleable, which defaults to 0, and check then
 * marks the card through its stroke layer.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

class MeditationCommitmentReasonCardView extends FrameLayout {
    private int type;
    private TextView typeTextView;
    private CheckableFrameLayout strokeLayout;
    private FrameLayout solidLayout;

    public MeditationCommitmentReasonCardView(Context context) {
        super(context);
        initView(context, null);
    }

    public MeditationCommitmentReasonCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MeditationCommitmentReasonCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeditationCommitmentReasonCardView);
        try {
            // Falls back to 0, the too_busy label, when the attribute is absent, as with the
            // one-argument constructor.
            type = typedArray.getInteger(0, 0);
        } finally {
            typedArray.recycle();
        }

        View view = inflate(getContext(), R.layout.meditation_commitment_reason_card, this);

        typeTextView = view.findViewById(R.id.type_tv);
        strokeLayout = view.findViewById(R.id.stroke_fl);
        solidLayout = view.findViewById(R.id.solid_fl);

        // A type outside 0 to 2 leaves the label that the layout defines.
        switch (type) {
            case 0:
                typeTextView.setText(R.string.too_busy);
                break;
            case 1:
                typeTextView.setText(R.string.doing_it_wrong);
                break;
            case 2:
                typeTextView.setText(R.string.not_helping);
                break;
        }
    }

    public final void check() {
        strokeLayout.setChecked(true);
    }
}
