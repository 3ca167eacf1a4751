package com.bribeza.base.auth;

import com.bribeza.base.auth.bean.UserProfile;

/** Smallest form for the net branch (the sign-in reply's data); the merger's copy replaces it. */
public class AuthResponse {
    private String uid;
    private String token;
    private UserProfile profile;

    public String getUid() { return uid; }
    public String getToken() { return token; }
    public UserProfile getProfile() { return profile; }
}
