/*
 * Drives the chat features against a ChatHandlers backend built for each test instance, with
 * HttpConfig pointed at its URL and sharing its signing key string. Roles, replies and stored
 * conversations are read back through UserRoleListManager, ConversationViewModel and
 * ChatRepository. The await helper idles the main looper until a condition holds and fails after
 * ten seconds. A plain Application is used, so CacheHelper is initialized by hand in setUp.
 */
package com.mellador.vpn.chat

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.mellador.vpn.RelayLinkageCaptures.CoderSortedColleague.ApiHosts as Hosts
import com.mellador.vpn.chat.data.UserRoleListManager
import com.mellador.vpn.chat.data.repository.ChatRepository
import com.mellador.vpn.conversation.ChatTimesManager
import com.mellador.vpn.conversation.ConversationViewModel
import com.mellador.vpn.home.HomeChatViewModel
import com.world.wonder.backend.BackendServer
import com.world.wonder.backend.ChatHandlers
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.NortaDor.MenLargerReusable.LorleLio.HttpConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatTest {
    /**
     * A property initializer, so JUnit's new instance per test gives each test its own started
     * server, which tearDown stops.
     */
    private val server = ChatHandlers("test-hmac-key").register(BackendServer()).start()

    @Before
    fun setUp() {
        CacheHelper.init(RuntimeEnvironment.getApplication())
        // The server URL loses its trailing slash before it becomes the API host, which is then
        // passed to HttpConfig twice.
        Hosts.MenLargerReusable = server.url().removeSuffix("/")
        HttpConfig.configure("test-hmac-key", Hosts.MenLargerReusable, "test-token", 1, Hosts.MenLargerReusable, "test-token", 1)
    }

    @After
    fun tearDown() = server.stop()

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The deadline is checked before each round, so a condition that is already true
            // returns without idling.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun roleIds() = UserRoleListManager.userRoleList.value!!.map { it.roleId }

    @Test
    fun rolesComeFromTheAssetThenTheServer() {
        // Before any request, the list holds three roles from the bundled asset; initChatData then
        // replaces them with the server's two.
        assertEquals(listOf("r_luna", "r_max", "r_iris"), roleIds())
        val home = HomeChatViewModel(RuntimeEnvironment.getApplication())
        home.initChatData()
        await("server roles") { roleIds() == listOf("r_nova", "r_luna") }
        home.updateRoles(UserRoleListManager.userRoleList.value!!)
        assertTrue(home.selectedRole.value!!.roleId in roleIds())
    }

    @Test
    fun twoMessagesStreamRepliesAndAreStored() {
        val role = UserRoleListManager.findRole("r_max")!!
        val chat = ConversationViewModel().apply { roleInfo = role; initConversation() }
        await("prologue") { chat.messages.size == 1 }
        for (question in listOf("how are you", "tell me a joke please")) {
            chat.sendMessage(question)
            await("reply to $question") { !chat.isReplying && chat.messages.last().state == "success" }
            // The fake server's reply names the role and counts words split on spaces: 3 for the
            // first question, 5 for the second.
            assertEquals("You asked r_max about \"$question\" (${question.split(" ").size} words).",
                chat.messages.last().messageItems[0].content)
        }
        val stored = runBlocking { ChatRepository.getInstance().getConversations("r_max") }.single().messages
        // One preset prologue message, then one user message and one server message per question.
        assertEquals(listOf("preset", "user", "server", "user", "server"), stored.map { it.from })
        val reopened = ConversationViewModel().apply { roleInfo = role; initConversation() }
        await("history") { reopened.messages.size == 5 }
        assertEquals("tell me a joke please", reopened.messages[3].messageItems[0].content)
    }

    @Test
    fun quotaRefusesOnceUsedUp() {
        val chat = ConversationViewModel().apply { roleInfo = UserRoleListManager.findRole("r_iris")!!; initConversation() }
        await("prologue") { chat.messages.size == 1 }
        // Uses up every remaining chat, idling after each one so the observed count updates.
        repeat(ChatTimesManager.observableTimes().value!!) { ChatTimesManager.consumeTime(); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(!ChatTimesManager.hasTimes())
        chat.sendMessage("anyone there?")
        // The refused message is not added, so only the prologue remains.
        assertEquals(1, chat.messages.size)
    }
}
