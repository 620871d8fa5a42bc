package unnamed;

/** The toggle row's model as its restart lambda hands it on. */
public final class ToggleModel {
}
