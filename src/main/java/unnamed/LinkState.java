/*
 * Immutable pair of an int version and a url string with value equality.
 */
package unnamed;

public final class LinkState {
    public final int version;
    public final String url;

    public LinkState(int version2, String url2) {
        this.version = version2;
        this.url = url2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkState)) {
            return false;
        }
        LinkState linkState = (LinkState) other;
        // url.equals throws NullPointerException when this url is null.
        if ((this.version != linkState.version) || !this.url.equals(linkState.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Version times 31 plus the url hash; e.g. version 2 with a url hashing to 5 gives 67.
        return this.url.hashCode() + (Integer.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        // Prints the version under the label state and the url under the label error.
        return "Link(state=" + this.version + ", error=" + this.url + ")";
    }
}
