/*
 * Gives the org lookup screen one navigation action, the graph-wide one taken unchanged from
 * AuthGraphDirections.
 */
package com.dravivan.android.auth.ui.sso.orglookup;

import com.dravivan.android.auth.AuthGraphDirections;
import androidx.navigation.NavDirections;

public class OrgLookupFragmentDirections {
  private OrgLookupFragmentDirections() {
  }

  public static NavDirections actionGlobalValuePropFragment() {
    return AuthGraphDirections.actionGlobalValuePropFragment();
  }
}
