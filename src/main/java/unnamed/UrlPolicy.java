/*
 * Link rules of the WebView and of the links other apps send: which origin is the app's, how a
 * mailto: link becomes the in-app composer route, which schemes go to other apps, which first path
 * segments of the site are the app's own pages, which hosts are Google sign-in and which are
 * purchase pages the app refuses to show.
 */
package unnamed;

import android.net.Uri;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class UrlPolicy {
    public static final Set<String> outsideSchemes = Set.of("intent", "tel", "sms", "smsto", "mms", "geo", "market");
    public static final Set<String> downloadPaths = Set.of("", "inbox", "api", "auth", "welcome", "settings");
    public static final Set<String> signInHosts = Set.of("accounts.google.com");
    public static final Set<String> purchaseHosts = Set.of("checkout.stripe.com", "billing.stripe.com", "buy.stripe.com");

    /** Same scheme, host and port (a missing port counts as the scheme's default). */
    public static boolean sameOrigin(URI a, URI b) {
        String scheme = a.getScheme();
        return scheme != null && scheme.equalsIgnoreCase(b.getScheme()) && a.getHost() != null
                && a.getHost().equalsIgnoreCase(b.getHost()) && port(a) == port(b);
    }

    static int port(URI u) {
        return u.getPort() != -1 ? u.getPort() : "http".equalsIgnoreCase(u.getScheme()) ? 80 : 443;
    }

    /**
     * "mailto:a@x.example,b@x.example?cc=c@x.example&subject=Hi" gives
     * base + "/inbox/compose?to=a%40x.example%2Cb%40x.example&cc=c%40x.example&subject=Hi".
     * Addresses of the link and of its to= fields are joined; fields other than to, cc, bcc,
     * subject and body are dropped.
     */
    public static String toComposePath(String mailto, URI base) {
        String rest = mailto.regionMatches(true, 0, "mailto:", 0, 7) ? mailto.substring(7) : mailto;
        int q = rest.indexOf('?');
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("to", Uri.decode(q < 0 ? rest : rest.substring(0, q)));
        for (String part : q < 0 ? new String[0] : rest.substring(q + 1).split("&")) {
            int eq = part.indexOf('=');
            String key = Uri.decode(eq < 0 ? part : part.substring(0, eq)).toLowerCase(Locale.ROOT);
            String value = eq < 0 ? "" : Uri.decode(part.substring(eq + 1));
            if (!Set.of("to", "cc", "bcc", "subject", "body").contains(key) || value.isEmpty()) continue;
            String before = fields.get(key);
            fields.put(key, before == null || before.isEmpty() ? value : key.equals("subject") || key.equals("body") ? before : before + "," + value);
        }
        StringBuilder route = new StringBuilder("/inbox/compose");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue().isEmpty()) continue;
            route.append(route.indexOf("?") < 0 ? '?' : '&').append(field.getKey()).append('=').append(Uri.encode(field.getValue()));
        }
        return base.resolve(route.toString()).toString();
    }
}
