/*
 * Holds one pack group as an ORMLite row of the packgroups table and as a serializable object, and
 * derives display data from its stored fields. Icon and banner URLs are picked by the device's
 * current densityDpi read through Globals.iResources, and icon URLs get filename suffixes.
 * Elective groups are matched by id against a string-array resource, and the index found there
 * selects entries in the parallel banner and short-description arrays. Groups order by
 * ordinalNumber, and getPacks returns the child packs as a sorted copy.
 */
package com.dravivan.android.data;

import android.graphics.Color;
import android.util.DisplayMetrics;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Entity model of packgroup table in local database and packgroup object in json web call.
 *
 */
@DatabaseTable(tableName = "packgroups")
public class PackGroup implements Comparable<PackGroup>, Serializable {

	@DatabaseField(id = true)
	private String packGroupId;
	@DatabaseField
	private String name;
	@DatabaseField
	private String description;
	@DatabaseField
	private String colour;
    @DatabaseField
    private String lockedMessage;
	@DatabaseField
	private String publishState;
	@DatabaseField
	private int ordinalNumber;
	@DatabaseField
	private boolean isElective;
	@DatabaseField
	private boolean locked;

	/**
	 * Filled by ORMLite from Pack rows whose packGroup column points at this group.
	 */
	@ForeignCollectionField(foreignFieldName = "packGroup")
	private Collection<Pack> packs;

    @DatabaseField
    private String iconURL;

	@DatabaseField
	private String ldpiIconURL;
	@DatabaseField
	private String mdpiIconURL;
	@DatabaseField
	private String hdpiIconURL;
	@DatabaseField
	private String xhdpiIconURL;
    @DatabaseField
    private String xxhdpiIconURL;

	@DatabaseField
	private String ldBannerURL;
	@DatabaseField
	private String mdBannerURL;
	@DatabaseField
	private String hdBannerURL;
	@DatabaseField
	private String xhdBannerURL;
	@DatabaseField
    private String xxhdBannerURL;
	
	/**
	 * Cached index of packGroupId in the singles id array; -1 means not yet found, so the search
	 * repeats on each call until a match is seen. Not a database column.
	 */
	private int mPositionInArray = -1;
	
	private int totalPacks;
	private int noOfPacks;

	public PackGroup() {
	}
	
	public String getPackGroupId() {
		return packGroupId;
	}
	
