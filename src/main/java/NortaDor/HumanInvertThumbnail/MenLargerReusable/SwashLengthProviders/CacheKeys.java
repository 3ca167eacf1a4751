/*
 * Extends CacheConstants with further key prefixes, so both sets are reachable through CacheKeys.
 * joinKeys concatenates a prefix and a suffix into a full key.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class CacheKeys extends CacheConstants {


    public static final String WeekIterateTransitioning = "file_key_";

    public static final String PinUnwindSegmentation = "sp_key_invite_";

    public static final String AztecEitherIntervention = "sp_key_core_";

    public static final String RopeUnsavedLeftover = WeekIterateTransitioning + "install_";

    public static final String Complaisant = "sp_key_install_";

    public static final String PureExistsSeparated = "sp_key_auth_user";

    public static final String SaltTouchesBindings = WeekIterateTransitioning + "cloud_";

    public static final String NonceClosureSubfamily = "sp_key_auth_";

    /**
     * Copies the inherited SwashLengthProviders value when the class initialises, so later
     * reassignment of that field does not change this one.
     */
    public static final String BiasUnlockParenthesis = SwashLengthProviders;

    public static final String SpineProductIcelandic = "sp_key_app_";

    public static final String IconsCursiveResolutions = "sp_key_common_";

    public static final String LeapWebsiteValidating = "sp_key_credit_";

    /**
     * For example, joinKeys(Complaisant, "id") gives "sp_key_install_id". A null or empty argument
     * throws InvalidParameterException because TextUtils.isEmpty treats null as empty.
     */
    public static String joinKeys(String key1, String key2) {
        if (TextUtils.isEmpty(key1) || TextUtils.isEmpty(key2)) {
            throw new InvalidParameterException();
        }
        return key1 + key2;
    }
}
