// Replaces the AppsFlyer purchase connector's Store (com.appsflyer:purchase-connector is not served here).
package com.appsflyer.api;

public enum Store { GOOGLE }
