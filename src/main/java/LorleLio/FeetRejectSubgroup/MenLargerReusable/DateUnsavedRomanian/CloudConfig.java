/*
 * Gson-mapped settings that add a refresh delay to the inherited fields, with a getter that
 * supplies a one-hour default whenever the stored delay is zero.
 */
package LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian;

import LorleLio.FeetRejectSubgroup.MenLargerReusable.DateUnsavedRomanian.NortaDor.MillBankersFiltered_2;

import com.google.gson.annotations.SerializedName;

public class CloudConfig extends MillBankersFiltered_2 {

    /**
     * Stays 0 when the JSON has no cloud_update_delay key, which the getter then treats as unset.
     */
    @SerializedName("cloud_update_delay")
    private long cloudUpdateDelay;

    public void setCloudUpdateDelay(long cloudUpdateDelay) {
        this.cloudUpdateDelay = cloudUpdateDelay;
    }

    public long getCloudUpdateDelay() {
        // 1000 * 60 * 60 = 3,600,000, well within int range. The default is written back to the
        // field, so later calls return it directly. An explicit 0 from JSON or the setter is
        // replaced the same way, while negative values pass through unchanged.
        if (cloudUpdateDelay == 0) cloudUpdateDelay = 1000 * 60 * 60; // 1 hour
        return cloudUpdateDelay;
    }
}
