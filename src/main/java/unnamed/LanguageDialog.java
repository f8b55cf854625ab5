package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jallavan.storagecleaner.cachecleaner.model.ItemSelected;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.util.HashMap;

/**
 * Language choice of the lock: the chosen language is saved as the app's "language" before the
 * OK listener runs.
 */
public class LanguageDialog extends PermissionDialog {
    public RadioGroup group;

    public LanguageDialog(DialogArgs args) {
        super(args);
    }

    public LanguageDialog() {
    }

    @Override
    public View createContentView() {
        group = new RadioGroup(requireContext());
        String current = AppLockUtils.prefs.getString("language", Config.itemsLanguage[0].getValue());
        for (int i = 0; i < Config.itemsLanguage.length; i++) {
            ItemSelected item = Config.itemsLanguage[i];
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setText(item.getEntry());
            button.setTag(item.getValue());
            group.addView(button);
            if (item.getValue().equals(current)) {
                group.check(button.getId());
            }
        }
        return group;
    }

    @Override
    public void putResult(HashMap data) {
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        if (checked != null) {
            AppLockUtils.prefs.edit().putString("language", (String) checked.getTag()).apply();
            data.put("item save", checked.getTag());
        }
    }
}
