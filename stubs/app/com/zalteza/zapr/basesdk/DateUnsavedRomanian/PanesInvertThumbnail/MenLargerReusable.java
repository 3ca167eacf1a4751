// Replaces the video ad SDK's debug event and its builder: the fields an exception event carries into its JSON.
package com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail;

import java.util.UUID;

public class MenLargerReusable {
    private final String eventId = UUID.randomUUID().toString();
    private long timestamp;
    private String requestId;
    private String adUnitId;
    private String requestUrl;
    private String adFormat;
    private String eventType = "crash";
    private String event;
    private String action;
    private String msg;
    private String data;
    private String param1;
    private String param2;
    private String severity;

    public String CoderSortedColleague() { return eventId; }
    public long TunesPrefersMebibytes() { return timestamp; }
    public void WarpBalanceAudiovisual(long timestamp) { this.timestamp = timestamp; }
    public String LoopSlidingHeadline() { return requestId; }
    public String SwashLengthProviders() { return adUnitId; }
    public String FeetRejectSubgroup() { return requestUrl; }
    public String PanesInvertThumbnail() { return adFormat; }
    public String PlusSamplesKeyboard() { return eventType; }
    public String LorleLio() { return event; }
    public String MenLargerReusable() { return action; }
    public String DateUnsavedRomanian() { return msg; }
    public String NortaDor() { return data; }
    public String HighDiamondDecorative() { return param1; }
    public String BezelEraserCompression() { return param2; }
    public String HumanInvertThumbnail() { return severity; }

    public static class MenLargerReusable_2 {
        private final MenLargerReusable bean = new MenLargerReusable();

        public MenLargerReusable_2 LeapWebsiteValidating(String severity) {
            bean.severity = severity;
            return this;
        }

        public MenLargerReusable_2 AztecEitherIntervention(String msg) {
            bean.msg = msg;
            return this;
        }

        public MenLargerReusable_2 IconsCursiveResolutions(String data) {
            bean.data = data;
            return this;
        }

        public MenLargerReusable WarpBalanceAudiovisual() {
            return bean;
        }
    }
}
