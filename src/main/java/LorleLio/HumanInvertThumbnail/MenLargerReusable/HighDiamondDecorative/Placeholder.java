/*
 * An empty public class in this package; it declares no fields or methods.
 */
package LorleLio.HumanInvertThumbnail.MenLargerReusable.HighDiamondDecorative;

public class Placeholder {
}
