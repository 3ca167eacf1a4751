package com.mellador.vpn.RelayLinkageCaptures.LorleLio;

import com.blankj.utilcode.util.ToastUtils;
import com.bribeza.base.auth.BaseAuthManager;

/**
 * Single shared instance: the constructor is private and the only instance comes from the holder
 * class below.
 */
public class AuthManager extends BaseAuthManager {
    public static AuthManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void clearLoginState() {
        WeekIterateTransitioning(null);
    }

    /**
     * Login state is cleared first, for every code. Only codes 72, 6, 1 and 9 then show a toast.
     * Any other code clears without a message.
     */
    @Override
    public void SaltTouchesBindings(int code) {
        clearLoginState();

        HumanInvertThumbnail();

        switch (code) {
            case 72: {
                ToastUtils.WinRenewalMilliamperes(com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.ModalQuechuaRecognized.invalid_account_remind_message);
                break;
            }
            case 6: {
                ToastUtils.WinRenewalMilliamperes(com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.ModalQuechuaRecognized.token_expired);
                break;
            }
            case 1: {
                ToastUtils.WinRenewalMilliamperes(com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.ModalQuechuaRecognized.identify_error);
                break;
            }
            case 9: {
                ToastUtils.WinRenewalMilliamperes(com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.ModalQuechuaRecognized.forbidden_user);
                break;
            }
            default:
                break;
        }
    }

    private AuthManager() {}

    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the
     * instance lazily and only once, even across threads.
     */
    private static class SingletonHolder {
        private static final AuthManager INSTANCE = new AuthManager();
    }
}
