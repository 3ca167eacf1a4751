package com.github.shadowsocks

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import com.github.shadowsocks.mvvm.VpnStateVM

/** Asks the user for the VPN permission, then starts the VPN service if it was given. */
class VpnRequestActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = VpnService.prepare(this)
        if (request == null) onActivityResult(0, RESULT_OK, null) else startActivityForResult(request, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        VpnStateVM.onVpnServicePermission(resultCode == RESULT_OK)
        if (resultCode == RESULT_OK) Core.startService()
        finish()
    }
}
