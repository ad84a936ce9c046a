/*
 * The app's report log. Every logging call appends a ReportEvent to the queue (at most MAX_EVENTS;
 * the oldest beyond that are dropped and counted), writes the queue to reportFile
 * (files/reports.json, {"dropped": n, "events": [...]}, the form IxvaRioApp reads back on start)
 * and schedules a send: ThemeCheckFunction kind 5 on scope posts the queue to the server's
 * /api/android/reports, and what the server took leaves the queue.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();
    public static final int MAX_EVENTS = 100;
    public static File reportFile;
    public static ReportQueue queue = new ReportQueue();
    public static final AppScope scope = ShareScopeFactory.createScope(ShareScopeBuilder.plus(ShareDispatchers.create(), IoContext.dispatcher));
    static ShareStateFlow sending;

    public static void logStep(String name, Map<? extends Object, ? extends Object> props) {
        add("info", name, props, null);
    }

    public static void logInfo(String name, Throwable e, Map<? extends Object, ? extends Object> props) {
        add("info", name, props, e);
    }

    public static void logWarning(String name, Throwable e, Map<? extends Object, ? extends Object> props) {
        add("warning", name, props, e);
    }

    public static void logError(String name, Throwable e) {
        add("error", name, null, e);
    }

    public static void logError(String name, Throwable e, Map<? extends Object, ? extends Object> props) {
        add("error", name, props, e);
    }

    /** A warning whose error is {domain, code, message} rather than a throwable. */
    public static void warnWithDomain(String name, String domain, int code, String message, Map<? extends Object, ? extends Object> props) {
        try {
            add("warning", name, props, new JSONObject().put("domain", domain).put("code", code).put("message", message));
        } catch (JSONException e) {
            add("warning", name, props, e);
        }
    }

    static void add(String level, String name, Map props, Object error) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONObject json = error instanceof Throwable ? ProfileInstallerHelper.throwableToJson((Throwable) error) : (JSONObject) error;
        ReportEvent event = new ReportEvent(level, name, iso.format(new Date()), props == null ? Collections.emptyMap() : new LinkedHashMap(props), json);
        synchronized (ReportLogger.class) {
            List<ReportEvent> events = queue.events;
            events.add(event);
            while (events.size() > MAX_EVENTS) {
                events.remove(0);
                queue.dropped++;
            }
            save();
        }
        sendQueued();
    }

    /** Writes the queue to reportFile (nothing before IxvaRioApp has set it). */
    public static synchronized void save() {
        if (reportFile == null) return;
        File tmp = new File(reportFile.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(toJson(queue.events, queue.dropped).toString().getBytes(Charsets.DEFAULT));
        } catch (IOException | JSONException e) {
            return;
        }
        tmp.renameTo(reportFile);
    }

    /** Sends the queue soon, unless a send is already on its way. */
    public static synchronized void sendQueued() {
        if (sending == null || !sending.isActive()) {
            sending = CoroutineRunner.launch(scope, null, new ThemeCheckFunction(2, null, (byte) 5), 3);
        }
    }

    /**
     * Blocking: posts what is queued now; on a 2xx reply those events and that dropped count leave the queue.
     * True when that send went through and events logged meanwhile still wait.
     */
    public static boolean send() {
        List<ReportEvent> batch;
        int dropped;
        String body;
        synchronized (ReportLogger.class) {
            batch = new ArrayList<>(queue.events);
            dropped = queue.dropped;
            if (batch.isEmpty() && dropped == 0) return false;
            try {
                body = toJson(batch, dropped).toString();
            } catch (JSONException e) {
                return false;
            }
        }
        try {
            if (HttpClient.send("/api/android/reports", "POST", 20000, body).getStatus() / 100 != 2) return false;
        } catch (Exception e) {
            // Unreachable server or no network: the queue waits for the next send.
            return false;
        }
        synchronized (ReportLogger.class) {
            queue.events.removeAll(batch);
            queue.dropped = Math.max(0, queue.dropped - dropped);
            save();
            return !queue.events.isEmpty();
        }
    }

    static JSONObject toJson(List<ReportEvent> events, int dropped) throws JSONException {
        JSONArray array = new JSONArray();
        for (ReportEvent event : events) {
            array.put(ProfileInstallerHelper.logEntryToJson(event));
        }
        return new JSONObject().put("dropped", dropped).put("events", array);
    }
}
