package LorleLio.HighDiamondDecorative.MenLargerReusable.MenLargerReusable;

/**
 * Compile-time constants: static final primitives and strings are inlined into callers, so
 * changing them needs the callers recompiled.
 */
public final class BuildConfig {
	public static final String PanesInvertThumbnail = "com.zalteza.zapr.adsdk";
	public static final boolean MenLargerReusable = false;
	public static final String CoderSortedColleague = "1.0";
	public static final int NortaDor = 1;
	public static final String SwashLengthProviders = "release";
	public static final String LorleLio = "";
}
