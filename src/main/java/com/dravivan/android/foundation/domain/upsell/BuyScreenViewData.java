/*
 * Holds a buy screen's carousel and background data as three index-aligned lists plus a background
 * image and color.
 */
package com.dravivan.android.foundation.domain.upsell;

import java.util.ArrayList;
import java.util.List;

public class BuyScreenViewData {
    public List<String> titleArray = new ArrayList<>();
    public List<String> subtitleArray = new ArrayList<>();
    public List<String> imageArray = new ArrayList<>();
    public String backgroundImage;
    public String backgroundColor;

    /**
     * Appends to all three lists together, so index i in each list belongs to the same item;
     * adding to one public list directly would break this alignment.
     */
    public void addItem(String imageUrl, String title, String subtitle) {
        imageArray.add(imageUrl);
        titleArray.add(title);
        subtitleArray.add(subtitle);
    }

    public List<String> getTitleList() {
        return titleArray;
    }

    public List<String> getSubtitleList() {
        return subtitleArray;
    }

    public List<String> getImageList() {
        return imageArray;
    }

    /**
     * Null until setBackgroundData is called.
     */
    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundData(String backgroundImageHref, String backgroundColor) {
        this.backgroundImage = backgroundImageHref;
        this.backgroundColor = backgroundColor;
    }
}
