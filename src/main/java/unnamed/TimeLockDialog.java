package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallavan.storagecleaner.cachecleaner.databinding.DialogLockSelectTimeBinding;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Choice dialog: one radio row per option; the chosen option's code is handed on as "item save".
 */
public class TimeLockDialog extends PermissionDialog {
    public MultiLayoutAdapter adapter;

    public TimeLockDialog(TimeLockDialogArgs args) {
        super(args);
    }

    public TimeLockDialog() {
    }

    @Override
    public View createContentView() {
        TimeLockDialogArgs choice = (TimeLockDialogArgs) args;
        DialogLockSelectTimeBinding binding = DialogLockSelectTimeBinding.inflate(LayoutInflater.from(requireContext()));
        adapter = new MultiLayoutAdapter(requireContext(), Arrays.asList(choice.options), 1);
        adapter.selectedPosition = choice.selectedValue;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void putResult(HashMap data) {
        data.put("item save", adapter.selectedPosition);
    }
}
