package com.dravivan.android.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseSideMenuActivity;
import com.dravivan.android.utils.TrackerUtils;

/**
 * the founder's page of the side menu, written from its caller (the menu entry opens it): a titled text page.
 */
public class AndyActivity extends BaseSideMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_text);
		((TextView) findViewById(R.id.title)).setText(R.string.nav_andy_title);
		TrackerUtils.send("/andy");
	}
}
