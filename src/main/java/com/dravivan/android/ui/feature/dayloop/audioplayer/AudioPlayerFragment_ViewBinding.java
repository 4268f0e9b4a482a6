/*
 * Fills the view fields of AudioPlayerFragment from its inflated layout and clears them again. The
 * constructor assigns each field from the source view using its id, the field's name and the
 * expected class. unbind sets those same fields and the stored target to null, so a second unbind
 * throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.dayloop.audioplayer;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.CircleProgressBar;
import com.dravivan.android.ui.components.CircleView;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.hsdurationpicker.HsDurationPicker;

/**
 * ButterKnife.bind in the fragment returns an instance of this class as the Unbinder that the
 * fragment keeps.
 */
public class AudioPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value marks the bindings as already
     * cleared.
     */
    public AudioPlayerFragment target;

    public AudioPlayerFragment_ViewBinding(AudioPlayerFragment target, View source) {
        this.target = target;

        // These are the same nineteen fields as the fragment's @BindView declarations, and the ids
        // here must match those.
        target.circleView              = Utils.c(source, R.id.player_animation, "field 'circleView'", CircleView.class);
        target.btnClose                = Utils.c(source, R.id.iv_close, "field 'btnClose'", ImageView.class);
        target.btnInfo                 = Utils.c(source, R.id.iv_info, "field 'btnInfo'", ImageView.class);
        target.btnNotNow               = Utils.c(source, R.id.btn_remind_later, "field 'btnNotNow'", Button.class);
        target.downloadProgress        = Utils.c(source, R.id.download_progress, "field 'downloadProgress'", CircleProgressBar.class);
        target.titleTextView           = Utils.c(source, R.id.title, "field 'titleTextView'", TextView.class);
        target.progressPlaySymbol      = Utils.c(source, R.id.progress_play_symbol, "field 'progressPlaySymbol'", ImageView.class);
        target.sessionTimerMinutes     = Utils.c(source, R.id.session_timer_minutes, "field 'sessionTimerMinutes'", TextView.class);
        target.sessionTimerSeconds     = Utils.c(source, R.id.session_timer_seconds, "field 'sessionTimerSeconds'", TextView.class);
        target.sessionTimerDots        = Utils.c(source, R.id.session_timer_dots, "field 'sessionTimerDots'", TextView.class);
        target.sessionTimerMinutesTens = Utils.c(source, R.id.session_timer_minutes_tens, "field 'sessionTimerMinutesTens'", TextView.class);
        target.subtitleTextView        = Utils.c(source, R.id.subtitle, "field 'subtitleTextView'", TextView.class);
        target.playPauseSymbol         = Utils.c(source, R.id.play_pause_symbol, "field 'playPauseSymbol'", ImageView.class);
        target.durationMessageTextView = Utils.c(source, R.id.duration_message_tv, "field 'durationMessageTextView'", TextView.class);
        target.durationTextView        = Utils.c(source, R.id.duration_tv_new, "field 'durationTextView'", TextView.class);
        target.introTextView           = Utils.c(source, R.id.intro_string, "field 'introTextView'", TextView.class);
        target.bottomText              = Utils.c(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
        target.hsDurationPicker        = Utils.c(source, R.id.duration_number_picker, "field 'hsDurationPicker'", HsDurationPicker.class);
        target.background              = Utils.c(source, R.id.background, "field 'background'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        AudioPlayerFragment target = this.target;
        // A second call throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, only the fragment's null checks on circleView, downloadProgress
        // and hsDurationPicker keep later calls from failing.
        target.circleView              = null;
        target.btnClose                = null;
        target.btnInfo                 = null;
        target.btnNotNow               = null;
        target.downloadProgress        = null;
        target.titleTextView           = null;
        target.progressPlaySymbol      = null;
        target.sessionTimerMinutes     = null;
        target.sessionTimerSeconds     = null;
        target.sessionTimerDots        = null;
        target.sessionTimerMinutesTens = null;
        target.subtitleTextView        = null;
        target.playPauseSymbol         = null;
        target.durationMessageTextView = null;
        target.durationTextView        = null;
        target.introTextView           = null;
        target.bottomText              = null;
        target.hsDurationPicker        = null;
        target.background              = null;
    }
}
