package com.bribeza.base.auth.bean.adlimit

import com.google.gson.annotations.SerializedName

/**
 * The user-attribute limit config read from the asset user_attribute_config.json. Only the rules
 * whose label is listed in limitLabels are applied.
 */
data class UserAttributesConfig(
    @SerializedName("limit_labels")
    var limitLabels : List<Int> = listOf(),
    @SerializedName("user_label")
    var userLabel : UserLabel = UserLabel(),
    @SerializedName("gp_utm_source")
    var gpUtmSource : List<String> = listOf(),
    @SerializedName("gp_store_source")
    var gpStoreSource : List<String> = listOf(),
) {
    data class UserLabel(
        @SerializedName("old_user")
        var oldUser : OldUser = OldUser(),
        @SerializedName("limit_region")
        var limitRegion : LimitRegion = LimitRegion(),
        @SerializedName("not_gp_install")
        var notGpInstall : NotGpInstall = NotGpInstall(),
        @SerializedName("forbidden_region")
        var forbiddenRegion : ForbiddenRegion = ForbiddenRegion(),
    )
}
