/*
 * Pages through tooltips, each made of a title and a body string. The caller supplies both lists
 * through the setters, and the page count follows the title list. For each page, instantiateItem
 * inflates a fresh item layout and binds its two text views to the shared fields. It then fills
 * them in from the two lists at the same position.
 */
package com.dravivan.android._oldarchitecture.adapters;

import android.content.Context;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import java.util.ArrayList;
import java.util.List;

public class TooltipPagerAdapter extends PagerAdapter {

    /**
     * Both lists start empty, so the adapter shows no pages until setTitleList supplies titles.
     */
    private List<String> titleArrayList = new ArrayList<String>();
    private List<String> bodyArrayList = new ArrayList<String>();;

    private TextView titleTextView;
    private TextView bodyTextView;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater comes from the container's own context, so no Context has to be passed in
        // when the adapter is built.
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.tooltip_item, container, false);
        bindUIElements(view);
        setUpUIElements(position);
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Only the title list sets the count, so the body list must hold at least as many entries
        // or setUpUIElements fails on a missing index.
        return titleArrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    private void bindUIElements(View v) {
        titleTextView = (TextView) v.findViewById(R.id.title_tv);
        bodyTextView = (TextView) v.findViewById(R.id.body_tv);
    }

    private void setUpUIElements(int position) {
        // Title i and body i form one page; the two lists are parallel and matched by position.
        titleTextView.setText(titleArrayList.get(position));
        bodyTextView.setText(bodyArrayList.get(position));
    }

    public void setTitleList(List<String> titles) {
        // The list passed in is stored directly, not copied, so later changes the caller makes to
        // it show up here.
        this.titleArrayList = titles;
    }

    public void setBodyList(List<String> bodies) {
        this.bodyArrayList = bodies;
    }

    @Override
    public Parcelable saveState() {
        // No state is saved; the pages come back only from the lists the caller has set.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

}
