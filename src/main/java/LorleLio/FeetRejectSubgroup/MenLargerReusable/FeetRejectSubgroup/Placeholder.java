/*
 * Declares an empty public class with no fields or methods.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

public class Placeholder {
}
