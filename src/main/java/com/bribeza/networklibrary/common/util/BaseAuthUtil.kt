package com.bribeza.networklibrary.common.util

import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheHelper
import LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders.CacheKeys
import com.bribeza.networklibrary.common.model.HttpUserInfo

class BaseAuthUtil {
    companion object {
        /** The signed-in user's uid and token, as BaseAuthManager stored them; null before sign-in. */
        fun getHttpUser(): HttpUserInfo? {
            val user = CacheHelper.get<HttpUserInfo?>(CacheKeys.SP_KEY_AUTH_USER, null, HttpUserInfo::class.java)
            return if (user == null || user.uid.isBlank()) null else user
        }
    }
}
