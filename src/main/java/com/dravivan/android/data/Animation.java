/*
 * Builds a fixed, ordered catalogue of animations once, when the class is first loaded. Each entry
 * holds a thumbnail and title resource id, plus a video URL, a Vimeo URL and a path read from
 * string resources. The static block reads Globals.iResources, so that field must be set before
 * anything touches this class, or class initialisation fails. The first entry is also exposed as
 * INTRO_ANIMATION. startShare sends an entry's Vimeo URL through the system share chooser,
 * launched from Globals.iActivity.
 */
package com.dravivan.android.data;

import android.content.Intent;

import com.dravivan.android.Globals;
import com.dravivan.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Animation implements Serializable {
	
	/**
	 * Holds entries in the order the static block adds them; final fixes only the reference, so
	 * the list's contents can still change.
	 */
	public static final List<Animation> ANIMATIONS = new ArrayList<Animation>();
	public static final Animation INTRO_ANIMATION;
	
	static {
		Animation animation;
		
		animation = new Animation();
		animation.imageId = R.drawable.anim_thumb_brand;
		animation.titleId = R.string.anim_how_it_works;
		animation.videoUrl = Globals.iResources.getString(R.string.video_how_it_works);
		animation.vimeoUrl = Globals.iResources.getString(R.string.vimeo_how_it_works);
		animation.path = Globals.iResources.getString(R.string.path_animation_intro);
		ANIMATIONS.add(animation);
		
		// Points at the same object as ANIMATIONS.get(0), so a change to one shows in the other.
		INTRO_ANIMATION = animation;
		
		animation = new Animation();
		animation.imageId = R.drawable.anim_thumb_intro;
		animation.titleId = R.string.anim_getting_started;
		animation.videoUrl = Globals.iResources.getString(R.string.video_brand);
		animation.vimeoUrl = Globals.iResources.getString(R.string.vimeo_brand);
		animation.path = Globals.iResources.getString(R.string.path_animation_get_started);
		ANIMATIONS.add(animation);
		
		animation = new Animation();
		animation.imageId = R.drawable.anim_thumb_expectation;
		animation.titleId = R.string.nav_expectation;
		animation.videoUrl = Globals.iResources.getString(R.string.video_expectation);
		animation.vimeoUrl = Globals.iResources.getString(R.string.vimeo_expectation);
		animation.path = Globals.iResources.getString(R.string.path_animation_expectation);
		ANIMATIONS.add(animation);
		
		animation = new Animation();
		animation.imageId = R.drawable.anim_thumb_effort;
		animation.titleId = R.string.nav_effort;
		animation.videoUrl = Globals.iResources.getString(R.string.video_effort);
		animation.vimeoUrl = Globals.iResources.getString(R.string.vimeo_effort);
		animation.path = Globals.iResources.getString(R.string.path_animation_effort);
		ANIMATIONS.add(animation);
		
		animation = new Animation();
		animation.imageId = R.drawable.anim_thumb_bluesky;
		animation.titleId = R.string.nav_blue_sky;
		animation.videoUrl = Globals.iResources.getString(R.string.video_blue_sky);
		animation.vimeoUrl = Globals.iResources.getString(R.string.vimeo_blue_sky);
		animation.path = Globals.iResources.getString(R.string.path_animation_blue_sky);
		ANIMATIONS.add(animation);
		
		animation = new Animation();
		animation.imageId = R.drawable.anim_thumb_mind;
		animation.titleId = R.string.nav_mind;
		animation.videoUrl = Globals.iResources.getString(R.string.video_mind);
		animation.vimeoUrl = Globals.iResources.getString(R.string.vimeo_mind);
		animation.path = Globals.iResources.getString(R.string.path_animation_mind);
		ANIMATIONS.add(animation);
	}
	
	public int imageId;
	public int titleId;
	public String videoUrl;
	public String vimeoUrl;
	public String path;

	/**
	 * Builds an ACTION_SEND plain-text intent whose body is share_animation_text formatted with
	 * vimeoUrl, then wraps it in a chooser titled by send_to; Globals.iActivity must be a live
	 * activity when this runs.
	 */
	public void startShare() {
		Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(
        		Intent.EXTRA_TEXT, 
        		Globals.iResources.getString(R.string.share_animation_text, vimeoUrl)
        );
        sendIntent.setType("text/plain");
        Globals.iActivity.startActivity(Intent.createChooser(sendIntent, Globals.iResources.getText(R.string.send_to)));
	}

}
