// Temporary smallest compiling form of src/main/java/com/mellador/vpn/HomeSupplement.java until the merger brings that
// file into the build; delete at merge.
package com.mellador.vpn;

public class HomeSupplement {
    public static boolean isTimeOverDisconnect = false;
}
