/*
 * Supplies a base activity with a toolbar and an enabled up arrow that hosts subclass layouts
 * inside its content view. onCreate installs the toolbar layout through the superclass, and
 * afterwards the overridden setContentView inflates subclass layouts into that container.
 */
package com.dravivan.android.ui.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.dravivan.android.R;

public class BaseToolbarActivity extends BaseActivity {

	private ViewGroup mContentLayout;
	private Toolbar toolbar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_with_toolbar);
		
		toolbar = (Toolbar)findViewById(R.id.toolbar);
		
		setSupportActionBar(toolbar);
		setToolbarFont(toolbar);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		mContentLayout = (ViewGroup) findViewById(R.id.content);
	}
	
	@Override 
	public void setContentView(int layoutResID) {
				
		getLayoutInflater().inflate(layoutResID,mContentLayout,true);
	}
}
