/*
 * Colours every place where a keyword occurs in a text.
 */
package com.tt.demo.lib_common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The keyword is matched as literal text, so "a.b" matches only "a.b".
 */
public class KeyWordUtil {

    public static SpannableString matcherSearchTitle(int color, String text, String keyword, boolean ignoreCase) {
        SpannableString s = new SpannableString(text);
        // A null, empty or whitespace-only keyword returns the text uncoloured.
        if (StringUtils.isNullOrEmpty(keyword)) {
            return s;
        }
        Matcher m = Pattern.compile(Pattern.quote(keyword), ignoreCase ? Pattern.CASE_INSENSITIVE : 0).matcher(s);
        // Each search resumes after the last match, so matches never overlap: "aa" in "aaa"
        // colours only the first two letters. A new span is needed each time, because setting the
        // same span object again moves it.
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
