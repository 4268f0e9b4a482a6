/*
 * Drives the community view models for guidelines, post creation, discussion and thread over the
 * real repository, remote data source, user repository and shared preferences. Only the service
 * interface is replaced, by an in-memory fake that records what it receives. Interfaces the code
 * paths never reach are filled with proxies whose every method returns null. commandsOf collects
 * navigation commands by observing the view model's LiveData forever, then idles the main looper
 * so that work posted to the main thread finishes before the assertions. The preferences hold user
 * id "u1" and first name "Ana", which the registration and post bodies are expected to carry.
 */
package com.dravivan.android.community

import android.app.Application
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.community.data.network.CommunityAuthorNetwork
import com.dravivan.android.community.data.network.CommunityDiscussionNetwork
import com.dravivan.android.community.data.network.CommunityPostBodyNetwork
import com.dravivan.android.community.data.network.CommunityPostFullNetwork
import com.dravivan.android.community.data.network.CommunityPostListNetwork
import com.dravivan.android.community.data.network.CommunityUserBodyNetwork
import com.dravivan.android.community.data.repository.CommunityDiscussionsRepository
import com.dravivan.android.community.discussion.DiscussionState
import com.dravivan.android.community.discussion.DiscussionStateHolder
import com.dravivan.android.community.discussion.DiscussionViewModel
import com.dravivan.android.community.discussion.DiscussionViewState
import com.dravivan.android.community.guidelines.CommunityGuidelinesViewModel
import com.dravivan.android.community.postcreation.PostCreationViewModel
import com.dravivan.android.community.thread.ThreadRequest
import com.dravivan.android.community.thread.ThreadSortOrder
import com.dravivan.android.community.thread.ThreadStateHolder
import com.dravivan.android.community.thread.ThreadViewModel
import com.dravivan.android.community.thread.ThreadViewState
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommunityDiscussionsApi
import unnamed.CommunityDiscussionsRemoteDataSource
import unnamed.CommunityGuidelinesStateHolder
import unnamed.PostCreationState
import unnamed.PostCreationStateHolder

/** Reading a discussion and a thread, accepting the community guidelines and writing a post, through their view models and the repository. */
@RunWith(RobolectricTestRunner::class)
class CommunityPostingViewModelsTest {
    /**
     * Every call on the proxy returns null. That only suits interfaces whose methods are never
     * called or return object types, since a primitive return of null would throw when unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The community service: records what it is sent, or fails the user registration. */
    private class Service(val failRegistration: Boolean = false) : CommunityDiscussionsApi {
        /**
         * The registration bodies received, in call order.
         */
        val users = mutableListOf<CommunityUserBodyNetwork>()
        val posts = mutableListOf<CommunityPostBodyNetwork>()
        override suspend fun postUser(body: CommunityUserBodyNetwork) {
            // The failure is thrown before anything is recorded, so a failing service keeps no
            // user.
            if (failRegistration) throw IOException("offline")
            users += body
        }
        override suspend fun createPost(body: CommunityPostBodyNetwork): CommunityPostFullNetwork {
            posts += body
            // The reply is fixed and does not depend on the body sent.
            return CommunityPostFullNetwork("p1", "g1", "parent", "hello", CommunityAuthorNetwork("u1", "Ana", "img"), null, 0L)
        }
        /**
         * The sort strings passed to getReplies, which show the order the thread asked for.
         */
        val sorts = mutableListOf<String>()
        override suspend fun getDiscussion(discussionGroupId: String) = CommunityDiscussionNetwork(discussionGroupId, "Sleep", null, 0L)
        /**
         * One top-level post, p1, with no parent post.
         */
        override suspend fun getPosts(discussionGroupId: String) = CommunityPostListNetwork(null, listOf(post("p1", null)))
        override suspend fun getReplies(postId: String, sort: String): CommunityPostListNetwork {
            sorts += sort
            // The requested post as the parent, plus one reply, r1, pointing back to it.
            return CommunityPostListNetwork(post(postId, null), listOf(post("r1", postId)))
        }
        private fun post(id: String, parentId: String?) =
            CommunityPostFullNetwork(id, "g1", parentId, "hi", CommunityAuthorNetwork("u2", "Ben", "img"), null, 0L)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The view models and the repository read these values as the signed-in user.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("community-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    ).apply {
        write(Preferences.UserId, "u1")
        write(Preferences.FirstName, "Ana")
    }
    /**
     * The user repository's DAO and API are null proxies, so only its preference-based paths can
     * be used. The telephony manager comes from Robolectric.
     */
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    /**
     * The tracker's firer is a null proxy, and the LogCatcher uses only its default members.
     */
    private val tracker = MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {})

    /**
     * Each call builds a new repository over the given fake, but they all share prefs, so an
     * acceptance stored through one is seen by the next.
     */
    private fun repository(service: Service) =
        CommunityDiscussionsRepository(CommunityDiscussionsRemoteDataSource(service), userRepository, prefs)

    /**
     * The observer is never removed. It only adds to the list made for this call, and that list is
     * returned after the looper has drained.
     */
    private fun commandsOf(viewModel: com.dravivan.android.core.common.base.BaseViewModel, action: () -> Unit): List<NavigationCommand> {
        val commands = mutableListOf<NavigationCommand>()
        viewModel.navigationCommands.observeForever { commands += it }
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return commands
    }

