/*
 * Holds one region's code, display name and numeric country code; setCode upper-cases the code
 * with Locale.ROOT, so "us" is stored as "US" whether it comes through the constructor or the
 * setter.
 */
package com.mellador.vpn.regions.newlocation.PanesInvertThumbnail;

import androidx.annotation.NonNull;

import java.util.Locale;

public class Region {

    /**
     * With the no-argument constructor and no setter calls, the fields stay null, null and 0.
     */
    private String code = null;
    private String name = null;
    private int countryCode = 0;

    public Region() {
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCountryCode(@NonNull int countryCode) {
        this.countryCode = countryCode;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCode(@NonNull String code) {
        this.code = code.toUpperCase(Locale.ROOT);
    }

    public String getName() {
        return name;
    }

    public Region(@NonNull String code, @NonNull String name, int countryCode) {
        setCode(code);
        setName(name);
        setCountryCode(countryCode);
    }
}
