/*
 * Shows a bottom-anchored tooltip dialog that pages through title and body texts in the package's
 * ViewPager. setTitle and setBody store the lists. They are saved to and restored from the
 * instance state, so they survive recreation. onCreateView hands the lists to the pager adapter
 * and configures the indicator and swipe directions for one page or several. The next button and
 * onPageSelected then move through the pages and switch the button label.
 */
package com.dravivan.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.R;
import com.dravivan.android.adapters.TooltipPagerAdapter;
import com.dravivan.android.binding.TooltipHsBinding;
import com.dravivan.android.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HSTooltip extends DialogFragment implements android.support.v4.view.ViewPager.OnPageChangeListener {

    private Context context;
    private TooltipHsBinding tooltipHsBinding;
    private List<String> bodyList;
    private List<String> titleList;
    private TooltipPagerAdapter tooltipPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
        this.tooltipPagerAdapter = new TooltipPagerAdapter();
        // Restored lists replace anything set before recreation. They are absent from the bundle
        // if they were null when saved.
        if (savedInstanceState != null) {
            titleList = savedInstanceState.getStringArrayList("titleList");
            bodyList = savedInstanceState.getStringArrayList("bodyList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (titleList != null) {
            // The lists are copied into ArrayLists, because putStringArrayList accepts only that
            // type.
            outState.putStringArrayList("titleList", new ArrayList<>(titleList));
        }
        if (bodyList != null) {
            outState.putStringArrayList("bodyList", new ArrayList<>(bodyList));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tooltipHsBinding = (TooltipHsBinding) DataBindingUtil.inflate(inflater, R.layout.tooltip_hs, container, false);
        bindUIElements();
        setListeners();
        return tooltipHsBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog is full width with a fixed height of 170dp, converted to pixels for this
            // display.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context,170));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public int getTheme() {
        return R.style.PickerSlideAnim;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void bindUIElements() {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        tooltipHsBinding.viewPager.setAdapter(tooltipPagerAdapter);
        setUpAdapter();
    }

    private void setUpAdapter() {
        this.tooltipPagerAdapter.setTitleList(titleList);
        this.tooltipPagerAdapter.setBodyList(bodyList);
        // The lists are set before the count is checked, so getCount below reflects the new data.
        this.tooltipPagerAdapter.notifyDataSetChanged();

        tooltipHsBinding.viewPager.addOnPageChangeListener(this);

        // A single page hides the indicator, locks swiping and labels the button "got it" from the
        // start. onPageSelected is not fired for the first page, so it would not set that label.
        if (this.tooltipPagerAdapter.getCount() == 1) {
            tooltipHsBinding.pageIndicator.setVisibility(View.INVISIBLE);
            tooltipHsBinding.viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.NONE);
            tooltipHsBinding.nextButton.setText(R.string.got_it);
        } else {
            tooltipHsBinding.pageIndicator.setVisibility(View.VISIBLE);
            tooltipHsBinding.viewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.ALL);
        }
    }

    private void setListeners() {
        // The indicator is attached after bindUIElements has set the pager's adapter.
        tooltipHsBinding.pageIndicator.setViewPager(tooltipHsBinding.viewPager);

        tooltipHsBinding.nextButton.setOnClickListener(v -> {
            // On the last page the click dismisses the dialog. On other pages it advances one
            // page. For example, with 3 pages, a click on page index 2 satisfies 3 == 2 + 1.
            if (this.tooltipPagerAdapter.getCount() == tooltipHsBinding.viewPager.getCurrentItem() + 1){
                dismiss();
            }
            tooltipHsBinding.viewPager.setCurrentItem(tooltipHsBinding.viewPager.getCurrentItem() + 1);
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
        // The label tracks the position: the last page shows "got it" and every other page shows
        // "next".
        if (position == this.tooltipPagerAdapter.getCount() - 1) {
            tooltipHsBinding.nextButton.setText(R.string.got_it);
        } else {
            tooltipHsBinding.nextButton.setText(R.string.next);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
