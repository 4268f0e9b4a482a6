/*
 * Hosts the completed-session screen. newIntent builds an explicit intent for this activity, and
 * onCreate shows the generic container layout with a SleepCompletedSessionFragment inside it.
 */
package com.dravivan.android.ui.feature.sleeponboarding.completedsession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.FragmentTransaction;

import com.dravivan.android.ui.feature._base.BaseActivity;

import com.dravivan.android.R;

public class SleepCompletedSessionActivity extends BaseActivity {

  public static Intent newIntent(Context context) {
    return new Intent(context, SleepCompletedSessionActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_generic);
    // After recreation the fragment manager restores the earlier fragment itself, so adding only
    // when there is no saved state avoids a duplicate.
    if (savedInstanceState == null) {
      SleepCompletedSessionFragment fragment = new SleepCompletedSessionFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment, "");
      transaction.commit();
    }
  }
}
