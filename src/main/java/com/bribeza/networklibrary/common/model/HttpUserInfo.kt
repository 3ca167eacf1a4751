/*
 * A user's uid and token, both empty strings by default.
 */
package com.bribeza.networklibrary.common.model

class HttpUserInfo(var uid: String = "", var token: String = "")
