package com.bribeza.base.auth.bean;

import com.google.gson.annotations.SerializedName;

/** Smallest form for the net branch; the merger's copy replaces it. */
public class UserProfile {
    @SerializedName("is_visitor")
    private boolean visitor;

    public boolean isVisitor() { return visitor; }
}
