/*
 * Pages through quotes with a ViewPager, a CirclePageIndicator and left/right arrows. setQuotes
 * can be called before or after onCreate. Before onCreate it only stores the quotes, and onCreate
 * builds the pager from them; after onCreate it also refreshes the pager. initViewPager creates
 * the adapter once, then reuses it. onPageSelected hides the left arrow on the first page and the
 * right arrow on the last.
 */
package com.dravivan.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dravivan.android.R;
import com.dravivan.android.data.Quote;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class QuotesDialog extends BaseDialog implements ViewPager.OnPageChangeListener {
	/**
	 * This is the dialog's own copy; QuoteAdapter copies it again, so changes reach the pager only
	 * through initViewPager.
	 */
	private List<Quote> mQuotes = new ArrayList<>();

	private QuoteAdapter mAdapter;
	private CirclePageIndicator mPagerIndicator;
	private ViewPager mViewPager;

	public QuotesDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.dialog_quotes);
	}

	public QuotesDialog(Context context) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.dialog_quotes);
	}

	public void setQuotes(Quote[] quotes) {
		mQuotes.clear();
		for (Quote q : quotes) {
			mQuotes.add(q);
		}
		// mViewPager stays null until onCreate has run, and initViewPager needs the views.
		if (mViewPager != null) {
			initViewPager();
		}
	}
	
	public void setQuotes(List<Quote> quotes) {
		mQuotes.clear();
		mQuotes.addAll(quotes);
		if (mViewPager != null) {
			initViewPager();
		}
	}

	private void initViewPager() {
		// On the first call, the adapter is created and the indicator is bound to the pager; later
		// calls only swap in the current quotes.
		if (mAdapter == null) {
			mAdapter = new QuoteAdapter(mQuotes);
			mViewPager.setAdapter(mAdapter);
			mPagerIndicator.setViewPager(mViewPager);
			// Page changes reach this dialog through the indicator, which is where onPageSelected
			// gets its calls.
			mPagerIndicator.setOnPageChangeListener(this);
		} else {
			// renew adapter
			mAdapter.refreshQuotes(mQuotes);
		}

		// With zero or one quote, no paging controls are shown. Otherwise the pager starts on the
		// first page, so only the right arrow shows.
		if (mQuotes.size() == 0 || mQuotes.size() == 1) {
			findViewById(R.id.nav_left).setVisibility(View.INVISIBLE);
			findViewById(R.id.nav_right).setVisibility(View.INVISIBLE);
			mPagerIndicator.setVisibility(View.INVISIBLE);
		} else {
			findViewById(R.id.nav_left).setVisibility(View.INVISIBLE);
			findViewById(R.id.nav_right).setVisibility(View.VISIBLE);
			mPagerIndicator.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mViewPager = (ViewPager) findViewById(R.id.quotes);
		mPagerIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
		
		final View navLeft = findViewById(R.id.nav_left);
		final View navRight = findViewById(R.id.nav_right);
		
		navLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mViewPager.getCurrentItem() != 0) {
					// Paging goes through the indicator, which moves the bound pager and updates
					// its dots.
					mPagerIndicator.setCurrentItem(mViewPager.getCurrentItem() - 1);
				}
			}
		});
		
		navRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mViewPager.getCurrentItem() < mQuotes.size()) {
					mPagerIndicator.setCurrentItem(mViewPager.getCurrentItem() + 1);
				}
			}
		});
		
		navLeft.setVisibility(View.INVISIBLE);
		
		initViewPager();
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {

	}

	@Override
	public void onPageSelected(int i) {

		final View navLeft = findViewById(R.id.nav_left);
		final View navRight = findViewById(R.id.nav_right);

		navLeft.setVisibility(View.VISIBLE);
		navRight.setVisibility(View.VISIBLE);

		// Example with 3 quotes: page 0 hides the left arrow, page 2 hides the right arrow, and
		// page 1 shows both.
		if (i == 0) {
			navLeft.setVisibility(View.INVISIBLE);
		} else if (i == mQuotes.size() - 1) {
			navRight.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
