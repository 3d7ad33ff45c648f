/*
 * Wraps a label in a SpannableString and applies bold or strikethrough spans to substrings it
 * finds by text search. Both styling methods return the builder, so calls can be chained.
 */
package app.billing.subscription;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

public class PriceSpanBuilder {

    private String text;
    private SpannableString spannable;

    public PriceSpanBuilder(String text) {
        this.text = text;
        this.spannable = new SpannableString(text);
    }

    /**
     * Returns the same instance the spans were applied to, so any later styling call still changes
     * the returned object.
     */
    public SpannableString build() {
        return spannable;
    }

    public PriceSpanBuilder bold(String segment) {
        // Only the first occurrence is styled, and the segment must be present in the text,
        // because indexOf returns -1 otherwise.
        int from = text.indexOf(segment);
        int to = from + segment.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public PriceSpanBuilder strikethrough(String segment) {
        int from = text.indexOf(segment);
        int to = from + segment.length();
        spannable.setSpan(new StrikethroughSpan(), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
