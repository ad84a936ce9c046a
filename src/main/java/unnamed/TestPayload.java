/* A test push: its title, body and the page it opens. */
package unnamed;

public final class TestPayload {
    public final String title;
    public final String body;
    public final String url;

    public TestPayload(String title, String body, String url) {
        this.title = title;
        this.body = body;
        this.url = url;
    }
}
