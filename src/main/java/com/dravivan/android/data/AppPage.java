/*
 * Defines three fixed, ordered lists of pages, filled once by the static block when the class
 * loads. Each page pairs an image, a title and a body-text resource id. The science list has five
 * pages, the unsubscribed "get more" list has three and the subscribed one has two. Fields default
 * to 0 and false, so a page that never sets textId keeps 0.
 */
package com.dravivan.android.data;

import com.dravivan.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppPage implements Serializable {
	
	/**
	 * Pages appear in each list in the order the static block adds them; the lists stay mutable,
	 * because final fixes only the reference.
	 */
	public static final List<AppPage> SCIENCE_PAGES = new ArrayList<AppPage>();
	public static final List<AppPage> GET_MORE_UNSUBSCRIBED_PAGES = new ArrayList<AppPage>();
	public static final List<AppPage> GET_MORE_SUBSCRIBED_PAGES = new ArrayList<AppPage>();
	
	static {
		AppPage page;
		
		// ----- Science
		
		page = new AppPage();
		page.imageId = R.drawable.science_lifestyle;
		page.titleId = R.string.science_title_lifestyle;
		page.textId = R.string.science_text_lifestyle;
		SCIENCE_PAGES.add(page);

		page = new AppPage();
		page.imageId = R.drawable.science_performance;
		page.titleId = R.string.science_title_performance;
		page.textId = R.string.science_text_performance;
		SCIENCE_PAGES.add(page);

		page = new AppPage();
		page.imageId = R.drawable.science_relationship;
		page.titleId = R.string.science_title_relationship;
		page.textId = R.string.science_text_relationships;
		SCIENCE_PAGES.add(page);

		page = new AppPage();
		page.imageId = R.drawable.science_health;
		page.titleId = R.string.science_title_health;
		page.textId = R.string.science_text_health;
		SCIENCE_PAGES.add(page);

		page = new AppPage();
		page.imageId = R.drawable.science_find_out_more;
		page.titleId = R.string.science_title_find_out_more;
		page.textId = R.string.science_text_find_out_more;
		SCIENCE_PAGES.add(page);
		
		// ----- Get More Unsubscribed
		
		page = new AppPage();
		page.imageId = R.drawable.getmore_unlock;
		page.titleId = R.string.getmore_title_unlock;
		page.textId = R.string.getmore_text_unlock;
		GET_MORE_UNSUBSCRIBED_PAGES.add(page);

		page = new AppPage();
		page.imageId = R.drawable.getmore_included;
		// Shares its title string with the page before it; only the image and the text differ.
		page.titleId = R.string.getmore_title_unlock;
		page.textId = R.string.getmore_text_unlock2;
		GET_MORE_UNSUBSCRIBED_PAGES.add(page);
		
		page = new AppPage();
		page.imageId = R.drawable.getmore_more;
		page.titleId = R.string.getmore_title_more;
		// Only page in the three lists with extra set, and it sets no textId, so its textId stays
		// 0.
		page.extra = true;
		GET_MORE_UNSUBSCRIBED_PAGES.add(page);

		// ----- Get More Subscribed
		
		page = new AppPage();
		page.imageId = R.drawable.getmore_teams;
		page.titleId = R.string.getmore_title_teams;
		page.textId = R.string.getmore_text_teams;
		GET_MORE_SUBSCRIBED_PAGES.add(page);
		
		page = new AppPage();
		page.imageId = R.drawable.getmore_gifting;
		page.titleId = R.string.getmore_title_gift;
		page.textId = R.string.getmore_text_gift;
		GET_MORE_SUBSCRIBED_PAGES.add(page);
	}
	
	public int imageId = 0;
	public int textId = 0;
	public int titleId = 0;
	public boolean extra = false;

}
