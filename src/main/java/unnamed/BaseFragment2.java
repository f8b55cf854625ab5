package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the app-lock fragments: builds the binding, shows the title in the host's toolbar, then
 * initView and initControl; its subscriptions end with it.
 */
public abstract class BaseFragment2<B extends RootViewHolder> extends Fragment {
    public B binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public abstract RootViewHolder getViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initControl();

    /** The title shown in the host's toolbar; 0 leaves it as it is. */
    public int getTitleResId() {
        return 0;
    }

    /** The view hidden while a search is open; none by default. */
    public View getContentView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (B) getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = ((BaseActivity2) requireActivity()).getTitleView();
        if (titleView != null && getTitleResId() != 0) {
            titleView.setText(getTitleResId());
        }
        initView();
        initControl();
    }

    public void navigate(int actionId, Bundle args) {
        NavHostFragment.findNavController(this).navigate(actionId, args);
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
