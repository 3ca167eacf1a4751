package com.mellador.vpn.chat.data.CoderSortedColleague

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserResponse
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.RoleItem
import java.util.concurrent.CopyOnWriteArrayList

object ChatRoleStore {
    private const val KEY_CHAT_USER_LIST = "sp_key_main_chat_user_list"
    private const val KEY_USER_ROLE_LIST = "sp_key_main_user_role_list"
    private const val KEY_SETUP_PRONOUN = "sp_key_main_setup_pronoun"
    private const val KEY_PRE_CHAT_ROLES_RESPONSE = "sp_key_main_v1_pre_chat_roles_response"
    private const val KEY_LAST_CHAT_ROLE_ITEM = "sp_key_main_v1_last_chat_role_item"

    /**
     * The list from userList is copied into a CopyOnWriteArrayList and set back
     * before the object is written under KEY_CHAT_USER_LIST. Anything
     * iterating that list then works on a snapshot, so a concurrent add or remove cannot throw
     * ConcurrentModificationException mid-loop.
     */
    fun saveChatUserList(roles: ChatUserResponse) {
        roles.userList = CopyOnWriteArrayList(roles.userList)
        CacheHelper.put(KEY_CHAT_USER_LIST, roles)
    }

    fun saveUserRoleList(roles: ChatRoleResponse) {
        CacheHelper.put(KEY_USER_ROLE_LIST, roles)
    }

    fun saveLastChatRoleItem(roleItem: RoleItem) {
        CacheHelper.put(KEY_LAST_CHAT_ROLE_ITEM, roleItem)
    }

    fun getLastChatRoleItem(): RoleItem? {
        // The fallback is null, so a caller must handle the case where no item was ever saved.
        return CacheHelper.get(KEY_LAST_CHAT_ROLE_ITEM, null, RoleItem::class.java)
    }

    fun getChatUserList(): ChatUserResponse {
        // When nothing is stored, this returns a fresh empty ChatUserResponse rather than
        // null.
        return CacheHelper.get(KEY_CHAT_USER_LIST, ChatUserResponse(), ChatUserResponse::class.java)
    }

    fun getUserRoleList(): ChatRoleResponse {
        return CacheHelper.get(KEY_USER_ROLE_LIST, ChatRoleResponse(), ChatRoleResponse::class.java)
    }

    fun getSetupPronoun(): Int {
        // Returns 0 until KEY_SETUP_PRONOUN has been written. Nothing in this object writes that
        // key.
        return CacheHelper.getInt(KEY_SETUP_PRONOUN, 0)
    }

    fun savePreChatRolesResponse(response: ChatRoleResponse) {
        CacheHelper.put(KEY_PRE_CHAT_ROLES_RESPONSE, response)
    }

    fun getPreChatRolesResponse(): ChatRoleResponse {
        return CacheHelper.get(KEY_PRE_CHAT_ROLES_RESPONSE, ChatRoleResponse(), ChatRoleResponse::class.java)
    }


}
