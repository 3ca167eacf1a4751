package com.mellador.vpn.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * One share channel read from its resource array: activity-name fragment, channel, type and label,
 * plus the icon, label and activity of the installed app that matched it.
 */
public class ShareItem {
    private String name;
    private String channel;
    private byte type;
    private String label;
    private Drawable icon;
    private ResolveInfo resolveInfo;

    public void LoopSlidingHeadline(String name) { this.name = name; }

    public void WarpBalanceAudiovisual(String channel) { this.channel = channel; }

    public void HumanInvertThumbnail(byte type) { this.type = type; }

    public void ModalQuechuaRecognized(String label) { this.label = label; }

    public void BezelEraserCompression(Drawable icon) { this.icon = icon; }

    public void FeetRejectSubgroup(String label) { this.label = label; }

    public void TunesPrefersMebibytes(ResolveInfo resolveInfo) { this.resolveInfo = resolveInfo; }

    public String PanesInvertThumbnail() { return name; }

    public String SwashLengthProviders() { return channel; }

    public ResolveInfo NortaDor() { return resolveInfo; }

    public Drawable MenLargerReusable() { return icon; }

    public String getLabel() { return label; }
}
