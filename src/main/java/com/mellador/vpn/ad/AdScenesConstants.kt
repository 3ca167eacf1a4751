/*
 * Defines one constant string key that names the app-open ad scene.
 */
package com.mellador.vpn.ad

object AdScenesConstants {

    const val APP_OPEN = "ad_scenes_app_open"

}
