/*
 * Declares a class with an empty body and no members.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public class CacheUtils {
}
