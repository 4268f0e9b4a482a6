/*
 * Supplies the onboarding pages to a ViewPager. Each page is inflated through data binding and
 * filled with one drawable, one string from a resource array and one text color, all picked by the
 * same position index. The constructor copies the three arrays into parallel lists. getCount
 * follows the image list, so the string array needs at least as many entries as there are
 * drawables. instantiateItem adds the bound root view to the container and returns it as the page
 * key, which isViewFromObject and destroyItem then compare against. Page state is neither saved
 * nor restored.
 */
package com.dravivan.android.adapters;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.R;
import com.dravivan.android.binding.OnboardingImagesLayoutBinding;
import com.dravivan.android.ui.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adapter to scroll through the onboarding images.
 */

public class ImageScrollerPagerAdapter extends PagerAdapter {

    /**
     * Holds the binding of the most recently instantiated page only; every instantiateItem call
     * overwrites it.
     */
    OnboardingImagesLayoutBinding onboardingImagesLayoutBinding;
    private Integer[] mImageResources = {
            R.drawable.welcome_carousel_1,
            R.drawable.welcome_carousel_2,
            R.drawable.welcome_carousel_3
    };
    /**
     * Read during field initialization, before the constructor body runs, so
     * AppContextHolder.ResourceStrings must already be usable when the adapter is created.
     */
    private String[] mTextResources = AppContextHolder.ResourceStrings.getStringArray(R.array.welcome_text);
    private Integer[] mColorResources = {
            R.color.welcome_page_1,
            R.color.welcome_page_2,
            R.color.welcome_page_3
    };
    private ArrayList<Integer> mImages = new ArrayList<>();
    private ArrayList<String> mText = new ArrayList<>();
    private ArrayList<Integer> mColors = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mInflater;

    public ImageScrollerPagerAdapter(Context context) {
        mContext = context;
        mImages.addAll(Arrays.asList(mImageResources));
        mText.addAll(Arrays.asList(mTextResources));
        mColors.addAll(Arrays.asList(mColorResources));
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // Three drawables give three pages; positions 0 to 2 then index the text and color lists
        // too.
        return mImages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        onboardingImagesLayoutBinding = (OnboardingImagesLayoutBinding) DataBindingUtil.inflate(mInflater,
                R.layout.onboarding_images_layout, container, false);
        assert onboardingImagesLayoutBinding.getRoot() != null;
        bindUIElements(onboardingImagesLayoutBinding.getRoot(), position);
        container.addView(onboardingImagesLayoutBinding.getRoot(), 0);
        // The returned root view is the page key that ViewPager later passes back to
        // isViewFromObject and destroyItem.
        return onboardingImagesLayoutBinding.getRoot();
    }

    private void bindUIElements(View view, int position) {
        ImageView itemImage = (ImageView) view.findViewById(R.id.onboarding_images);
        TextView itemText = (TextView) view.findViewById(R.id.onboarding_texts);
        itemImage.setImageResource(mImages.get(position));
        itemText.setText(mText.get(position));
        // The list holds color resource ids, so they are resolved to actual color values against
        // the stored context before use.
        itemText.setTextColor(ContextCompat.getColor(mContext, mColors.get(position)));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // View does not override equals, so this is an identity check between the page view and
        // the key returned by instantiateItem.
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
