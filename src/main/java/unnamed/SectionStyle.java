package unnamed;

/** A section's look (RememberUtil.Section): nothing builds one yet. */
public interface SectionStyle {
}
