// Replaces the video ad SDK's settings bean: the values SettingsManager parses from the settings reply.
package com.zalteza.zapr.basesdk.NortaDor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwashLengthProviders_2 {
    public long PanesInvertThumbnail;
    public String SwashLengthProviders;
    public String LoopSlidingHeadline;
    public JSONObject LorleLio;
    public JSONObject FeetRejectSubgroup;
    public JSONObject HumanInvertThumbnail;
    public JSONArray AztecEitherIntervention;
    public int NortaDor;
    public int DateUnsavedRomanian;
    public Boolean PlusSamplesKeyboard;
    public Map<String, String> HighDiamondDecorative = new HashMap<>();
    public Boolean BezelEraserCompression;
    public int Complaisant = -1;
    public String CoderSortedColleague;
    public int RopeUnsavedLeftover;
    public int NonceClosureSubfamily;
    public Boolean SpineProductIcelandic;
    public Boolean LeapWebsiteValidating;
    public Boolean PureExistsSeparated;
    public int MilesThanksRegistrations;
    public int TempCursorsDiastolic;
    public int Expunge;
    public int TimerBeaconsSegmented;
    public List<MenLargerReusable> PinUnwindSegmentation = new ArrayList<>();
    public Boolean MenWateryReversing;
    public String TunesPrefersMebibytes;
    public int WarpBalanceAudiovisual;
    public Boolean WeekIterateTransitioning;
    public int RelayLinkageCaptures;
    public Boolean BiasUnlockParenthesis;
    public String SaltTouchesBindings;
    public int ModalQuechuaRecognized;
    public Boolean IconsCursiveResolutions;
    public int AsFollowDeletion;
}
