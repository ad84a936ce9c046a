/* Turns a typed reply into HTML: escaped, one paragraph with line breaks, put before the draft's own html. */
package unnamed;

import android.text.TextUtils;

public final class ReplyHtml {
    public static String merge(String text, String draftHtml) {
        return "<p>" + TextUtils.htmlEncode(text).replace("\n", "<br>") + "</p>" + draftHtml;
    }
}
