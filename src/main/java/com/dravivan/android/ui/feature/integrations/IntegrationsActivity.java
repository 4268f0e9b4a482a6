/*
 * Hosts the integrations screen in a generic layout and hands the launching intent's extras, such
 * as colors and the skipped-session flag, to an IntegrationsFragment as its arguments.
 */
package com.dravivan.android.ui.feature.integrations;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class IntegrationsActivity
  extends BaseActivity
{
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_generic);
    Bundle localBundle = null;
    Intent localIntent = getIntent();
    if (localIntent != null) {
      localBundle = localIntent.getExtras();
    }
    setListeners();
    Fragment localFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // A new fragment is created only when the container is empty; a fragment already found there
    // is kept instead of being replaced.
    if (localFragment == null)
    {
      IntegrationsFragment localIntegrationsFragment = IntegrationsFragment.newInstance(localBundle);
      getSupportFragmentManager().a().b(R.id.fragment_container, localIntegrationsFragment, "").b();
      return;
    }
    getSupportFragmentManager().a().c(localFragment).b();
  }
}
