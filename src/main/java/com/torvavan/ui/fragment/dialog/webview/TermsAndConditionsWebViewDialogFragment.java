/*
 * Provides the terms and conditions as a web-view dialog, giving the base dialog class a screen
 * id, a localized title and a body URL read from remote config under "terms_conditions_url".
 */
package com.torvavan.ui.fragment.dialog.webview;

import com.torvavan.R;
import com.torvavan.ui.fragment.base.BaseWebViewDialogFragment;
import com.mivenix.favourites.enums.Screen;

import app.services.RemoteConfigHelper;

public class TermsAndConditionsWebViewDialogFragment
        extends BaseWebViewDialogFragment {

    @Override
    public Screen getScreen() {
        return Screen.MENU_TERMS_AND_CONDITIONS;
    }

    @Override
    public String getDialogTitle() {
        return getLocaleString(R.string.terms_conditions);
    }

    @Override
    public String getDialogBodyUrl() {
        return RemoteConfigHelper.getInstance().remoteConfig.getString("terms_conditions_url");
    }

}
