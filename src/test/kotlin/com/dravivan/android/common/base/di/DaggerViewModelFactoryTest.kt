/*
 * Checks DaggerViewModelFactory: it returns the provider bound under a class or under a subclass
 * of the requested class, it refuses a class with no provider, and it lets a provider's failure
 * surface as an unchecked exception.
 */
package com.dravivan.android.common.base.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Test

class DaggerViewModelFactoryTest {
    /**
     * Open, so that ScreenModel can stand as a subclass of a requested class.
     */
    open class BaseModel : ViewModel()
    class ScreenModel : BaseModel()
    class OtherModel : ViewModel()

    private val screenModel = ScreenModel()
    private val factory = DaggerViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(ScreenModel::class.java to Provider { screenModel })
    )

    @Test
    fun `a model is made by the creator bound under its class or a subclass`() {
        assertSame(screenModel, factory.create(ScreenModel::class.java))
        // Nothing is bound under BaseModel. The ScreenModel provider is used because ScreenModel
        // is assignable to BaseModel.
        assertSame(screenModel, factory.create(BaseModel::class.java))
    }

    /**
     * OtherModel has no provider, and nothing bound is assignable to it.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `a class with no creator is refused`() {
        factory.create(OtherModel::class.java)
    }

    /**
     * IllegalStateException is itself a RuntimeException, so this passes whether the factory
     * rethrows it as is or wraps it.
     */
    @Test(expected = RuntimeException::class)
    fun `a failing creator surfaces unchecked`() {
        DaggerViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            OtherModel::class.java to Provider { throw IllegalStateException("no model") }
        )).create(OtherModel::class.java)
    }
}
