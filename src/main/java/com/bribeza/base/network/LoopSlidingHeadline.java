package com.bribeza.base.network;

/** Result codes of the app's own tasks. */
public final class LoopSlidingHeadline {
    public static final class MenLargerReusable {
        /** A task's code before any result sets one (not a success). */
        public static final int MenLargerReusable = -1;
    }
}
