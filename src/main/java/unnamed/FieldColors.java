package unnamed;

/** A text field's colours in each state (focused, unfocused, disabled, error) and its selection palette. */
public final class FieldColors {
    public final Palette selectionColors;
    public final long focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor;
    public final long focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor;
    public final long cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor;
    public final long disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor;
    public final long disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingColor, unfocusedSupportingColor;
    public final long disabledSupportingColor, errorSupportingColor, focusedPrefixColor, unfocusedPrefixColor;
    public final long disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor;
    public final long disabledSuffixColor, errorSuffixColor;

    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor,
            Palette selectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor,
            long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor,
            long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor,
            long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor,
            long errorPlaceholderColor, long focusedSupportingColor, long unfocusedSupportingColor, long disabledSupportingColor, long errorSupportingColor,
            long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor,
            long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        this.selectionColors = selectionColors;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingColor = focusedSupportingColor;
        this.unfocusedSupportingColor = unfocusedSupportingColor;
        this.disabledSupportingColor = disabledSupportingColor;
        this.errorSupportingColor = errorSupportingColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
    }
}
