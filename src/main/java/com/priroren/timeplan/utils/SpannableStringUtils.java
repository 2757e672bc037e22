package com.priroren.timeplan.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

public class SpannableStringUtils {
    /**
     * Applies a serif face, relative size c and colour res to the range a..b; both indices must
     * lie within str or setSpan throws.
     */
    public static SpannableString getsb(String str, float c,int res,int a,int b){
        SpannableString sb =  new SpannableString(str);
        // Only the typeface span is inclusive, so text inserted at the range edges takes the font
        // but not the size or colour.
        sb.setSpan(new TypefaceSpan("serif"),
                a, b,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(c), a, b,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(res), a, b,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
