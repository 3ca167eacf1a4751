/*
 * An Android activity whose onCreate passes the saved state to the superclass and then inflates a
 * single layout from the R resources. The other methods hold no fields and share no state. The
 * static ones print a fixed line. Others return the current Date, wrap a freshly thrown Exception
 * in a RuntimeException, or run a ten-step loop with an empty body.
 */
package com.mellador.vpn.bmfjjm12;

import android.app.Activity;
import android.os.Bundle;

import com.world.wonder.vpn.R;

import java.util.Date;

public class Zsltxn13Activity extends Activity {





    public static void BezelEraserCompression(String[] args) {System.out.println("Hello");}



    public static void HighDiamondDecorative(String[] args) {System.out.println("Hello");}



    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed, so it never returns normally.
     */
    void CoderSortedColleague(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}



    Date MenLargerReusable() {
        return new Date();
    }





    void LorleLio() {
        for (int i = 0; i < 10; i++) {

        }
    }



    public static void NortaDor(String[] args) {System.out.println("Hello");}



    /**
     * Each branch takes a new clock reading, so each comparison is against a separate reading
     * rather than one sampled value. The first message needs the wall clock to have moved
     * backwards since before was taken.
     */
    void TunesPrefersMebibytes(){long before=System.currentTimeMillis();if(System.currentTimeMillis()<before){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis()==before){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");}}

    void WeekIterateTransitioning() {
        for (int i = 0; i < 10; i++) {

        }

    }

    public static void ModalQuechuaRecognized(String[] args) {System.out.println("Hello");}





    void SaltTouchesBindings(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}



    void FeetRejectSubgroup(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}



    void DateUnsavedRomanian() {
        for (int i = 0; i < 10; i++) {

        }

    }



    Date PlusSamplesKeyboard() {
        return new Date();
    }

    @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.wonder_com_mellador_vpn_bmfjjm12_activity_zsltxn13);

        }


    Date LoopSlidingHeadline() {
        return new Date();
    }



    void MenWateryReversing() {
        for (int i = 0; i < 10; i++) {
        }

    }



    void SwashLengthProviders(){try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    void WarpBalanceAudiovisual() {
        for (int i = 0; i < 10; i++) {
        }

    }




    Date HumanInvertThumbnail() {
        return new Date();
    }

    public static void BiasUnlockParenthesis(String[] args) {System.out.println("Hello");}



    void PanesInvertThumbnail() {
        for (int i = 0; i < 10; i++) {
        }

    }




}
