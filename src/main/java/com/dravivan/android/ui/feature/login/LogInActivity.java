/*
 * Hosts LogInFragment in the generic container layout and gives it the launch intent's extras as
 * its arguments, including the "EMAIL" extra that createIntent sets. Activity results are passed
 * on to whichever fragment sits in fragment_container, and going back plays a slide animation.
 */
package com.dravivan.android.ui.feature.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;

import app.internal.core.ui.screen.mvp.BaseHostActivity;

import o.m.a.j;
import o.m.a.r_2;

public class LogInActivity extends BaseHostActivity {

  public static Intent createIntent(Context context, String email) {
    Intent intent = new Intent(context, LogInActivity.class);
    intent.putExtra("EMAIL", email);
    return intent;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_generic);
    // When the activity is recreated, the fragment manager restores the fragment it already has,
    // so the fragment is added only on the first creation; adding it again would stack a second
    // copy.
    if (bundle != null)
      return;
    Bundle extras = getIntent().getExtras();
    Fragment logInFragment = new LogInFragment();
    logInFragment.setArguments(extras);

    j fragmentManager = (j) getSupportFragmentManager();
    r_2 transaction = new o.m.a.a_2(fragmentManager);
    transaction.a(R.id.fragment_container, logInFragment, "");
    transaction.a();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Later calls to getIntent return the newest intent, but a fragment that already exists keeps
    // the arguments it was created with.
    setIntent(intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Pass the result on to the hosted fragment.
    Fragment fragment = getSupportFragmentManager().a(R.id.fragment_container);
    // Nothing happens if the container holds no fragment.
    if (fragment != null)
      fragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the default back handling, so the slide animation applies to the transition that
    // back press starts.
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