	public String getName() {
		return name;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * Color.parseColor throws IllegalArgumentException for a string it cannot read.
	 */
	public int getColour() {
		return Color.parseColor(colour);
	}
	
	public String getPublishState() {
		return publishState;
	}
	
	public int getOrdinalNumber() {
		return ordinalNumber;
	}
	
	public boolean isElective() {
		return isElective;
	}
	
	public boolean isLocked() {
		return locked;
	}
	
	/**
	 * Returns a new list sorted ascending by Pack's natural order, so callers can change it
	 * without touching the foreign collection; yields null when copying or sorting throws
	 * IllegalStateException.
	 */
	public Collection<Pack> getPacks() {
		ArrayList<Pack> listPacks = null;
		try {
			listPacks = new ArrayList<Pack>(packs);
			Collections.sort(listPacks);
		} catch(IllegalStateException e) {
			listPacks = null;
		}
		return listPacks;
	}
	
	public String getIconURL(final boolean isLocked) {
        // Starts from the xxhdpi URL, so any density without a case, such as DENSITY_XXHIGH, keeps
        // it; TV density shares the hdpi URL.
        final int currentDPI = Globals.iResources.getDisplayMetrics().densityDpi;
        String iconURL = xxhdpiIconURL;
        switch (currentDPI) {
            case DisplayMetrics.DENSITY_LOW:
                iconURL = ldpiIconURL;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                iconURL = mdpiIconURL;
                break;
            case DisplayMetrics.DENSITY_TV:
            case DisplayMetrics.DENSITY_HIGH:
                iconURL = hdpiIconURL;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                iconURL = xhdpiIconURL;
                break;
            default:
                break;
        }
		// The regex needs a dot and exactly three letters at the end, and greedy (.*) keeps
		// everything before that dot. Example: a locked "a/icon.png" becomes "a/icon-grey.png",
		// then the next step gives "a/icon-grey-mobile.png"; unlocked it becomes
		// "a/icon-mobile.png". A four-letter extension such as ".jpeg" passes both steps
		// unchanged.
		if (isLocked && iconURL != null) {
			iconURL = iconURL.replaceAll("(.*)\\.([a-zA-Z]{3})$", "$1-grey.$2");
		}
		if (iconURL != null) {
			iconURL = iconURL.replaceAll("(.*)\\.([a-zA-Z]{3})$", "$1-mobile.$2");
		}
			return iconURL;
	}

    public String getBannerURL() {
        // Same density choice as getIconURL, except DENSITY_TV has no case here and so gets the
        // default xxhd banner; no suffix is added.
        final int currentDPI = Globals.iResources.getDisplayMetrics().densityDpi;
        String bannerURL = xxhdBannerURL;
        switch (currentDPI) {
            case DisplayMetrics.DENSITY_LOW:
                bannerURL = ldBannerURL;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                bannerURL = mdBannerURL;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                bannerURL = hdBannerURL;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                bannerURL = xhdBannerURL;
                break;
            default:
                break;
        }
			return bannerURL;
	}
	
	/**
	 * Returns -1 for non-elective groups or when packGroupId is absent from
	 * R.array.singles_packgroups_id.
	 */
	private int findPositionInArray() {
		int out = -1;
		if( isElective() ) { 
			if( mPositionInArray == -1 ) {
				final String[] singlesIds = Globals.iResources.getStringArray(R.array.singles_packgroups_id);
				for(int i=0; i<singlesIds.length; i++) {
					if( singlesIds[i].equals(packGroupId) ) {
						mPositionInArray = i;
						out = i;
						break;
					}
				}
			}
			else {
				out = mPositionInArray;
			}
		}

		return out;
	}
	
	/**
	 * Returns 0 when the group is not elective, not listed, past the end of the chosen image
	 * array, or when getIdentifier finds no drawable of that name.
	 */
	public int getBannerResource(final boolean big) {
		int id = 0;
		if( isElective() ) {
			final int matchingIndex = findPositionInArray();
			if( matchingIndex >= 0 ) {
				final String[] singlesBanner = Globals.iResources.getStringArray(big?R.array.singles_packgroups_images_big:R.array.singles_packgroups_images);
				if( matchingIndex < singlesBanner.length ) {
					final String singlesBannerName = singlesBanner[matchingIndex];
					id = Globals.iResources.getIdentifier(singlesBannerName, "drawable", "com.dravivan.android");
				}
			}
		}
		
		return id;
	}
	
	/**
	 * Null in the same cases that make getBannerResource stop before its identifier lookup.
	 */
	public String getShortDescription() {
		String description = null;
		if( isElective() ) {
			final int matchingIndex = findPositionInArray();
			if( matchingIndex >= 0 ) {
				final String[] singlesDescription = Globals.iResources.getStringArray(R.array.singles_packgroups_short_descriptions);
				if( matchingIndex < singlesDescription.length ) {
					description = singlesDescription[matchingIndex];
				}
			}
		}
		
		return description;
	}
	
	public int getTotalPacks() {
		return totalPacks;
	}
	
	public int getNoOfPacks() {
		return noOfPacks;
	}
	
	/**
	 * Ascending by ordinalNumber: ordinal 2 against 5 gives -3, so 2 sorts first.
	 */
	@Override
	public int compareTo(final PackGroup packGroup) {
		return ordinalNumber-packGroup.getOrdinalNumber();
	}
	
	/**
	 * Copies only the eleven icon and banner URL fields, leaving identity, name, lock and pack
	 * data untouched.
	 */
	public void transferIconsFrom(final PackGroup packGroups) {
		iconURL = packGroups.iconURL;
        ldpiIconURL = packGroups.ldpiIconURL;
        mdpiIconURL = packGroups.mdpiIconURL;
        hdpiIconURL = packGroups.hdpiIconURL;
        xhdpiIconURL = packGroups.xhdpiIconURL;
        xxhdpiIconURL = packGroups.xxhdpiIconURL;
        ldBannerURL = packGroups.ldBannerURL;
        mdBannerURL = packGroups.mdBannerURL;
        hdBannerURL = packGroups.hdBannerURL;
        xhdBannerURL = packGroups.xhdBannerURL;
        xxhdBannerURL = packGroups.xxhdBannerURL;
	}

    public String getLockedMessage() {
        return lockedMessage;
    }
}
