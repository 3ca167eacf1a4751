/*
 * Holds two fixed timing constants and a mutable static timestamp for this package.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.HighDiamondDecorative;

class TimerDefaults {
     static final long TIMEOUT_MILLIS = 3000;
     static final long INTERVAL_MILLIS = 1000;

     static long lastTimestamp;
}
