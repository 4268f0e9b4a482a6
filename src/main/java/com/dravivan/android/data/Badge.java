/*
 * Holds the fixed table of eight badges, keyed by the threshold values 1, 3, 10, 15, 30, 90, 180
 * and 365. Each badge carries a view id, a small and a large icon, a character image and a text
 * colour. The static block fills BADGES in ascending order of value when the class loads.
 * LARGE_ICON, SMALL_ICON and DEFAULT_TEXT_COLOR give the badge_0 icons and a base colour, kept
 * apart from the list.
 */
package com.dravivan.android.data;

import android.graphics.Color;

import com.dravivan.android.R;

import java.util.ArrayList;
import java.util.List;

public class Badge {
	
	public static final int LARGE_ICON = R.drawable.badge_0_normal;
	public static final int SMALL_ICON = R.drawable.badge_0_small;
	/**
	 * Color.parseColor turns a six-digit hex string into a packed ARGB int with full alpha, as it
	 * does for each badge's textColor.
	 */
	public static final int DEFAULT_TEXT_COLOR = Color.parseColor("#cccac6");
	/**
	 * Badges are added in ascending order of value, so scanning the list from the start finds
	 * thresholds from lowest to highest.
	 */
	public static final List<Badge> BADGES = new ArrayList<Badge>();
	
	static {
		// Runs on the freshly created, empty list, so at class load it has no effect.
		BADGES.clear();
		Badge badge;
		
		badge = new Badge();
		badge.value = 1;
		badge.elementId = R.id.badge_1;
		badge.smallIcon = R.drawable.badge_1_small;
		badge.largeIcon = R.drawable.badge_1_normal;
		badge.characterImage = R.drawable.badge_1_guy;
		badge.textColor = Color.parseColor("#fdd48c");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 3;
		badge.elementId = R.id.badge_3;
		badge.smallIcon = R.drawable.badge_3_small;
		badge.largeIcon = R.drawable.badge_3_normal;
		badge.characterImage = R.drawable.badge_3_guy;
		badge.textColor = Color.parseColor("#f56c77");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 10;
		badge.elementId = R.id.badge_10;
		badge.smallIcon = R.drawable.badge_10_small;
		badge.largeIcon = R.drawable.badge_10_normal;
		badge.characterImage = R.drawable.badge_10_guy;
		badge.textColor = Color.parseColor("#77cfca");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 15;
		badge.elementId = R.id.badge_15;
		badge.smallIcon = R.drawable.badge_15_small;
		badge.largeIcon = R.drawable.badge_15_normal;
		badge.characterImage = R.drawable.badge_15_guy;
		badge.textColor = Color.parseColor("#fdd48e");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 30;
		badge.elementId = R.id.badge_30;
		badge.smallIcon = R.drawable.badge_30_small;
		badge.largeIcon = R.drawable.badge_30_normal;
		badge.characterImage = R.drawable.badge_30_guy;
		badge.textColor = Color.parseColor("#5499d1");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 90;
		badge.elementId = R.id.badge_90;
		badge.smallIcon = R.drawable.badge_90_small;
		badge.largeIcon = R.drawable.badge_90_normal;
		badge.characterImage = R.drawable.badge_90_guy;
		badge.textColor = Color.parseColor("#f5a571");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 180;
		badge.elementId = R.id.badge_180;
		badge.smallIcon = R.drawable.badge_180_small;
		badge.largeIcon = R.drawable.badge_180_normal;
		badge.characterImage = R.drawable.badge_180_guy;
		badge.textColor = Color.parseColor("#818bab");
		BADGES.add(badge);
		
		badge = new Badge();
		badge.value = 365;
		badge.elementId = R.id.badge_365;
		badge.smallIcon = R.drawable.badge_365_small;
		badge.largeIcon = R.drawable.badge_365_normal;
		badge.characterImage = R.drawable.badge_365_guy;
		badge.textColor = Color.parseColor("#4c5365");
		BADGES.add(badge);
	}
	
	public int value;
	/**
	 * Resource id of a view from R.id, not a drawable like the icon fields.
	 */
	public int elementId;
	public int smallIcon;
	public int largeIcon;
	public int characterImage;
	/**
	 * Packed ARGB colour from Color.parseColor, not a resource id like the other int fields.
	 */
	public int textColor;
	
	public Badge() {}
}
