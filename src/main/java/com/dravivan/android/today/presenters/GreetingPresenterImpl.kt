package com.dravivan.android.today.presenters

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ScreenWidthHorizontalPadding
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.core.common.models.mapLoadable
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.today.modules.greeting.ui.Greeting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.GreetingApi
import unnamed.GreetingParams
import unnamed.GreetingPresenter
import unnamed.WbCanvasView

/**
 * Loads the greeting for the Today screen and shows it together with the user's first name.
 */
class GreetingPresenterImpl(
    private val greetingApi: GreetingApi,
    private val userRepository: UserRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val args: GreetingParams
) : GreetingPresenter {

    private val mutableState: MutableStateFlow<LoadableData<WbCanvasView>> = MutableStateFlow(LoadableData.Loading())
    private val state: StateFlow<LoadableData<WbCanvasView>> = mutableState

    init {
        refresh()
    }

    override fun refresh() {
        args.navigator.scope.launch {
            // Emits Loading first, then the fetched greeting or the failure.
            flow {
                emit(LoadableData.Loading())
                try {
                    val url = args.layoutEntity.url!!
                        .replace("\${userId}", userRepository.userId)
                        .replace("{userId}", userRepository.userId)
                    val data = greetingApi.fetch(url)

                    emit(LoadableData.Success(data))
                } catch (throwable: Throwable) {
                    emit(LoadableData.Failure(throwable))
                }
            }
                .mapLoadable { response ->
                    WbCanvasView(
                        title = "${response.greeting} ${userRepository.firstName}",
                        message = response.subtitle,
                        isNight = args.isNight
                    )
                }
                .flowOn(ioDispatcher)
                .collect { mutableState.value = it }
        }
    }

    @Generated(why = "UI element")
    @Composable
    override fun PresenterScreen(padding: ScreenWidthHorizontalPadding) {
        Greeting(
            loadableState = state.collectAsStateWithLifecycle().value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = padding.horizontalPadding,
                    end = padding.horizontalPadding,
                    bottom = HeadspaceTheme.spacing.large
                )
        )
    }
}
