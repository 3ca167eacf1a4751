/*
 * Sign-in reply fields, each defaulting to empty or a visitor profile.
 */
package com.bribeza.base.auth

import com.bribeza.base.auth.bean.UserProfile

/** The sign-in reply. */
class AuthResponse {
    var uid: String = ""
    var token: String = ""
    var profile: UserProfile = UserProfile()
}
