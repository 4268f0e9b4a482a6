/*
 * Shows a bottom-anchored dialog that pages through tooltip entries in a ViewPager, pairing
 * titleList and bodyList through TooltipPagerAdapter. Callers set both lists with setTitle and
 * setBody before showing. After recreation, onCreate restores them from the saved state bundle,
 * and onSaveInstanceState writes them back. onCreateView binds the views, feeds the lists to the
 * adapter and wires up the page indicator and the next button. The page listener and the button
 * keep the button label in step with the page: it reads next until the last page, then got it, and
 * a tap there dismisses the dialog.
 */
package com.dravivan.android.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.TooltipPagerAdapter;
import com.dravivan.android.app.utils.ViewUtils;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HSTooltip extends android.support.v4.app.DialogFragment implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private PageIndicatorView pageIndicatorView;
    private TextView nextTextView;

    /**
     * Created in onCreate, before onCreateView hands it to the pager, so it exists whenever the
     * view is built.
     */
    private TooltipPagerAdapter tooltipPagerAdapter;

    private Context context;

    private List<String> bodyList;
    private List<String> titleList;

    public HSTooltip() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        tooltipPagerAdapter = new TooltipPagerAdapter();
        // Non-null only after recreation; the keys match those written in onSaveInstanceState, so
        // lists given through setTitle and setBody survive a configuration change.
        if (savedInstanceState != null) {
            titleList = savedInstanceState.getStringArrayList("titleList");
            bodyList = savedInstanceState.getStringArrayList("bodyList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies into an ArrayList because putStringArrayList takes that type; a null list is
        // skipped, so it stays null when restored.
        if (titleList != null) {
            outState.putStringArrayList("titleList", new ArrayList<>(titleList));
        }
        if (bodyList != null) {
            outState.putStringArrayList("bodyList", new ArrayList<>(bodyList));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tooltip_hs, container, false);
        bindUIElements(view);
        setUpUIElements();
        setListeners();
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the window gets content, which is why the title bar is
        // dropped here rather than in onStart.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs once the window exists: full screen width, a fixed 170 dp height converted by
            // ViewUtils.dpToPx, and a transparent background so only the inflated layout is
            // visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context, 170.0f));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Binds all the UI elements
     *
     * @param view the root view
     */
    private void bindUIElements(View view) {
        viewPager = view.findViewById(R.id.vp);
        pageIndicatorView = view.findViewById(R.id.page_indicator_v);
        nextTextView = view.findViewById(R.id.next_tv);
    }

    /**
     * Sets up UI elements
     */
    private void setUpUIElements() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        viewPager.setAdapter(tooltipPagerAdapter);
        setUpAdapter();
    }

    private void setUpAdapter() {
        tooltipPagerAdapter.setTitleList(titleList);
        tooltipPagerAdapter.setBodyList(bodyList);
        tooltipPagerAdapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(this);
        // A single entry has nowhere to page to, so the indicator is hidden, swiping is blocked
        // and the button reads got it from the start.
        if(tooltipPagerAdapter.getCount() == 1) {
            pageIndicatorView.setVisibility(View.INVISIBLE);
            viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.NONE);
            nextTextView.setText(R.string.got_it);
        } else {
            pageIndicatorView.setVisibility(View.VISIBLE);
            viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.ALL);
        }
    }

    /**
     * Connects the page indicator and sets up the next button.
     */
    private void setListeners() {
        pageIndicatorView.setViewPager(viewPager);

        nextTextView.setOnClickListener(v -> {
            // On the last page, for example position 2 of 3 entries, the count equals position
            // plus one and the dialog is dismissed; otherwise the pager moves one page forward,
            // which also brings onPageSelected to update the label.
            if(tooltipPagerAdapter.getCount() == viewPager.getCurrentItem() + 1) {
                dismiss();
            }
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        });
    }

    public HSTooltip setTitle(List<String> titleList) {
        this.titleList = titleList;
        return this;
    }

    public HSTooltip setBody(List<String> bodyList) {
        this.bodyList = bodyList;
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With 3 entries, positions 0 and 1 show next and position 2 shows got it.
        if(position == tooltipPagerAdapter.getCount() - 1) nextTextView.setText(R.string.got_it);
        else nextTextView.setText(R.string.next);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public int getTheme() {
        return R.style.PickerSlideAnim;
    }
}
