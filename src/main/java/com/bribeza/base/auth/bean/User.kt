package com.bribeza.base.auth.bean

/** The signed-in user as the server hands it out and the app keeps it. */
class User {
    var uid: String = ""
    var token: String = ""
    var loginWith: String = ""
    var userProfile: UserProfile = UserProfile()
}
