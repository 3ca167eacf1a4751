/*
 * Maps a three-digit numeric code string to a two-letter country code. It parses an embedded JSON
 * object into a map the first time countryForMcc is called and reuses that map afterwards. The
 * lookup method is static and synchronized, so the single shared map is built at most once even
 * when several threads call it concurrently, and later calls only read it. Input that is null,
 * input absent from the table, and any parse failure all yield null rather than an exception.
 */
package com.mellador.vpn.common.tool;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class CountryMccLookup {
    /**
     * JSON object literal whose keys are three-digit strings and whose values are two-letter
     * uppercase codes. Several keys share a value: "310" through "316" all map to "US", and "234"
     * and "235" both map to "GB". The mapping is therefore many-to-one and cannot be inverted
     * without losing keys. The final entry "901" maps to the literal text "N/A", which callers
     * receive as-is rather than null. Only Gson in countryForMcc reads this string, so any edit
     * must keep it valid JSON with string values, or the parse throws and every lookup returns
     * null.
     */
    private static final String MCC_COUNTRY_JSON = "{\n" +
            "  \"202\": \"GR\",\n" +
            "  \"204\": \"NL\",\n" +
            "  \"206\": \"BE\",\n" +
            "  \"208\": \"FR\",\n" +
            "  \"212\": \"MC\",\n" +
            "  \"213\": \"AD\",\n" +
            "  \"214\": \"ES\",\n" +
            "  \"216\": \"HU\",\n" +
            "  \"218\": \"BA\",\n" +
            "  \"219\": \"HR\",\n" +
            "  \"220\": \"RS\",\n" +
            "  \"222\": \"IT\",\n" +
            "  \"225\": \"VA\",\n" +
            "  \"226\": \"RO\",\n" +
            "  \"228\": \"CH\",\n" +
            "  \"230\": \"CZ\",\n" +
            "  \"231\": \"SK\",\n" +
            "  \"232\": \"AT\",\n" +
            "  \"234\": \"GB\",\n" +
            "  \"235\": \"GB\",\n" +
            "  \"238\": \"DK\",\n" +
            "  \"240\": \"SE\",\n" +
            "  \"242\": \"NO\",\n" +
            "  \"244\": \"FI\",\n" +
            "  \"246\": \"LT\",\n" +
            "  \"247\": \"LV\",\n" +
            "  \"248\": \"EE\",\n" +
            "  \"250\": \"RU\",\n" +
            "  \"255\": \"UA\",\n" +
            "  \"257\": \"BY\",\n" +
            "  \"259\": \"MD\",\n" +
            "  \"260\": \"PL\",\n" +
            "  \"262\": \"DE\",\n" +
            "  \"266\": \"GI\",\n" +
            "  \"268\": \"PT\",\n" +
            "  \"270\": \"LU\",\n" +
            "  \"272\": \"IE\",\n" +
            "  \"274\": \"IS\",\n" +
            "  \"276\": \"AL\",\n" +
            "  \"278\": \"MT\",\n" +
            "  \"280\": \"CY\",\n" +
            "  \"282\": \"GE\",\n" +
            "  \"283\": \"AM\",\n" +
            "  \"284\": \"BG\",\n" +
            "  \"286\": \"TR\",\n" +
            "  \"288\": \"FO\",\n" +
            "  \"289\": \"GE\",\n" +
            "  \"290\": \"GL\",\n" +
            "  \"292\": \"SM\",\n" +
            "  \"293\": \"SI\",\n" +
            "  \"294\": \"MK\",\n" +
            "  \"295\": \"LI\",\n" +
            "  \"297\": \"ME\",\n" +
            "  \"302\": \"CA\",\n" +
            "  \"308\": \"PM\",\n" +
            "  \"310\": \"US\",\n" +
            "  \"311\": \"US\",\n" +
            "  \"312\": \"US\",\n" +
            "  \"313\": \"US\",\n" +
            "  \"314\": \"US\",\n" +
            "  \"315\": \"US\",\n" +
            "  \"316\": \"US\",\n" +
            "  \"330\": \"PR\",\n" +
            "  \"334\": \"MX\",\n" +
            "  \"338\": \"JM\",\n" +
            "  \"340\": \"MQ\",\n" +
            "  \"342\": \"BB\",\n" +
            "  \"344\": \"AG\",\n" +
            "  \"346\": \"KY\",\n" +
            "  \"348\": \"VG\",\n" +
            "  \"350\": \"BM\",\n" +
            "  \"352\": \"GD\",\n" +
            "  \"354\": \"MS\",\n" +
            "  \"356\": \"KN\",\n" +
            "  \"358\": \"LC\",\n" +
            "  \"360\": \"VC\",\n" +
            "  \"362\": \"AN\",\n" +
            "  \"363\": \"AW\",\n" +
            "  \"364\": \"BS\",\n" +
            "  \"365\": \"AI\",\n" +
            "  \"366\": \"DM\",\n" +
            "  \"368\": \"CU\",\n" +
            "  \"370\": \"DO\",\n" +
            "  \"372\": \"HT\",\n" +
            "  \"374\": \"TT\",\n" +
            "  \"376\": \"VI\",\n" +
            "  \"400\": \"AZ\",\n" +
            "  \"401\": \"KZ\",\n" +
            "  \"402\": \"BT\",\n" +
            "  \"404\": \"IN\",\n" +
            "  \"405\": \"IN\",\n" +
            "  \"406\": \"IN\",\n" +
            "  \"410\": \"PK\",\n" +
            "  \"412\": \"AF\",\n" +
            "  \"413\": \"LK\",\n" +
            "  \"414\": \"MM\",\n" +
            "  \"415\": \"LB\",\n" +
            "  \"416\": \"JO\",\n" +
            "  \"417\": \"SY\",\n" +
            "  \"418\": \"IQ\",\n" +
            "  \"419\": \"KW\",\n" +
            "  \"420\": \"SA\",\n" +
            "  \"421\": \"YE\",\n" +
            "  \"422\": \"OM\",\n" +
            "  \"424\": \"AE\",\n" +
            "  \"425\": \"PS\",\n" +
            "  \"426\": \"BH\",\n" +
            "  \"427\": \"QA\",\n" +
            "  \"428\": \"MN\",\n" +
            "  \"429\": \"NP\",\n" +
            "  \"430\": \"AE\",\n" +
            "  \"431\": \"AE\",\n" +
            "  \"432\": \"IR\",\n" +
            "  \"434\": \"UZ\",\n" +
            "  \"436\": \"TJ\",\n" +
            "  \"437\": \"KG\",\n" +
            "  \"438\": \"TM\",\n" +
            "  \"440\": \"JP\",\n" +
            "  \"441\": \"JP\",\n" +
            "  \"450\": \"KR\",\n" +
            "  \"452\": \"VN\",\n" +
            "  \"454\": \"HK\",\n" +
            "  \"455\": \"MO\",\n" +
            "  \"456\": \"KH\",\n" +
            "  \"457\": \"LA\",\n" +
            "  \"460\": \"CN\",\n" +
            "  \"461\": \"CN\",\n" +
            "  \"466\": \"TW\",\n" +
            "  \"467\": \"KP\",\n" +
            "  \"470\": \"BD\",\n" +
            "  \"472\": \"MV\",\n" +
            "  \"502\": \"MY\",\n" +
            "  \"505\": \"AU\",\n" +
            "  \"510\": \"ID\",\n" +
            "  \"514\": \"TP\",\n" +
            "  \"515\": \"PH\",\n" +
            "  \"520\": \"TH\",\n" +
            "  \"525\": \"SG\",\n" +
            "  \"528\": \"BN\",\n" +
            "  \"530\": \"NZ\",\n" +
            "  \"536\": \"NR\",\n" +
            "  \"537\": \"PG\",\n" +
            "  \"539\": \"TO\",\n" +
            "  \"540\": \"SB\",\n" +
            "  \"541\": \"VU\",\n" +
            "  \"542\": \"FJ\",\n" +
            "  \"543\": \"WF\",\n" +
            "  \"544\": \"AS\",\n" +
            "  \"545\": \"KI\",\n" +
            "  \"546\": \"NC\",\n" +
            "  \"547\": \"PF\",\n" +
            "  \"548\": \"CK\",\n" +
            "  \"549\": \"WS\",\n" +
            "  \"550\": \"FM\",\n" +
            "  \"551\": \"MH\",\n" +
            "  \"552\": \"PW\",\n" +
            "  \"553\": \"TV\",\n" +
            "  \"555\": \"NU\",\n" +
            "  \"602\": \"EG\",\n" +
            "  \"603\": \"DZ\",\n" +
            "  \"604\": \"MA\",\n" +
            "  \"605\": \"TN\",\n" +
            "  \"606\": \"LY\",\n" +
            "  \"607\": \"GM\",\n" +
            "  \"608\": \"SN\",\n" +
            "  \"609\": \"MR\",\n" +
            "  \"610\": \"ML\",\n" +
            "  \"611\": \"GN\",\n" +
            "  \"612\": \"CI\",\n" +
            "  \"613\": \"BF\",\n" +
            "  \"614\": \"NE\",\n" +
            "  \"615\": \"TG\",\n" +
            "  \"616\": \"BJ\",\n" +
            "  \"617\": \"MU\",\n" +
            "  \"618\": \"LR\",\n" +
            "  \"619\": \"SL\",\n" +
            "  \"620\": \"GH\",\n" +
            "  \"621\": \"NG\",\n" +
            "  \"622\": \"TD\",\n" +
            "  \"623\": \"CF\",\n" +
            "  \"624\": \"CM\",\n" +
            "  \"625\": \"CV\",\n" +
            "  \"626\": \"ST\",\n" +
            "  \"627\": \"GQ\",\n" +
            "  \"628\": \"GA\",\n" +
            "  \"629\": \"CG\",\n" +
            "  \"630\": \"CD\",\n" +
            "  \"631\": \"AO\",\n" +
            "  \"632\": \"GW\",\n" +
            "  \"633\": \"SC\",\n" +
            "  \"634\": \"SD\",\n" +
            "  \"635\": \"RW\",\n" +
            "  \"636\": \"ET\",\n" +
            "  \"637\": \"SO\",\n" +
            "  \"638\": \"DJ\",\n" +
            "  \"639\": \"KE\",\n" +
            "  \"640\": \"TZ\",\n" +
            "  \"641\": \"UG\",\n" +
            "  \"642\": \"BI\",\n" +
            "  \"643\": \"MZ\",\n" +
            "  \"645\": \"ZM\",\n" +
            "  \"646\": \"MG\",\n" +
            "  \"647\": \"RE\",\n" +
            "  \"648\": \"ZW\",\n" +
            "  \"649\": \"NA\",\n" +
            "  \"650\": \"MW\",\n" +
            "  \"651\": \"LS\",\n" +
            "  \"652\": \"BW\",\n" +
            "  \"653\": \"SZ\",\n" +
            "  \"654\": \"KM\",\n" +
            "  \"655\": \"ZA\",\n" +
            "  \"657\": \"ER\",\n" +
            "  \"659\": \"SS\",\n" +
            "  \"702\": \"BZ\",\n" +
            "  \"704\": \"GT\",\n" +
            "  \"706\": \"SV\",\n" +
            "  \"708\": \"HN\",\n" +
            "  \"710\": \"NI\",\n" +
            "  \"712\": \"CR\",\n" +
            "  \"714\": \"PA\",\n" +
            "  \"716\": \"PE\",\n" +
            "  \"722\": \"AR\",\n" +
            "  \"724\": \"BR\",\n" +
            "  \"730\": \"CL\",\n" +
            "  \"732\": \"CO\",\n" +
            "  \"734\": \"VE\",\n" +
            "  \"736\": \"BO\",\n" +
            "  \"738\": \"GY\",\n" +
            "  \"740\": \"EC\",\n" +
            "  \"742\": \"GF\",\n" +
            "  \"744\": \"PY\",\n" +
            "  \"746\": \"SR\",\n" +
            "  \"748\": \"UY\",\n" +
            "  \"750\": \"FK\",\n" +
            "\"901\": \"N/A\"\n"+
            "}\n";
    /**
     * Lazily built cache of the parsed table. It stays null until the first successful parse and
     * is guarded by the class lock, because it is only touched inside the synchronized
     * countryForMcc.
     */
    private static Map<String, String> countryByMcc;

    /**
     * Returns the code for an exact key match only, so "202" finds "GR" but "0202" or " 202"
     * returns null. Synchronizing on the class makes the null check and the assignment of
     * countryByMcc atomic, so two first callers cannot both parse the table.
     */
    @Nullable
    public static synchronized String countryForMcc(@Nullable String mcc) {
        // A null key returns before the table is ever parsed, so a caller that only passes null
        // never pays the parse cost.
        if (mcc == null) return null;
        try {
            // The parse happens here on first use rather than in a static initializer. If parsing
            // throws, the field stays null and the next call tries again.
            if (countryByMcc == null) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass carries the generic Map<String, String> type at
                // runtime, which Gson needs in order to produce string keys and string values.
                countryByMcc = gson.fromJson(MCC_COUNTRY_JSON,
                        new TypeToken<Map<String, String>>() {}.getType());
            }
            // The containsKey guard sends an unknown key to the shared null return at the end.
            // Every value in the table is a non-null string, so a hit always yields a non-null
            // result.
            if (countryByMcc.containsKey(mcc)) {
                return countryByMcc.get(mcc);
            }
        } catch (Throwable ignore) {
            // Catching Throwable means any failure, including a malformed table, is printed to
            // standard error and swallowed, and the method falls through to returning null.
            ignore.printStackTrace();
        }
        // Reached for unknown keys and after any caught failure.
        return null;
    }
}
