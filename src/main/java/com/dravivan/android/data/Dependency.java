/*
 * Holds the outcome of a dependency check: a kind from Type, the related pack or pack group, and
 * two flags, all set in one call through generate.
 */
package com.dravivan.android.data;

public class Dependency {
	public enum Type {
		NONE, FOUNDATION, IN_FOUNDATION, FOUNDATION_LEVEL, PACK_DEPENDENCY, PACK_DEPENDENCY_TAKE10_INCOMPLETE, PACK_PRO_DEPENDENCY, PREVIOUS_PACK_GROUP, PREVIOUS_PACK, OTHER;
	}

	public Type type;
	public Pack pack;
	public PackGroup packGroup;
	public boolean canQueue;
	public boolean useDefaultLength;

	public static Dependency  generate(Type type, Pack pack, PackGroup packGroup, boolean canQueue, boolean useDefaultLength) {
		Dependency d = new Dependency();
		d.type = type;
		d.pack = pack;
		d.packGroup = packGroup;
		d.canQueue = canQueue;
		d.useDefaultLength = useDefaultLength;
		return d;
	}

}
