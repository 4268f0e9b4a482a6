/*
 * Builds a habit card whose text, text colour, illustrations, fill colour and selection stroke all
 * follow one integer card type read from XML attributes. Each constructor runs initView, which
 * reads the type, inflates the card layout into this FrameLayout, binds the child views and
 * applies the look for that type. Types 0 to 7 cover the four morning and four evening anchors.
 * Any other value falls back to the waking-up text, white text, and the type-0 images and colour.
 * select checks the stroke frame, which shows the coloured border.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.CheckableFrameLayout;
import com.dravivan.android.ui.components.TextView;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;
import androidx.core.content.ContextCompat;

public class MeditationHabitCardView extends FrameLayout {

  @BindView(R.id.foreground_iv)
  public ImageView foregroundImageView;
  @BindView(R.id.stroke_fl)
  public CheckableFrameLayout strokeFrameLayout;
  @BindView(R.id.solid_cv)
  public CardView solidCardView;
  @BindView(R.id.type_tv)
  public TextView typeTextView;
  @BindView(R.id.background_iv)
  public ImageView backgroundImageView;

  /**
   * Set once in initView; changing it later does not restyle the card.
   */
  public int cardType;

  public MeditationHabitCardView(Context context) {
    super(context);
    initView(context, null);
  }


  public MeditationHabitCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public MeditationHabitCardView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  // card types: 0 waking up, 1 breakfast, 2 teeth (am), 3 shower,
  // 4 getting home, 5 dinner, 6 teeth (pm), 7 bed
  public final void initView(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeditationHabitCardView);
    try {
      // Reads the first attribute of R.styleable.MeditationHabitCardView and defaults to 0, waking
      // up. The code-only constructor passes null attrs, so it always gets 0.
      cardType = a.getInteger(0, 0);
    } finally {
      a.recycle();
    }

    // Inflating with this as the root attaches the layout and returns this card, so rootView is
    // the card itself and the bind below fills its own fields. Both steps must come before the
    // setters below, which would otherwise reach null views.
    View rootView = inflate(getContext(), R.layout.meditation_habit_card, this);
    ButterKnife.bind(rootView, rootView);

    // Teeth am and pm, types 2 and 6, share one label. Type 0 and unknown types get the waking-up
    // label through the default.
    int labelResInt = R.string.ftob_after_waking_up;

    switch (cardType) {
      case 1:
        labelResInt = R.string.ftob_after_eating_breakfast;
        break;
      case 3:
        labelResInt = R.string.ftob_after_taking_shower;
        break;
      case 4:
        labelResInt = R.string.ftob_after_getting_home;
        break;
      case 5:
        labelResInt = R.string.ftob_after_eating_dinner;
        break;
      case 7:
        labelResInt = R.string.ftob_before_going_to_bed;
        break;
      case 2:
      case 6:
        labelResInt = R.string.ftob_after_brushing_teeth;
        break;
      default:
        labelResInt = R.string.ftob_after_waking_up;
    }
    typeTextView.setText(labelResInt);

    // Morning types 0 to 3 get purple_b text, while evening types 4 to 7 and any other value keep
    // white. For example, type 5 shows white text on a blue_c card.
    int labelColorResInt = R.color.white;
    switch (cardType) {
      case 0:
      case 1:
      case 2:
      case 3:
        labelColorResInt = R.color.purple_b;
        break;
    }
    typeTextView.setTextColor(ContextCompat.getColor(getContext(), labelColorResInt));

    // The background and foreground switches list the same seven cases, so both images always come
    // from the same type. Type 0 and unknown types use the waking-up pair.
    int backgroundIlloResInt = R.drawable.waking_up_background_illustration;
    switch (cardType) {
      case 1:
        backgroundIlloResInt = R.drawable.eating_breakfast_background_illustration;
        break;
      case 2:
        backgroundIlloResInt = R.drawable.brushing_teeth_am_background_illustration;
        break;
      case 3:
        backgroundIlloResInt = R.drawable.taking_shower_background_illustration;
        break;
      case 4:
        backgroundIlloResInt = R.drawable.getting_home_background_illustration;
        break;
      case 5:
        backgroundIlloResInt = R.drawable.eating_dinner_background_illustration;
        break;
      case 6:
        backgroundIlloResInt = R.drawable.brushing_teeth_pm_background_illustration;
        break;
      case 7:
        backgroundIlloResInt = R.drawable.going_to_bed_background_illustration;
        break;
    }
    backgroundImageView.setImageResource(backgroundIlloResInt);

    int foregroundIlloResInt = R.drawable.waking_up_foreground_illustration;
    switch (cardType) {
      case 1:
        foregroundIlloResInt = R.drawable.eating_breakfast_foreground_illustration;
        break;
      case 2:
        foregroundIlloResInt = R.drawable.brushing_teeth_am_foreground_illustration;
        break;
      case 3:
        foregroundIlloResInt = R.drawable.taking_shower_foreground_illustration;
        break;
      case 4:
        foregroundIlloResInt = R.drawable.getting_home_foreground_illustration;
        break;
      case 5:
        foregroundIlloResInt = R.drawable.eating_dinner_foreground_illustration;
        break;
      case 6:
        foregroundIlloResInt = R.drawable.brushing_teeth_pm_foreground_illustration;
        break;
      case 7:
        foregroundIlloResInt = R.drawable.going_to_bed_foreground_illustration;
        break;
    }
    foregroundImageView.setImageResource(foregroundIlloResInt);

    // The fill and the stroke below both come from colorForType, so a selected card's border
    // matches its own fill.
    solidCardView.setCardBackgroundColor(colorForType(cardType));

    int selectStrokeColor = colorForType(this.cardType);
    // mutate() gives this card its own selector state, so the strokes set below change only this
    // card and not other views that use the same drawable resource. The foreground must be a
    // StateListDrawable whose first two children are GradientDrawables; otherwise the casts or the
    // array access throw.
    final StateListDrawable selectStateListDrawable = (StateListDrawable) ((StateListDrawable) strokeFrameLayout.getForeground()).mutate();
    DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) selectStateListDrawable.getConstantState();
    Drawable[] drawableItems = drawableContainerState.getChildren();

    GradientDrawable selectDrawable = (GradientDrawable) drawableItems[0];
    GradientDrawable unselectDrawable = (GradientDrawable) drawableItems[1];
    // The border is 2 dp converted to pixels, so it keeps the same visual width on any screen
    // density.
    int borderWidth = ViewExtensionsKt.dpToPxOf(2F, getContext());
    selectDrawable.setStroke(borderWidth, selectStrokeColor);
    // The second child is the pressed state, so a pressed card shows the same stroke as a checked
    // one, and a card neither checked nor pressed shows none.
    unselectDrawable.setStroke(borderWidth, selectStrokeColor);
  }

  /**
   * Maps types 1 to 7 to their own colour resources and everything else, including type 0, to
   * yellow_d, then resolves the resource to a colour int through this view's context.
   */
  public final int colorForType(int cardType) {
    int colorInt = R.color.yellow_d;
    switch (cardType) {
      case 1:
        colorInt = R.color.aqua_d;
        break;
      case 2:
        colorInt = R.color.violet_c;
        break;
      case 3:
        colorInt = R.color.sky_d;
        break;
      case 4:
        colorInt = R.color.periwinkle_b;
        break;
      case 5:
        colorInt = R.color.blue_c;
        break;
      case 6:
        colorInt = R.color.plum_d;
        break;
      case 7:
        colorInt = R.color.purple_c;
        break;
    }
    return ContextCompat.getColor(getContext(), colorInt);
  }

  /**
   * Only ever sets the stroke frame to checked; nothing in this class unchecks it, so a selected
   * card stays selected.
   */
  public void select() {
    strokeFrameLayout.setChecked(true);
  }
}
