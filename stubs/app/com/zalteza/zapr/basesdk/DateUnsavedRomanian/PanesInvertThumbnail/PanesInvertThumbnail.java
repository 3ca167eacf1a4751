// Replaces the video ad SDK's stored event row: id, type, time, upload status, severity and JSON.
package com.zalteza.zapr.basesdk.DateUnsavedRomanian.PanesInvertThumbnail;

public class PanesInvertThumbnail {
    private String id;
    private String eventType;
    private long timestamp;
    private int uploadStatus;
    private String severity;
    private String json;

    public String SwashLengthProviders() { return id; }
    public void HighDiamondDecorative(String id) { this.id = id; }
    public String PanesInvertThumbnail() { return eventType; }
    public void PlusSamplesKeyboard(String eventType) { this.eventType = eventType; }
    public long NortaDor() { return timestamp; }
    public void LoopSlidingHeadline(long timestamp) { this.timestamp = timestamp; }
    public int CoderSortedColleague() { return uploadStatus; }
    public void FeetRejectSubgroup(int uploadStatus) { this.uploadStatus = uploadStatus; }
    public String LorleLio() { return severity; }
    public void BezelEraserCompression(String severity) { this.severity = severity; }
    public String MenLargerReusable() { return json; }
    public void DateUnsavedRomanian(String json) { this.json = json; }
}
