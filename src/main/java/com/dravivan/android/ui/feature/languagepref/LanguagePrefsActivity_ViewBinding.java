/*
 * ButterKnife binding for LanguagePrefsActivity: the constructor looks up language_pref_li in the
 * source view and stores it in the activity's recyclerView. unbind clears that field and its own
 * target, so calling it a second time throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.languagepref;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class LanguagePrefsActivity_ViewBinding implements Unbinder {
  public LanguagePrefsActivity target;

  public LanguagePrefsActivity_ViewBinding(LanguagePrefsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.c(source, R.id.language_pref_li, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguagePrefsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
