package com.dravivan.android.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dravivan.android.R;

/**
 * The global actions of auth_graph, which every screen of the graph may take.
 */
public class AuthGraphDirections {
  private AuthGraphDirections() {
  }

  public static NavDirections actionGlobalValuePropFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_valuePropFragment);
  }
}