    @Test
    fun agreeingRegistersTheUserStoresTheAcceptanceAndGoesBack() {
        val service = Service()
        val viewModel = CommunityGuidelinesViewModel(tracker, CommunityGuidelinesStateHolder(), repository(service), unused<Logger>())
        // The preferences hold no acceptance yet, so the first state is not accepted.
        assertFalse(viewModel.stateHolder.state.value.isAccepted)

        val commands = commandsOf(viewModel) { viewModel.onAgreementClick() }

        // The registration body is built from the stored user id and first name.
        assertEquals(listOf(CommunityUserBodyNetwork("u1", "Ana")), service.users)
        assertTrue(prefs.read(Preferences.CommunityGuidelinesAccepted))
        assertEquals(listOf(NavigationCommand.Back), commands)
        // A new view model reads the stored acceptance when it is created.
        assertTrue(CommunityGuidelinesViewModel(tracker, CommunityGuidelinesStateHolder(), repository(service), unused<Logger>())
            .stateHolder.state.value.isAccepted)
    }

    @Test
    fun aFailedRegistrationStoresNoAcceptanceAndLetsTheUserRetry() {
        // postUser throws here, so the acceptance step fails.
        val viewModel = CommunityGuidelinesViewModel(tracker, CommunityGuidelinesStateHolder(), repository(Service(failRegistration = true)), unused<Logger>())

        val commands = commandsOf(viewModel) { viewModel.onAgreementClick() }

        // Nothing is stored, loading is cleared and no navigation happens, so the user stays on
        // the screen and can agree again.
        assertFalse(prefs.read(Preferences.CommunityGuidelinesAccepted))
        assertFalse(viewModel.stateHolder.state.value.isLoading)
        assertTrue(commands.isEmpty())
    }

    @Test
    fun aReplyIsSentToItsGroupAndParentAndClosesTheScreen_aBlankOneIsNot() {
        val service = Service()
        val viewModel = PostCreationViewModel(
            tracker, PostCreationStateHolder(PostCreationState("g1", "parent", "Ben", 120)), userRepository, repository(service), unused<Logger>()
        )
        // The name comes through userRepository from the FirstName preference.
        assertEquals("Ana", viewModel.stateHolder.state.value.userName)

        // A message of only spaces counts as blank: no post is sent and no navigation happens.
        viewModel.onMessageChanged("  ")
        assertTrue(commandsOf(viewModel) { viewModel.onPostClick() }.isEmpty())
        assertTrue(service.posts.isEmpty())

        viewModel.onMessageChanged("hello")
        val commands = commandsOf(viewModel) { viewModel.onPostClick() }

        // The body carries the user id, the user name, the group, the parent and the message.
        assertEquals(listOf(CommunityPostBodyNetwork("u1", "Ana", "g1", "parent", "hello")), service.posts)
        assertEquals(listOf(NavigationCommand.Back), commands)
    }

    @Test
    fun theDiscussionShowsItsPostsAndOpensAThread_newPostsNeedTheGuidelinesFirst() {
        val viewModel = DiscussionViewModel(
            tracker, DiscussionStateHolder(DiscussionState("g1", false, DiscussionViewState.Initial)), repository(Service()),
            userRepository, ErrorManager(Gson(), unused<Logger>()), unused<Logger>()
        )
        val loaded = viewModel.stateHolder.state.value.viewState as DiscussionViewState.Loaded
        assertEquals("Sleep", loaded.discussion.topic)
        assertEquals(listOf("p1"), loaded.posts.map { it.id })

        // Opening a post sends its group and the post itself as the thread's parent.
        val toThread = commandsOf(viewModel) { viewModel.onPostClick(loaded.posts.single()) }.single() as NavigationCommand.ToId
        assertEquals(R.id.threadFragment, toThread.id)
        assertEquals("g1", toThread.bundle!!.getString("discussionGroupId"))
        assertEquals("p1", toThread.bundle!!.getString("parentPostId"))

        // With false, the command from this click leads to the guidelines screen. `last()` skips
        // any command delivered ahead of it.
        val toGuidelines = commandsOf(viewModel) { viewModel.onNewPostClick(false) }.last() as NavigationCommand.ToId
        assertEquals(R.id.communityGuidelinesFragment, toGuidelines.id)
    }

    @Test
    fun aThreadLoadsItsRepliesInTheDefaultOrderAndRepliesNameTheAuthor() {
        // Acceptance is stored before the view model is created, so it overrides the false in the
        // request.
        prefs.write(Preferences.CommunityGuidelinesAccepted, true)
        val service = Service()
        val viewModel = ThreadViewModel(
            tracker, ThreadStateHolder(ThreadRequest("g1", "p1", false, ThreadSortOrder.Default)), repository(service), userRepository, unused<Logger>()
        )
        val state = viewModel.stateHolder.state.value
        assertTrue(state.request.areGuidelinesAccepted)
        assertEquals(listOf("default"), service.sorts)
        assertEquals(listOf("r1"), (state.viewState as ThreadViewState.Loaded).posts.replies.map { it.id })

        // The editor gets the parent post's id and its author's name as the recipient, which the
        // fake sets to "Ben".
        val toEditor = commandsOf(viewModel) { viewModel.onReplyClick(true) }.single() as NavigationCommand.ToId
        assertEquals(R.id.postCreationFragment, toEditor.id)
        assertEquals("p1", toEditor.bundle!!.getString("parentPostId"))
        assertEquals("Ben", toEditor.bundle!!.getString("recipientName"))
    }
}
