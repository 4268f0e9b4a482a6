package com.dravivan.android.core.common.models

sealed class LoadableData<ValueType> {

    data class Failure<ValueType>(val error: Throwable) : LoadableData<ValueType>()

    class Loading<ValueType> : LoadableData<ValueType>() {
        /**
         * Every Loading equals any other, whatever its type argument; the constant hash keeps
         * equal instances' hashes matching.
         */
        override fun equals(other: Any?) = other is Loading<*>

        override fun hashCode() = 0
    }

    data class Success<ValueType>(val value: ValueType) : LoadableData<ValueType>()
}
