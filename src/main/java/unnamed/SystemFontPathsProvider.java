package unnamed;

public class SystemFontPathsProvider extends SystemFontProviderBase {
  // Directories searched for installed system fonts.
  @Override
  protected String[] getFontDirectories() {
    // A new array is built on each call, so callers can change it without affecting later calls.
    return new String[]{"/system/fonts"};
  }
}
