/*
 * Models a value that is loading, failed or loaded, and carries it from producer to screen:
 * wrapInLoadableDataFlow turns a suspending call into Loading then Success or Failure, the map
 * helpers change only the loaded value, and Unwrap draws one of three composables, animating when
 * the state kind changes.
 */
package com.dravivan.android.core.common.models

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

sealed class LoadableData<ValueType> {

    data class Failure<ValueType>(val error: Throwable) : LoadableData<ValueType>()

    class Loading<ValueType> : LoadableData<ValueType>() {
        /**
         * Loading carries no data, so every instance equals every other and all share hash 0,
         * which keeps equals and hashCode consistent.
         */
        override fun equals(other: Any?) = other is Loading<*>

        override fun hashCode() = 0
    }

    data class Success<ValueType>(val value: ValueType) : LoadableData<ValueType>()
}

fun <ValueType> wrapInLoadableDataFlow(
    createValue: suspend () -> ValueType
): Flow<LoadableData<ValueType>> {
    return flow {
        emit(LoadableData.Loading())
        try {
            emit(LoadableData.Success(createValue()))
        } catch (e: Throwable) {
            emit(LoadableData.Failure(e))
        }
    }
}

fun <OriginalType, NewType> LoadableData<OriginalType>.map(
    transform: (OriginalType) -> NewType
): LoadableData<NewType> {
    // Only Success calls transform; Loading and Failure are rebuilt with the new type parameter,
    // and the Failure keeps the same error.
    return when (this) {
        is LoadableData.Loading -> LoadableData.Loading()
        is LoadableData.Failure -> LoadableData.Failure(error)
        is LoadableData.Success -> LoadableData.Success(transform(value))
    }
}

suspend fun <OriginalType, NewType> LoadableData<OriginalType>.mapSuspending(
    transform: suspend (OriginalType) -> NewType
): LoadableData<NewType> {
    return when (this) {
        is LoadableData.Loading -> LoadableData.Loading()
        is LoadableData.Failure -> LoadableData.Failure(error)
        is LoadableData.Success -> LoadableData.Success(transform(value))
    }
}

fun <OriginalType, NewType> Flow<LoadableData<OriginalType>>.mapLoadable(
    transform: suspend (OriginalType) -> NewType
): Flow<LoadableData<NewType>> {
    return object : Flow<LoadableData<NewType>> {
        /**
         * Each upstream element is mapped and emitted before the next one is collected, so a slow
         * transform holds back upstream.
         */
        override suspend fun collect(collector: FlowCollector<LoadableData<NewType>>) {
            this@mapLoadable.collect {
                collector.emit(it.mapSuspending(transform))
            }
        }
    }
}

@Composable
fun <ValueType> LoadableData<ValueType>.Unwrap(
    animationLabel: String = "LoadableContent",
    LoadingContent: @Composable () -> Unit = { /* Do Nothing */ },
    FailureContent: @Composable (Throwable) -> Unit,
    SuccessContent: @Composable (ValueType) -> Unit,
) {
    val transition = updateTransition(this, animationLabel)
    // The key depends only on the state kind, so a new Success value swaps content without
    // animating, while Loading to Success animates.
    transition.AnimatedContent(
        contentKey = {
            when (it) {
                is LoadableData.Loading -> "Loading"
                is LoadableData.Failure -> "Failure"
                is LoadableData.Success -> "Success"
            }
        }
    ) {
        when (it) {
            is LoadableData.Loading -> LoadingContent()
            is LoadableData.Failure -> FailureContent(it.error)
            is LoadableData.Success -> SuccessContent(it.value)
        }
    }
}
