/*
 * An HtmlTextView whose text can be selected and copied, turned on in its constructor.
 */
package nl.lornevio.pollie.helper;

import android.content.Context;
import android.util.AttributeSet;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Shows HTML text, such as an answer or a message, that the reader can select and copy.
 */
public final class SelectableHtmlTextView extends HtmlTextView {
    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public SelectableHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }
}
