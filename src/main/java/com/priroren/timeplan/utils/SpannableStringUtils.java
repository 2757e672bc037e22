package com.priroren.timeplan.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

public class SpannableStringUtils {
    /**
     * Applies a serif face, relative size and colour to the range start..end; both indices must
     * lie within str or setSpan throws.
     */
    public static SpannableString getsb(String str, float size,int color,int start,int end){
        SpannableString sb =  new SpannableString(str);
        // Only the typeface span is inclusive, so text inserted at the range edges takes the font
        // but not the size or colour.
        sb.setSpan(new TypefaceSpan("serif"),
                start, end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new RelativeSizeSpan(size), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
