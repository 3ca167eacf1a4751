// Temporary smallest compiling form of src/main/java/com/mellador/vpn/common/ad/UserLimitHandler.kt until the [ads] branch
// brings that file into the build; delete at merge.
package com.mellador.vpn.common.ad

object UserLimitHandler {
    fun isShowOldUserUi() = false
}
