package com.dravivan.android.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dravivan.android.Globals;

/**
 * The first version's main screen, written from its callers: UserUtils opens it after a mode switch
 * and, when a newly fetched journey has been saved while it is in front, asks it to show that
 * journey; the journey fragment asks it whether a pack was just finished (the starting screen says so
 * with EXTRA_JUST_FINISHED_PACK).
 */
public class MainActivity extends AppCompatActivity {

    public static final String EXTRA_JUST_FINISHED_PACK = "just_finished_pack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Globals.iActivity = this;
    }

    /** Shows the journey saved last: the screen is built again, which reads it. */
    public void refreshJourney() {
        recreate();
    }

    public boolean hasJustFinishedPack() {
        return getIntent().getBooleanExtra(EXTRA_JUST_FINISHED_PACK, false);
    }
}
