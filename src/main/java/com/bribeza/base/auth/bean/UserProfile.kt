package com.bribeza.base.auth.bean

/** The profile part of a user; a visitor until signed in otherwise. */
class UserProfile {
    var type: String = "visitor"

    fun isVisitor(): Boolean = type == "visitor"
}
