// Replaces the video ad SDK's ad-unit override: the per-unit values SettingsManager parses from the settings reply.
package com.zalteza.zapr.basesdk.NortaDor;

import java.util.HashMap;
import java.util.Map;

public class MenLargerReusable {
    public String MenLargerReusable;
    public int SwashLengthProviders;
    public int HighDiamondDecorative;
    public Boolean LoopSlidingHeadline;
    public String BezelEraserCompression;
    public Map<String, String> FeetRejectSubgroup = new HashMap<>();
    public int PanesInvertThumbnail = -1;
    public int TunesPrefersMebibytes;
    public int LorleLio;
    public Boolean NortaDor;
    public Boolean CoderSortedColleague;
    public Boolean DateUnsavedRomanian;
    public int PlusSamplesKeyboard;
    public int HumanInvertThumbnail;
    public int WarpBalanceAudiovisual;
    public int ModalQuechuaRecognized;
}
