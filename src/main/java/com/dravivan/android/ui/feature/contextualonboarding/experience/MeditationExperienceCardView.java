/*
 * A card view that inflates its own content and picks its label and illustration from an integer
 * read from its layout attributes. All three constructors route through init. It reads that type,
 * inflates the card layout into this FrameLayout, binds the child views and sets the text and
 * image. check marks the stroke layout as checked, and nothing here unchecks it.
 */
package com.dravivan.android.ui.feature.contextualonboarding.experience;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

public class MeditationExperienceCardView extends FrameLayout {

    @BindView(R.id.type_tv) public TextView typeTextView;
    @BindView(R.id.iv) public ImageView imageView;
    @BindView(R.id.stroke_fl) public CheckableFrameLayout strokeFrameLayout;

    public int experienceType;

    public MeditationExperienceCardView(Context context) {
        super(context);
        init(context, null);
    }

    public MeditationExperienceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MeditationExperienceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // When attrs is null, as from the one-argument constructor, no attribute is found and the
        // type falls back to 0, which is the none card.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeditationExperienceCardView);

        try {
             experienceType = typedArray.getInteger(0, 0);
        } finally {
            typedArray.recycle();
        }

        View view = FrameLayout.inflate(getContext(), R.layout.meditation_experience_card, this);
        // The inflated root is this card, so binding it fills this card's own fields before they
        // are used below.
        ButterKnife.bind(view, view);

        final int typeStringRes;
        switch (experienceType) {
            case 0:
                typeStringRes = R.string.none;
                break;

            case 1:
                typeStringRes = R.string.a_little;
                break;

            // Type 2 and any unrecognised value both get the a lot label, and the second switch
            // does the same for the illustration.
            case 2:
            default:
                typeStringRes = R.string.a_lot;
        }
        typeTextView.setText(typeStringRes);

        final int backgroundDrawableRes;
        switch (experienceType) {
            case 0:
                backgroundDrawableRes = R.drawable.none_background_illustration;
                break;

            case 1:
                backgroundDrawableRes = R.drawable.a_little_background_illustration;
                break;

            case 2:
            default:
                backgroundDrawableRes = R.drawable.a_lot_background_illustration;
        }
        imageView.setImageResource(backgroundDrawableRes);
    }
    
    public void check() {
        strokeFrameLayout.setChecked(true);
    }
}
