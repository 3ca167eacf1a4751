/*
 * Error value passed to RequestCallback.onError and held by RequestResult. A code from ErrorCodes
 * goes in the inherited MenLargerReusable field and a message in PanesInvertThumbnail, and the
 * no-argument form defaults to UNKNOWN_ERROR.
 */
package com.zalteza.zapr.basesdk.HighDiamondDecorative;

import com.zalteza.zapr.basesdk.ErrorCodes;

public class NetworkError extends com.zalteza.zapr.basesdk.CoderSortedColleague.MenLargerReusable {
    public NetworkError(){
        super();
        this.MenLargerReusable = ErrorCodes.UNKNOWN_ERROR;
        this.PanesInvertThumbnail = "Unknown error occurred!";
    }

    public NetworkError(int errorCode, String msg){
        super();
        this.MenLargerReusable = errorCode;
        this.PanesInvertThumbnail = msg;
    }

    /**
     * Formats code and message for logging, so code 1003 gives "Network Error :  Error Code: 1003
     * Message: ..." with a double space.
     */
    @Override
    public String MenLargerReusable() {
        StringBuilder stringBuffer = new StringBuilder();

        stringBuffer.append("Network Error : ").append(" Error Code: ").append(
                this.MenLargerReusable).append(" Message: ").append(
                this.PanesInvertThumbnail);


        return stringBuffer.toString();
    }
}
