/*
 * Callback interface delivering a single String result through onResult.
 */
package LorleLio.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

public interface StringCallback {
    void onResult(String result);
}
