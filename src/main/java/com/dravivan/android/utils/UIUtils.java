/*
 * Helpers for views: applying a font asset to text views with typefaces cached per asset name,
 * putting a clickable span on part of a text, and converting dp to pixels.
 */
package com.dravivan.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class UIUtils
{
    public final static String TAG = "UIUtils";

    public static final int RESOURCE_NOT_FOUND = -1;
    /**
     * Soft references let the garbage collector reclaim unused typefaces under memory pressure;
     * getFont then loads them again from assets.
     */
    private static final Hashtable<String, SoftReference<Typeface>> fontCache = new Hashtable<String, SoftReference<Typeface>>();

    public static void setCustomFont(View textViewOrButton, Context ctx, AttributeSet attrs, int[] attributeSet, int fontId)
    {
        // fontId is an index into attributeSet, not a resource id; the TypedArray is recycled
        // after use as Android requires.
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, attributeSet);
        String customFont = typedArray.getString(fontId);
        setCustomFont(textViewOrButton, ctx, customFont);
        typedArray.recycle();
    }

    public static boolean setCustomFont(View customView, Context ctx, String asset)
    {
        // An empty or null asset name leaves the view unchanged and returns false; so does any
        // exception while loading, such as a missing asset.
        if(TextUtils.isEmpty(asset))
        {
            return false;
        }

        try
        {
            Typeface tf = getFont(ctx, asset);
            if(customView instanceof TextView)
            {
                ((TextView) customView).setTypeface(tf);
            }
            if(customView instanceof Button)
            {
                ((Button)customView).setTypeface(tf);
            }
            if(customView instanceof AppCompatTextView)
            {
                ((AppCompatTextView)customView).setTypeface(tf);
            }
        }
        catch(Exception e)
        {
            return false;
        }
        return true;
    }

    public static Typeface getFont(Context context, String name) {
        // Lookup and load happen under one lock, so concurrent callers for the same name do not
        // both load it.
        synchronized (fontCache) {
            Typeface typeface;
            SoftReference<Typeface> ref = fontCache.get(name);
            if (ref == null || ref.get() == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), name);
                fontCache.put(name, new SoftReference<Typeface>(typeface));
            } else {
                typeface = ref.get();
            }
            return typeface;
        }
    }

    /**
     * Sets the clickable span over the first occurrence of the link text in the string.
     */
    public static void setSpanOnLink(SpannableString spannableString, String link, ClickableSpan clickableSpan) {
        String str = spannableString.toString();
        // The link must occur in the string; otherwise start is -1 and setSpan rejects the range.
        // For "Read our Terms" and link "Terms", start is 9 and end is 14.
        int start = str.indexOf(link);
        int end = start + link.length();
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static int dpToPixels(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
