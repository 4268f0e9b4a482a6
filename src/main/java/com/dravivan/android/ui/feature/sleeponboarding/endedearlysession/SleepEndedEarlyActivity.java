/*
 * Hosts the ended-early screen. newIntent builds an explicit intent for this activity, and
 * onCreate shows the generic container layout with a SleepEndedEarlyFragment inside it.
 */
package com.dravivan.android.ui.feature.sleeponboarding.endedearlysession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.FragmentTransaction;

import com.dravivan.android.ui.feature._base.BaseActivity;

import com.dravivan.android.R;

public class SleepEndedEarlyActivity extends BaseActivity {

  public static Intent newIntent(Context context) {
    return new Intent(context, SleepEndedEarlyActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_generic);
    // On recreation the fragment manager restores the earlier fragment, so adding one only without
    // saved state prevents two stacked copies.
    if (savedInstanceState == null) {
      SleepEndedEarlyFragment fragment = new SleepEndedEarlyFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment, "");
      transaction.commit();
    }
  }
}
