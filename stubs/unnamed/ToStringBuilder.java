/*
 * Stands in for Play services' ToStringHelper: "Name{a=1, b=2}". In the head, value points at the
 * last entry; in an entry, value is the entry's value.
 */
package unnamed;

public class ToStringBuilder {
    public final String className;
    public ToStringBuilder next;
    public Object value = this;
    public String name;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    public ToStringBuilder add(Object value, String name) {
        ToStringBuilder entry = new ToStringEntry();
        ((ToStringBuilder) this.value).next = entry;
        this.value = entry;
        entry.value = value;
        entry.name = name;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        for (ToStringBuilder entry = next; entry != null; entry = entry.next) {
            sb.append(entry.name).append('=').append(entry.value).append(entry.next != null ? ", " : "");
        }
        return sb.append('}').toString();
    }
}
