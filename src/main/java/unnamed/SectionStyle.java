package unnamed;

/** A section's look (RememberUtil.Section): nothing builds one. */
public interface SectionStyle {
}
