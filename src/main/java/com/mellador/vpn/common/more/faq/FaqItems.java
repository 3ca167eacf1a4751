/*
 * Builds the FAQ list from string resources as eight question and answer pairs, in display order.
 * Several strings are formatted with the app name, and two answers with a fixed contact string.
 * Returns null when no Context is given, so callers must check before use.
 */
package com.mellador.vpn.common.more.faq;

import android.content.Context;
import android.content.res.Resources;

import com.world.wonder.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class FaqItems {

    public static List<FaqEntry> getItems(Context context) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        String appName = resources.getString(R.string.app_name_str);
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<FaqEntry> result = new ArrayList<>();
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_1),
                resources.getString(R.string.answer_id_1)));
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_2, appName),
                resources.getString(R.string.answer_id_2, appName)));
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_3, appName),
                resources.getString(R.string.answer_id_3, appName)));
        // This answer's format takes the app name twice, hence the two arguments.
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_4, appName),
                resources.getString(R.string.answer_id_4, appName, appName)));
        // Entries 5 and 7 pass the same contact string as their only format argument.
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_5),
                resources.getString(R.string.answer_id_5, "support@mail.example")));
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_6, appName),
                resources.getString(R.string.answer_id_6, appName)));
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_7, appName),
                resources.getString(R.string.answer_id_7, "support@mail.example")));
        result.add(new FaqEntry(
                resources.getString(R.string.question_id_8),
                resources.getString(R.string.answer_id_8)));
        return result;
    }
}
