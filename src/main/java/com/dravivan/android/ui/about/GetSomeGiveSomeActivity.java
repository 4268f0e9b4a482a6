package com.dravivan.android.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;

/**
 * the give-a-gift page of the side menu, written from its caller (the menu entry opens it): a titled text page.
 */
public class GetSomeGiveSomeActivity extends BaseSideMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_text);
		((TextView) findViewById(R.id.title)).setText(R.string.nav_give_some_title);
		TrackerUtils.send("/getSomeGiveSome");
	}
}
