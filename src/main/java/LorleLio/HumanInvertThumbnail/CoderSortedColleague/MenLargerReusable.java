/*
 * Declares an empty public class with no fields or methods.
 */
package LorleLio.HumanInvertThumbnail.CoderSortedColleague;

public class MenLargerReusable {
}
