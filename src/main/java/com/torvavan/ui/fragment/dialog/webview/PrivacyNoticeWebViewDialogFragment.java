/*
 * Provides the privacy notice as a web-view dialog, giving the base dialog class a screen id, a
 * localized title and a body URL read from remote config under "privacy_policy_url".
 */
package com.torvavan.ui.fragment.dialog.webview;

import com.torvavan.R;
import com.torvavan.ui.fragment.base.BaseWebViewDialogFragment;
import com.mivenix.favourites.enums.Screen;

import app.services.RemoteConfigHelper;

public class PrivacyNoticeWebViewDialogFragment
        extends BaseWebViewDialogFragment {

    @Override
    public Screen getScreen() {
        return Screen.MENU_PRIVACY_POLICY;
    }

    @Override
    public String getDialogTitle() {
        return getLocaleString(R.string.privacy_notice);
    }

    @Override
    public String getDialogBodyUrl() {
        return RemoteConfigHelper.getInstance().remoteConfig.getString("privacy_policy_url");
    }

}
