/*
 * Holds a draft to share as an immutable record: html body, subject, to, cc and bcc lists,
 * attached files and an optional problem message. It gives value equality, hashing and a readable
 * toString.
 */
package unnamed;

import android.text.TextUtils;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class SharePlan {
    /**
     * Matches text shaped as name, @, host, dot and suffix. No part may contain whitespace, @,
     * angle brackets, parentheses, comma, semicolon, colon or a double quote.
     */
    public static final DraftFields EMAIL_PATTERN = new DraftFields("^[^\\s@<>(),;:\"]+@[^\\s@<>(),;:\"]+\\.[^\\s@<>(),;:\"]+$");
    public static final DraftFields EMPTY = new DraftFields();
    public final String html;
    public final String subject;
    public final List<String> to;
    public final List<String> cc;
    public final List<String> bcc;
    public final List<AttachmentItem> files;
    public final String problem;

    public SharePlan(String html, String subject, List<String> to, List<String> cc, List<String> bcc, List<AttachmentItem> files, String problem) {
        this.html = html;
        this.subject = subject;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.files = files;
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object obj) {
        SharePlan sharePlan;
        if (this == obj) {
            return true;
        }
        if (obj instanceof SharePlan) {
            sharePlan = (SharePlan) obj;
        } else {
            sharePlan = null;
        }
        // html, subject and the three address lists are compared with equals called on this
        // object's fields; files and problem are compared through Checks.areEqual.
        if (sharePlan != null && this.html.equals(sharePlan.html) && this.subject.equals(sharePlan.subject) && this.to.equals(sharePlan.to) && this.cc.equals(sharePlan.cc) && this.bcc.equals(sharePlan.bcc) && Checks.areEqual(this.files, sharePlan.files) && Checks.areEqual(this.problem, sharePlan.problem)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int problemHash;
        int filesHash = this.files.hashCode();
        int bccHash = this.bcc.hashCode();
        int ccHash = this.cc.hashCode();
        // Fields are folded in declaration order, multiplying by 31 at each step; a null problem
        // adds 0 at the end.
        int toHash = this.to.hashCode() + HttpErrorFormatter.mixHash(this.html.hashCode() * 31, this.subject, 31);
        int i = toHash * 31;
        int i2 = ccHash + i;
        int i3 = i2 * 31;
        int i4 = bccHash + i3;
        int i5 = i4 * 31;
        int i6 = (filesHash + i5) * 31;
        String str = this.problem;
        if (str == null) {
            problemHash = 0;
        } else {
            problemHash = str.hashCode();
        }
        return i6 + problemHash;
    }

    @Override
    public final String toString() {
        // startBuilder writes the first labels and values, and finish appends problem and the
        // closing parenthesis.
        StringBuilder sb = HttpErrorFormatter.startBuilder("SharePlan(html=", this.html, ", subject=", this.subject, ", to=");
        sb.append(this.to);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", bcc=");
        sb.append(this.bcc);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", problem=");
        return HttpErrorFormatter.finish(sb, this.problem, ")");
    }

    /**
     * Each distinct non-blank text becomes an escaped paragraph, only well-formed addresses are
     * kept, and the files are the copied attachments. problem is set when more than 20 files, a
     * file or a total over 25 MiB, or nothing at all was shared.
     */
    public static SharePlan from(ShareData data) {
        StringBuilder html = new StringBuilder();
        for (String text : new LinkedHashSet<>(data.texts)) {
            if (!text.trim().isEmpty()) {
                html.append("<p>").append(TextUtils.htmlEncode(text.trim()).replace("\n", "<br>")).append("</p>");
            }
        }
        List<AttachmentItem> files = new ArrayList<>();
        long total = 0L;
        for (Object file : data.fileUris) {
            files.add((AttachmentItem) file);
            total += ((AttachmentItem) file).size;
        }
        String problem = null;
        if (files.size() > 20) {
            problem = "Share up to 20 files at a time.";
        } else if (total > 26214400L) {
            problem = "Shared files can be up to 25 MB in all.";
        } else if (html.length() == 0 && data.subject.trim().isEmpty() && files.isEmpty()) {
            problem = "Nothing was shared.";
        }
        return new SharePlan(html.toString(), data.subject, addresses(data.to), addresses(data.cc), addresses(data.bcc), files, problem);
    }

    private static List<String> addresses(List<String> list) {
        List<String> out = new ArrayList<>();
        for (String address : list) {
            if (EMAIL_PATTERN.matches(address.trim())) {
                out.add(address.trim());
            }
        }
        return out;
    }
}
