/*
 * Holds a mutable static int that new DefaultAsyncResult instances use as their error code.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.FeetRejectSubgroup;

public class ErrorDefaults {
    public static int defaultErrorCode = -1;

}
