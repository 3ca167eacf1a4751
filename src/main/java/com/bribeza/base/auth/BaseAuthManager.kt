package com.bribeza.base.auth

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper

import android.os.Handler
import com.bribeza.base.app.ProxyBaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.base.auth.bean.UserProfile
import com.bribeza.base.report.ReportUtils
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestManager
import com.bribeza.networklibrary.http.librequest.ServerCallbackHelper
import com.bribeza.networklibrary.http.librequest.constants.HttpUrlConstants
import com.bribeza.networklibrary.http.librequest.task.OnCompleteListener
import com.bribeza.networklibrary.http.librequest.task.Task
import com.bribeza.networklibrary.initializer.config.HttpConfigManager
import java.util.concurrent.CopyOnWriteArrayList

open class BaseAuthManager : ServerCallbackHelper.OnUpdateUserInfoListener {
    companion object {
        private lateinit var authManager: BaseAuthManager

        var currentUser: User? = null
            get() {  // falls back to the cached user when none with a uid is held
                if (field != null && !field?.uid!!.isBlank()) {
                    return field
                }
                return CacheHelper.get("sp_key_auth_user", null, User::class.java)
            }

        @Volatile
        private var sInstance: BaseAuthManager? = null

        @JvmStatic
        private fun newInstance(): BaseAuthManager {
            // Double-checked locking: the volatile sInstance lets threads skip the lock once it is
            // set, and the second check inside the lock stops two threads from both creating an
            // instance.
            return sInstance ?: synchronized(this) {
                sInstance ?: BaseAuthManager().also {
                    sInstance = it
                }
            }
        }


        fun registerAuth(auth: BaseAuthManager) {
            authManager = auth
        }

        /**
         * Throws UninitializedPropertyAccessException if registerAuth has not run yet, since
         * authManager is lateinit.
         */
        fun getInstance(): BaseAuthManager {
            return authManager
        }

    }

    /**
     * Copy-on-write lists let listeners be added or removed from any thread while the main thread
     * iterates. A dispatch already under way still reaches listeners removed during it.
     */
    private val mAuthStateListenerList: MutableList<AuthStateListener> = CopyOnWriteArrayList()
    private val mProfileStateListenerList: MutableList<ProfileStateListener> = CopyOnWriteArrayList()
    private var handler: Handler? = null
    private var stateListener: StateListener? = null


    init {
        // Cache failures are only printed, so construction always completes.
        try {
            ServerCallbackHelper.setOnUpdateUserInfoListener(this)
            currentUser = CacheHelper.get("sp_key_auth_user", null, User::class.java)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    open fun getCurrentUserProfile(): UserProfile {
        // Never returns null. With no profile held, a new empty UserProfile is returned, and
        // changes to it are not kept.
        val userProfile: UserProfile = if (currentUser != null && currentUser?.userProfile != null) {
            currentUser!!.userProfile
        } else {
            UserProfile()
        }
        return userProfile
    }

    /**
     * 当前用户是游客
     */
    open fun currentUserIsVisitor(): Boolean {
        val profile = getCurrentUserProfile()
        return profile.isVisitor()
    }


    fun addProfileStateListener(profileStateListener: ProfileStateListener) {
        mProfileStateListenerList.add(profileStateListener)
        // This first callback runs synchronously on the caller's thread. Later ones are posted to
        // the main looper.
        if (currentUser != null && !currentUser!!.uid.isBlank()) {
            profileStateListener.onProfileStateChanged()  //初始值
        }
    }

    fun removeProfileStateListener(profileStateListener: ProfileStateListener) {
        mProfileStateListenerList.remove(profileStateListener)
    }


    fun addAuthStateListener(authStateListener: AuthStateListener) {
        mAuthStateListenerList.add(authStateListener)
        if (currentUser != null && !currentUser!!.uid.isBlank()) {
            authStateListener.onAuthStateChanged()   //初始值
        }
    }

    fun removeAuthStateListener(authStateListener: AuthStateListener) {
        mAuthStateListenerList.remove(authStateListener)
    }


    open fun initUserInfo() {
        // A visitor sign-in is requested only when no user with a uid is present. Otherwise
        // nothing is sent and the state listener is not called.
        if (currentUser == null || currentUser!!.uid.isBlank()) {
            RequestManager.getInstance().doHttpPost(
                HttpUrlConstants.signInByVisitor(),
                BaseRequest(),
                AuthResponse::class.java,
                object : OnCompleteListener<AuthResponse> {
                    override fun onComplete(task: Task<AuthResponse>) {
                        // Reported before the success check, so failed sign-ins reach the state
                        // listener too.
                        updateStateListener(task.errorCode)
                        if (!task.isSuccessful) {
                            return
                        }
                        val result = task.result
                        val user = User()
                        user.loginWith = "visitor"
                        user.profile = result.profile
                        user.uid = result.uid
                        user.token = result.token
                        updateAndSaveUser(user)
                    }
                })
        }
    }

    open fun updateAndSaveUser(currentUser: User?) {
        // The cache must be cleared before the field is set to null, because the getter falls back
        // to the cache and would otherwise return the stale user.
        if (currentUser == null) {
            CacheHelper.remove("sp_key_auth_user")
        } else {
            CacheHelper.putWithEncryption("sp_key_auth_user", currentUser, true)
        }
        BaseAuthManager.currentUser = currentUser
        if (BaseAuthManager.currentUser != null) {
            ReportUtils.initUserIdProperty(ProxyBaseApplication.getAppContext(), BaseAuthManager.currentUser!!.uid)
        }
        notifyAuthStateChanged()
    }

    protected fun notifyAuthStateChanged() {
        // The handler is created on first use. Listeners always run later on the main thread,
        // never inline.
        if (handler == null) {
            handler = Handler(HttpConfigManager.mContext.mainLooper)
        }
        handler?.post {
            for (authStateListener in mAuthStateListenerList) {
                authStateListener.onAuthStateChanged()
            }
        }
    }

    protected fun notifyProfileStateChanged() {
        if (handler == null) {
            handler = Handler(HttpConfigManager.mContext.mainLooper)
        }
        handler?.post {
            for (profileStateListener in mProfileStateListenerList) {
                profileStateListener.onProfileStateChanged()
            }
        }
    }

    open fun updateUserInfo(code: Int) {
        // The base version ignores code and re-runs the visitor sign-in check.
        initUserInfo()
    }

    override fun onUpdateUserInfo(code: Int) {
        updateUserInfo(code)
    }


    fun updateStateListener(errorCode: Int) {
        if (stateListener != null) stateListener!!.onUserStateUpdate(errorCode)

    }

    fun initStateListener(listener: StateListener) {
        stateListener = listener
    }

    interface StateListener {
        fun onUserStateUpdate(errorCode: Int)
    }


}
