package unnamed;

public final class ContentImages {
    /** painterResource: the drawable res of the host's context, remembered while res stays. */
    public static ImageSource painter(int res, ComposerBlock composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY || ((ImageSource) remembered).res != res) {
            remembered = new ImageSource(res, ComposeHost.of(composer).getContext().getDrawable(res));
            composer.updateRememberedValue(remembered);
        }
        return (ImageSource) remembered;
    }
}
