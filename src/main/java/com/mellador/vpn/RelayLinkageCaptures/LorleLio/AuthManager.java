/*
 * Reacts to a status code by saving a null user, re-running the inherited user initialisation,
 * then toasting for four known codes. One instance exists, built when the nested holder class
 * first loads through getInstance.
 */
package com.mellador.vpn.RelayLinkageCaptures.LorleLio;

import com.blankj.utilcode.util.ToastUtils;
import com.bribeza.base.auth.BaseAuthManager;

public class AuthManager extends BaseAuthManager {
    public static AuthManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void clearLoginState() {
        updateAndSaveUser(null);
    }

    @Override
    public void updateUserInfo(int code) {
        // Clearing comes first for every code, so initUserInfo always starts from the null user.
        clearLoginState();

        initUserInfo();

        // Codes other than 72, 6, 1 and 9 skip the toast but are still cleared and re-initialised.
        switch (code) {
            case 72: {
                ToastUtils.showShort(com.world.wonder.vpn.R.string.invalid_account_remind_message);
                break;
            }
            case 6: {
                ToastUtils.showShort(com.world.wonder.vpn.R.string.token_expired);
                break;
            }
            case 1: {
                ToastUtils.showShort(com.world.wonder.vpn.R.string.identify_error);
                break;
            }
            case 9: {
                ToastUtils.showShort(com.world.wonder.vpn.R.string.forbidden_user);
                break;
            }
            default:
                break;
        }
    }

    private AuthManager() {}

    private static class SingletonHolder {
        private static final AuthManager INSTANCE = new AuthManager();
    }
}
