/*
 * Sets out the contracts between the Today view model and the modules it draws: presenter
 * interfaces for toolbar modules, modules below the toolbar and the animated background, one
 * params class per module kind, and one single-method factory per kind that turns those params
 * into a presenter. Every params class carries a PresenterNavigator, the modules' only way back to
 * the view model for coroutines, view commands and banner dismissal. Toolbar presenters choose
 * their slot through a default kind getter.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.Navigator
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.compose.widget.ScreenWidthHorizontalPadding
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.today.TodayTabStateHolder.TodayViewCommand
import com.dravivan.android.today.modules.daytime.TimeOfDay
import com.dravivan.android.today.presenters.ToolbarKind
import kotlinx.coroutines.CoroutineScope

/** What the Today view model does for its modules. */
interface PresenterNavigator {
    /**
     * Modules launch their coroutines in this scope, so their work lasts only as long as the scope
     * does.
     */
    val scope: CoroutineScope
    fun performViewCommand(viewCommand: TodayViewCommand)
    fun dismissBanner()
    /**
     * This default ignores extras and turns the screen into a ShowAll view command, so an
     * implementation that overrides performViewCommand also changes how show-all navigation
     * behaves.
     */
    fun navigateTo(screen: ShowAllScreen, extras: Navigator.Extras?) = performViewCommand(TodayViewCommand.ShowAll(screen))
}

/** The show-all list of a module's content tiles, with its title, theme, mode and source. */
class ShowAllScreen(
    vararg val tiles: ContentTileModule.ContentTileItem,
    val title: String,
    val isDarkMode: Boolean,
    val modeInfo: ModeInfo,
    val source: String,
) {
    /**
     * Starts empty and is filled by callers after construction; ShowAllScreen is not a data class,
     * so two screens with the same values are still unequal.
     */
    val params = mutableMapOf<String, String>()
}

/** Counts the indexed modules of one layout, in layout order. */
class ModuleIndexCounter(var value: Int = 0)

/** A presenter drawn in the Today toolbar. */
interface Presenter {
    /**
     * Decides which toolbar slot the presenter is drawn in; the sub-interfaces below fix it with a
     * default getter.
     */
    val kind: ToolbarKind

    @Composable
    fun PresenterScreen()
}

/** A toolbar module of the layout. */
interface ContentModulePresenter : Presenter

/** A module drawn below the toolbar, padded to the screen width. */
interface SecondaryModulePresenter {
    /**
     * Asks the module to reload its content; the module decides what reloading means.
     */
    fun refresh()

    @Composable
    fun PresenterScreen(padding: ScreenWidthHorizontalPadding)
}

/**
 * Unlike the secondary modules, it takes no padding and has no refresh.
 */
interface AnimatedBackgroundPresenter {
    @Composable
    fun PresenterScreen()
}

/**
 * These three add no members, so they differ only by type, which lets each factory return its own
 * kind.
 */
interface BigCardPresenter : SecondaryModulePresenter
interface SmallItemListPresenter : SecondaryModulePresenter
interface GreetingPresenter : SecondaryModulePresenter

/**
 * Drawn in the leading slot; dismiss does nothing by default, so only presenters that can be
 * dismissed override it.
 */
interface FavoriteRecentPresenter : ContentModulePresenter {
    override val kind get() = ToolbarKind.Leading
    fun refresh()
    fun dismiss() {}
}

interface TimeOfDayPresenter : ContentModulePresenter {
    override val kind get() = ToolbarKind.Leading
}

/**
 * The only presenter shown here that sits in the action slot rather than the leading one.
 */
interface CareSideDoorPresenter : ContentModulePresenter {
    override val kind get() = ToolbarKind.Action
}

class SmallItemListParams(
    val index: Int,
    val timeOfDay: TimeOfDay,
    val modeInfo: ModeInfo,
    val contentSettingHelper: ContentSettingHelper,
    val layoutEntity: LayoutEntity,
    val navigator: PresenterNavigator,
)

class BigCardParams(
    val index: Int,
    val timeOfDay: TimeOfDay,
    val modeInfo: ModeInfo,
    val contentSettingHelper: ContentSettingHelper,
    val layoutEntity: LayoutEntity,
    val navigator: PresenterNavigator,
)

/**
 * updateRequest takes a transform of TodayContent rather than new content, so the presenter
 * describes the change and the owner applies it to its current state.
 */
class FavoriteRecentParams(
    val modeInfo: ModeInfo,
    val updateRequest: (TodayContent.() -> TodayContent) -> Unit,
    val layoutEntity: LayoutEntity,
    val navigator: PresenterNavigator,
)

class GreetingParams(val isNight: Boolean, val layoutEntity: LayoutEntity, val navigator: PresenterNavigator)

class CareSideDoorParams(val navigator: PresenterNavigator)

class TimeOfDayParams(
    val selectedTimeOfDay: TimeOfDay,
    val onTimeOfDaySelected: (TimeOfDay) -> Unit,
    val navigator: PresenterNavigator,
)

class AnimatedBackgroundParams(val timeOfDay: TimeOfDay, val navigator: PresenterNavigator)

/**
 * Declared as fun interfaces so that a factory can be supplied as a lambda.
 */
fun interface BigCardPresenterFactory { fun create(params: BigCardParams): BigCardPresenter }
fun interface SmallItemListPresenterFactory { fun create(params: SmallItemListParams): SmallItemListPresenter }
fun interface FavoriteRecentPresenterFactory { fun create(params: FavoriteRecentParams): FavoriteRecentPresenter }
fun interface GreetingPresenterFactory { fun create(params: GreetingParams): GreetingPresenter }
fun interface CareSideDoorPresenterFactory { fun create(params: CareSideDoorParams): CareSideDoorPresenter }
fun interface TimeOfDayPresenterFactory { fun create(params: TimeOfDayParams): TimeOfDayPresenter }
fun interface AnimatedBackgroundPresenterFactory { fun create(params: AnimatedBackgroundParams): AnimatedBackgroundPresenter }
