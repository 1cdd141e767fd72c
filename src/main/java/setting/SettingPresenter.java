package setting;

/** The online-state screen's presenter. */
public interface SettingPresenter {
}
