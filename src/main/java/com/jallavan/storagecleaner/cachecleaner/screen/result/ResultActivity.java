package com.jallavan.storagecleaner.cachecleaner.screen.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.adapter.FunctionAdapter;
import com.jallavan.storagecleaner.cachecleaner.databinding.AcitivtyResultBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickDispatcher;

/**
 * Shown after a function has done its work: the done message of that function and the other
 * functions to try next.
 */
public class ResultActivity extends BaseActivity {
    public static final String EXTRA_FUNCTION = "data result function";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcitivtyResultBinding binding = AcitivtyResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Config.FUNCTION function = Config.getFunctionById(getIntent().getIntExtra(EXTRA_FUNCTION, 0));
        binding.layoutPadding.tvToolbar.setText(function != null ? function.title : R.string.app_name);
        binding.layoutPadding.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 4));
        binding.tvTitle.setText(doneMessage(function));

        List<Config.FUNCTION> suggestions = new ArrayList<>(Config.LST_TOOL_CLEAN_BOOST);
        suggestions.addAll(Config.LST_TOOL_SECURITY);
        suggestions.remove(function);
        FunctionAdapter adapter = new FunctionAdapter(suggestions, Config.TYPE_DISPLAY_ADAPTER.VERTICAL);
        adapter.setClickItemListener(next -> {
            openScreenFunction(next);
            finish();
        });
        binding.rcvFuntionSuggest.setAdapter(adapter);
    }

    private static int doneMessage(Config.FUNCTION function) {
        if (function == null) {
            return R.string.done;
        }
        switch (function) {
            case JUNK_FILES:
                return R.string.clean_result;
            case APPS_BOOST:
                return R.string.boost_result;
            case CPU_COOLER:
                return R.string.result_cooler;
            case POWER_SAVING:
                return R.string.power_full;
            case ANTIVIRUS:
                return R.string.antivirus_result;
            case DEEP_CLEAN:
                return R.string.deep_clean_result;
            case NOTIFICATION_MANAGER:
                return R.string.notification_manager_result;
            case SMART_CHARGE:
                return R.string.fast_charger_boosted_result;
            default:
                return R.string.done;
        }
    }
}
