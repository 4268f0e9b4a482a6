/*
 * Represents an array type T[] over any component Type for java.lang.reflect consumers. Equality
 * and hashing use only the component, so it equals any GenericArrayType with an equal component.
 */
package reflect.types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(elementType: Type) : GenericArrayType, Type {
    val componentType: Type

    init {
        this.componentType = elementType
    }

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun toString(): String {
        return typeName
    }

    override fun getTypeName(): String {
        // A component named List<String> yields List<String>[], and nested arrays repeat the
        // suffix.
        return componentType.typeName + "[]"
    }

    override fun equals(o: Any?): Boolean {
        return o is GenericArrayType && componentType == o.genericComponentType
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }
}
