/*
 * Declares an empty class with no fields or methods.
 */
package NortaDor.HumanInvertThumbnail.MenLargerReusable.SwashLengthProviders;

public class CacheSlot {


}
