/*
 * Wraps a collection of Feature objects behind a single getter.
 */
package com.dravivan.android.data;

import java.util.Collection;

public class Features {
	private Collection<Feature> features;

	public Collection<Feature> getFeatures() {
		return features;
	}
}
