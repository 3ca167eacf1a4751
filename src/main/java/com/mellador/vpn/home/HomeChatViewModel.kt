/*
 * Holds the home chat screen's role and conversation selection as LiveData. updateRoles and
 * updateConversations take lists from callers and at once pick a selection, either the current or
 * a random role, or the newest conversation. Each also passes that role's icon and image to
 * RoleImagePreloader.MenLargerReusable. initChatData starts the role-list fetch on an IO coroutine
 * and refreshes suggest messages, unless CoderSortedColleague_2.HighDiamondDecorative() returns
 * true.
 */
package com.mellador.vpn.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserInfo as ConversationItem
import com.mellador.vpn.chat.data.ChatConfigManager
import com.mellador.vpn.chat.data.RoleImagePreloader
import com.mellador.vpn.chat.data.UserRoleListManager
import com.mellador.vpn.chat.data.response.RoleItem
import com.mellador.vpn.common.ad.CoderSortedColleague_2
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeChatViewModel(application: Application) : AndroidViewModel(application) {
    private val roles = MutableLiveData<List<RoleItem>>()
    private val conversations = MutableLiveData<List<ConversationItem>>()
    val selectedConversation = MutableLiveData<ConversationItem?>(null)
    val selectedRole = MutableLiveData<RoleItem?>(null)
    val initialized = MutableLiveData<Boolean>(false)
    val timestamp = MutableLiveData<Long>(0)

    fun initChatData() {
        if (CoderSortedColleague_2.HighDiamondDecorative()) {
            return
        }

        // The fetch runs in the background and its errors are only printed, so
        // updateUserSuggestMessage below runs without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                UserRoleListManager.fetchChatUserRoleList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        ChatConfigManager.updateUserSuggestMessage()
    }

    fun updateRoles(roleList: List<RoleItem>) {
        // Setting LiveData.value must happen on the main thread, so updateRoles must be called
        // there.
        roles.value = roleList
        // 角色列表更新时，重新选择角色
        selectRandomRole()
    }

    fun selectRandomRole() {
        // 优先使用用户角色，否则从角色列表随机选取一个
        val userRole = UserRoleListManager.currentRole()
        val selectedRoleItem = userRole ?: roles.value?.randomOrNull()
        selectedRole.value = selectedRoleItem // 使用 RoleItem? 允许 null
        // 处理角色图标和图片
        selectedRoleItem?.let {
            RoleImagePreloader.MenLargerReusable(
                listOf(
                    it.roleIcon,
                    it.roleImage
                )
            )
        }
    }

    fun updateConversations(newItems: MutableList<ConversationItem>) {
        // 如果传入的 newItems 是空的，直接返回
        if (newItems.isEmpty()) {
            // An empty list keeps the earlier conversations and selection untouched.
            return
        }
        // 1. 降序排序
        Collections.sort(newItems) { o1, o2 ->
            o2.lastMessageTime.compareTo(o1.lastMessageTime)
        }
        // 2. 更新 LiveData
        conversations.value = newItems
        pickFirstConversation()
    }

    private fun pickFirstConversation() {
        val list = conversations.value
        val firstConversation = if (list.isNullOrEmpty()) null else list[0]
        selectedConversation.value = firstConversation
        // 处理角色图标和图片
        firstConversation?.let {
            val role = it.roleInfo
            RoleImagePreloader.MenLargerReusable(
                listOf(
                    role.roleIcon,
                    role.roleImage
                )
            )
        }
    }

    /**
     * Searches UserRoleListManager.chatUserList, not this model's conversations, and returns the
     * first entry whose roleId matches the selected role. It returns null when no role is
     * selected, when that list is unset, or when nothing matches.
     */
    fun findConversationForSelectedRole(): ConversationItem? {
        val targetRole = selectedRole.value ?: return null
        val allConversations = UserRoleListManager.chatUserList.value ?: return null

        val matchingConversations = allConversations.filter {
            it.roleId  == targetRole.roleId
        }

        return matchingConversations.firstOrNull()
    }
}
