package com.bribeza.base.auth.bean;

/** Smallest form for the net branch; the merger's copy replaces it. */
public class User {
    private String uid = "";
    private String token = "";
    private String loginWith = "";
    private UserProfile profile;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getLoginWith() { return loginWith; }
    public void setLoginWith(String loginWith) { this.loginWith = loginWith; }
    public UserProfile getProfile() { return profile; }
    public void setProfile(UserProfile profile) { this.profile = profile; }
    public UserProfile getUserProfile() { return profile; }
}
