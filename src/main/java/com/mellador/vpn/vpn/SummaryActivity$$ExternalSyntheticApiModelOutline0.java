/*
 * Declares an empty final class with no fields or methods.
 */
package com.mellador.vpn.vpn;

public final class SummaryActivity$$ExternalSyntheticApiModelOutline0 {
}
