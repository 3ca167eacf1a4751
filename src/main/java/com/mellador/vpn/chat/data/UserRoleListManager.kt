/*
 * Holds two app-wide LiveData lists: the catalog of chat roles and the list of chat conversations
 * built from those roles. The catalog starts from the store's cached roles, then the store's
 * pre-chat roles, then a JSON file bundled in assets. A non-empty remote fetch replaces the
 * catalog and is written back to the store. The conversation list is loaded from the store, linked
 * to catalog role details and sorted; the mutators edit that same list in place, mostly re-sort
 * it, save it through ChatRoleStore and post it. Because chatUserList's initializer reads
 * userRoleList.value, touching chatUserList first also initializes the catalog.
 */
package com.mellador.vpn.chat.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserInfo as ChatUser
import com.mellador.vpn.TimerBeaconsSegmented.CoderSortedColleague.ChatUserResponse as ChatUserList
import com.mellador.vpn.chat.data.CoderSortedColleague.ChatRoleStore
import com.mellador.vpn.chat.data.repository.ChatRoleRepository
import com.mellador.vpn.chat.data.repository.RoleRepository as DefaultChatRoleRepository
import com.mellador.vpn.chat.data.response.ChatRoleResponse
import com.mellador.vpn.chat.data.response.ChatRoleResponseDefault
import com.mellador.vpn.chat.data.response.RoleItem
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object UserRoleListManager {

    /**
     * The first access reads the store synchronously on the calling thread, and may also read and
     * parse the bundled asset file.
     */
    val userRoleList: MutableLiveData<ArrayList<RoleItem>> by lazy {
        MutableLiveData(cachedOrBundledRoles().chatList)
    }

    /**
     * The methods below change the list held in value directly and then post that same instance,
     * so observers get the same object reference each time.
     */
    val chatUserList: MutableLiveData<MutableList<ChatUser>> by lazy {
        MutableLiveData(syncedChatUsers())
    }

    /**
     * Turns the repository's Flow into a suspend call: collection runs in a new Main-dispatcher
     * scope, an emitted response resumes the caller, and an upstream error resumes it with that
     * exception.
     */
    private suspend fun fetchRemoteRoles(): ChatRoleResponse =
        suspendCoroutine { continuation ->
            kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
                ChatRoleRepository.getInstance().chatRoles()
                    .catch { throwable -> continuation.resumeWithException(throwable) }
                    .collect { response -> continuation.resume(response) }
            }
        }

    /**
     * Same Flow-to-suspend bridge as fetchRemoteRoles, but for the default-role repository.
     */
    private suspend fun fetchDefaultRoles(): ChatRoleResponseDefault =
        suspendCoroutine { continuation ->
            kotlinx.coroutines.CoroutineScope(Dispatchers.Main).launch {
                DefaultChatRoleRepository.getInstance().chatRoleDefaults()
                    .catch { throwable -> continuation.resumeWithException(throwable) }
                    .collect { response -> continuation.resume(response) }
            }
        }

    suspend fun fetchDefaultChatUserRoleList() {
        val result = fetchDefaultRoles()
        val jsonString = Gson().toJson(result)
        val sizeMessage = "default_user_size=${result.chatList.size}"
    }

    /**
     * An empty remote list returns early, so the current catalog and its stored cache stay as they
     * are. A non-empty list is posted and then saved, so the next cold start reads it through
     * cachedOrBundledRoles. A fetch error propagates to the caller.
     */
    suspend fun fetchChatUserRoleList() {
        val result = fetchRemoteRoles()
        if (result.chatList.isEmpty()) return
        userRoleList.postValue(result.chatList)
        saveRoleResponse(result)
    }

    /**
     * Returns size distinct roles in random order, or an empty list when the catalog is unset or
     * too small. For example, 5 roles and size 3 could give the roles at [4, 0, 2]. Size 0 makes
     * randomIndices return null, so the result is empty. A negative size makes take throw, and
     * runCatching turns that into null.
     */
    fun pickRandomRoles(size: Int): ArrayList<RoleItem>? =
        runCatching {
            val cloned = userRoleList.value ?: return@runCatching arrayListOf()
            if (cloned.size < size) return@runCatching arrayListOf()
            val result = arrayListOf<RoleItem>()
            val indices = randomIndices(cloned.size, size)
            indices?.forEach { index ->
                val item = cloned[index]
                val itemMessage = "default_random_item=${item.roleName}"
                result += item
            }
            result
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }.getOrNull()

    /**
     * Searches the catalog in order and returns the first roleId match, or null when the catalog
     * is unset or has no match.
     */
    fun findRole(id: String): RoleItem? {
        val role = userRoleList.value?.find { it.roleId == id }
        return role
    }

    /**
     * 将指定 [roleItem] 添加到聊天用户列表中。
     * - 如果 chatUserList 已存在同 roleId 的聊天用户，则不新增；
     * - 否则在列表末尾追加新用户，使用当前时间戳初始化，并保存列表；
     * - 无论是否新增都会调用 [compareChatUsers] 排序；
     * - 最后调用 [chatUserList.postValue] 通知上层列表已更新。
     */
    fun addChatUser(roleItem: RoleItem) {
        val existList = chatUserList.value ?: return
        val existItem = existList.firstOrNull { it.roleId == roleItem.roleId }
        if (existItem == null) {
            // A new conversation starts with one unread message, previews the role's prologue text
            // and sets both timestamps to now.
            existList.add(
                ChatUser(
                    roleId = roleItem.roleId,
                    addTime = System.currentTimeMillis(),
                    lastMessage = roleItem.prologue.text,
                    lastMessageTime = System.currentTimeMillis(),
                    unreadCount = 1,
                    roleInfo = roleItem,
                )
            )
            // The list is saved only when an entry was added, but sorting and
            // postValue run either way.
            ChatRoleStore.saveChatUserList(
                ChatUserList(existList)
            )
        }
        compareChatUsers(existList)
        // 通知上层刷新列表
        chatUserList.postValue(existList)
    }

    /**
     * 按照指定 [roleId] 将对应聊天用户的标记计数归零，
     * 并把整个聊天用户列表同步给上层并保存。
     *
     * @param roleId 要重置的角色 Id。
     */
    fun resetChatUser(roleId: String) {
        // An unset list or unknown roleId returns without posting or saving. No re-sort is needed
        // because unreadCount is not a sort key.
        val list = chatUserList.value ?: return
        val item = list.firstOrNull { it.roleId == roleId } ?: return

        item.unreadCount = 0 // 清空标记计数
        // 通知订阅方刷新
        chatUserList.postValue(list)
        // 持久化保存
        ChatRoleStore.saveChatUserList(
            ChatUserList(list)
        )
    }

    /** 更新聊天用户列表中的用户信息 */
    fun updateChatUser(roleId: String, lastMessage: String, lastMessageTime: Long, markCount: Int) {
        val itemList = chatUserList.value ?: return
        val existItem = itemList.firstOrNull { it.roleId == roleId } ?: return
        existItem.lastMessage = lastMessage
        existItem.lastMessageTime = lastMessageTime
        // The count is added, not assigned: 2 unread with markCount 1 gives 3, and markCount 0
        // changes only the preview.
        existItem.unreadCount = existItem.unreadCount + markCount
        // The new lastMessageTime can move this entry ahead of others that have the same sort
        // value.
        compareChatUsers(itemList)
        chatUserList.postValue(itemList)
        ChatRoleStore.saveChatUserList(ChatUserList(itemList))
    }

    fun upsertChatUser(role: RoleItem, lastMessage: String?, markIncrease: Int) {
        val list = chatUserList.value ?: return
        val item = list.firstOrNull { it.roleId == role.roleId }
        // A new entry uses an empty preview when lastMessage is null, and its unread count starts
        // at markIncrease.
        if (item == null) {
            list.add(
                ChatUser(
                    roleId = role.roleId,
                    lastMessage = lastMessage ?: "",
                    addTime = System.currentTimeMillis(),
                    lastMessageTime = System.currentTimeMillis(),
                    roleInfo = role,
                    unreadCount = markIncrease,
                )
            )
        } else {
            // For an existing entry, a null lastMessage leaves every field unchanged, including
            // the unread count. The list is still sorted, saved and posted.
            if (lastMessage != null) {
                item.lastMessage = lastMessage
                item.lastMessageTime = System.currentTimeMillis()
                item.unreadCount = item.unreadCount + markIncrease
            }
        }
        compareChatUsers(list)
        ChatRoleStore.saveChatUserList(ChatUserList(list))
        chatUserList.postValue(list)
    }

    /**
     * currentRole reads this stored role back.
     */
    fun saveRole(roleItem: RoleItem) {
        ChatRoleStore.saveLastChatRoleItem(roleItem)
    }

    /**
     * 为角色列表中尚未出现在聊天列表里的角色补充聊天用户，然后排序、保存并刷新 [chatUserList]。
     */
    suspend fun addMissingChatUsers() {
        // The return inside forEach exits the whole function, which skips the sort, save and post.
        // The try block catches each role's exception separately, so a failure is printed and the
        // loop moves on to the next role.
        userRoleList.value?.forEach { effectItem ->
            try {
                val itemList = chatUserList.value ?: return
                val existItem = itemList.firstOrNull { it.roleId == effectItem.roleId }
                if (existItem == null) {
                    itemList += ChatUser(
                        roleId = effectItem.roleId,
                        addTime = System.currentTimeMillis(),
                        lastMessage = effectItem.prologue.text,
                        lastMessageTime = System.currentTimeMillis(),
                        unreadCount = 1,
                        roleInfo = effectItem,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sorting, saving and posting run once, after all additions. If the catalog is unset, the
        // loop is skipped, but the existing list is still sorted, saved and posted.
        val itemList = chatUserList.value ?: return
        compareChatUsers(itemList)
        ChatRoleStore.saveChatUserList(ChatUserList(chatUserList.value!!))
        chatUserList.postValue(chatUserList.value ?: return)
    }

    /**
     * 对聊天用户列表原地降序排序：先比较 sort，相同时再比较 lastMessageTime
     */
    private fun compareChatUsers(list: MutableList<ChatUser>?) {
        if (list == null) return
        // Sorts in place, descending. For example, sort values 5 and 3 put 5 first.
        // Ties fall back to lastMessageTime, and items equal on both keep their order
        // because Collections.sort is stable.
        Collections.sort(list) { o1, o2 ->
            if (o1.sort > o2.sort) return@sort -1
            if (o1.sort < o2.sort) return@sort 1
            // Example: two entries with equal sort and lastMessageTime 100 and 200 are ordered 200
            // then 100, so the newest conversation comes first.
            if (o1.lastMessageTime > o2.lastMessageTime) return@sort -1
            if (o1.lastMessageTime < o2.lastMessageTime) return@sort 1
            0
        }
    }

    /**
     * Picks three distinct catalog indices only when at least three roles exist. The loop then
     * visits the picked positions in ascending index order, not in the order they were picked.
     */
    fun logRandomRoles(context: Context) {
        val cloned = userRoleList.value ?: return
        if (cloned.size >= 3) {
            val indices = randomIndices(cloned.size, 3) ?: return
            val indexMessage = "first=${indices[0]};;second=${indices[1]};;third==${indices[2]}"
            for (i in 0 until cloned.size) {
                if (indices.contains(i)) {
                    val item = cloned[i]
                }
            }
        }
    }

    /**
     * 从 0 until [size] 中随机取 [needAmount] 个不重复的下标。
     *
     * @param size 下标总数，为 0 时返回 null。
     * @param needAmount 需要的数量，为 0 或大于 [size] 时返回 null。
     */
    private fun randomIndices(size: Int, needAmount: Int): ArrayList<Int>? {
        if (size == 0 || needAmount == 0) return null
        if (size < needAmount) {
            return null
        }
        // Reaching this point with size 1 means needAmount is also 1, so [0] is the only possible
        // result.
        if (size == 1) {
            return arrayListOf(0)
        }
        // Shuffles all indices and keeps the first needAmount. For example, size 4 and need 2 with
        // the shuffle [2, 0, 3, 1] gives [2, 0]. A negative needAmount reaches take, which throws
        // IllegalArgumentException.
        val indices = (0 until size).shuffled().take(needAmount)
        return ArrayList(indices)
    }

    /**
     * 优先返回存储中的角色配置；为空时读取 assets 中内置的 [ROLE_CONFIG_JSON]，
     * 读取失败时上报异常并返回空配置。
     */
    private fun readBundledRoles(): ChatRoleResponse {
        val clientRoleResponse = ChatRoleStore.getPreChatRolesResponse()
        if (clientRoleResponse.chatList.isNotEmpty()) {
            return clientRoleResponse
        }
        return try {
            val context = Utils.getApp()
            // Reads the whole asset as UTF-8 and parses it with Gson. Catching Throwable covers a
            // missing file and malformed JSON, as well as errors that are not exceptions.
            val json = context.assets.open(ROLE_CONFIG_JSON).readBytes().toString(Charsets.UTF_8)
            GsonUtils.fromJson(json, ChatRoleResponse::class.java)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            ChatRoleResponse()
        }
    }

    /**
     * The saved response is what cachedOrBundledRoles returns first the next time the catalog is
     * initialized.
     */
    fun saveRoleResponse(chatRoleResponse: ChatRoleResponse) {
        ChatRoleStore.saveUserRoleList(chatRoleResponse)
    }

    /**
     * 优先返回缓存的角色配置，为空时改用 [readBundledRoles]。
     */
    private fun cachedOrBundledRoles(): ChatRoleResponse {
        val cached = ChatRoleStore.getUserRoleList()
        if (cached.chatList.isNotEmpty()) {
            return cached
        }
        // Example: if both the cache and the pre-chat roles are empty, the bundled asset decides
        // the initial catalog.
        return readBundledRoles()
    }

    /**
     * 读取保存的聊天用户，为其补上 userRoleList 中对应的角色详情并排序
     */
    private fun syncedChatUsers(): MutableList<ChatUser> {
        // An empty stored list is returned as is, without linking roles or sorting.
        val list = ChatRoleStore.getChatUserList().userList
        if (list.isEmpty()) {
            return list
        }
        // runCatching drops any failure during linking, keeps the links made so far and still
        // sorts the list.
        runCatching {
            // Reading value here runs the catalog's lazy initializer first if needed. Stored
            // entries whose roleId is not in the catalog keep the roleInfo that was saved with
            // them.
            userRoleList.value?.let { roles ->
                for (chatUser in list) {
                    for (itemRole in roles) {
                        if (chatUser.roleId == itemRole.roleId) {
                            chatUser.roleInfo = itemRole
                            break
                        }
                    }
                }
            }
        }
        compareChatUsers(list)
        return list
    }

    /**
     * 返回存储中保存的角色
     */
    fun currentRole(): RoleItem? {
        return ChatRoleStore.getLastChatRoleItem()
    }

    /**
     * 从 userRoleList 中随机取一个角色
     */
    fun randomRole(): RoleItem? {
        if (userRoleList == null || userRoleList.value == null || userRoleList.value!!.isEmpty()) {
            return null
        }
        // random picks a catalog role uniformly. The checks above rule out an empty list, on which
        // random would throw.
        return userRoleList.value!!.random()
    }

    /**
     * 在 chatUserList 中查找 roleId 对应的角色详情
     */
    fun roleItemOf(id: String): RoleItem? {
        // Unlike findRole, this reads roleInfo from the conversation entry, which for stored
        // entries is the catalog item linked in syncedChatUsers.
        return chatUserList.value?.find { it.roleId == id }?.roleInfo
    }

    /**
     * readBundledRoles opens this file name from the app's assets.
     */
    private const val ROLE_CONFIG_JSON = "home_roles.config.json"
}
