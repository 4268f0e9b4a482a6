/*
 * Models a wildcard with at most one upper bound and one lower bound, and exposes them as the
 * WildcardType bound arrays. A null upper bound is reported as Object, so the unbounded form and
 * one bounded by Object compare equal and both print as "?". Equality and hashing go through those
 * arrays, which lets it match other WildcardType implementations.
 */
package reflect.types

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl(upperBound: Type?, lowerBound: Type?) :
/**
 * @param upperBound null to unbind from above
 * @param lowerBound null to unbind from below
 */
WildcardType, Type {
    val upperBound: Type?
    val lowerBound: Type?

    init {
        this.upperBound = upperBound
        this.lowerBound = lowerBound
    }

    override fun getLowerBounds(): Array<Type> {
        return if (lowerBound == null) {
            emptyArray<Type>()
        } else arrayOf<Type>(lowerBound)
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf<Type>(if (upperBound != null) upperBound else Any::class.java)
    }

    override fun toString(): String {
        return typeName
    }

    override fun getTypeName(): String {
        // A lower bound takes precedence when printing, so a wildcard with both bounds shows only
        // its super clause.
        if (lowerBound != null) return "? super " + lowerBound.typeName
        if (upperBound != null && upperBound != Any::class.java) {
            return "? extends " + upperBound.typeName
        }
        return "?"
    }

    override fun equals(o: Any?): Boolean {
        if (o !is WildcardType) return false
        return Arrays.equals(upperBounds, o.upperBounds) && Arrays.equals(lowerBounds, o.lowerBounds)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)
    }

    companion object {
        @JvmField
        val UNBOUNDED = WildcardTypeImpl(null, null)
    }
}
