/*
 * Hosts the audio content player. newIntent puts an AudioPlayerRequest into the intent, and
 * onCreate passes all of the intent's extras to a new AudioContentPlayerFragment placed in the
 * generic container.
 */
package com.dravivan.android.ui.feature.dayloop.audiocontentplayer;

import a.a.a.a.a.e.BaseActivity;
import a.a.a.a.a.g.AudioPlayerRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;

public class AudioContentPlayerActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_generic);
    Intent intent = getIntent();
    // With no intent, no player fragment is added and the screen stays empty.
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      Fragment fragment = new AudioContentPlayerFragment();
      fragment.setArguments(bundle);
      addFragmentIfNeeded(R.id.fragment_container, fragment,
              AudioContentPlayerActivity.class.getName());
    }
  }

  public static Intent newIntent(Context context, AudioPlayerRequest request) {
    Intent intent = new Intent(context, AudioContentPlayerActivity.class);
    // This key must match the one AudioContentPlayerFragment reads its request from.
    intent.putExtra("ARG_MEDIA_CONTENT_OBJECT", request);
    return intent;
  }
}
