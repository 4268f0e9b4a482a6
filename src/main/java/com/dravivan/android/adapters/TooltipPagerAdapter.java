/*
 * Pages through tooltip text in a ViewPager. Each page inflates the tooltip layout through data
 * binding and shows the title and body at its position. Both lists start empty, so there are no
 * pages until setTitleList and setBodyList supply content. The setters keep the caller's list
 * objects, so later changes to those lists change what the adapter reads. The page count follows
 * the titles only, so the body list needs an entry at every title index.
 */
package com.dravivan.android.adapters;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.binding.TooltipAdapterLayoutBinding;
import com.dravivan.android.ui.TextView;

import java.util.ArrayList;
import java.util.List;

public class TooltipPagerAdapter extends PagerAdapter {
    /**
     * Starts empty so that getCount returns 0 before any list is set.
     */
    private List<String> titleArrayList = new ArrayList<>();
    private List<String> bodyArrayList = new ArrayList<>();

    public TooltipPagerAdapter() {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // With three titles and two bodies, this returns 3 and binding position 2 fails on
        // bodyArrayList.get(2).
        return titleArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Takes the inflater from the container's context, so pages inflate with that context's
        // theme.
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The cast checks that the layout yields the tooltip binding class; only the common
        // ViewDataBinding type is kept after that.
        ViewDataBinding binding = (TooltipAdapterLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.tooltip_adapter_layout, container, false);
        assert binding.getRoot() != null;
        bindUIElements(binding.getRoot(), position);
        // Insert at index 0 to keep the page ordering intact
        container.addView(binding.getRoot(), 0);

        // This root view is the page key later compared in isViewFromObject and removed in
        // destroyItem.
        return binding.getRoot();
    }

    private void bindUIElements(View view, int position) {
        TextView title = (TextView) view.findViewById(R.id.tooltip_title);
        TextView body = (TextView) view.findViewById(R.id.tooltip_body);

        title.setText(titleArrayList.get(position));
        body.setText(bodyArrayList.get(position));
    }

    public void setTitleList(List<String> titleArrayList) {
        // Stores the reference as given; passing null makes the next getCount call throw
        // NullPointerException.
        this.titleArrayList = titleArrayList;
    }

    public void setBodyList(List<String> bodyArrayList) {
        this.bodyArrayList = bodyArrayList;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check, because the key object returned by instantiateItem is the page view
        // itself.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
