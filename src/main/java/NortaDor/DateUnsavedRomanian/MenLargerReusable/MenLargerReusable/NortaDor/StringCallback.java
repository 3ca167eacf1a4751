/*
 * Receives a resulting string through its one callback method.
 */
package NortaDor.DateUnsavedRomanian.MenLargerReusable.MenLargerReusable.NortaDor;

public interface StringCallback {
    void onResult(String ascii);
}
