package unnamed;

/** Edge to edge from API 35, where it is the default; the API 30 set-up still picks the bars' appearance. */
public final class EdgeStrategy35 extends EdgeStrategy30 {
}
