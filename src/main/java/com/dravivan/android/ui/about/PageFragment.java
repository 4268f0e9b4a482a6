/*
 * Renders one AppPage: its HTML text when a text id is set, its image and, for pages flagged
 * extra, a section with a subscribe button. The page arrives as a serializable argument set by
 * newInstance and is read back in onCreate before onCreateView uses it. On the science text page,
 * a tap anywhere on the text opens a fixed web address in an outside viewer.
 */
package com.dravivan.android.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivan.android.R;
import com.dravivan.android.data.AppPage;
import com.dravivan.android.utils.AppUtils;

public class PageFragment extends Fragment {

	private static final String ARG_APP_PAGE = "app_page";
	private AppPage mAppPage;

	/**
	 * Use this factory, not the constructor; without the argument mAppPage stays null and
	 * onCreateView cannot read it.
	 */
	public static PageFragment newInstance(final AppPage appPage) {
		PageFragment fragment = new PageFragment();
		Bundle args = new Bundle();
		args.putSerializable(ARG_APP_PAGE, appPage);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The empty public constructor lets the system recreate the fragment, after which the page
	 * comes back from the saved arguments.
	 */
	public PageFragment() {
	}

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mAppPage = (AppPage) getArguments().getSerializable(ARG_APP_PAGE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_app_page, container, false);
		// A text id of 0 means the page has no text, so the text view is left as inflated.
		if (this.mAppPage.textId != 0) {
			TextView text = (TextView) rootView.findViewById(R.id.text);
			text.setText(Html.fromHtml(getString(this.mAppPage.textId)));

			final boolean isScience = mAppPage.textId == R.string.science_text_find_out_more;
			if(isScience){
				// Links inside this text stay inert, and a tap anywhere on the text opens the page
				// instead.
				text.setLinksClickable(false);
				text.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse("http://link.example/science"));
						startActivity(i);
					}
				});

			}
		}
		ImageView image = (ImageView) rootView.findViewById(R.id.icon);
		image.setImageResource(this.mAppPage.imageId);

		if(mAppPage.extra) {
			View viewAll = rootView.findViewById(R.id.extra);
			viewAll.setVisibility(View.VISIBLE);

			View subscribeButton = rootView.findViewById(R.id.subscriptions);
			subscribeButton.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(final View v) {
					AppUtils.goToSubscription("Menu");
				}
			});
		}
		return rootView;
	}

}
