/*
 * Item-selection listener for two settings dialogs chosen by the action code: 0 handles the gender
 * dialog and any other code handles the language dialog. Each case closes its dialog first. It
 * then writes the new setting and recreates the activity only when the chosen position differs
 * from the stored setting and the fragment still has an activity. Any position other than 0 or 1
 * changes nothing beyond closing the dialog.
 */
package com.zalratec.belrirel.ui.fragment;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.dialog.OnItemSelectListener;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;

public final class SettingChoiceListener implements OnItemSelectListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingChoiceListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(int position) {
        switch (action) {
            case 0:
                {
                    SettingFragment fragment = this.fragment;
                    fragment.genderDialog.dismiss();
                    // Position 0 sets male and position 1 sets female, but a change happens only
                    // when the stored SEXMAN value is the opposite. Choosing 1 while SEXMAN is
                    // true stores false and recreates the activity; choosing 1 while it is already
                    // false only closes the dialog.
                    if (position != 0) {
                        if (position == 1 && SettingsPrefs.isSexMan() && fragment.getActivity() != null) {
                            // isMale is updated along with the stored preference, so the
                            // fragment's field matches it before the activity is recreated.
                            fragment.isMale = false;
                            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("SEXMAN", false);
                            kotlin.collections.n_2.v("home_my_edit", "act", "F");
                            fragment.getActivity().recreate();
                        }
                    } else if (!SettingsPrefs.isSexMan() && fragment.getActivity() != null) {
                        fragment.isMale = true;
                        PrefsHelper.getInstance(TingShuApp.instance).putBoolean("SEXMAN", true);
                        kotlin.collections.n_2.v("home_my_edit", "act", "M");
                        fragment.getActivity().recreate();
                    }
                    return;
                }
            default:
                {
                    SettingFragment fragment = this.fragment;
                    fragment.languageDialog.dismiss();
                    // lastTickTime is reset to 0 on every selection in the language dialog, even
                    // when the language does not change.
                    HearManager.getInstance().lastTickTime = 0L;
                    // Position 0 selects "zh_tw" and position 1 selects "zh_cn". In either case
                    // resetAppState runs after the language is stored and before the activity is
                    // recreated.
                    if (position != 0) {
                        if (position == 1 && LocaleHelper.isTraditionalChinese() && fragment.getActivity() != null) {
                            LocaleHelper.setLanguage(TingShuApp.instance, "zh_cn");
                            fragment.resetAppState();
                            kotlin.collections.n_2.v("home_my_edit", "act", "zh_cn");
                            fragment.getActivity().recreate();
                        }
                    } else if (!LocaleHelper.isTraditionalChinese() && fragment.getActivity() != null) {
                        LocaleHelper.setLanguage(TingShuApp.instance, "zh_tw");
                        fragment.resetAppState();
                        kotlin.collections.n_2.v("home_my_edit", "act", "zh_tw");
                        fragment.getActivity().recreate();
                    }
                    return;
                }
        }
    }
}
