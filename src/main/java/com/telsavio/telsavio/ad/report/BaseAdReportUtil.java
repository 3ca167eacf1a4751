package com.telsavio.telsavio.ad.report;

/** Base of the app's own ad reports (the app extends it with its report events). */
public class BaseAdReportUtil {
}
