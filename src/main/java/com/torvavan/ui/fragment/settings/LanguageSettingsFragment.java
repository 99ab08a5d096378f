/*
 * Lists the app languages, marks the one in use, and applies a new choice. getLanguages sets the
 * active flag on each LanguageLocale constant for the adapter. changeLanguage, reached through the
 * static changeLanguageFor, picks a locale and records whether the OS language is followed. It
 * then stores the language code, resolves and applies the locale, and notifies the push server.
 * Finally it posts a MainThreadActionRunnable for the main activity after 150 ms.
 */
package com.torvavan.ui.fragment.settings;

import android.os.Handler;
import android.os.Looper;

import com.torvavan.R;
import com.torvavan.data.enums.internal.state.ToolbarNavigationState;
import com.torvavan.data.models.internal.BaseState;
import com.torvavan.ui.activity.MainActivity;
import com.torvavan.ui.fragment.base.BaseRecyclerAdapterFragment;
import com.mivenix.favourites.enums.LanguageLocale;
import com.mivenix.favourites.enums.Screen;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import recycler.BaseRecyclerAdapter;

import app.database.DispatchingCallback;
import app.database.MainThreadActionRunnable;

import languagelist.LanguageAdapter;

import app.alerts.LanguageWrapper;
import app.alerts.SettingsStore;

public class LanguageSettingsFragment
    extends BaseRecyclerAdapterFragment {

//------------------------------------------------------------------------------------------------
// Static methods

    public static void changeLanguageFor(LanguageSettingsFragment object,
                                         LanguageLocale language) {
        // Static entry point that forwards to the private changeLanguage for the given fragment.
        object.changeLanguage(language);
    }

//------------------------------------------------------------------------------------------------
// Basic BaseFragment implementations

    @Override
    public Screen getScreen() {
        return Screen.SETTINGS_LANGUAGE;
    }

    @Override
    public State getNewState() {
        return new State();
    }

    @Override
    public Class<State> getStateClass() {
        return State.class;
    }

    @Override
    public ToolbarNavigationState getToolbarNavigationState() {
        return ToolbarNavigationState.BACK_MENU;
    }

    @Override
    public String getToolbarTitle() {
        return getLocaleString(R.string.language);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_settings_language;
    }

//------------------------------------------------------------------------------------------------
// Basic BaseRecyclerAdapterFragment implementations

    @Override
    public BaseRecyclerAdapter createRecycleAdapter() {
        // The adapter receives the languages with their active flags already set, plus a
        // DispatchingCallback bound to this fragment.
        return new LanguageAdapter(getLanguages(), new DispatchingCallback(this));
    }

    /**
     * This hook and onChanged do nothing; the language items are fixed when the adapter is
     * created.
     */
    @Override
    public void setAdapterItems() {};

    @Override
    public void onChanged(Object o) {};

//------------------------------------------------------------------------------------------------
// Internal methods

    private List<LanguageLocale> getLanguages() {
        // Read once, so every constant is compared against the same setting.
        boolean usingOsLanguage = LanguageWrapper.getInstance().isUsingOsLanguage();
        // values() returns a fresh array, but its elements are the shared enum constants, so the
        // active flags written below stay on them.
        List<LanguageLocale> languages = Arrays.asList(LanguageLocale.values());
        for (final LanguageLocale language : languages) {
            // && binds tighter than ||. A language is active when it matches the current locale
            // and the OS language is not followed, and SYSTEM is active only when it is followed.
            // For example, with the OS language followed, only SYSTEM is active.
            language.active = LanguageWrapper.getInstance().getLocale().getLanguage().equals(language.language) && !usingOsLanguage ||
                    language.equals(LanguageLocale.SYSTEM) && usingOsLanguage;
        }
        return languages;
    }

    private void changeLanguage(LanguageLocale newLanguage) {
        LanguageWrapper languageWrapper = LanguageWrapper.getInstance();
        switch (newLanguage) {
            case ENGLISH:
            case ITALIAN:
            case CZECH:
                // unsupported languages fall back to English
                languageWrapper.locale = languageWrapper.supportedLanguages.contains(newLanguage.language)
                        ? new Locale(newLanguage.language) : Locale.ENGLISH;
                // Choosing an explicit language turns off following the OS language.
                SettingsStore.getInstance().putBoolean("useOsKey", false);
                break;
            case SYSTEM: {
                // SYSTEM keeps the full OS locale if its language is supported, otherwise English,
                // and turns OS following on.
                Locale systemLocale = languageWrapper.getDefaultLocale();
                languageWrapper.locale = languageWrapper.supportedLanguages.contains(systemLocale.getLanguage())
                        ? systemLocale : Locale.ENGLISH;
                SettingsStore.getInstance().putBoolean("useOsKey", true);
                break;
            }
            // Other values change neither the locale nor useOsKey, yet the steps below still store
            // and apply the current locale.
            default:
                break;
        }
        // The stored language code comes from the locale chosen above, before resolveLocale may
        // replace it.
        SettingsStore.getInstance().putString("app_language_key", languageWrapper.getLocale().getLanguage());
        languageWrapper.locale = languageWrapper.resolveLocale();
        // The configuration gets the resolved locale before applyLocale runs and before the push
        // server is told of a change.
        languageWrapper.getConfiguration().setLocale(languageWrapper.getLocale());
        languageWrapper.applyLocale();
        languageWrapper.notifyPushServerIfChanged();
        MainActivity mainActivity = getMainActivity();
        // The main activity is fetched now and handed to a runnable that runs on the main thread
        // 150 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new MainThreadActionRunnable(mainActivity), 150);
    }

//------------------------------------------------------------------------------------------------

    public static class State
            extends BaseState {

    }

}
