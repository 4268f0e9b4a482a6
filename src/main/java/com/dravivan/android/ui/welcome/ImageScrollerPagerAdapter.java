/*
 * Supplies the welcome carousel pages. Each page inflates one layout and shows the image, caption
 * and caption color found at the same index in three parallel lists. The page count is the number
 * of images, three, so the caption array must hold at least three entries. Pages are added to and
 * removed from the container directly. Each page view doubles as the key object the pager tracks.
 * No adapter state is saved or restored.
 */
package com.dravivan.android.ui.welcome;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

import hs.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageScrollerPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private Integer[] mImageResources = {R.drawable.welcome_carousel_1, R.drawable.welcome_carousel_2,
            R.drawable.welcome_carousel_3};
    /**
     * Read when the adapter is constructed, so Globals.iResources must already be set by then.
     */
    private String[] mTextResources = Globals.iResources.getStringArray(R.array.welcome_text);
    private Integer[] mColorResources = {R.color.welcome_page_1, R.color.welcome_page_2, R.color.welcome_page_3};
    private ArrayList<Integer> mImages = new ArrayList<>();
    private ArrayList<String> mText = new ArrayList<>();
    private ArrayList<Integer> mColors = new ArrayList<>();

    public ImageScrollerPagerAdapter(Context context) {
        this.mContext = context;
        mImages.addAll(Arrays.asList(mImageResources));
        mText.addAll(Arrays.asList(mTextResources));
        mColors.addAll(Arrays.asList(mColorResources));
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no adapter state across recreation.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // noop ... not yet implemented
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count follows the images only. Extra captions are ignored, while fewer than three
        // would fail in get for the missing positions.
        return mImages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated without attaching, then added explicitly, since the pager expects
        // instantiateItem to put the page into the container itself.
        View pagerLayout = mInflater.inflate(R.layout.welcome_images_layout, view, false);
        assert pagerLayout != null;
        bindUIElements(pagerLayout, position);
        view.addView(pagerLayout, 0);
        return pagerLayout;
    }

    private void bindUIElements(View pagerLayout, int position) {
        ImageView imageView = (ImageView) pagerLayout.findViewById(R.id.welcome_images);
        TextView textView = (TextView) pagerLayout.findViewById(R.id.welcome_texts);
        imageView.setImageResource(mImages.get(position));
        textView.setText(mText.get(position));
        // The color is resolved through Globals.iActivity's resources rather than the adapter's
        // own context.
        textView.setTextColor(Globals.iActivity.getResources().getColor(mColors.get(position)));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so a page belongs to a key exactly when
        // the two are equal.
        return view.equals(object);
    }
}
