package com.dravivan.android.auth.ui.sso.orglookup;

import unnamed.NavActions;
import unnamed.PresenterEvent;

/**
 * Navigation actions from the org lookup screen. Only the global action is defined here.
 */
public class OrgLookupFragmentDirections {
  private OrgLookupFragmentDirections() {
  }

  public static PresenterEvent actionGlobalValuePropFragment() {
    return NavActions.create();
  }
}
