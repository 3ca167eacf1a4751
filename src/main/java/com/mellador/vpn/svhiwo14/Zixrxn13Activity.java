/*
 * Shows a single screen by inflating one layout in onCreate. The other members are independent
 * helpers that print to standard output, return the current time, throw, or loop. None of them
 * reads or writes shared state, and none calls another.
 */
package com.mellador.vpn.svhiwo14;

import android.app.Activity;
import android.os.Bundle;

import com.world.wonder.vpn.R;

import java.util.Date;

public class Zixrxn13Activity extends Activity {

    /**
     * super.onCreate runs first so the activity is initialized before setContentView inflates the
     * layout into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wonder_com_mellador_vpn_svhiwo14_activity_zixrxn13);
    }

    /**
     * Ignores args and prints "Hello" on its own line.
     */
    static public void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Produces the same output as printHello, and args is likewise ignored.
     */
    static public void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the wall-clock time in milliseconds at the moment of the call.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the two tests can see different times. If the
     * first read equals t0 and the second has moved on, control reaches the last branch. The first
     * branch is taken only if the system clock is set back between reads.
     */
    void checkTime1() {
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught and rethrown wrapped in an unchecked RuntimeException, with
     * the original as its cause. Every call ends by throwing, and callers need no throws clause.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date, just as getCurrentDate does.
     */
    Date getNow() {
        return new Date();
    }

    /**
     * Uses the same three-way clock comparison as checkTime1, with the same re-reads of the clock.
     */
    void checkTime2() {
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with the message "Failed".
     */
    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same clock comparison again, and its branch choice depends on when each read
     * happens.
     */
    void checkTime3() {
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime4() {
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime5() {
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Makes ten empty iterations, like the other emptyLoop methods.
     */
    void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
