/*
 * Shows a fixed three-page welcome carousel in which each page has an image, a caption and a
 * caption colour. The three parallel lists are filled once in the constructor, and getCount takes
 * its value from the image list. For each page the pager asks for, instantiateItem inflates a
 * fresh layout. It then points the shared imageView and textView fields at that layout's views and
 * fills them in from the lists at the same position. No page state is saved or restored.
 */
package com.dravivan.android._oldarchitecture.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.R;
import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.ui.components.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageScrollerPagerAdapter extends PagerAdapter {

    /**
     * Images, captions and colours are matched by index, so entry i of each array belongs to page
     * i.
     */
    private Integer mImageResources[] = {
            R.drawable.welcome_carousel_1,
            R.drawable.welcome_carousel_2,
            R.drawable.welcome_carousel_3
    };

    private String mTextResources[] = AppGlobals.resources.getStringArray(R.array.welcome_text);

    private Integer mColorResources[] = {
            R.color.welcome_page_1,
            R.color.welcome_page_2,
            R.color.welcome_page_3
    };

    private ArrayList<Integer> mImages = new ArrayList<>();
    private ArrayList<String>  mText   = new ArrayList<>();
    private ArrayList<Integer> mColors = new ArrayList<>();

    private Context        mContext;
    private LayoutInflater mInflater;

    /**
     * These hold only the views of the page inflated most recently, and are overwritten on every
     * instantiateItem call.
     */
    private ImageView imageView;
    private TextView textView;

    public ImageScrollerPagerAdapter(Context context) {
        mContext = context;
        mImages.addAll(Arrays.asList(mImageResources));
        mText.addAll(Arrays.asList(mTextResources));
        mColors.addAll(Arrays.asList(mColorResources));
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.onboarding_images, container, false);
        bindUIElements(view);
        setUpUIElements(position);
        // Index 0 puts the page first among the container's children; the pager lays pages out by
        // position, not by child order.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Fixed at 3, the length of mImageResources; the caption and colour lists are read at the
        // same positions.
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own root view, so a page matches only itself.
        return view.equals(object);
    }

    private void bindUIElements(View v) {
        imageView = (ImageView) v.findViewById(R.id.iv);
        textView = (TextView) v.findViewById(R.id.tv);
    }


    private void setUpUIElements(int position) {
        // bindUIElements must run first, because these fields still point at the previous page
        // until it does.
        imageView.setImageResource(mImages.get(position));
        textView.setText(mText.get(position));
        textView.setTextColor(ContextCompat.getColor(mContext, mColors.get(position)));
    }

    @Override
    public Parcelable saveState() {
        // Returning null means nothing is saved, so pages are rebuilt from the fixed arrays after
        // a restore.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

}
