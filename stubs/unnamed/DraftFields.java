// Stands in for kotlin.text.Regex (the one-argument form); the no-argument form is SharePlan's
// empty companion holder.
package unnamed;

import kotlin.text.Regex;

public final class DraftFields {
    public final Regex regex;

    public DraftFields(String pattern) {
        this.regex = new Regex(pattern);
    }

    public DraftFields() {
        this.regex = null;
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
