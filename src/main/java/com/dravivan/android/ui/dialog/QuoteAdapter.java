/*
 * Backs a ViewPager with its own list of quotes. Each page inflates item_quote, fills in the quote
 * text and author, adds the page to the container, and returns the page view itself as the page
 * key. Because getItemPosition always answers POSITION_NONE, refreshQuotes makes the pager rebuild
 * every page rather than keep pages from the old list.
 */
package com.dravivan.android.ui.dialog;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Quote;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends PagerAdapter {
	
	/**
	 * Elements are copied into this list, so later changes to the caller's list show up only after
	 * refreshQuotes.
	 */
	private List<Quote> mQuotes = new ArrayList<>();

	public QuoteAdapter(List<Quote> quotes) {
		mQuotes.addAll(quotes);
	}
	
	public void refreshQuotes(List<Quote> newQuotes) {
		mQuotes.clear();
		mQuotes.addAll(newQuotes);
		notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		ViewGroup layout = (ViewGroup) Globals.iActivity.getLayoutInflater()
				.inflate(R.layout.item_quote, container, false);

		AQuery aq = new AQuery(layout);

		Quote quote = mQuotes.get(position);
		aq.id(R.id.quote).text(quote.getQuote());
		aq.id(R.id.author).text(quote.getAuthor());

		container.addView(layout);

		return layout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public int getCount() {

		return mQuotes.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// The page view is its own key, as returned by instantiateItem, so identity comparison is
		// enough.
		return view == object;
	}
}
