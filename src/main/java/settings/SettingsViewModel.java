package settings;

/**
 * The view model variable of the settings layout, which binds none of its members.
 */
public class SettingsViewModel {
}
