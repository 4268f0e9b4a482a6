/*
 * Binds FacebookLoginActivity's back icon and message text from the given view, failing fast when
 * a required id is missing or has the wrong type; unbind clears both fields and the target.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class FacebookLoginActivity_ViewBinding implements Unbinder
{
	private FacebookLoginActivity target;

	public FacebookLoginActivity_ViewBinding(FacebookLoginActivity target, View source)
	{
		this.target = target;

		target.backImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backImageView'", ImageView.class);
		target.messageTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
	}

	@Override
	public void unbind()
	{
		FacebookLoginActivity target = this.target;
		// A second unbind call throws, since the first one cleared the target.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backImageView = null;
		target.messageTextView = null;
	}
}
