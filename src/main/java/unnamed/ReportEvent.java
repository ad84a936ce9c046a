/*
 * One queued report: level ("info", "warning" or "error"), name, ISO-8601 time, properties and the
 * error as JSON (null when there is none).
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class ReportEvent {
    public final String level;
    public final String name;
    public final String at;
    public final Map<String, Object> props;
    public final JSONObject error;

    public ReportEvent(String level, String name, String at, Map props, JSONObject error) {
        this.level = level;
        this.name = name;
        this.at = at;
        this.props = props;
        this.error = error;
    }
}
